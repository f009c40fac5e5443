// Stand-in for the TogetherAd core: splash ad callbacks.
package com.zalbetia.togetherad.core.listener

interface SplashListener : BaseListener {

    fun onAdClicked(providerType: String) {}

    fun onAdDismissed(providerType: String) {}
}
