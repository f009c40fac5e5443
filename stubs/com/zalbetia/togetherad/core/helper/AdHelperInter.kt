// Stand-in for the TogetherAd core's interstitial helper: with no ad provider added, load() ends in onAdFailedAll.
//
// Otherwise the first added provider of the ratio map serves the ad.
package com.zalbetia.togetherad.core.helper

import androidx.fragment.app.FragmentActivity
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.InterListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider

class AdHelperInter(
    private val activity: FragmentActivity,
    private val alias: String,
    private val ratioMap: LinkedHashMap<String, Int>,
    private val listener: InterListener
) {

    private var adProvider: BaseAdProvider? = null

    fun load() {
        val found = TogetherAd.findProvider(ratioMap)
        if (found == null) {
            AdHelperSplash.failAll(listener, ratioMap)
            return
        }
        adProvider = found.second
        found.second.requestInterAd(activity, found.first, alias, listener)
    }

    fun show() {
        adProvider?.showInterAd(activity)
    }

    fun destroy() {
        adProvider?.destroyInterAd()
        adProvider = null
    }
}
