package com.m.dongdaoz.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinning "please wait" dialog that cannot be cancelled by the user; the screen dismisses it
 * when its request ends.
 */
public class MyWaitingDialog {

    private ProgressDialog dialog;

    /**
     * @param message text beside the spinner, null for "加载中..."
     */
    public MyWaitingDialog(String message, Context context) {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(message != null ? message : "加载中...");
        // Neither back nor a tap outside closes it, so dismissWaitingDialog is the only way this
        // class takes it down.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void showWaitingDialog() {
        // The check keeps repeated calls, such as from overlapping requests, from showing the same
        // dialog again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Safe to call when the dialog is not showing, e.g. from onDestroy.
     */
    public void dismissWaitingDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
