// Stand-in for the Baidu map SDK's overlay on the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {

    Bundle extraInfo;
    BaiduMap map;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    /**
     * Takes this overlay off the map it was added to.
     */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
