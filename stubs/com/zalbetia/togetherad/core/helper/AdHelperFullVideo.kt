// Stand-in for the TogetherAd core's full-screen video helper: with no ad provider added, load() ends in onAdFailedAll.
//
// Otherwise the first added provider of the ratio map serves the ad.
package com.zalbetia.togetherad.core.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.FullVideoListener
import com.zalbetia.togetherad.core.provider.BaseAdProvider

class AdHelperFullVideo(
    private val activity: FragmentActivity,
    private val alias: String,
    private val ratioMap: LinkedHashMap<String, Int>,
    private val listener: FullVideoListener
) {

    var adProvider: BaseAdProvider? = null
        private set

    fun load() {
        val found = TogetherAd.findProvider(ratioMap)
        if (found == null) {
            AdHelperSplash.failAll(listener, ratioMap)
            return
        }
        adProvider = found.second
        found.second.requestFullVideoAd(activity, found.first, alias, listener)
    }

    fun show(fragment: Fragment, layoutId: Int): Boolean = adProvider?.showFullVideoAd(fragment, layoutId) ?: false
}
