// Stand-in for the Baidu map SDK's point of interest (read back from JSON by the callers).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public LatLng location;
}
