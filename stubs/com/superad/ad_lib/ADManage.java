// Stand-in for the SuperAD SDK: there is no ad service here, so set-up reports an error.
package com.superad.ad_lib;

import android.content.Context;

public class ADManage {

    public void initSDK(Context context, String appId, ADInitListener listener) {
        if (listener != null) {
            listener.onError(-1, "ad SDK not available");
        }
    }
}
