/*
 * Wraps one Baidu GeoCoder for a single GeoListener. reverseGeo starts a query, and the SDK calls
 * back on this object, which sends each result or failure on to the listener. destroyGeo clears
 * the listener first and then destroys the coder.
 */
package com.support.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * <B>说明：</B>百度地图地理编码封装: 结果交给 GeoListener, 没有结果时 onGeoCodeFail。
 */
public class BDGeoWrapper implements OnGetGeoCoderResultListener {

    /**
     * Public, so callers can also start forward geocoding on it, and those results arrive in
     * onGetGeoCodeResult.
     */
    public GeoCoder mGeoCoder;
    public GeoListener geoListener;

    public BDGeoWrapper(GeoListener geoListener) {
        this.geoListener = geoListener;
        // The wrapper registers itself as the callback, so each query on this coder reports back
        // here.
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);
    }

    /**
     * 逆地理编码: 坐标转地址
     */
    public void reverseGeo(LatLng latLng) {
        // A false return from reverseGeoCode means the query did not start, so the failure is
        // reported right away instead of waiting for a callback.
        if (!mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng)) && geoListener != null) {
            geoListener.onGeoCodeFail("逆地理编码失败");
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A null listener, which is the case after destroyGeo, drops late results silently.
        if (geoListener == null) {
            return;
        }
        // A result counts as found only with NO_ERROR and a non-null location; any other case
        // gives the same "not found" message.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
            geoListener.onGeoCodeFail("没有找到检索结果");
        } else {
            // The latitude and longitude doubles are boxed into Double for the listener.
            geoListener.onGetGeoCode(result.getLocation().latitude, result.getLocation().longitude);
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (geoListener == null) {
            return;
        }
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            geoListener.onGeoCodeFail("没有找到检索结果");
        } else {
            geoListener.onReverseGeoResult(result);
        }
    }

    public void destroyGeo() {
        // The listener is cleared before destroy so that callbacks still pending see null and
        // return.
        geoListener = null;
        mGeoCoder.destroy();
    }
}
