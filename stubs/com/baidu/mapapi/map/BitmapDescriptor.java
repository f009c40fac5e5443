// Stand-in for the Baidu map SDK's marker image: the stand-in map draws no markers, so it holds nothing.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
