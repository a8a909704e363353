package com.m.dongdaoz.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Files on the SD card used while taking, picking and cropping photos.
 */
public class SDCardUtil {

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The file the crop screen writes its result to. It differs from the camera's temp.jpg, which
     * is the crop's input. Returns null when the SD card folder cannot be made.
     */
    public static File getTempFile() {
        File dir = new File(getSDCardPath());
        // mkdirs runs only when the folder is missing. If it fails, the result is null rather than
        // a file that cannot be written.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "crop_temp.jpg");
    }

    /**
     * File path of a picture picked from the gallery: a file Uri gives its path, a content Uri is
     * looked up in the media store. Returns null when the store has no path for it.
     */
    public static String parsePicturePath(Context context, Uri uri) {
        // A file Uri carries the path itself; any other scheme goes to the content resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        // A null cursor means the provider could not be queried, and it is treated like a picture
        // with no path.
        if (cursor == null) {
            return null;
        }
        // finally closes the cursor on every exit, including when getColumnIndexOrThrow throws
        // because the DATA column is missing.
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * A copy of bitmap reduced by scale in each direction, e.g. 5 turns 2000x1500 into 400x300.
     */
    public static Bitmap setScaleBitmap(Bitmap bitmap, int scale) {
        // This is integer division and scale must be at least 1. The max keeps a tiny bitmap from
        // scaling to zero pixels.
        int width = Math.max(1, bitmap.getWidth() / scale);
        int height = Math.max(1, bitmap.getHeight() / scale);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
