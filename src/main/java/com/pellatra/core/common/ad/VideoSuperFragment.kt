/*
 * Hosts two tabs, an ad video page and a playlet page, in a view pager that cannot be swiped, and
 * builds them only on the first lazy load. The isHome flag read from the arguments hides the back
 * button and is passed on to both child pages. Visibility changes and back presses are forwarded
 * to the playlet page when it is the current tab. The status bar is restyled each time the
 * fragment becomes visible.
 */
package com.pellatra.core.common.ad

import android.customize.module.base.adapter.BindingBaseFragmentPageAdapter
import android.customize.module.base.binding.BindingBaseModuleFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.android.common.extendsion.setOnclickNoRepeat
import com.gyf.immersionbar.ImmersionBar
import com.pellatra.core.common.R
import com.pellatra.core.common.base.BindingBaseFragment
import com.pellatra.core.common.databinding.FVideoSuperBinding
import com.pellatra.core.common.partner.PlayletFragment

class VideoSuperFragment : BindingBaseFragment<FVideoSuperBinding>() {

    /**
     * Assigned only in lazyLoadData; lazyLoadUserVisible and onBackPressed both index it by the
     * current tab, so they depend on that load having run first.
     */
    lateinit var fragments: MutableList<BindingBaseModuleFragment<out ViewBinding>>

    private var isHome = false
    override fun useLazyLoad(): Boolean {
        return true
    }

    override fun initBinding(inflater: LayoutInflater): FVideoSuperBinding {
        return FVideoSuperBinding.inflate(inflater)

    }

    override fun initSuccessView(savedInstanceState: Bundle?) {
        // newInstance stores the flag under this key; without arguments the fragment acts as a
        // non-home page with a visible back button.
        isHome = arguments?.getBoolean("boolean_value") ?: false
        binding.back.visibility = if (isHome) View.INVISIBLE else View.VISIBLE
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        changeImmBar()
        fragments = mutableListOf(
            JlclAdFragment.newInstance(isHome),
            PlayletFragment.newInstance(isHome)
        )
        // Swiping is disabled, so tabs change only through slideTabLayout; the titles match the
        // fragment list by position.
        binding.viewPager.setNoScroll(true)
        binding.viewPager.setAdapter(
            BindingBaseFragmentPageAdapter(
                childFragmentManager,
                fragments,
                arrayListOf("视频", "小剧场")
            )
        )
        binding.slideTabLayout.setViewPager(binding.viewPager)
    }

    override fun lazyLoadUserVisible(isVisibleToUser: Boolean) {
        super.lazyLoadUserVisible(isVisibleToUser)
        isVisibleToUser.let {
            if (it) {
                changeImmBar()
            }
        }
        // The playlet page receives the inverted visibility, so true is passed when this fragment
        // is hidden.
        when (val fragment = fragments[binding.viewPager.currentItem]) {
            is PlayletFragment -> {
                fragment.playChange(!isVisibleToUser)
            }
        }
    }

    private fun changeImmBar() {
        // reset returns the bar to its defaults before the transparent bar with light font is
        // applied again.
        immersionBar.reset().statusBarView(R.id.video_bar_view)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initViewClick() {
        super.initViewClick()
        setOnclickNoRepeat(binding.back, binding.videoSearch) {
            when (it.id) {
                R.id.back -> {
                    // The back button first lets the current tab handle back, and the activity is
                    // finished only if that tab declines.
                    if (onBackPressed().not()) {
                        activity?.finish()
                    }
                }
                R.id.video_search -> {
                }
            }
        }
    }

    private val immersionBar by lazy { ImmersionBar.with(this) }

    /**
     * Returns true when the back press was consumed, which only the playlet tab can do; with the
     * ad tab current it returns false.
     */
    fun onBackPressed(): Boolean {
        when (val fragment = fragments[binding.viewPager.currentItem]) {
            is PlayletFragment -> {
                return fragment.onBackPressed()
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(isHome: Boolean): VideoSuperFragment {
            val args = Bundle()
            args.putBoolean("boolean_value", isHome)
            val fragment = VideoSuperFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
