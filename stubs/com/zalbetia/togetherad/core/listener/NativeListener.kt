// Stand-in for the TogetherAd core: native ad list callbacks.
package com.zalbetia.togetherad.core.listener

interface NativeListener : BaseListener {

    fun onAdLoaded(providerType: String, adList: List<Any>) {}
}
