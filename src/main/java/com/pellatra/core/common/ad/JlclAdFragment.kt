/*
 * Plays a provider-driven video feed and counts down a reward ring over eligible items, asking the
 * server for a reward once the ring fills. lazyLoadData wires a repeating timer, loads the
 * full-video helper, attaches page and playback callbacks, then shows the feed in the container.
 * Entering an item resets the ring, resume callbacks start the timer, and pause and complete
 * callbacks pause or stop it. When progress reaches the target, the item id goes into rewardSet
 * and requestRewards calls the presenter, whose result opens the dialog. currentContentItem,
 * currentVideoProgress, isPlayPause and rewardSet are shared between these callbacks.
 */
package com.pellatra.core.common.ad

import android.customize.module.base.extendsion.showInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.android.common.utils.BigDecimalUtils
import com.android.common.utils.InfiniteTimerUtils
import com.zalbetia.togetherad.core.helper.AdHelperFullVideo
import com.zalbetia.togetherad.core.listener.FullVideoListener
import com.zalbetia.togetherad.jlcl.provider.JlclProvider
import com.kwad.sdk.api.KsContentPage.ContentItem
import com.pellatra.core.common.R
import com.pellatra.core.common.base.BindingBaseFragment
import com.pellatra.core.common.databinding.FJlclAdVideoBinding
import com.pellatra.core.common.user.UserCache
import company.business.api.packag.team.bean.GuBaoLog
import company.business.api.packag.team.gubao.RewardGuZhongPresenter
import company.business.base.bean.GlobalReq

/**
 * Implements IRewardGuZhongView so the presenter can hand back its result through
 * onRewardGuZhongResult.
 */
class JlclAdFragment : BindingBaseFragment<FJlclAdVideoBinding>(),
    RewardGuZhongPresenter.IRewardGuZhongView {

    /**
     * Each tick adds 100 to currentVideoProgress, matching the 100L passed here, and
     * getMaxProgress sets the target in milliseconds.
     */
    private val countDownTimer: InfiniteTimerUtils by lazy {
        InfiniteTimerUtils(100L)
    }

    private val rewardPresenter: RewardGuZhongPresenter by lazy {
        RewardGuZhongPresenter(this)
    }

    /**
     * Built only when the first reward result arrives.
     */
    private val dialog: GuZhongDialog by lazy {
        GuZhongDialog(context, this)
    }

    var isHome = false

    /**
     * 已领取奖励的视频id，用于防止重复领取
     */
    val rewardSet = mutableSetOf<String>()

    /**
     * Set on every page enter; the timer reads it when the ring fills to decide which id is
     * rewarded.
     */
    var currentContentItem: ContentItem? = null

    /**
     * 当前视频进度
     */
    var currentVideoProgress = 0f

    // 是否播放暂停
    var isPlayPause = false;

    override fun initBinding(inflater: LayoutInflater): FJlclAdVideoBinding =
        FJlclAdVideoBinding.inflate(inflater)


    /**
     * isHome comes from the argument stored by newInstance; the bottom space shows only on the
     * home variant.
     */
    override fun initSuccessView(savedInstanceState: Bundle?) {
        arguments?.run {
            isHome = getBoolean("boolean_value", false)
        }
        binding.spaceBottom.visibility = if (isHome) View.VISIBLE else View.GONE
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // With no activity attached, nothing is wired and no feed is shown.
        val activity = activity ?: return
        countDownTimer.listener =
            object : InfiniteTimerUtils.InfiniteTimerListener {
                override fun onInfiniteTick() {
                    currentVideoProgress += 100
                    binding.mCircleProgress.value = currentVideoProgress
                    // Fills in 100 steps, so progress can pass a target that is not a multiple of
                    // 100; for a target of 12345, it reaches 12400, and the display is set back to
                    // maxValue.
                    if (binding.mCircleProgress.value >= binding.mCircleProgress.maxValue) {
                        countDownTimer.stop()
                        binding.mCircleProgress.value = binding.mCircleProgress.maxValue;
                        binding.layoutGuZhong.visibility = View.INVISIBLE
                        currentContentItem?.run {
                            // add returns false for an id already present, so each item triggers
                            // at most one request.
                            if (rewardSet.add(id)) {
                                requestRewards(this)
                            }
                        }
                    }
                }
            }
        // JLCL is the only provider in the map, so the cast of adProvider below expects a
        // JlclProvider.
        val providers = linkedMapOf(
            Pair(AdProviderType.JLCL.type, 1)

        )
        val adHelperFullVideo = AdHelperFullVideo(
            activity,
            "ad_full_video",
            providers,
            object : FullVideoListener {
                override fun onAdLoaded(typeName: String) {
                    super.onAdLoaded(typeName)
                }

                override fun onAdStartRequest(typeName: String) {
                    super.onAdStartRequest(typeName)
                }

                override fun onAdShow(typeName: String) {
                    super.onAdShow(typeName)
                }

                override fun onAdVideoComplete(typeName: String) {
                    super.onAdVideoComplete(typeName)
                }

                override fun onAdVideoCached(typeName: String) {
                    super.onAdVideoCached(typeName)
                }

                // A single provider failure is the only callback that shows its message to the
                // user; the others only call super.
                override fun onAdFailed(typeName: String, msg: String?) {
                    super.onAdFailed(typeName, msg)
                    showInfo(msg)
                }

                override fun onAdFailedAll(msg: String?) {
                    super.onAdFailedAll(msg)
                }

                override fun onAdClose(typeName: String) {
                    super.onAdClose(typeName)
                }

                override fun onAdClicked(typeName: String) {
                    super.onAdClicked(typeName)
                }

            }
        )
        // The feed is loaded before the control callbacks are attached and before show.
        adHelperFullVideo.load()
        (adHelperFullVideo.adProvider as JlclProvider).control = (object : JlclProvider.AdFullVideoControl {
            override fun onFullVideoPageEnter(contentItem: ContentItem) {
                super.onFullVideoPageEnter(contentItem)
                currentContentItem = contentItem
                // Only eligible items with no earlier reward show the ring; the timer and progress
                // reset here, but counting waits for a resume callback.
                if (isAD(contentItem) && !rewardSet.contains(contentItem.id)) {
                    binding.layoutGuZhong.visibility = View.VISIBLE
                    binding.mCircleProgress.maxValue = getMaxProgress(contentItem)
                    binding.mCircleProgress.setValue(0f, 0)
                    countDownTimer.reset()
                    currentVideoProgress = 0f
                } else {
                    binding.layoutGuZhong.visibility = View.INVISIBLE
                }
            }

            /**
             * 返回本页面
             */
            override fun onFullVideoPageResume(contentItem: ContentItem) {
                super.onFullVideoPageResume(contentItem)
                // Restarts counting when returning to the page, only if the ring is shown and
                // playback was not paused by the user.
                if (isAD(contentItem)) {
                    // 未播放暂停，且倒计时开启
                    if (binding.layoutGuZhong.visibility == View.VISIBLE && !isPlayPause) {
                        countDownTimer.start()
                    }
                }
            }

            override fun onFullVideoPagePause(contentItem: ContentItem) {
                super.onFullVideoPagePause(contentItem)
                // Leaves isPlayPause unchanged, so a later page resume can restart the timer.
                countDownTimer.pause()
            }

            /**
             * 播放视频时
             */
            override fun onFullVideoPlayResume(contentItem: ContentItem) {
                super.onFullVideoPlayResume(contentItem)
                // Cleared before the check so that resumed playback can restart counting.
                isPlayPause = false
                if (isAD(contentItem)) {
                    // 未播放暂停，且倒计时开启
                    if (binding.layoutGuZhong.visibility == View.VISIBLE && !isPlayPause) {
                        countDownTimer.start()
                    }
                }
            }

            override fun onFullVideoPlayPause(contentItem: ContentItem) {
                super.onFullVideoPlayPause(contentItem)
                isPlayPause = true
                countDownTimer.pause()
            }

            override fun onFullVideoComplete(contentItem: ContentItem) {
                super.onFullVideoComplete(contentItem)
                // A video that ends before the target is reached hides the ring with no reward.
                countDownTimer.stop()
                binding.layoutGuZhong.visibility = View.INVISIBLE
            }
        })
        adHelperFullVideo.show(this, R.id.ad_container)
    }

    /*
     * 根据视频时长计算领取奖励所需的播放时长(ms)
     */
    private fun getMaxProgress(item: ContentItem): Float {
        //总时长,单位ms
        val duration = item.videoDuration
        //总秒数
        val second = duration / 1000
        // For example, 95 s gives 60000, 63 s gives 55000, 34 s gives 25000, and 20000 ms gives
        // 16500.
        return when {
            second >= 60 -> {
                if (second - 60 > 5) {
                    60 * 1000f
                } else {
                    55 * 1000f
                }
            }
            second >= 30 -> {
                if (
                    second - 30 > 5
                ) {
                    30 * 1000f
                } else {
                    25 * 1000f
                }
            }
            else -> {
                //总时长减去3.5秒
                (duration - (3500)).toFloat()
            }
        }
    }

    /**
     * 广告是否可以领取奖励
     *
     */
    private fun isAD(contentItem: ContentItem): Boolean {
        // Only material types 2 and 3 can earn a reward; all other types hide the ring.
        return when (contentItem.materialType) {
            2, 3 -> {
                true
            }
            else -> {
                false
            }
        }
    }


    private fun requestRewards(ad: ContentItem) {
        // The id is already in rewardSet when this runs, so a logged-out user who hits the target
        // gets only the message and no later retry for that item.
        if (!UserCache.getLoginState()) {
            showInfo("登陆获取谷种奖励")
            return
        }
        // A call made while a request is still in flight is dropped, and its id stays marked.
        if (rewardPresenter.isLoading) {
            return
        }
        showLoading()
        val req = GlobalReq()
        req.advertId = ad.id
        req.advertType = null
        rewardPresenter.request(req)
    }


    /**
     * Closes the loading view opened in requestRewards and shows the counts value after format2
     * formatting.
     */
    override fun onRewardGuZhongResult(log: GuBaoLog) {
        hideLoading()
        dialog.show(BigDecimalUtils.format2(log.counts).toString())
    }

    /**
     * Returning true makes the base class run lazyLoadData, where the whole feed is set up.
     */
    override fun useLazyLoad(): Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(isHome: Boolean): JlclAdFragment {
            val args = Bundle()
            // This key must match the one read in initSuccessView.
            args.putBoolean("boolean_value", isHome)
            val fragment = JlclAdFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
