// Stand-in for the TogetherAd core's native ad list helper: with no ad provider added, getList ends in onAdFailedAll.
//
// Otherwise the first added provider of the ratio map serves the ads.
package com.zalbetia.togetherad.core.helper

import androidx.fragment.app.FragmentActivity
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.NativeListener

class AdHelperNativePro(
    private val activity: FragmentActivity,
    private val alias: String,
    private val ratioMap: LinkedHashMap<String, Int>,
    private val maxCount: Int
) {

    fun getList(listener: NativeListener) {
        val found = TogetherAd.findProvider(ratioMap)
        if (found == null) {
            AdHelperSplash.failAll(listener, ratioMap)
            return
        }
        found.second.getNativeAdList(activity, found.first, alias, maxCount, listener)
    }
}
