// Stand-in for the Qupai video recorder: a plain record screen (no camera); "完成" writes a placeholder clip (an MP4
// header with no tracks) and a plain grey thumbnail at the output paths it was given, and hands them back.
package com.duanqu.qupai.recorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duanqu.qupai.editor.EditorResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecorderActivity extends Activity {

    public static final String EXTRA_VIDEO_PATH = "qupai_video_path";
    public static final String EXTRA_THUMBNAIL_PATH = "qupai_thumbnail_path";
    public static final String EXTRA_DURATION_MIN = "qupai_duration_min";
    public static final String EXTRA_DURATION_LIMIT = "qupai_duration_limit";

    /** The placeholder clip: an MP4 "ftyp" box and an empty "mdat" box. */
    private static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView info = new TextView(this);
        // Both durations are only displayed: the clip written on 完成 has no length to check against
        // them, while Qupai's recorder keeps a recording within these bounds.
        info.setText("视频时长 " + getIntent().getFloatExtra(EXTRA_DURATION_MIN, 0) + "-"
                + getIntent().getFloatExtra(EXTRA_DURATION_LIMIT, 0) + " 秒\n保存到 "
                + getIntent().getStringExtra(EXTRA_VIDEO_PATH));
        root.addView(info);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File video = new File(getIntent().getStringExtra(EXTRA_VIDEO_PATH));
                File thumbnail = new File(getIntent().getStringExtra(EXTRA_THUMBNAIL_PATH));
                video.getParentFile().mkdirs();
                thumbnail.getParentFile().mkdirs();
                Bitmap plain = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
                plain.eraseColor(Color.GRAY);
                try (FileOutputStream clip = new FileOutputStream(video);
                     FileOutputStream image = new FileOutputStream(thumbnail)) {
                    clip.write(CLIP);
                    plain.compress(Bitmap.CompressFormat.PNG, 100, image);
                    setResult(RESULT_OK, new Intent()
                            .putExtra(EditorResult.EXTRA_PATH, video.getPath())
                            .putExtra(EditorResult.EXTRA_THUMBNAIL, thumbnail.getPath()));
                } catch (IOException e) {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
        root.addView(done);
        setContentView(root);
    }
}
