/*
 * Reacts to JPush broadcasts: only a tap on a notification, with extras present, starts
 * MainActivity and hands it the notification's alert text as the "info" extra; every other action
 * is ignored.
 */
package com.m.dongdaoz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * 自定义JPush接收器：用户点开通知后打开MainActivity，通知内容作为info交给它跳转到对应页面
 */
public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction()) && bundle != null) {
            String info = bundle.getString(JPushInterface.EXTRA_ALERT);
            Log.d(TAG, "用户点击打开了通知：" + info);
            Intent i = new Intent(context, MainActivity.class);
            i.putExtra("info", info);
            // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP reuses
            // a running MainActivity and closes the screens above it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }
    }
}
