// Stand-in for the Baidu map SDK's ReverseGeoCodeResult: the address at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final LatLng location;
    private final String address;

    ReverseGeoCodeResult(ERRORNO error, LatLng location, String address) {
        super(error);
        this.location = location;
        this.address = address;
    }

    /** The point that was asked about. */
    public LatLng getLocation() {
        return location;
    }

    /** e.g. "浙江省杭州市下城区"; null when not found. */
    public String getAddress() {
        return address;
    }
}
