package com.m.dongdaoz.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for uploads and video previews.
 */
public class ImageUtil {

    /**
     * JPEG bytes of the bitmap at full quality, ready for StringUtil.encodeBytes.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps full detail, and the whole encoded image is held in memory, so large
        // bitmaps give large arrays.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * A frame of the video file at path as a small thumbnail, null when the file cannot be read.
     */
    public static Bitmap getVideoThumbnail(String path) {
        // MINI_KIND asks for a frame scaled to about 512x384.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
