// Stand-in helper for the Baidu map SDK's map views (not an SDK class): a layout whose first child is the map surface.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** The surface draws nothing (a renderer's stand-in) and hands its touches to the map's touch listener. */
abstract class BaseMapView extends FrameLayout {

    private final BaiduMap map;
    private boolean zoomControlsShown = true;

    BaseMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        addView(new Surface(context, map), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only records the flag in this stub, where the Baidu SDK's MapView also shows or hides its
     * zoom buttons.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    /** The stand-in renders nothing, so there is nothing to resume. */
    public void onResume() {
    }

    /** The stand-in renders nothing, so there is nothing to pause. */
    public void onPause() {
    }

    /** After this the map reports no more status changes. */
    public void onDestroy() {
        map.destroy();
    }

    private static final class Surface extends View {

        private final BaiduMap map;

        Surface(Context context, BaiduMap map) {
            super(context);
            this.map = map;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            map.onTouch(event);
            return true;
        }
    }
}
