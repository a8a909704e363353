// Stand-in for the Baidu map SDK's Overlay: something the app put on a BaiduMap.
package com.baidu.mapapi.map;

public abstract class Overlay {

    private final BaiduMap map;
    int zIndex;

    Overlay(BaiduMap map, int zIndex) {
        this.map = map;
        this.zIndex = zIndex;
    }

    public void remove() {
        map.removeOverlay(this);
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getZIndex() {
        return zIndex;
    }
}
