// Stand-in for the Baidu map SDK's BaiduMapRoutePlan: route plans need the Baidu Map app, which the device stand-in lacks.
package com.baidu.mapapi.utils.route;

import android.content.Context;

import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;

public class BaiduMapRoutePlan {

    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        throw noMapApp();
    }

    public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        throw noMapApp();
    }

    public static void openBaiduMapWalkingRoute(RouteParaOption option, Context context) {
        throw noMapApp();
    }

    private static RuntimeException noMapApp() {
        return new BaiduMapAppNotSupportNaviException("BaiduMap app is not installed");
    }
}
