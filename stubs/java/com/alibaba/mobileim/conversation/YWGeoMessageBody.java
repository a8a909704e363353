// Stand-in for Alibaba OpenIM: a location message's body; its content is the address.
package com.alibaba.mobileim.conversation;

public class YWGeoMessageBody extends YWMessageBody {

    private final double latitude;
    private final double longitude;

    public YWGeoMessageBody(double latitude, double longitude, String address) {
        super(address);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return content;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getSummary() {
        return "[位置]" + (content == null ? "" : content);
    }
}
