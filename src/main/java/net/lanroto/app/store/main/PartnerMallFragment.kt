/*
 * Hosts an embedded mall KtFragment in frame_layout_mall. On lazy load and each time the page
 * becomes visible, it restyles the system bars to white with dark status-bar icons and passes
 * BloomMallUtils the current user id, or null when logged out.
 */
package net.lanroto.app.store.main

import android.os.Bundle
import android.view.LayoutInflater

import com.gyf.immersionbar.ImmersionBar
import com.pellatra.core.common.base.BindingBaseFragment
import com.pellatra.core.common.user.UserCache
import com.shop.kt.KtFragment

import net.lanroto.app.store.R
import net.lanroto.app.store.databinding.FPartnerMallBinding
import net.lanroto.app.store.partner.BloomMallUtils

/**
 * 合伙商城
 */
class PartnerMallFragment : BindingBaseFragment<FPartnerMallBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): PartnerMallFragment {
            val args = Bundle()
            val fragment = PartnerMallFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    override fun initBinding(inflater: LayoutInflater): FPartnerMallBinding = FPartnerMallBinding.inflate(inflater)

    override fun initSuccessView(savedInstanceState: Bundle?) {
        if (isAdded) {
            // replace drops any earlier child in the container. commitNowAllowingStateLoss applies
            // the change at once and does not throw if the state was already saved.
            childFragmentManager.beginTransaction().replace(R.id.frame_layout_mall, KtFragment.newInstance(true, true, true, false))
                .commitNowAllowingStateLoss()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        changeBar()
        setMallUser()
    }

    override fun lazyLoadUserVisible(isVisibleToUser: Boolean) {
        super.lazyLoadUserVisible(isVisibleToUser)
        if (isVisibleToUser) {
            changeBar()
            setMallUser()
        }
    }

    private fun changeBar() {
        // reset() clears options set earlier on this bar before the white, dark-font style is
        // applied.
        immersionBar.reset().statusBarView(R.id.status_bar).statusBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init()
    }

    private fun setMallUser() {
        // Sent again on every show, so a login or logout that happened while the page was hidden
        // is picked up.
        BloomMallUtils.setMallUserId(if (UserCache.getLoginState()) UserCache.getUserId().toString() else null)
    }

    override fun useLazyLoad() = true
}
