/*
 * Shows a paged carousel of advertisement images and opens the matching ad when a page is tapped.
 * refreshBanner copies the ads into a list in the same order as the image URLs it hands to the
 * banner, so a clicked position indexes that list directly. playChange starts or stops auto-play,
 * and dealPlay calls it from a scroll offset supplied by the host, with the playing flag recording
 * the current state.
 */
package net.lanroto.app.store.rcyhead

import android.content.Context
import android.customize.module.base.binding.BindingBaseCommon
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.android.common.utils.UIUtils
import com.pellatra.core.common.ad.ADType
import com.pellatra.core.common.utils.GlideOptionUtils
import com.pellatra.core.common.utils.YouthBannerUtils
import com.youth.banner.listener.OnBannerListener
import company.business.api.common.bean.AppAdvertManagement
import net.lanroto.app.store.databinding.RcyHeadBannerBinding

class HomeBannerHead(val mContext: Context, lifecycleOwner: LifecycleOwner?) : BindingBaseCommon<RcyHeadBannerBinding>(mContext, lifecycleOwner), OnBannerListener {
    /**
     * Kept in the same order as the loaded image URLs; OnBannerClick relies on that shared
     * indexing to find the tapped ad.
     */
    private val mBannerData: ArrayList<AppAdvertManagement> = ArrayList()
    private var playing = false

    val view: View get() = binding.root

    override fun initBinding(): RcyHeadBannerBinding = RcyHeadBannerBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        super.initView()
        binding.banner312.setPageMargin(UIUtils.dp2Px(12))
        binding.banner312.setOnBannerListener(this)
    }

    /**
     * Passing null clears the stored ads and hands an empty URL list to the loader, so no ad from
     * an earlier call stays clickable.
     */
    fun refreshBanner(ads: List<AppAdvertManagement>?) {
        mBannerData.clear()
        if (ads != null) {
            mBannerData.addAll(ads)
        }
        val  imgUrls = ArrayList<String>()
        mBannerData.forEach {
            imgUrls.add(it.photoUrl)
        }
        YouthBannerUtils.loadBanner(binding.banner312, imgUrls, true, GlideOptionUtils.getRoundOption(UIUtils.dp2Px(10)))
    }

    override fun OnBannerClick(position: Int) {
        if (mBannerData.isNotEmpty() && mBannerData.size > position) {
            ADType.onAdLink(mContext, mBannerData[position])
        }
    }

    fun playChange(play: Boolean) {
        playing = play
        if (playing) {
            binding.banner312.startAutoPlay()
        } else {
            binding.banner312.stopAutoPlay()
        }
    }

    /**
     * Stops auto-play once the offset reaches the header's bottom edge and restarts it when the
     * offset is back at or above it; with bottom 400, offset 450 stops and offset 300 restarts.
     * The playing flag keeps each change from being repeated on every scroll event.
     */
    fun dealPlay(offset: Int) {
        if (playing && offset >= view.bottom) {
            playChange(play = false)
        } else if (!playing && offset <= view.bottom) {
            playChange(play = true)
        }
    }
}
