// Stand-in for Umeng social share: keeps the app id and key of each share platform.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    /**
     * Only app ids are kept here; Umeng also keeps the secret and key.
     */
    private static final Map<SHARE_MEDIA, String> APP_IDS = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        APP_IDS.put(SHARE_MEDIA.WEIXIN, appId);
        APP_IDS.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
        APP_IDS.put(SHARE_MEDIA.WEIXIN_FAVORITE, appId);
    }

    public static void setQQZone(String appId, String appKey) {
        APP_IDS.put(SHARE_MEDIA.QQ, appId);
        APP_IDS.put(SHARE_MEDIA.QZONE, appId);
    }

    public static boolean isConfigured(SHARE_MEDIA platform) {
        return APP_IDS.containsKey(platform);
    }
}
