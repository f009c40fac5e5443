/*
 * Renders the account header and service menu of the store app and routes taps on them to other
 * screens. refresh() repaints avatar, name, level and the seller-only fans count and store icon
 * purely from UserCache and StoreCache. Presenters fetch store info, user info and the direct
 * member count and call back through the view interfaces this class implements; those callbacks
 * write the caches or the views and then repaint. Repaints are triggered by first lazy load, by
 * becoming visible, by onResume while the user-visible hint is set, and by login-change and
 * account-upgrade bus events.
 */
package net.lanroto.app.store.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer

import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.utils.StringFormatUtils
import com.android.common.utils.glide.GlideHelper
import com.gyf.immersionbar.ImmersionBar
import com.pellatra.core.common.base.BindingBaseFragment
import com.pellatra.core.common.bus.LiveEventBusHelper
import com.pellatra.core.common.customer.service.PlatformCustomerServiceInfoActivity
import com.pellatra.core.common.favorite.FavoriteActivity
import com.pellatra.core.common.message.MessageCenterActivity
import com.pellatra.core.common.setting.SettingActivity
import com.pellatra.core.common.share.UserShareActivity
import com.pellatra.core.common.user.UserCache
import com.pellatra.core.common.utils.GlideOptionUtils
import com.pellatra.core.common.wallet.WeGoodMoneyActivity

import company.business.api.store.GetMyStoreInfoPresenter
import company.business.api.store.IStoreInfoView
import company.business.api.user.info.CurrentUserInfoV2Presenter
import company.business.api.user.info.IUserInfoView
import company.business.api.user.location.UserDirectMemberCountPresenter
import company.business.base.bean.StoreInfo
import company.business.base.bean.User

import android.customize.module.base.arouter.ARouterUtils

import net.lanroto.app.store.R
import net.lanroto.app.store.cache.StoreCache
import net.lanroto.app.store.databinding.FServiceCenterBinding
import net.lanroto.app.store.device.management.DeviceManagementActivity
import net.lanroto.app.store.optimizations.VoiceOptimizationsActivity
import net.lanroto.app.store.poster.StorePosterActivity
import net.lanroto.app.store.store.manage.StoreListManageActivity
import net.lanroto.app.store.wallet.StoreWalletActivity

class ServiceCenterFragment :
    BindingBaseFragment<FServiceCenterBinding>(),
    IStoreInfoView, IUserInfoView, UserDirectMemberCountPresenter.IDirectMemberCount {

    companion object {
        /**
         * The fragment gets an empty Bundle, so arguments is non-null even though nothing is
         * stored in it.
         */
        fun newInstance(): ServiceCenterFragment {
            val args = Bundle()
            val fragment = ServiceCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returning true opts into the base class's lazy loading; first-time setup lives in
     * lazyLoadData, and initSuccessView is left empty.
     */
    override fun useLazyLoad(): Boolean {
        return true
    }

    override fun initBinding(inflater: LayoutInflater): FServiceCenterBinding {
        return FServiceCenterBinding.inflate(inflater)
    }

    /**
     * Both observers are bound to this fragment as owner. A login change repaints and re-requests
     * the member count, but does not call refreshSellerInfo. An upgrade refetches user info, and
     * onUserInfo then saves, repaints and requests store info.
     */
    private fun initBus() {
        LiveEventBusHelper.registerLoginChange(this, Observer<Boolean> {
            refresh()
            requestDirectTeam()
        })
        LiveEventBusHelper.registerAccountUpgrade(this, Observer<Boolean> {
            CurrentUserInfoV2Presenter(this).request()
        })
    }

    /**
     * Lazy, so ImmersionBar.with(this) is only built on first use, from initBar.
     */
    private val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }
    /**
     * reset() runs first so each call reapplies the transparent status bar with dark font and the
     * white navigation bar from scratch.
     */
    private fun initBar() = immersionBar.reset()
        .statusBarView(R.id.service_status_bar).statusBarColor(R.color.transparent).statusBarDarkFont(true)
        .navigationBarColor(R.color.white).init()

    override fun lazyLoadData() {
        super.lazyLoadData()
        initBar()
        // initBus is called only here, so the bus observers are registered on the first-load path
        // only.
        initBus()
        refresh()
        refreshSellerInfo()
        requestDirectTeam()
    }

    override fun lazyLoadUserVisible(isVisibleToUser: Boolean) {
        super.lazyLoadUserVisible(isVisibleToUser)
        // Same refresh work as lazyLoadData, minus bus registration, each time the page turns
        // visible.
        if (isVisibleToUser) {
            initBar()
            refresh()
            refreshSellerInfo()
            requestDirectTeam()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the fetches when the fragment resumes while not marked visible to the user.
        if (userVisibleHint) {
            refresh()
            refreshSellerInfo()
            requestDirectTeam()
        }
    }

    /**
     * Reads caches only and makes no request. Example: a seller shows StoreCache's store name; a
     * non-seller with an empty nickname shows the user name passed through formatMobileStr.
     */
    private fun refresh() {
        val isLogin = UserCache.getLoginState()
        if (isLogin) {
            GlideHelper.displayImage(context, UserCache.getHeadUrl(), binding.personalAvatar, GlideOptionUtils.getCircleUserOption())
            var showName = UserCache.getNickname()
            // user type 2 shows the store name and the seller menu
            if (UserCache.USER_TYPE_SELLER != UserCache.getUserType()) {
                if (TextUtils.isEmpty(showName)) {
                    showName = StringFormatUtils.formatMobileStr(UserCache.getUserName())
                }
            } else {
                showName = StoreCache.getStoreName()
            }
            binding.personalLevel.text = UserCache.getLevelName()
            binding.personalLevel.visibility = View.VISIBLE
            binding.toLogin.visibility = View.GONE
            binding.personalName.visibility = View.VISIBLE
            binding.personalName.text = showName
            // The seller check is repeated here because it drives the menu, not only the name.
            if (UserCache.USER_TYPE_SELLER == UserCache.getUserType()) {
                showSellerMenu()
            } else {
                hideSellerMenu()
            }
        } else {
            // Logged-out state: default avatar, cleared texts, login prompt shown, and seller
            // counts reset through hideSellerMenu.
            binding.personalAvatar.setImageResource(R.drawable.default_avatar)
            binding.personalName.text = null
            binding.personalLevel.text = null
            binding.personalLevel.visibility = View.GONE
            binding.toLogin.visibility = View.VISIBLE
            binding.personalName.visibility = View.GONE
            hideSellerMenu()
        }
    }

    override fun onUserInfo(user: User) {
        // The cache is written before refresh() so the repaint reads the new user;
        // refreshSellerInfo follows because the user type may now be seller.
        UserCache.saveUserCache(user)
        refresh()
        refreshSellerInfo()
    }

    /**
     * Failures leave the views showing whatever the caches held.
     */
    override fun onUserInfoErr(msg: String) {}

    private fun hideSellerMenu() {
        // Both counts become "0", including the member count set by onDirectMemberCount.
        binding.storeFansCount.text = "0"
        binding.storeMemberCount.text = "0"
        binding.scStoreManagement.setImageResource(R.drawable.img_p_no_store)
    }

    /**
     * Only the fans count is set here; the member count is written solely by onDirectMemberCount.
     */
    private fun showSellerMenu() {
        binding.storeFansCount.text = StoreCache.getFansCount().toString()
        binding.scStoreManagement.setImageResource(R.drawable.img_p_hava_store)
    }

    private fun refreshSellerInfo() {
        // Store info is requested only for seller-type users; others never reach onStoreInfo.
        if (UserCache.getUserType() == UserCache.USER_TYPE_SELLER) {
            GetMyStoreInfoPresenter(this).request()
        }
    }

    override fun onStoreInfo(store: StoreInfo) {
        // Saved before refresh() so the store name and fans count read the new values; the bus
        // post with true happens first.
        StoreCache.save(store)
        LiveEventBusHelper.postBusinessService(true)
        refresh()
    }

    override fun onStoreInfoErr(msg: String) {}

    override fun initViewClick() {
        super.initViewClick()
        // Avatar, name and login prompt share one handler, choosing the user-info route or the
        // login route by login state.
        setOnclickNoRepeat(binding.personalAvatar, binding.personalName, binding.toLogin) {
            if (UserCache.getLoginState()) {
                ARouterUtils.navigation("/CoreComment/userInfo")
            } else {
                ARouterUtils.navigation("/StoreClient/login")
            }
        }
        // These three entries open without any login check.
        setOnclickNoRepeat(binding.scContactUs, binding.personalSetting, binding.personalCheckVoice) { view ->
            when (view.id) {
                R.id.sc_contact_us -> {
                    activity?.also {
                        startActivity(Intent(it, PlatformCustomerServiceInfoActivity::class.java))
                    }
                }
                R.id.personalSetting -> {
                    activity?.also {
                        startActivity(Intent(it, SettingActivity::class.java))
                    }
                }
                R.id.personalCheckVoice -> {
                    activity?.also {
                        startActivity(Intent(it, VoiceOptimizationsActivity::class.java))
                    }
                }
            }
        }
        setOnclickNoRepeat(binding.scStoreManagement, binding.scPoster) { view ->
            if (!UserCache.notLogin() && MenuSwitch.checkStoreState(context)) {
                when (view.id) {
                    R.id.sc_poster -> {
                        activity?.also {
                            startActivity(Intent(it, StorePosterActivity::class.java))
                        }
                    }
                    R.id.sc_store_management -> {
                        activity?.also {
                            startActivity(Intent(it, StoreListManageActivity::class.java))
                        }
                    }
                }
            }
        }
        setOnclickNoRepeat(binding.scWallet, binding.scPersonalShare, binding.personalMessage, binding.scCollection, binding.scDeviceManagement, binding.personalWgMoney) { view ->
            if (UserCache.notLogin()) return@setOnclickNoRepeat
            when (view.id) {
                R.id.sc_wallet -> {
                    activity?.also {
                        startActivity(Intent(it, StoreWalletActivity::class.java))
                    }
                }
                R.id.sc_personal_share -> {
                    activity?.also {
                        startActivity(Intent(it, UserShareActivity::class.java))
                    }
                }
                R.id.personalMessage -> {
                    activity?.also {
                        startActivity(Intent(it, MessageCenterActivity::class.java))
                    }
                }
                R.id.personalWgMoney -> {
                    activity?.also {
                        startActivity(Intent(it, WeGoodMoneyActivity::class.java))
                    }
                }
                R.id.sc_collection -> {
                    activity?.also {
                        startActivity(Intent(it, FavoriteActivity::class.java))
                    }
                }
                R.id.sc_device_management -> {
                    activity?.also {
                        startActivity(Intent(it, DeviceManagementActivity::class.java))
                    }
                }
                else -> {}
            }
        }
    }

    private fun requestDirectTeam() {
        // Same seller-only gate as refreshSellerInfo; non-sellers keep the "0" set by
        // hideSellerMenu.
        if (UserCache.getUserType() == UserCache.USER_TYPE_SELLER) {
            UserDirectMemberCountPresenter(this).request()
        }
    }

    override fun onDirectMemberCount(count: Int) {
        // Written straight to the view and not cached, so it persists across refresh() for sellers
        // until the next response or a hideSellerMenu reset.
        binding.storeMemberCount.text = count.toString()
    }

    override fun initSuccessView(savedInstanceState: Bundle?) {}

}
