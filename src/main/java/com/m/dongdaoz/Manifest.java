/*
 * Exposes the app's custom JPush message permission name as a constant.
 */
package com.m.dongdaoz;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.m.dongdaoz.permission.JPUSH_MESSAGE";
    }
}
