// Stand-in for the ZJ ad SDK's reward video: no ad service here, so loading ends in onZjAdError.
//
// The error comes on the main thread; nothing is ever shown or rewarded.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ZjRewardVideoAd {

    private final ZjRewardVideoAdListener listener;

    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setUserId(String userId) {
    }

    public void setRewardName(String rewardName) {
    }

    public void setRewardAmount(int rewardAmount) {
    }

    public void setExtra(String extra) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onZjAdError(ZjAdError.noAdService()));
    }

    public void showAD() {
    }
}
