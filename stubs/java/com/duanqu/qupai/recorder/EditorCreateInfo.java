// Stand-in for the Qupai video recorder: what the recorder is to make: session settings and the output paths.
package com.duanqu.qupai.recorder;

import android.content.Intent;

import com.duanqu.qupai.engine.session.VideoSessionCreateInfo;

public class EditorCreateInfo {

    private VideoSessionCreateInfo sessionCreateInfo;
    /**
     * The next intent and the thumbnail size are kept but never used here.
     */
    private Intent nextIntent;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private String outputVideoPath;
    private String outputThumbnailPath;

    public void setSessionCreateInfo(VideoSessionCreateInfo info) {
        this.sessionCreateInfo = info;
    }

    public void setNextIntent(Intent intent) {
        this.nextIntent = intent;
    }

    public void setOutputThumbnailSize(int width, int height) {
        this.thumbnailWidth = width;
        this.thumbnailHeight = height;
    }

    public void setOutputVideoPath(String path) {
        this.outputVideoPath = path;
    }

    public void setOutputThumbnailPath(String path) {
        this.outputThumbnailPath = path;
    }

    public VideoSessionCreateInfo getSessionCreateInfo() {
        return sessionCreateInfo;
    }

    public String getOutputVideoPath() {
        return outputVideoPath;
    }

    public String getOutputThumbnailPath() {
        return outputThumbnailPath;
    }
}
