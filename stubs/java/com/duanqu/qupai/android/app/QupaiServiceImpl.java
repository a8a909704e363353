// Stand-in for the Qupai video recorder: opens the stand-in record screen for a result.
package com.duanqu.qupai.android.app;

import android.app.Activity;
import android.content.Intent;

import com.duanqu.qupai.engine.session.VideoSessionCreateInfo;
import com.duanqu.qupai.recorder.EditorCreateInfo;
import com.duanqu.qupai.recorder.RecorderActivity;

public class QupaiServiceImpl {

    private final EditorCreateInfo editorCreateInfo;

    private QupaiServiceImpl(EditorCreateInfo editorCreateInfo) {
        this.editorCreateInfo = editorCreateInfo;
    }

    /** The result comes to the activity's onActivityResult with the request code. */
    public void showRecordPage(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RecorderActivity.class)
                .putExtra(RecorderActivity.EXTRA_VIDEO_PATH, editorCreateInfo.getOutputVideoPath())
                .putExtra(RecorderActivity.EXTRA_THUMBNAIL_PATH, editorCreateInfo.getOutputThumbnailPath());
        VideoSessionCreateInfo session = editorCreateInfo.getSessionCreateInfo();
        if (session != null) {
            intent.putExtra(RecorderActivity.EXTRA_DURATION_MIN, session.getOutputDurationMin())
                    .putExtra(RecorderActivity.EXTRA_DURATION_LIMIT, session.getOutputDurationLimit());
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static class Builder {

        private EditorCreateInfo editorCreateInfo = new EditorCreateInfo();

        public Builder setEditorCreateInfo(EditorCreateInfo info) {
            this.editorCreateInfo = info;
            return this;
        }

        public QupaiServiceImpl build() {
            return new QupaiServiceImpl(editorCreateInfo);
        }
    }
}
