// Stand-in for the ZJ ad SDK's reward video callbacks.
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {
    void onZjAdLoaded(String posId);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdShowError(ZjAdError error);

    void onZjAdClick();

    void onZjAdExpose();

    void onZjAdReward(String rewardInfo);

    void onZjAdTradeId(String tradeId, String rewardName, boolean needReport);

    void onZjAdVideoComplete();

    void onZjAdClose();

    void onZjAdError(ZjAdError error);
}
