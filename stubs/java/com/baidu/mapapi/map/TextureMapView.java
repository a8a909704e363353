// Stand-in for the Baidu map SDK's TextureMapView: a plain layout holding a BaiduMap; nothing is rendered.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public final class TextureMapView extends BaseMapView {

    private boolean scaleControlShown = true;

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public boolean isScaleControlShown() {
        return scaleControlShown;
    }
}
