// Stand-in for the Baidu map SDK's marker description.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    public enum MarkerAnimateType {
        none,
        drop,
        grow,
        jump
    }

    private LatLng position;
    private Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * The icon is accepted and ignored here, as are zIndex, animateType and period, because this
     * stub draws nothing; the Baidu SDK uses these values to draw and animate the marker.
     */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }

    public MarkerOptions period(int period) {
        return this;
    }

    @Override
    Overlay create() {
        Marker marker = new Marker();
        marker.extraInfo = extraInfo;
        return marker;
    }
}
