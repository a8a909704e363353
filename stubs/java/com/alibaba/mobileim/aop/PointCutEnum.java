// Stand-in for Alibaba OpenIM: the places an app can bind its advice classes to.
package com.alibaba.mobileim.aop;

public enum PointCutEnum {
    CONVERSATION_FRAGMENT_UI_POINTCUT,
    CHATTING_FRAGMENT_UI_POINTCUT,
    CHATTING_FRAGMENT_POINTCUT,
    YWSDK_GLOBAL_CONFIG_POINTCUT,
    NOTIFICATION_POINTCUT
}
