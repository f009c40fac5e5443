// Stand-in for the ZJ ad SDK's interstitial ad: no ad service here, so loading ends in onZjAdError.
//
// The error comes on the main thread.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ZjInterstitialAd {

    private final ZjInterstitialAdListener listener;

    public ZjInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onZjAdError(ZjAdError.noAdService()));
    }

    public void showAd() {
    }
}
