/*
 * Global IM kit settings passed in through the pointcut; the single override switches on the
 * unread-count badge on the launcher icon.
 */
package com.m.dongdaoz.YWIM;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.YWSDKGlobalConfig;

/**
 * YWIMKit全局配置
 */
public class YWSDKGlobalConfigSample extends YWSDKGlobalConfig {

    public YWSDKGlobalConfigSample(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * 桌面图标显示未读消息数（MainActivity在未读数变化时调用setShortcutBadger）
     */
    @Override
    public boolean enableShortcutBadger() {
        return true;
    }
}
