/*
 * Runs the startup screen in a fixed order: the protocol dialog until it is agreed, then the phone
 * permission request, then SDK setup and a splash ad, and finally home. Home can be opened by the
 * ad ending or failing, by a 10-second fallback timer, or on resume after an ad click took the
 * user away. adClick and isAdClickPause carry the ad-click state across the listener and lifecycle
 * callbacks. openHome clears the handler so the timer cannot fire after navigation.
 */
package net.lanroto.app.store

import android.customize.module.base.arouter.ARouterUtils
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.android.common.PermissionRequest
import com.android.common.utils.AppStatusManager
import com.android.common.utils.SPUtils
import com.android.tools.share.ShareSDKUtils
import com.gyf.immersionbar.BarHide
import com.zalbetia.togetherad.core.helper.AdHelperSplash
import com.zalbetia.togetherad.core.listener.SplashListener
import com.pellatra.core.common.AppConfig
import com.pellatra.core.common.ad.AdProviderType
import com.pellatra.core.common.base.BindingBaseActivity
import com.pellatra.core.common.protocol.ProtocolDialog
import com.pellatra.core.common.user.UserCache
import com.tencent.bugly.crashreport.CrashReport

import net.lanroto.app.store.base.BaseApplication
import net.lanroto.app.store.databinding.ActivitySplashBinding

class SplashActivity : BindingBaseActivity<ActivitySplashBinding>() {

    /**
     * Set only by the ad click callback, and onPause reads it to tell an ad-driven pause from any
     * other pause.
     */
    private var adClick = false
    /**
     * While true, the fallback timer and the end of the ad no longer open home, and onResume does
     * it instead.
     */
    private var isAdClickPause = false

    /**
     * The no-argument Handler binds to the Looper of the thread creating the activity, so the
     * delayed fallback runs on that thread.
     */
    private val handler = Handler()

    override fun initBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(LayoutInflater.from(this))

    override fun beforeCreateView() {
        AppStatusManager.getInstance().setAppStatus(2)
    }

    override fun initSuccessView(savedInstanceState: Bundle?) {
        hideToolBar()
        // A cached user id of -1 is not reported, so crash reports only carry an id other than -1.
        if (UserCache.getUserId() != -1L) {
            CrashReport.setUserId(UserCache.getUserId().toString())
        }
        initProtocol()
    }

    private fun initProtocol() {
        val isAgree = SPUtils.getBoolean(this, "agree_protocol", false)
        // The agreement is stored before continuing, so the dialog is only shown until it has been
        // accepted once.
        if (!isAgree) {
            ProtocolDialog(this, object : ProtocolDialog.IProtocolDialog {
                override fun agreeProtocol() {
                    SPUtils.setBoolean(this@SplashActivity, "agree_protocol", true)
                    requestPermission()
                }
            }).show()
        } else {
            requestPermission()
        }
    }

    private fun requestPermission() {
        // Both outcomes continue the same way, so refusing the permission does not block startup.
        PermissionRequest.getInstance().requestPhonePermission(this, object : PermissionRequest.PermissionCallback {
            override fun onSuccessful() {
                initAfterProtocolSuccess()
            }

            override fun onFailure() {
                initAfterProtocolSuccess()
            }
        })
    }

    private fun initAfterProtocolSuccess() {
        // This is a fallback of 10 * 1000 = 10,000 ms that opens home if the ad never ends, unless
        // an ad click has paused the screen.
        handler.postDelayed(object :Runnable{
            override fun run() {
                if (!isAdClickPause) {
                    openHome()
                }
            }
        }, 10 * 1000L)

        // This cast throws ClassCastException if the manifest's application class is not a
        // BaseApplication.
        val application = application as BaseApplication
        application.initBDMap()
        application.initUmeng()
        application.initAdService()
        ShareSDKUtils.getInstance().submitPolicyGrantResultOk()
        showBackgroundAd()
    }

    override fun initImmersionBar(
        @ColorRes statusBarColor: Int,
        @ColorRes navigationBarColor: Int,
        darkFont: Boolean,
        imageBar: Boolean,
        @DrawableRes image: Int
    ) {
        // The parameters are ignored, and the splash is always full screen with the bars hidden.
        immersionBar.fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun onPause() {
        super.onPause()
        // A pause that comes from anything other than an ad click leaves the flag unchanged.
        if (adClick) {
            isAdClickPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        // When the user comes back from the clicked ad, this goes home, since the skipped timer
        // and ad end did not.
        if (isAdClickPause) {
            openHome()
        }
    }

    /**
     * Returning true consumes every key, including back, so keys cannot leave the splash screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = true

    private fun showBackgroundAd() {
        AdHelperSplash.show(
            this,
            "ad_splash",
            linkedMapOf(AdProviderType.GDT.type to 1),
            binding.adLayout,
            object : SplashListener {
                override fun onAdClicked(providerType: String) {
                    adClick = true
                }

                override fun onAdDismissed(providerType: String) {
                    overAdShow()
                }

                // A failed ad goes home the same way a dismissed one does, so startup always
                // continues past the ad.
                override fun onAdFailedAll(failedMsg: String?) {
                    overAdShow()
                }

            })
    }

    private fun overAdShow() {
        // The ad container is hidden before any navigation, including when home is deferred to
        // onResume.
        binding.adLayout.visibility = View.GONE
        if (!this.isAdClickPause) {
            openHome()
        }
    }


    private fun openHome() {
        // Removing every pending message stops the 10-second fallback from calling openHome again
        // after navigation.
        handler.removeCallbacksAndMessages(null)
        ARouterUtils.navigation(AppConfig.getHomePath())
        finish()
        // The fade is applied to the transition from this finished screen to the home screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
