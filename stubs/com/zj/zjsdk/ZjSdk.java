// Stand-in for the ZJ ad SDK's set-up: there is no ad service here, so nothing starts.
package com.zj.zjsdk;

import android.content.Context;

public class ZjSdk {

    public static void setIsDebug(boolean debug) {
    }

    public static void init(Context context, String appId) {
    }
}
