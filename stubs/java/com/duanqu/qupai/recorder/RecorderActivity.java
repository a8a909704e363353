// Stand-in for the Qupai video recorder: a plain record screen (no camera); "完成" hands back the output paths it was given.
package com.duanqu.qupai.recorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duanqu.qupai.editor.EditorResult;

public class RecorderActivity extends Activity {

    public static final String EXTRA_VIDEO_PATH = "qupai_video_path";
    public static final String EXTRA_THUMBNAIL_PATH = "qupai_thumbnail_path";
    public static final String EXTRA_DURATION_MIN = "qupai_duration_min";
    public static final String EXTRA_DURATION_LIMIT = "qupai_duration_limit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView info = new TextView(this);
        info.setText("视频时长 " + getIntent().getFloatExtra(EXTRA_DURATION_MIN, 0) + "-"
                + getIntent().getFloatExtra(EXTRA_DURATION_LIMIT, 0) + " 秒\n保存到 "
                + getIntent().getStringExtra(EXTRA_VIDEO_PATH));
        root.addView(info);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent()
                        .putExtra(EditorResult.EXTRA_PATH, getIntent().getStringExtra(EXTRA_VIDEO_PATH))
                        .putExtra(EditorResult.EXTRA_THUMBNAIL, getIntent().getStringExtra(EXTRA_THUMBNAIL_PATH)));
                finish();
            }
        });
        root.addView(done);
        setContentView(root);
    }
}
