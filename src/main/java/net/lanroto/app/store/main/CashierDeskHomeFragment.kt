/*
 * Home screen fragment: it inserts three header views (top bar, menu and banner) into its layout,
 * then fetches ads, index messages and today's income through presenters that report back through
 * this fragment's view-interface callbacks. Pull-to-refresh, login and store-collection events,
 * becoming visible and resuming all trigger new income requests. Banner and menu playback follows
 * visibility, pause and scroll offset. Every access to a head after initViews is null-safe, so a
 * callback that arrives before the heads exist does nothing.
 */
package net.lanroto.app.store.main

import android.customize.module.base.extendsion.showInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import com.android.common.utils.UIUtils
import com.gyf.immersionbar.ImmersionBar
import com.pellatra.core.common.base.BindingBaseFragment
import com.pellatra.core.common.bus.LiveEventBusHelper
import com.pellatra.core.common.user.UserCache

import company.business.api.common.app.ad.AppAdPresenter
import company.business.api.common.app.ad.IADView
import company.business.api.common.bean.AppAdvertManagement
import company.business.api.common.bean.IndexMessage
import company.business.api.common.message.IndexMsgPresenter
import company.business.api.store.bean.TodayIncome
import company.business.api.store.income.CurrentUserSubStoreTodayIncomePresenter
import company.business.api.store.income.ITodayIncome
import company.business.api.store.income.TodayIncomePresenter
import company.business.api.user.bean.UserVerify
import company.business.api.user.certification.IVerifyStateView

import java.math.BigDecimal

import net.lanroto.app.store.R
import net.lanroto.app.store.databinding.FCashierDeskHomeBinding
import net.lanroto.app.store.rcyhead.HomeBannerHead
import net.lanroto.app.store.rcyhead.HomeMenuHead
import net.lanroto.app.store.rcyhead.HomeTopHead

/**
 * 首页
 */
class CashierDeskHomeFragment : BindingBaseFragment<FCashierDeskHomeBinding>(), IVerifyStateView, IADView, ITodayIncome,
        IndexMsgPresenter.IIndexMessageView {

    companion object {
        @JvmStatic
        fun newInstance(): CashierDeskHomeFragment {
            // The arguments Bundle is empty and nothing in this class reads it.
            val args = Bundle()
            val fragment = CashierDeskHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until initViews runs, and stays null if the fragment had no activity at that
     * point.
     */
    var mBannerHead: HomeBannerHead? = null
    private var mHomeTopHead: HomeTopHead? = null
    private var mMenuHead: HomeMenuHead? = null
    /**
     * Lazy, so ImmersionBar.with(this) first runs when initBar is first called.
     */
    private val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    override fun initBinding(inflater: LayoutInflater): FCashierDeskHomeBinding = FCashierDeskHomeBinding.inflate(inflater)

    override fun initSuccessView(savedInstanceState: Bundle?) {
        binding.apply {
            refreshLayout.setColorSchemeResources(R.color.app_important_color, R.color.colorPrimary, R.color.colorPrimaryDark)
            // Only onAd sets isRefreshing to false, so the spinner stops only when the ad request
            // answers.
            refreshLayout.setOnRefreshListener {
                requestAd()
                requestMsg()
                frequentRequest()
            }
        }
        initViews()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        initBar()
        // On a login change, refresh zeroes both incomes if the user is logged out.
        // frequentRequest then sends no request while logged out, so the zeros stay.
        LiveEventBusHelper.registerLoginChange(this, Observer {
            refresh()
            frequentRequest()
        })
        LiveEventBusHelper.registerStoreCollectionChange(this, Observer {
            frequentRequest()
        })

        requestAd()
        requestMsg()
    }

    override fun lazyLoadUserVisible(isVisibleToUser: Boolean) {
        super.lazyLoadUserVisible(isVisibleToUser)
        // Both heads are told about hiding as well as showing, so playback stops when the page is
        // hidden.
        mBannerHead?.playChange(isVisibleToUser)
        mMenuHead?.playChange(isVisibleToUser)
        if (isVisibleToUser) {
            mHomeTopHead?.changeLogin()
            initBar()
            frequentRequest()
        }
    }

    private fun initBar() {
        mHomeTopHead?.apply {
            // titleBarMarginTop gives the top head a top margin so it sits below the status bar.
            // This is skipped while mHomeTopHead is null.
            immersionBar.titleBarMarginTop(view).statusBarDarkFont(false).navigationBarColor(R.color.white).init()
        }
    }

    private fun initViews() {
        // With no activity, no head is created and every later head call does nothing.
        val fragmentActivity = activity ?: return
        mHomeTopHead = HomeTopHead(fragmentActivity, this)
        // The head's view is cast to LinearLayout, so any other view type throws
        // ClassCastException here.
        val viewTop: LinearLayout = mHomeTopHead!!.view as LinearLayout
        val viewTopParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2Px(48))
        viewTopParams.gravity = Gravity.CENTER_VERTICAL
        viewTop.layoutParams = viewTopParams
        // Index 0 places the 48dp top bar above every child already in contentLayout.
        binding.contentLayout.addView(viewTop, 0)

        mMenuHead = HomeMenuHead(fragmentActivity, this, null)
        mBannerHead = HomeBannerHead(fragmentActivity, this)
        // The menu goes in at index 0 and the banner at index 1, so the menu sits above the banner
        // and both sit above the container's existing children.
        mMenuHead?.apply {
            binding.scrollViewContainer.addView(this.view, 0)
        }
        mBannerHead?.apply {
            binding.scrollViewContainer.addView(this.view, 1)
        }

        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            mBannerHead?.dealPlay(scrollY)
            mMenuHead?.dealPlay(scrollY)
        }
    }

    override fun onResume() {
        super.onResume()
        // The userVisibleHint check keeps a resumed but hidden tab from starting playback or
        // income requests.
        if (userVisibleHint) {
            mBannerHead?.playChange(true)
            mMenuHead?.playChange(true)
            mHomeTopHead?.changeLogin()
            frequentRequest()
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback stops on every pause, whether or not the page is visible.
        mBannerHead?.playChange(false)
        mMenuHead?.playChange(false)
    }

    /**
     * 广告管理
     */
    private fun requestAd() {
        val bean = AppAdvertManagement()
        bean.advertType = 1
        // A new presenter is created for each request and calls onAd on this fragment.
        AppAdPresenter(this).request(bean)
    }

    override fun onAd(ads: List<AppAdvertManagement>) {
        binding.refreshLayout.isRefreshing = false
        mBannerHead?.refreshBanner(ads)
    }

    override fun onVerifyState(verifyState: UserVerify, tag: String) {
        // The tag is ignored and every verify result goes to the menu head.
        mMenuHead?.dealVerify(verifyState)
    }

    override fun onVerifyStateFail(msg: String) {
        showInfo(msg)
    }

    private fun requestMsg() {
        IndexMsgPresenter(this).request()
    }

    override fun onIndexMessage(messages: List<IndexMessage>) {
        mMenuHead?.refresh(messages)
    }

    private fun refresh() {
        mHomeTopHead?.changeLogin()
        if (!UserCache.getLoginState()) {
            mMenuHead?.setStoreTodayIncome(BigDecimal.ZERO)
            mMenuHead?.setSubStoreTodayIncome(BigDecimal.ZERO)
        }
    }

    //频繁刷新
    private fun frequentRequest() {
        // Each call below checks login itself, so this method is safe to call while logged out and
        // then sends nothing.
        requestStoreTodayIncome()
        requestSubStoreTodayIncome()
    }

    private fun requestSubStoreTodayIncome() {
        if (UserCache.getLoginState()) {
            CurrentUserSubStoreTodayIncomePresenter(this).request()
        }
    }

    private fun requestStoreTodayIncome() {
        // Store income is fetched only for a logged-in seller. Other user types keep whatever
        // store value the menu already shows.
        if (UserCache.getLoginState() && UserCache.getUserType() == UserCache.USER_TYPE_SELLER) {
            TodayIncomePresenter(this).request()
        }
    }

    override fun onTodayIncome(todayIncome: TodayIncome, tag: String) {
        // The tag is matched against the simple class name. For example, the tag
        // "TodayIncomePresenter" updates store income, and any other tag updates sub-store income.
        if (TodayIncomePresenter::class.java.simpleName == tag) {
            mMenuHead?.setStoreTodayIncome(todayIncome.totalFee)
        } else {
            mMenuHead?.setSubStoreTodayIncome(todayIncome.totalFee)
        }
    }

    override fun onTodayIncomeFail(msg: String, tag: String) {
        // On failure the matching total is set to zero, so an old value is not left showing.
        if (TodayIncomePresenter::class.java.simpleName == tag) {
            mMenuHead?.setStoreTodayIncome(BigDecimal.ZERO)
        } else {
            mMenuHead?.setSubStoreTodayIncome(BigDecimal.ZERO)
        }
    }

    override fun useLazyLoad() = true
}
