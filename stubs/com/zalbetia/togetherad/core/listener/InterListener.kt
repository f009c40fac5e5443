// Stand-in for the TogetherAd core: interstitial ad callbacks.
package com.zalbetia.togetherad.core.listener

interface InterListener : BaseListener {

    fun onAdLoaded(providerType: String) {}

    fun onAdExpose(providerType: String) {}

    fun onAdClicked(providerType: String) {}

    fun onAdClose(providerType: String) {}
}
