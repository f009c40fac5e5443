/*
 * Pairs a map overlay with the position it was placed at.
 */
package com.pellatra.core.common.bean;

import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图上的一个标记: 覆盖物和它的位置
 */
public class MapMarker {
    public Overlay overlay;
    public LatLng position;
}
