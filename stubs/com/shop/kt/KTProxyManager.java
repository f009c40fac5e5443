// Stand-in for the partner mall SDK's ad hooks: with no mall content here the SDK never asks for an ad.
package com.shop.kt;

public class KTProxyManager {

    public interface RewardVideoCallback {
        void showAdCallBack(String unitId, String event);

        void showAdCallBack(String unitId, String event, int code, String message);
    }

    public interface RewardVideoListener {
        void showRewardVideoAd(String unitId, RewardVideoCallback callback);
    }

    public static class RewardVideoAdProxy {

        public void setAdShowListener(RewardVideoListener listener) {
        }
    }

    private static final RewardVideoAdProxy REWARD_VIDEO_AD_PROXY = new RewardVideoAdProxy();

    public static RewardVideoAdProxy getRewardVideoAdProxy() {
        return REWARD_VIDEO_AD_PROXY;
    }
}
