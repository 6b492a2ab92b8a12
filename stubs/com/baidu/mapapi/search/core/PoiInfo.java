// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.core.PoiInfo (a point of interest).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
