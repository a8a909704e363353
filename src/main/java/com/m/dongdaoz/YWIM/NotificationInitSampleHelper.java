/*
 * Tells the IM kit how to post new-message notifications: the app logo as the small icon, with
 * both sound and vibration switched on.
 */
package com.m.dongdaoz.YWIM;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.m.dongdaoz.R;

/**
 * 自定义通知栏设置：新消息通知用应用图标，有声音和震动
 */
public class NotificationInitSampleHelper extends IMNotification {

    public NotificationInitSampleHelper(Pointcut pointcut) {
        super(pointcut);
    }

    @Override
    public int getNotificationIconResID() {
        return R.mipmap.logonew;
    }

    @Override
    public boolean needSound() {
        return true;
    }

    @Override
    public boolean needVibrator() {
        return true;
    }
}
