// Stand-in for the Qupai video recorder: reads the record screen's result.
package com.duanqu.qupai.editor;

import android.content.Intent;

public class EditorResult {

    public static final String EXTRA_PATH = "qupai_result_path";
    public static final String EXTRA_THUMBNAIL = "qupai_result_thumbnail";

    private final Intent data;

    public EditorResult(Intent data) {
        this.data = data;
    }

    public String getPath() {
        return data.getStringExtra(EXTRA_PATH);
    }

    public String getThumbnail() {
        return data.getStringExtra(EXTRA_THUMBNAIL);
    }

    /** Milliseconds; the stand-in recorder records nothing, so 0. */
    public long getDuration() {
        return 0;
    }
}
