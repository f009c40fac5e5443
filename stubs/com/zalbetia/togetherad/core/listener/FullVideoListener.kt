// Stand-in for the TogetherAd core: full-screen video ad callbacks.
package com.zalbetia.togetherad.core.listener

interface FullVideoListener : BaseListener {

    fun onAdLoaded(providerType: String) {}

    fun onAdClicked(providerType: String) {}

    fun onAdShow(providerType: String) {}

    fun onAdVideoCached(providerType: String) {}

    fun onAdVideoComplete(providerType: String) {}

    fun onAdClose(providerType: String) {}
}
