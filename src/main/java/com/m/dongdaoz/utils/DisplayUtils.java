package com.m.dongdaoz.utils;

import android.content.Context;

/**
 * dp and px conversion with the screen density, rounded to the nearest pixel.
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f and then truncating rounds positive values, e.g. 11dp at density 1.5 is 16.5
        // + 0.5 = 17.0, giving 17.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
