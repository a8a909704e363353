// Stand-in for the Baidu map SDK's MapView: a plain layout holding a BaiduMap; nothing is rendered.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public final class MapView extends BaseMapView {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
