// Stand-in for the ZJ ad SDK's splash ad: no ad service here, so fetching ends in onZjAdError.
//
// The error comes on the main thread.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class ZjSplashAd {

    private final ZjSplashAdListener listener;

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onZjAdError(ZjAdError.noAdService()));
    }
}
