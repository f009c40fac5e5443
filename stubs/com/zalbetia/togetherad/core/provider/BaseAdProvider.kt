// Stand-in for the TogetherAd core: what an ad provider serves, and the callbacks it reports through.
package com.zalbetia.togetherad.core.provider

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalbetia.togetherad.core.listener.BannerListener
import com.zalbetia.togetherad.core.listener.FullVideoListener
import com.zalbetia.togetherad.core.listener.InterListener
import com.zalbetia.togetherad.core.listener.NativeExpressListener
import com.zalbetia.togetherad.core.listener.NativeListener
import com.zalbetia.togetherad.core.listener.RewardListener
import com.zalbetia.togetherad.core.listener.SplashListener
import com.zalbetia.togetherad.core.utils.loge
import com.zalbetia.togetherad.core.utils.logi

abstract class BaseAdProvider {

    abstract fun loadAndShowSplashAd(activity: FragmentActivity, adProviderType: String, alias: String, container: ViewGroup, listener: SplashListener)

    abstract fun loadOnlySplashAd(activity: FragmentActivity, adProviderType: String, alias: String, listener: SplashListener)

    abstract fun showSplashAd(container: ViewGroup): Boolean

    abstract fun showBannerAd(activity: FragmentActivity, adProviderType: String, alias: String, container: ViewGroup, listener: BannerListener)

    abstract fun destroyBannerAd()

    abstract fun requestInterAd(activity: FragmentActivity, adProviderType: String, alias: String, listener: InterListener)

    abstract fun showInterAd(activity: FragmentActivity)

    abstract fun destroyInterAd()

    abstract fun getNativeAdList(activity: FragmentActivity, adProviderType: String, alias: String, maxCount: Int, listener: NativeListener)

    abstract fun nativeAdIsBelongTheProvider(adObject: Any): Boolean

    abstract fun resumeNativeAd(adObject: Any)

    abstract fun pauseNativeAd(adObject: Any)

    abstract fun destroyNativeAd(adObject: Any)

    abstract fun getNativeExpressAdList(activity: FragmentActivity, adProviderType: String, alias: String, adCount: Int, listener: NativeExpressListener)

    abstract fun destroyNativeExpressAd(adObject: Any)

    abstract fun nativeExpressAdIsBelongTheProvider(adObject: Any): Boolean

    abstract fun requestAndShowRewardAd(activity: FragmentActivity, adProviderType: String, alias: String, listener: RewardListener)

    abstract fun requestRewardAd(activity: FragmentActivity, adProviderType: String, alias: String, listener: RewardListener)

    abstract fun showRewardAd(activity: FragmentActivity): Boolean

    abstract fun requestFullVideoAd(activity: FragmentActivity, adProviderType: String, alias: String, listener: FullVideoListener)

    abstract fun showFullVideoAd(activity: FragmentActivity): Boolean

    abstract fun showFullVideoAd(fragment: Fragment, layoutId: Int): Boolean

    protected fun callbackFullVideoStartRequest(adProviderType: String, alias: String, listener: FullVideoListener) {
        "$adProviderType: $alias request".logi()
        listener.onAdStartRequest(adProviderType)
    }

    protected fun callbackFullVideoLoaded(adProviderType: String, alias: String, listener: FullVideoListener) {
        "$adProviderType: $alias loaded".logi()
        listener.onAdLoaded(adProviderType)
    }

    protected fun callbackFullVideoFailed(adProviderType: String, alias: String, listener: FullVideoListener, errorCode: Int?, errorMsg: String?) {
        "$adProviderType: $alias failed $errorCode $errorMsg".loge()
        listener.onAdFailed(adProviderType, errorMsg)
    }

    protected fun callbackFullVideoShow(adProviderType: String, listener: FullVideoListener) {
        listener.onAdShow(adProviderType)
    }

    protected fun callbackFullVideoComplete(adProviderType: String, listener: FullVideoListener) {
        listener.onAdVideoComplete(adProviderType)
    }
}
