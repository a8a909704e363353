package com.m.dongdaoz.common;

/**
 * Settings of the Qupai recorder for the resume video: export quality and length limits.
 */
public class Contant {

	/** Video bitrate in bit/s. */
	public static final int DEFAULT_BITRATE = 800 * 1000;
	/** x264 preset: encoding speed against file size. */
	public static final String DEFAULT_VIDEO_Preset = "faster";
	/** Constant rate factor added to the profile's quality. */
	public static final int DEFAULT_VIDEO_RATE_CRF = 6;
	/** H.264 level 3.0, playable on older phones. */
	public static final int DEFAULT_VIDEO_LEVEL = 30;
	/**
	 * x264 tune that favours low encoder delay over file size.
	 */
	public static final String DEFAULT_VIDEO_TUNE = "zerolatency";
	/** Puts the index at the start of the mp4, so playback can begin while it downloads. */
	public static final String DEFAULT_VIDEO_MOV_FLAGS_KEY = "movflags";
	/**
	 * Value of the movflags key above; the leading + adds the flag to the muxer's defaults.
	 */
	public static final String DEFAULT_VIDEO_MOV_FLAGS_VALUE = "+faststart";
	/** Longest and shortest recording, in seconds. */
	public static final int DEFAULT_DURATION_MAX_LIMIT = 30;
	/**
	 * Must stay below DEFAULT_DURATION_MAX_LIMIT, or no length is allowed.
	 */
	public static final int DEFAULT_DURATION_LIMIT_MIN = 2;
}
