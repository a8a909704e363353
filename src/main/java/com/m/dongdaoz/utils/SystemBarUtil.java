package com.m.dongdaoz.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar; may be called before or after setContentView.
 */
public class SystemBarUtil {

    /**
     * Sets the status bar to color (a colour value, not a resource id). Versions before 5.0 keep
     * the system's bar.
     */
    public static void setSystemBarColor2(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // With translucent status set, the bar's colour is ignored. The background flag is
            // required before setStatusBarColor has any effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
}
