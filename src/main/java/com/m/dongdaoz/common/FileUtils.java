package com.m.dongdaoz.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Paths of the videos the recorder writes.
 */
public class FileUtils {

	/**
	 * A new file path for one recording, named after the current time, in the app's movie folder
	 * (internal storage when there is no SD card). The folder is created if needed.
	 */
	public static String newOutgoingFilePath(Context context) {
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		// getExternalFilesDir returns null when shared storage is not available.
		if (dir == null) {
			dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Named to the second, VID_yyyyMMdd_HHmmss.mp4; two calls within one second return the
		// same path.
		String name = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".mp4";
		return new File(dir, name).getAbsolutePath();
	}
}
