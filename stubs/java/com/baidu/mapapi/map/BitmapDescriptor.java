// Stand-in for the Baidu map SDK's BitmapDescriptor: a marker icon, which the stand-in renderer never draws.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
