// Stand-in for Alibaba OpenIM: advice for the kit's global options.
package com.alibaba.mobileim.aop.custom;

import com.alibaba.mobileim.aop.Pointcut;

public abstract class YWSDKGlobalConfig {

    protected final Pointcut pointcut;

    public YWSDKGlobalConfig(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    /** Whether YWIMKit.setShortcutBadger puts the unread count on the launcher icon. */
    public boolean enableShortcutBadger() {
        return false;
    }
}
