// Stand-in for Alibaba OpenIM: the SDK entry; keeps the application and one IM kit per user and app key.
package com.alibaba.mobileim;

import android.app.Application;

import com.alibaba.wxlib.util.SysUtil;

import java.util.HashMap;
import java.util.Map;

public class YWAPI {

    private static Application sApplication;
    private static String sAppKey;
    private static final Map<String, YWIMKit> KITS = new HashMap<>();

    /** A new application (a new app run) starts with an empty IM service. */
    public static synchronized void init(Application application, String appKey) {
        if (sApplication != application) {
            KITS.clear();
            YWIMCore.clearAccounts();
        }
        sApplication = application;
        sAppKey = appKey;
    }

    public static synchronized YWIMKit getIMKitInstance(String userId, String appKey) {
        String user = userId == null ? "" : userId;
        String key = appKey == null ? sAppKey : appKey;
        YWIMKit kit = KITS.get(user + "\n" + key);
        if (kit == null) {
            kit = new YWIMKit(YWIMCore.get(user), key);
            KITS.put(user + "\n" + key, kit);
        }
        return kit;
    }

    public static Application getApplication() {
        return sApplication != null ? sApplication : SysUtil.getApplication();
    }

    public static String getAppKey() {
        return sAppKey;
    }
}
