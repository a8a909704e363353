// Stand-in for the Baidu location SDK's BDLocation: one position fix as LocationClient reports it.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String addrStr;
    private final String city;

    /**
     * A fix in bd09ll coordinates. A failed fix carries Double.MIN_VALUE as latitude and longitude,
     * as the SDK does; addrStr and city are null when the client was not asked for an address.
     */
    public BDLocation(double latitude, double longitude, float radius, String addrStr, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.addrStr = addrStr;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    /** Full address, e.g. "中国浙江省杭州市下城区武林广场". */
    public String getAddrStr() {
        return addrStr;
    }

    /** City name with its suffix, e.g. "杭州市". */
    public String getCity() {
        return city;
    }
}
