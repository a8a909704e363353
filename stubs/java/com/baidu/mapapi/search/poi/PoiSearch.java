// Stand-in for the Baidu map SDK's PoiSearch: the app only creates one and never searches with it.
package com.baidu.mapapi.search.poi;

public class PoiSearch {

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }
}
