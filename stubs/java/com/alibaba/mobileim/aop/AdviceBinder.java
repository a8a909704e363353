// Stand-in for Alibaba OpenIM: keeps the advice class bound to each pointcut; the stand-in's screens create them.
package com.alibaba.mobileim.aop;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdviceBinder {

    private static final Map<PointCutEnum, Class<?>> BOUND = new ConcurrentHashMap<>();

    public static void bindAdvice(PointCutEnum pointCut, Class<?> adviceClass) {
        BOUND.put(pointCut, adviceClass);
    }

    /** A new instance of the advice bound to the pointcut, or null when none of that type is bound. */
    public static <T> T createAdvice(PointCutEnum pointCut, Pointcut owner, Class<T> type) {
        Class<?> c = BOUND.get(pointCut);
        if (c == null || !type.isAssignableFrom(c)) {
            return null;
        }
        try {
            return type.cast(c.getConstructor(Pointcut.class).newInstance(owner));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("advice " + c.getName() + " needs a public (Pointcut) constructor", e);
        }
    }
}
