// Stand-in for the TogetherAd core: the callbacks every ad request has.
package com.zalbetia.togetherad.core.listener

interface BaseListener {

    fun onAdStartRequest(providerType: String) {}

    fun onAdFailed(providerType: String, failedMsg: String?) {}

    fun onAdFailedAll(failedMsg: String?) {}
}
