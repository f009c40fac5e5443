// Stand-in for the TogetherAd core: reward video ad callbacks.
package com.zalbetia.togetherad.core.listener

interface RewardListener : BaseListener {

    fun onAdLoaded(providerType: String) {}

    fun onAdClicked(providerType: String) {}

    fun onAdShow(providerType: String) {}

    fun onAdVideoCached(providerType: String) {}

    fun onAdVideoComplete(providerType: String) {}

    fun onAdRewardVerify(providerType: String) {}

    fun onAdClose(providerType: String) {}
}
