// Stand-in for the TogetherAd core's splash helper: with no ad provider added, the listener hears onAdFailedAll.
//
// Otherwise the first added provider of the ratio map serves the ad. The failure comes on the main thread.
package com.zalbetia.togetherad.core.helper

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.BaseListener
import com.zalbetia.togetherad.core.listener.SplashListener

object AdHelperSplash {

    /** Set by a test: the ad stays on screen and never calls back, as when a provider hangs. */
    @JvmField
    var neverEnds = false

    fun show(activity: FragmentActivity, alias: String, ratioMap: LinkedHashMap<String, Int>, container: ViewGroup, listener: SplashListener) {
        if (neverEnds) {
            return
        }
        val found = TogetherAd.findProvider(ratioMap)
        if (found == null) {
            failAll(listener, ratioMap)
            return
        }
        found.second.loadAndShowSplashAd(activity, found.first, alias, container, listener)
    }

    internal fun failAll(listener: BaseListener, ratioMap: Map<String, Int>) {
        Handler(Looper.getMainLooper()).post {
            listener.onAdFailedAll("no ad provider added for ${ratioMap.keys}")
        }
    }
}
