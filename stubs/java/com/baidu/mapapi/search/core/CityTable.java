// Stand-in helper for the Baidu search stand-ins (not an SDK class): the small place table that geocoding and suggestions answer from.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/** A few places (bd09ll) in each city the app names: 杭州, 北京, 上海, 深圳, 广州, 贵阳. The first place of a city is its centre. */
public final class CityTable {

    public static final class Place {
        public final String province;
        public final String city;
        public final String district;
        public final String name;
        public final LatLng pt;

        Place(String province, String city, String district, String name, double lat, double lng) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.name = name;
            this.pt = new LatLng(lat, lng);
        }

        /** e.g. "浙江省杭州市西湖区"; a municipality is named once: "北京市东城区". */
        public String address() {
            return (province.equals(city) ? "" : province) + city + district;
        }

        boolean inCity(String cityName) {
            return cityName == null || cityName.isEmpty() || shortName(city).equals(shortName(cityName));
        }
    }

    private static final Place[] PLACES = {
            new Place("浙江省", "杭州市", "下城区", "武林广场", 30.278, 120.170),
            new Place("浙江省", "杭州市", "西湖区", "西湖", 30.250, 120.155),
            new Place("浙江省", "杭州市", "江干区", "杭州东站", 30.296, 120.219),
            new Place("浙江省", "杭州市", "江干区", "钱江新城", 30.252, 120.220),
            new Place("浙江省", "杭州市", "滨江区", "滨江区政府", 30.214, 120.217),
            new Place("北京市", "北京市", "东城区", "天安门", 39.915, 116.404),
            new Place("北京市", "北京市", "海淀区", "中关村", 39.989, 116.316),
            new Place("北京市", "北京市", "朝阳区", "国贸", 39.915, 116.467),
            new Place("上海市", "上海市", "黄浦区", "人民广场", 31.237, 121.480),
            new Place("上海市", "上海市", "浦东新区", "陆家嘴", 31.243, 121.513),
            new Place("广东省", "深圳市", "福田区", "市民中心", 22.549, 114.066),
            new Place("广东省", "深圳市", "南山区", "科技园", 22.544, 113.954),
            new Place("广东省", "广州市", "天河区", "天河城", 23.138, 113.330),
            new Place("广东省", "广州市", "海珠区", "广州塔", 23.113, 113.331),
            new Place("贵州省", "贵阳市", "南明区", "筑城广场", 26.581, 106.719),
    };

    /** Reverse geocoding reaches this far from the nearest place. */
    private static final double REACH = 100000;

    private CityTable() {
    }

    static String shortName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /**
     * The place an address names within city (any city when city is empty): a place whose name the
     * address contains, else the first place of a district it contains, else the centre of a city
     * it names; null when none.
     */
    public static Place geocode(String city, String address) {
        if (address == null || address.isEmpty()) {
            return null;
        }
        for (Place p : PLACES) {
            if (p.inCity(city) && address.contains(p.name)) {
                return p;
            }
        }
        for (Place p : PLACES) {
            if (p.inCity(city) && address.contains(p.district)) {
                return p;
            }
        }
        for (Place p : PLACES) {
            if (p.inCity(city) && address.contains(shortName(p.city))) {
                return p;
            }
        }
        return null;
    }

    /** Places in city whose name, district or city contains keyword. */
    public static List<Place> suggest(String city, String keyword) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) {
            return found;
        }
        for (Place p : PLACES) {
            if (p.inCity(city) && (p.name.contains(keyword) || p.district.contains(keyword)
                    || p.city.contains(keyword))) {
                found.add(p);
            }
        }
        return found;
    }

    /** The place nearest to point, or null when none is within reach. */
    public static Place nearest(LatLng point) {
        Place best = null;
        double bestDistance = REACH;
        for (Place p : PLACES) {
            double d = DistanceUtil.getDistance(point, p.pt);
            if (d >= 0 && d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }
}
