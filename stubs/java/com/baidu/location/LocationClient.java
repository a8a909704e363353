// Stand-in for the Baidu location SDK's LocationClient: reports the device stand-in's configured position.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * After start() the registered listeners get the device position on the main thread, then again
 * every scanSpan milliseconds (when the option's scanSpan is at least 1000) until stop().
 * The device stands at 杭州 武林广场 unless a test moves it with {@link #setDeviceLocation}.
 */
public class LocationClient {

    private static BDLocation device = new BDLocation(30.278, 120.170, 40f,
            "中国浙江省杭州市下城区武林广场", "杭州市");

    /** Moves the device stand-in; null means the device gets no fix (coordinates Double.MIN_VALUE). */
    public static void setDeviceLocation(BDLocation location) {
        device = location;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation fix = currentFix();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    /** The context is not needed by the stand-in (the real client binds its service through it). */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation currentFix() {
        BDLocation d = device;
        if (d == null) {
            return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 0f, null, null);
        }
        // coorType and openGps are ignored, so the device coordinates come back unchanged, whereas
        // the SDK converts them to the requested coorType.
        return option.isNeedAddress
                ? new BDLocation(d.getLatitude(), d.getLongitude(), d.getRadius(), d.getAddrStr(), d.getCity())
                : new BDLocation(d.getLatitude(), d.getLongitude(), d.getRadius(), null, null);
    }
}
