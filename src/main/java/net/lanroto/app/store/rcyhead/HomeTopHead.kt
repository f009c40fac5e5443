/*
 * Builds the home screen's top header, showing the user's avatar according to login state and
 * handling taps on search, avatar and QR scan. initView calls changeLogin once, and changeLogin
 * can be called again later to refresh the avatar. Avatar and scan taps stop early when
 * UserCache.notLogin() is true. A scan tap first asks for camera permission and only opens the
 * scanner if it is granted. The host places the header through the view property.
 */
package net.lanroto.app.store.rcyhead

import android.content.Intent
import android.customize.module.base.arouter.ARouterUtils
import android.customize.module.base.binding.BindingBaseCommon
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.android.common.PermissionRequest
import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.utils.UIUtils
import com.android.common.utils.glide.GlideHelper
import com.android.common.utils.toast.ToastUtils
import com.pellatra.core.common.activity.QRCodeScanActivity
import com.pellatra.core.common.user.UserCache
import com.pellatra.core.common.user.UserInfoActivity
import com.pellatra.core.common.utils.GlideOptionUtils
import net.lanroto.app.store.R
import net.lanroto.app.store.databinding.HeadHomeTopBinding

class HomeTopHead(val mContext: FragmentActivity, lifecycleOwner: LifecycleOwner?) : BindingBaseCommon<HeadHomeTopBinding>(mContext, lifecycleOwner) {

    override fun initBinding(): HeadHomeTopBinding {
        return HeadHomeTopBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        super.initView()
        changeLogin()
    }

    /**
     * When logged in, this loads the cached head URL as a circle into headLogin. Otherwise it sets
     * the default avatar, which also replaces any picture loaded during an earlier login.
     */
    fun changeLogin() {
        if (UserCache.getLoginState()) {
            GlideHelper.displayImage(context, UserCache.getHeadUrl(), binding.headLogin,
                    GlideOptionUtils.getCircleUserOption())
        } else {
            binding.headLogin.setImageResource(R.drawable.default_avatar)
        }
    }

    override fun initViewClick() {
        super.initViewClick()

        // Search opens by route rather than by class, passing search_type 2 in the bundle.
        setOnclickNoRepeat(binding.headSearch) {
            val bundle = Bundle()
            bundle.putInt("search_type", 2)
            ARouterUtils.navigation("/CoreComment/search", bundle)
        }

        // One listener serves both views and branches on the id of the view that was tapped.
        setOnclickNoRepeat(binding.qrScan, binding.headLogin) {
            if (UserCache.notLogin()) return@setOnclickNoRepeat
            when (it.id) {
                R.id.head_login -> {
                    context.startActivity(Intent(context, UserInfoActivity::class.java))
                }
                R.id.qr_scan -> {
                    PermissionRequest.getInstance().requestCameraPermission(context, object : PermissionRequest.PermissionCallback {
                        override fun onSuccessful() {
                            // Starts the scanner from mContext, the host activity, so any result
                            // goes to that activity and not to this header.
                            UIUtils.openActivityForResult(mContext, QRCodeScanActivity::class.java)
                        }

                        override fun onFailure() {
                            // If permission is denied, only a toast is shown and the scanner is
                            // not opened.
                            ToastUtils.showToast(context, "请打开此应用的摄像头权限")
                        }
                    })
                }
            }

        }
    }

    /**
     * Exposes the inflated root so the host can add this header to its own layout.
     */
    val view: View
        get() = binding.root
}
