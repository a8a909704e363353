// Stand-in for Alibaba OpenIM: advice for the notification of a new message.
package com.alibaba.mobileim.aop.custom;

import com.alibaba.mobileim.aop.Pointcut;

public abstract class IMNotification {

    protected final Pointcut pointcut;

    public IMNotification(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    /** The small icon, 0 for the application's icon. */
    public int getNotificationIconResID() {
        return 0;
    }

    public boolean needSound() {
        return true;
    }

    public boolean needVibrator() {
        return true;
    }
}
