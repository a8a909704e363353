// Stand-in for the Baidu map SDK's Marker: a marker on a BaiduMap with the position and extra info it was given.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private final String title;
    private final Bundle extraInfo;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map, options.zIndex);
        position = options.position;
        title = options.title;
        extraInfo = options.extraInfo;
    }

    /** The LatLng object the options were given (callers compare it by reference). */
    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
