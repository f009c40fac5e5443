/*
 * Callbacks for BDGeoWrapper: one for each kind of success, plus one shared failure carrying a
 * text message.
 */
package com.support.map;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * <B>说明：</B>地理编码和逆地理编码的结果。
 */
public interface GeoListener {

    void onReverseGeoResult(ReverseGeoCodeResult reverseGeoCodeResult);

    /**
     * Boxed Double values, filled from a found location.
     */
    void onGetGeoCode(Double lat, Double lon);

    void onGeoCodeFail(String msg);
}
