// Stand-in for the Baidu map SDK's marker on the map: an overlay that a tap may find; the stand-in map draws nothing.
package com.baidu.mapapi.map;

public class Marker extends Overlay {
}
