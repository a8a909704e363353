// Stand-in for the Baidu map SDK's MarkerOptions: describes a marker for BaiduMap.addOverlay.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    public enum MarkerAnimateType {
        none, drop
    }

    LatLng position;
    BitmapDescriptor icon;
    String title;
    int zIndex;
    boolean draggable;
    Bundle extraInfo;
    MarkerAnimateType animateType = MarkerAnimateType.none;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    /**
     * Marker takes only the position, title, extra info and z-index; the icon, draggable flag and
     * animation type are dropped, whereas the real SDK draws and applies them.
     */
    @Override
    Overlay newOverlay(BaiduMap map) {
        // The SDK refuses a marker without a position or an icon in the same way.
        if (position == null) {
            throw new IllegalArgumentException("when you add marker, you must set the position");
        }
        if (icon == null) {
            throw new IllegalArgumentException("when you add marker, you must set the icon");
        }
        return new Marker(map, this);
    }
}
