/*
 * Shows a vertically paged list of native ad items and turns a tap on an ad into a reward request.
 * initSuccessView reads the home flag, styles the status bar and builds the pager and adapter,
 * then creates the ad helper and asks it for a first batch. onAdLoaded appends each ad to the
 * adapter, and reaching the last page asks for more. Lifecycle and hide/show callbacks pause or
 * resume the adapter through playChange. A tapped ad must pass a login check and a loading guard
 * before the presenter is called, and the presenter's result opens the dialog.
 */
package com.pellatra.core.common.ad

import android.customize.module.base.extendsion.showInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.utils.ArrayUtils
import com.android.common.utils.BigDecimalUtils
import com.android.common.utils.ResUtils
import com.android.common.utils.recycler.layout.manager.RcyPagerLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zalbetia.togetherad.core.helper.AdHelperNativePro
import com.zalbetia.togetherad.core.listener.NativeListener
import com.pellatra.core.common.R
import com.pellatra.core.common.base.BindingBaseFragment
import com.pellatra.core.common.bean.ItemAd
import com.pellatra.core.common.databinding.ActivityVideoPageListBinding
import com.pellatra.core.common.user.UserCache
import com.qq.e.ads.nativ.NativeUnifiedADData
import company.business.api.packag.team.bean.GuBaoLog
import company.business.api.packag.team.gubao.RewardGuZhongPresenter
import company.business.base.bean.GlobalReq

/**
 * Acts both as the ad helper's listener and as the reward presenter's view, so both report back
 * into this fragment.
 */
class AdVideoPlayFragment :
    BindingBaseFragment<ActivityVideoPageListBinding>(),
    NativeListener, RewardGuZhongPresenter.IRewardGuZhongView {
    private val immersionBar by lazy {
        ImmersionBar.with(this)
    }

    /**
     * Built on first use, which is the first reward result, so context is read at that moment.
     */
    private val dialog: GuZhongDialog by lazy {
        GuZhongDialog(context, this)
    }
    private val rewardPresenter by lazy { RewardGuZhongPresenter(this) }

    /**
     * Stays null if there was no activity during setup; every use goes through ?., so no ad
     * request is made in that case.
     */
    var adHelperNativePro: AdHelperNativePro? = null
    var isHome = false

    override fun initBinding(inflater: LayoutInflater): ActivityVideoPageListBinding {
        return ActivityVideoPageListBinding.inflate(inflater)
    }

    override fun initSuccessView(savedInstanceState: Bundle?) {
        // The flag is set by newInstance under the same key; without arguments it is false.
        isHome = arguments?.getBoolean("boolean_value", false) ?: false
        // On the home screen the back button is hidden but keeps its space, because INVISIBLE is
        // used rather than GONE.
        binding.back.visibility = if (isHome) View.INVISIBLE else View.VISIBLE
        changeImmBar()
        initRecycler()
        //广告获取
        adHelperNativePro = activity?.let {
            // Only the GDT provider is listed, keyed by its type string.
            val adMap = linkedMapOf(AdProviderType.GDT.type to 1)
            AdHelperNativePro(
                it,
                "ad_native_immersive_video_recyclerview",
                adMap,
                2
            )
        }
        // Asks for the first batch; later batches come from the last-page check and from the retry
        // in onAdLoaded.
        adHelperNativePro?.getList(this)
    }

    override fun initViewClick() {
        super.initViewClick()
        setOnclickNoRepeat(binding.back, binding.videoSearch) {
            when (it.id) {
                R.id.back -> {
                    activity?.finish()
                }
                R.id.video_search -> {

                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        playChange(hidden)
        if(!hidden){
            // When shown again, the bar is reset as for position 0, which gives light status-bar
            // text.
            changeImmBar(0)
        }
    }

    /**
     * The font turns dark, with 0.2 alpha, only for a non-zero position; both calls in this class
     * pass 0, so the font stays light.
     */
    private fun changeImmBar(position: Int = 0) {
        immersionBar.reset().statusBarView(R.id.video_bar_view)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(position != 0, 0.2f).init()
    }

    private fun initRecycler() {
        context?.let {
            // The pager manager reports page init, release and selection; type-1 items go to
            // play(), and type-2 items start their ad's own video.
            val layoutManager = RcyPagerLayoutManager(it)
            layoutManager.setOnViewPagerListener(object : RcyPagerLayoutManager.OnViewPagerListener {
                override fun onInitComplete() {
                    val item = mAdapter.getItem(0) as ItemAd?
                    if (item?.type == 1) {
                        play()
                    }
                }

                override fun onPageRelease(isNext: Boolean, position: Int) {
                    val item = mAdapter.getItem(position) as ItemAd?
                    if (item?.type == 1) {
                        // The value passed is 0 when leaving forward and 1 when leaving backward,
                        // not the page position.
                        releaseVideo(if (isNext) 0 else 1)
                    }
                }

                override fun onPageSelected(curPosition: Int, isBottom: Boolean) {
                    // Recorded on the adapter before the item is handled, so the adapter knows
                    // which page is visible.
                    mAdapter.curPosition = curPosition
                    val item = mAdapter.getItem(curPosition) as ItemAd?
                    when (item?.type) {
                        1 -> {
                            play()
                        }
                        2 -> {
                            item.ad?.startVideo()
                        }
                    }
                    // Reaching the last page asks for another batch, which onAdLoaded appends.
                    if (isBottom) {
                        adHelperNativePro?.getList(this@AdVideoPlayFragment)
                    }
                }
            })
            binding.brushStoreVp.layoutManager = layoutManager

            // On home, the info block gets a bottom margin from the x60 dimension; otherwise -1 is
            // passed.
            mAdapter.infoBottomMargin = if (isHome) ResUtils.dimenPx(R.dimen.x60) else -1
            binding.brushStoreVp.adapter = mAdapter
        }
    }

    private val mAdapter: VideoAdapter by lazy {
        // Only type-2 items, which wrap a NativeUnifiedADData, lead to a reward request; other
        // types and null items do nothing.
        VideoAdapter {
            when(it?.type){
                2 -> { //广告类型
                    it.ad?.let { ad -> requestRewards(ad) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        playChange(false)
    }

    override fun onPause() {
        super.onPause()
        playChange(true)
    }

    /**
     * Pausing runs at once, while resuming is posted on the pager view to run 100 ms later.
     */
    private fun playChange(pause: Boolean) {
        if (pause) {
            mAdapter.pause()
        } else {
            binding.brushStoreVp.postDelayed({
                mAdapter.resume()
            }, 100L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release what it holds when the fragment is destroyed.
        mAdapter.destroy()
    }


    private fun play() {

    }


    private fun releaseVideo(position: Int) {

    }

    /**
     * 请求成功
     */
    override fun onAdLoaded(
        providerType: String,
        adList: List<Any>
    ) {
        val list = ArrayUtils.castList(adList, NativeUnifiedADData::class.java)
        if (!list.isNullOrEmpty()) {
            // Each ad becomes an ItemAd of type 2, the type the pager and the click handler treat
            // as an ad.
            list.forEach { ad ->
                mAdapter.addData(ItemAd(2, ad as NativeUnifiedADData))
            }
            // If the adapter holds at most one item after appending, another batch is requested
            // 3000 ms later. For example, one ad loaded into an empty list triggers this retry,
            // but two ads do not.
            if (mAdapter.data.size <= 1) {
                binding.brushStoreVp.postDelayed(
                    { adHelperNativePro?.getList(this) },
                    3000
                )
            }
        }
    }

    /**
     * 请求失败
     */
    override fun onAdFailed(
        providerType: String,
        failedMsg: String?
    ) {

    }

    /**
     * 一组请求失败
     *
     * @param failedMsg
     */
    override fun onAdFailedAll(failedMsg: String?) {

    }

    override fun onAdStartRequest(providerType: String) {

    }

    /**
     * 请求谷种奖励
     */
    fun requestRewards(item: NativeUnifiedADData) {
        // A logged-out user gets a hint and no request.
        if (!UserCache.getLoginState()) {
            showInfo("登陆获取谷种奖励")
            return
        }

        // While a request is in flight, further taps return here, so at most one request runs at a
        // time.
        if (rewardPresenter.isLoading()) {
            //防止重复点击
            return
        }
        showLoading()

        val req = GlobalReq().apply {
            // The ad id is the request_id entry of the ad's extra info, or null if absent; a
            // non-String value there would throw on the cast.
            advertId = item.extraInfo["request_id"] as String?
            advertType = null
        }
        rewardPresenter.request(req)
    }

    /**
     * Ends the loading started in requestRewards and shows log.counts, passed through format2, in
     * the dialog.
     */
    override fun onRewardGuZhongResult(log: GuBaoLog) {
        hideLoading()
        dialog.show(BigDecimalUtils.format2(log.counts).toString())
    }

    companion object {
        @JvmStatic
        fun newInstance(isHome: Boolean): AdVideoPlayFragment {
            // Stores the home flag under the key initSuccessView reads.
            val bundle = Bundle()
            bundle.putBoolean("boolean_value", isHome)
            return AdVideoPlayFragment().apply {
                arguments = bundle
            }
        }
    }
}
