// Stand-in for the Baidu map SDK's SDKInitializer: the stand-ins need no engine, so it only keeps the context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
