// Stand-in for the Baidu map SDK's BaiduMapNavigation: the device stand-in has no Baidu Map app, so only web navigation opens.
package com.baidu.mapapi.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

public class BaiduMapNavigation {

    /** Always refuses: there is no Baidu Map app on the device stand-in. */
    public static void openBaiduMapNavi(NaviParaOption option, Context context) {
        throw new BaiduMapAppNotSupportNaviException("BaiduMap app is not installed");
    }

    /** Opens the web driving directions from start to end in a browser. */
    public static void openWebBaiduMapNavi(NaviParaOption option, Context context) {
        Uri uri = Uri.parse("http://api.map.baidu.com/direction").buildUpon()
                .appendQueryParameter("origin", place(option.startPoint, option.startName))
                .appendQueryParameter("destination", place(option.endPoint, option.endName))
                .appendQueryParameter("mode", "driving")
                .appendQueryParameter("output", "html")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String place(LatLng point, String name) {
        String latlng = point == null ? "" : "latlng:" + point.latitude + "," + point.longitude;
        return name == null ? latlng : latlng + "|name:" + name;
    }
}
