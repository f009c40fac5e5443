/*
 * Binds full-screen native ad items to a recycler list. For each item of type 2, the adapter binds
 * its ad to the layout's container, its poster or media view and its info view. Video ads also
 * drive a circular countdown, and the timer for it is stored in the progress view's tag. When a
 * video ad plays to completion, its request_id is recorded in rewardSet and the constructor's
 * listener is called once for that id. Binding and attaching both read that set to show or hide
 * layoutGuZhong. The host must keep curPosition current so pause and resume reach the right ad,
 * and must call destroy to release the created timers and ads.
 */
package com.pellatra.core.common.ad

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.android.common.utils.InfiniteTimerUtils
import com.android.common.utils.LogUtils
import com.android.common.utils.UIUtils
import com.android.common.utils.toast.ToastUtils
import com.android.common.widget.CircleProgress
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatra.core.common.R
import com.pellatra.core.common.bean.ItemAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.DownloadService
import com.qq.e.comm.util.AdError

/**
 * The listener receives the item whose video has completed; it may be null, in which case
 * completion still records the reward but notifies no one.
 */
class VideoAdapter(private var listener: ((ItemAd) -> Unit)?) :
    BaseMultiItemQuickAdapter<ItemAd, BaseViewHolder>(null) {


    /**
     * Index of the item that pause and resume act on; the adapter never updates it itself, so the
     * host must set it whenever the visible page changes.
     */
    var curPosition = 0

    /**
     * Every timer created in setAdListener is kept here so destroy can release it, including
     * timers attached to views that are no longer bound.
     */
    private val timerList = mutableListOf<InfiniteTimerUtils>()

    //已获得过奖励的ad
    private val rewardSet = mutableSetOf<String>()

    //广告信息距底部高度
    var infoBottomMargin = -1
    /**
     * Only type 2 is registered in init, so items of any other view type are left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: ItemAd?) {

        when (helper.itemViewType) {
            // 广告类型
            2 -> {
                initADItemView(helper, item)
            }
        }
    }

    init {
        addItemType(2, R.layout.item_native_unified_ad_full_screen)
    }

    private fun initADItemView(helper: BaseViewHolder, item: ItemAd?) {
        // Items without an ad return early and keep whatever state their recycled view already
        // had.
        val gdtItem = item?.ad ?: return
        val adInfoView = helper.getView(R.id.ad_info_view) as NativeADUnifiedAdInfoView
        adInfoView.setInfoMarginBottom(infoBottomMargin)
        adInfoView.setAdInfo(gdtItem)
        // 2 为视频类型的广告
        val isVideo = gdtItem.adPatternType == 2
        helper.setVisible(R.id.img_poster, !isVideo)
        helper.setVisible(R.id.gdt_media_view, isVideo)
        // In this helper, setGone with true makes the view visible and false hides it.
        helper.setGone(R.id.ad_info_view, true)
        // 可点击的view
        val clickViews = mutableListOf<View>()
        val clickableViews = mutableListOf<View>()
        clickableViews.addAll(adInfoView.clickableViews)
        val crazyViews = mutableListOf<ImageView>()
        when (gdtItem.adPatternType) {
            1, 3, 4 -> {
                val imgPoster = helper.getView(R.id.img_poster) as ImageView
                clickViews.add(imgPoster)//添加image类型的广告view到可点击的区域
                crazyViews.add(imgPoster)//添加image类型的广告view到疯狂点击区域
            }
            // 视频类型的广告在 setAdListener 中处理
            else -> {
            }
        }
        // With a non-negative infoBottomMargin, the ad logo is pinned as a 46 by 14 dp box at the
        // bottom end, 10 dp from the right and 60 dp from the bottom; otherwise null is passed.
        val logoLayoutParams =
            if (infoBottomMargin >= 0)
                FrameLayout.LayoutParams(UIUtils.dp2Px(46), UIUtils.dp2Px(14)).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                    rightMargin = UIUtils.dp2Px(10)
                    bottomMargin = UIUtils.dp2Px(60)
                }
            else
                null
        // Only the image poster goes into the first click list; the info view's own clickable
        // views are passed as the second list.
        gdtItem.bindAdToView(
            mContext,
            helper.getView(R.id.native_ad_container) as NativeAdContainer,
            logoLayoutParams,
            clickViews,
            adInfoView.clickableViews
        )
        // Video ads add nothing to crazyViews, so bindImageViews runs only for pattern types 1, 3
        // and 4.
        if (crazyViews.isNotEmpty()) {
            gdtItem.bindImageViews(crazyViews, 0)
        }
        // The action label is refreshed after the listeners are set, so it matches the ad as
        // bound.
        setAdListener(helper, item)
        adInfoView.updateAdAction(gdtItem)
    }

    private fun setAdListener(helper: BaseViewHolder, item: ItemAd?) {
        val gdtItem = item?.ad ?: return
        //是否获得过奖励
        val hasReward = rewardSet.contains(gdtItem.extraInfo["request_id"])
        //广告信息
        val adInfoContainer = helper.getView(R.id.ad_info_view) as NativeADUnifiedAdInfoView
        //进度条
        var countDownTimer: InfiniteTimerUtils? = null
        // Rewarded ads get no progress view, which leaves countDownTimer null, so every timer call
        // in the media callbacks is skipped for them.
        val mCircleProgress = if (hasReward) null else
            helper.getView(R.id.mCircleProgress) as CircleProgress
        //文案
        helper.setGone(R.id.layoutGuZhong, !hasReward)
        if (!hasReward) {
            helper.setGone(R.id.mCircleProgress, true)
            // The timer is cached in the progress view's tag, so a recycled view reuses its timer
            // instead of creating one on each bind; only newly created timers are added to
            // timerList.
            countDownTimer =
                mCircleProgress?.tag as? InfiniteTimerUtils ?: InfiniteTimerUtils(500).also {
                    timerList.add(it)
                    mCircleProgress?.tag = it
                }
            // The progress range is the ad's video duration, and the bar is reset to zero on every
            // bind.
            mCircleProgress?.maxValue = gdtItem.videoDuration.toLong()
            mCircleProgress?.setValue(0f, 1)
            // A reused timer is released before its listener is replaced with one tied to this ad
            // and this progress view.
            countDownTimer.release()
            countDownTimer.setListener(
                TimerProgressListener(progress = mCircleProgress, data = gdtItem)
            )
        }
        gdtItem.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADExposed() {
            }

            override fun onADClicked() {
                gdtAdClicked(gdtItem)
            }

            override fun onADError(error: AdError) {
                LogUtils.e("onADError error code : ${error.errorCode}  error msg: ${error.errorMsg}")
            }

            override fun onADStatusChanged() {
                adInfoContainer.updateAdAction(gdtItem)
            }

        })
        when (gdtItem.adPatternType) {
            2 -> {
                gdtItem.bindMediaView(
                    helper.getView(R.id.gdt_media_view) as MediaView,
                    videoOption, object : NativeADMediaListener {
                        override fun onVideoInit() {
                        }

                        override fun onVideoLoading() {
                        }

                        override fun onVideoReady() {
                        }

                        // Start and resume both call start, and pause and stop halt the timer, so
                        // the countdown runs only while the video plays.
                        override fun onVideoStart() {
                            countDownTimer?.start()
                            helper.setGone(R.id.ad_info_container, true)
                            adInfoContainer.playAnim()
                        }

                        override fun onVideoPause() {
                            countDownTimer?.pause()
                        }

                        override fun onVideoResume() {
                            countDownTimer?.start()
                        }

                        override fun onVideoStop() {
                            countDownTimer?.stop()
                        }

                        override fun onVideoClicked() {
                        }

                        override fun onVideoLoaded(videoDuration: Int) {
                        }

                        override fun onVideoError(error: AdError) {
                            ToastUtils.showToast(mContext, error.errorMsg)
                            LogUtils.e("onADError error code : ${error.errorCode}  error msg: ${error.errorMsg}")
                        }

                        // Completion shows the info container again, hides layoutGuZhong, fills
                        // the progress bar and stops the timer before the reward is granted.
                        override fun onVideoCompleted() {
                            helper.setGone(R.id.ad_info_container, false)
                            helper.setGone(R.id.layoutGuZhong, false)
                            adInfoContainer.resetUI()
                            mCircleProgress?.setValue(mCircleProgress.maxValue)
                            countDownTimer?.stop()
                            (gdtItem.extraInfo["request_id"] as? String)?.let {
                                // add returns false for a request_id already in the set, so
                                // replaying or rebinding the same ad never calls the listener
                                // twice; an ad without a string request_id never triggers it.
                                if (rewardSet.add(it)) {
                                    listener?.invoke(item)
                                }
                            }
                        }
                    }
                )
            }
            else -> {

            }
        }
    }

    /**
     * NativeUnifiedADData点击回调
     *
     * @param nativeUnifiedADData
     */
    private fun gdtAdClicked(nativeUnifiedADData: NativeUnifiedADData) {
        // Only app ads whose appStatus is 4 or 32 open the SDK's download list page; other clicks
        // do nothing here.
        if (gdtAppStatus(nativeUnifiedADData)) {
            DownloadService.enterAPPDownloadListPage(mContext)
        }
    }

    /**
     * 判断是否为应用类广告且状态为4或32
     */
    private fun gdtAppStatus(ad: NativeUnifiedADData) =
        ad.isAppAd && (ad.appStatus == 4
                || ad.appStatus == 32)

    /**
     * 视频参数设置
     *
     * 自动播放策略为1，不静音，显示封面，不显示进度条，不进入详情页，允许用户控制
     *
     * @return 视频参数设置
     */
    private val videoOption: VideoOption
        get() = VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false)
            .setNeedCoverImage(true)
            .setNeedProgressBar(false)
            .setEnableDetailPage(false)
            .setEnableUserControl(true)
            .build()

    /**
     * Both pause and resume look only at curPosition, so a position with no item or with a non-ad
     * item does nothing.
     */
    fun pause() {
        when (getItem(curPosition)?.itemType) {
            2 -> {
                getItem(curPosition)?.ad?.pauseVideo()
            }
        }

    }

    fun resume() {
        when (getItem(curPosition)?.itemType) {
            2 -> {
                getItem(curPosition)?.ad?.resumeVideo()
            }
        }

    }

    /**
     * Every timer ever created is released, and the ad of every item whose type is 2 is destroyed.
     */
    fun destroy() {
        timerList.forEach {
            it.release()
        }
        data.forEach {
            when (it.type) {
                2 -> it.ad?.destroy()
            }
        }

    }

    override fun onViewAttachedToWindow(helper: BaseViewHolder) {
        super.onViewAttachedToWindow(helper)
        val position = helper.adapterPosition
        // adapterPosition is -1 when the holder has no bound position, so this bounds check guards
        // the data lookup below.
        if (position <= -1 || position >= data.size) return
        val hasReward = rewardSet.contains(data[position]?.ad?.extraInfo?.get("request_id"))
        // Recycled views come back with whatever visibility they last had, so attaching re-syncs
        // layoutGuZhong with the current reward state.
        helper.setGone(R.id.layoutGuZhong, !hasReward)
    }
}
