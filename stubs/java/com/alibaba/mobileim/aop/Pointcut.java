// Stand-in for Alibaba OpenIM: the SDK part (a screen or the IM service) an advice customises; passed to the advice's constructor.
package com.alibaba.mobileim.aop;

public interface Pointcut {
}
