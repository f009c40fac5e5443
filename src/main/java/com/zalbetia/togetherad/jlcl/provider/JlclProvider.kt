/*
 * Implements the provider interface for this ad network around a content-page video ad from
 * SuperKsContentPageAD. requestFullVideoAd stores the type, alias and listener, reports the
 * request start, then builds the page object and wires its page and video callbacks. Those
 * callbacks go to the base-class full-video callbacks (loaded, failed, complete) and, when set, to
 * an AdFullVideoControl. showFullVideoAd(Fragment, layoutId) shows the ad by putting the page's
 * fragment into the given container. requestFullVideoAd must run before either show method,
 * because both read the lateinit fields it sets.
 */
package com.zalbetia.togetherad.jlcl.provider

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
import com.zalbetia.togetherad.core.provider.BaseAdProvider
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsContentPage.ContentItem
import com.superad.ad_lib.SuperKsContentPageAD
import com.superad.ad_lib.SuperKsContentPageADListener

class JlclProvider : BaseAdProvider() {

    /**
     * Holds the page object built by the last requestFullVideoAd call. It stays null if that call
     * has not run or threw before assignment, and the show method then attaches nothing.
     */
    private var ksContentPageAD: SuperKsContentPageAD? = null
    /**
     * Set by the caller to receive page and playback events. Each forwarding call uses ?. so a
     * null control simply drops the event.
     */
    var control: AdFullVideoControl? = null

    /**
     * These three are assigned only in requestFullVideoAd. Calling showFullVideoAd first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adProviderType: String
    private lateinit var alias: String
    private lateinit var listener: FullVideoListener

    override fun loadAndShowSplashAd(
        activity: FragmentActivity,
        adProviderType: String,
        alias: String,
        container: ViewGroup,
        listener: SplashListener
    ) {
        TODO("Not yet implemented")
    }

    override fun loadOnlySplashAd(
        activity: FragmentActivity,
        adProviderType: String,
        alias: String,
        listener: SplashListener
    ) {
        TODO("Not yet implemented")
    }

    override fun showSplashAd(container: ViewGroup): Boolean {
        TODO("Not yet implemented")
    }

    override fun showBannerAd(
        activity: FragmentActivity,
        adProviderType: String,
        alias: String,
        container: ViewGroup,
        listener: BannerListener
    ) {
        TODO("Not yet implemented")
    }

    override fun destroyBannerAd() {
        TODO("Not yet implemented")
    }

    override fun requestInterAd(
        activity: FragmentActivity,
        adProviderType: String,
        alias: String,
        listener: InterListener
    ) {
        TODO("Not yet implemented")
    }

    override fun showInterAd(activity: FragmentActivity) {
        TODO("Not yet implemented")
    }

    override fun destroyInterAd() {
        TODO("Not yet implemented")
    }

    override fun getNativeAdList(
        activity: FragmentActivity,
        adProviderType: String,
        alias: String,
        maxCount: Int,
        listener: NativeListener
    ) {
        TODO("Not yet implemented")
    }

    override fun nativeAdIsBelongTheProvider(adObject: Any): Boolean {
        TODO("Not yet implemented")
    }

    override fun resumeNativeAd(adObject: Any) {
        TODO("Not yet implemented")
    }

    override fun pauseNativeAd(adObject: Any) {
        TODO("Not yet implemented")
    }

    override fun destroyNativeAd(adObject: Any) {
        TODO("Not yet implemented")
    }

    override fun getNativeExpressAdList(
        activity: FragmentActivity,
        adProviderType: String,
        alias: String,
        adCount: Int,
        listener: NativeExpressListener
    ) {
        TODO("Not yet implemented")
    }

    override fun destroyNativeExpressAd(adObject: Any) {
        TODO("Not yet implemented")
    }

    override fun nativeExpressAdIsBelongTheProvider(adObject: Any): Boolean {
        TODO("Not yet implemented")
    }

    override fun requestAndShowRewardAd(
        activity: FragmentActivity,
        adProviderType: String,
        alias: String,
        listener: RewardListener
    ) {
        TODO("Not yet implemented")
    }

    override fun requestRewardAd(
        activity: FragmentActivity,
        adProviderType: String,
        alias: String,
        listener: RewardListener
    ) {
        TODO("Not yet implemented")
    }

    override fun showRewardAd(activity: FragmentActivity): Boolean {
        TODO("Not yet implemented")
    }

    override fun requestFullVideoAd(
        activity: FragmentActivity,
        adProviderType: String,
        alias: String,
        listener: FullVideoListener
    ) {
        // Stored before anything can throw, so the catch block and the later show calls find them
        // initialised.
        this.adProviderType = adProviderType
        this.alias = alias
        this.listener = listener

        // The start callback fires before the SDK object is built, so the listener sees a start
        // even when construction then fails.
        callbackFullVideoStartRequest(adProviderType, alias, listener)

        try {
            // 通过SuperKsContentPageAD，在不同生命周期中控制广告播放
            ksContentPageAD = SuperKsContentPageAD(
                activity,
                object : SuperKsContentPageADListener {
                    /**
                     * 暂停播放
                     */
                    override fun onPagePause(contentItem: ContentItem) {
                        // Page pause, enter and resume events go only to control. They do not
                        // reach the FullVideoListener.
                        control?.onFullVideoPagePause(contentItem)
                    }

                    /**
                     * 页面进入
                     */
                    override fun onPageEnter(contentItem: ContentItem) {
                        control?.onFullVideoPageEnter(contentItem)
                    }

                    /**
                     * 重新开始播放
                     */
                    override fun onPageResume(contentItem: ContentItem) {
                        control?.onFullVideoPageResume(contentItem)
                    }

                    /**
                     * 页面退出
                     */
                    override fun onPageLeave(contentItem: ContentItem) {

                    }

                    override fun onAdTypeNotSupport() {}

                    /**
                     * 加载完成
                     */
                    override fun onComplete(fragment: Fragment?) {
                        // Page-load completion counts as the ad being loaded. The fragment passed
                        // here is unused; the show method fetches it later through getFragment().
                        callbackFullVideoLoaded(adProviderType, alias, listener)
                    }

                })
            // Both listener registrations use ?. because ksContentPageAD is a mutable property,
            // even though it was just assigned.
            ksContentPageAD?.apply {
                this.addShareListener(object : KsContentPage.KsShareListener {
                    override fun onClickShareButton(photoId: String?) {

                    }
                })
            }
            ksContentPageAD?.addVideoListener(object : KsContentPage.VideoListener {
                override fun onVideoPlayStart(contentItem: ContentItem) {

                }

                override fun onVideoPlayError(contentItem: ContentItem, errCode: Int, currentPosition: Int) {
                    // The SDK's errCode is passed through as the failure code. currentPosition is
                    // dropped.
                    callbackFullVideoFailed(adProviderType, alias, listener, errCode, "播放出错")
                }

                override fun onVideoPlayCompleted(contentItem: ContentItem) {
                    // The base callback runs before control, so the listener is told of completion
                    // first.
                    callbackFullVideoComplete(adProviderType, listener)
                    control?.onFullVideoComplete(contentItem)
                }

                override fun onVideoPlayPaused(contentItem: ContentItem) {
                    control?.onFullVideoPlayPause(contentItem)
                }

                override fun onVideoPlayResume(contentItem: ContentItem) {
                    control?.onFullVideoPlayResume(contentItem)
                }
            })
        } catch (e: Exception) {
            // -1000 marks a failure thrown while building or wiring the SDK object, as opposed to
            // an SDK-reported play error. The alias and listener fields already equal the
            // parameters, because they were set at the top.
            callbackFullVideoFailed(adProviderType, this@JlclProvider.alias, this@JlclProvider.listener, -1000, "SDK出错")
            e.printStackTrace()
        }
    }

    override fun showFullVideoAd(activity: FragmentActivity): Boolean {
        // This overload has no container to host the content fragment. It reports a failure with a
        // null code and returns false.
        callbackFullVideoFailed(adProviderType, this@JlclProvider.alias, this@JlclProvider.listener, null, "全屏视频广告缺少布局展示")
        return false
    }

    override fun showFullVideoAd(activity: Fragment, layoutId: Int): Boolean {
        // The show callback is sent before the fragment is attached. The method returns true even
        // when ksContentPageAD or its fragment is null and nothing is added.
        callbackFullVideoShow(adProviderType, this@JlclProvider.listener)
        ksContentPageAD?.getFragment()?.let {
            // replace swaps out whatever fragment is in layoutId inside the caller's child
            // fragment manager. commitNowAllowingStateLoss runs the transaction at once and does
            // not throw if the state has already been saved.
            activity.childFragmentManager.beginTransaction().replace(layoutId, it).commitNowAllowingStateLoss()
        }
        return true
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs. The PagePause, PageEnter and PageResume methods are driven by the page listener;
     * PlayPause, PlayResume and Complete come from the video listener.
     */
    interface AdFullVideoControl {
        /**
         * 页面进入
         */
        fun onFullVideoPageEnter(contentItem: ContentItem) {}

        /**
         * 重新开始播放
         */
        fun onFullVideoPageResume(contentItem: ContentItem) {}

        /**
         * 暂停播放
         */
        fun onFullVideoPagePause(contentItem: ContentItem) {}

        /**
         * 暂停播放
         */
        fun onFullVideoPlayPause(contentItem: ContentItem) {}

        /**
         * 重新开始播放
         */
        fun onFullVideoPlayResume(contentItem: ContentItem) {}

        /**
         * 全屏视频播放完成
         */
        fun onFullVideoComplete(contentItem: ContentItem) {}
    }
}
