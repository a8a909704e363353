// Stand-in for the Qupai video recorder: the encoder options of the exported movie (kept; the stand-in encodes nothing).
package com.duanqu.qupai.engine.session;

import java.util.HashMap;
import java.util.Map;

public class MovieExportOptions {

    private String videoProfile;
    private int videoBitrate;
    private String videoPreset;
    private int videoRateCRF;
    private int outputVideoLevel;
    private String outputVideoTune;
    private final Map<String, String> muxerOptions = new HashMap<>();

    public static class Builder {

        private final MovieExportOptions options = new MovieExportOptions();

        public Builder setVideoProfile(String profile) {
            options.videoProfile = profile;
            return this;
        }

        public Builder setVideoBitrate(int bitrate) {
            options.videoBitrate = bitrate;
            return this;
        }

        public Builder setVideoPreset(String preset) {
            options.videoPreset = preset;
            return this;
        }

        public Builder setVideoRateCRF(int crf) {
            options.videoRateCRF = crf;
            return this;
        }

        public Builder setOutputVideoLevel(int level) {
            options.outputVideoLevel = level;
            return this;
        }

        public Builder setOutputVideoTune(String tune) {
            options.outputVideoTune = tune;
            return this;
        }

        public Builder configureMuxer(String key, String value) {
            options.muxerOptions.put(key, value);
            return this;
        }

        public MovieExportOptions build() {
            return options;
        }
    }
}
