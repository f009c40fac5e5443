/*
 * Sets up the KT shop SDK with layout texts, colours and the user's current login state, and sends
 * the SDK's login event to the app's login route. It also answers the SDK's reward video requests
 * with the app's own AdHelperReward, passing each ad event back through the SDK callback. The
 * companion keeps two shared fields. initialized gates setMallUserId, so user id changes reach the
 * SDK only after initBloomMall has run. destroy() releases the current ad helper and clears that
 * flag.
 */
package net.lanroto.app.store.partner

import android.content.Context
import android.customize.module.base.arouter.ARouterUtils
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.zalbetia.togetherad.core.helper.AdHelperReward
import com.zalbetia.togetherad.core.listener.RewardListener
import com.pellatra.core.common.AppConfig
import com.pellatra.core.common.ad.AdProviderType
import com.pellatra.core.common.user.UserCache
import com.shop.kt.KTOpenSDK
import com.shop.kt.KTProxyManager
import com.shop.kt.bean.KtConfig
import com.shop.kt.bean.KtLayoutInfo

import kotlin.jvm.JvmStatic
import java.lang.ref.WeakReference

class BloomMallUtils {

    companion object {
        @JvmField
        var adHelperReward: AdHelperReward? = null

        @JvmField
        var initialized = false

        fun preInit(context: Context) {
            KTOpenSDK.getInstance().preInit(context)
        }

        fun initBloomMall(c: FragmentActivity) {
            val ktLayoutInfo = KtLayoutInfo()
            ktLayoutInfo.showTips = true//控制 顶部说明文字是否显示
            ktLayoutInfo.type = 2
            ktLayoutInfo.buyText = "下单省"
            ktLayoutInfo.commerceText = "带货赚"
            ktLayoutInfo.tipBuyText = "优惠券"
            ktLayoutInfo.tipCommerceText = "返现"

            // A logged-in user passes their id with ratio 1.0. A logged-out user passes null and
            // 0.0, matching setMallUserId, which uses 0.0 for an empty id and 1.0 otherwise.
            val ktConfig = KtConfig.Builder()
                .appId("YOUR_KT_APP_ID")//Open Sdk 提供的AppId
                .userId(if (UserCache.getLoginState()) UserCache.getUserId().toString() else null)//当前app用户的userId(未登录传null)
                .promotionRatio(if (UserCache.getLoginState()) 1.0f else 0.0f)//登录：比例为1.0，未登录：传0.0
                .wxAppId("YOUR_WX_APP_ID")//在Open平台注册的appId
                .mainColor("#FA2C19")
                .fitColor("#FF6900")
                .ktLayoutInfo(ktLayoutInfo)
                .build()
            KTOpenSDK.getInstance().init(c, ktConfig, object : KTOpenSDK.KtListener {
                override fun onEvent(context: Context?, event: String, s: String?) {
                    // Only "login_event" is handled. Every other SDK event is ignored.
                    if ("login_event" == event) {
                        //跳转到登录界面
                        ARouterUtils.navigation(AppConfig.getLoginPath())
                    }
                }
            })
            initialized = true
            val rewardVideoAdProxy = KTProxyManager.getRewardVideoAdProxy()
            // Held weakly so the proxy listener, which can outlive this call, does not keep the
            // activity alive.
            val activityRef = WeakReference(c)

            // 使用App内置的广告源展示激励视频，并把广告事件回调给SDK
            rewardVideoAdProxy.setAdShowListener(object : KTProxyManager.RewardVideoListener {
                override fun showRewardVideoAd(
                    unitId: String,
                    callback: KTProxyManager.RewardVideoCallback?
                ) {
                    val activity = activityRef.get()
                    // If the activity is gone, finishing or destroyed, the request fails at once
                    // with "onError" and code -1, so the SDK still gets an answer.
                    if (activity == null || activity.isFinishing || activity.isDestroyed) {
                        callback?.let { it.showAdCallBack(unitId, "onError", -1, null) }
                        return
                    }
                    // The helper is built and loaded on the UI thread. The previous helper is
                    // destroyed first, so only the newest request's helper stays referenced.
                    activity.runOnUiThread {
                        adHelperReward?.destroy()
                        adHelperReward = null
                        // GDT is the only entry in the provider map, with value 1, under the
                        // "ad_reward" key.
                        adHelperReward = AdHelperReward(
                            activity, "ad_reward",
                            linkedMapOf(AdProviderType.GDT.type to 1),
                            object : RewardListener {
                                override fun onAdLoaded(providerType: String) {
                                    callback?.let { it.showAdCallBack(unitId, "onAdLoad") }
                                    // The ad is shown as soon as loading succeeds, so one request
                                    // plays one video with no further SDK call.
                                    adHelperReward?.show()
                                }

                                override fun onAdClicked(providerType: String) {
                                    callback?.let { it.showAdCallBack(unitId, "onAdClick") }
                                }

                                override fun onAdShow(providerType: String) {
                                    callback?.let { it.showAdCallBack(unitId, "onAdShow") }
                                }

                                override fun onAdVideoComplete(providerType: String) {
                                    callback?.let { it.showAdCallBack(unitId, "onVideoComplete") }
                                }

                                override fun onAdVideoCached(providerType: String) {
                                    callback?.let {
                                        it.showAdCallBack(
                                            unitId,
                                            "onVideoCached"
                                        )
                                    }
                                }

                                override fun onAdRewardVerify(providerType: String) {
                                    // Reward verification is reported to the SDK as "onReward".
                                    callback?.let { it.showAdCallBack(unitId, "onReward") }
                                }

                                override fun onAdClose(providerType: String) {
                                    callback?.let { it.showAdCallBack(unitId, "onAdClose") }
                                }

                                override fun onAdFailedAll(failedMsg: String?) {
                                    // Failure of all providers reports code -1. A single provider
                                    // failure below reports -2. Both pass along the failure
                                    // message.
                                    callback?.let { it.showAdCallBack(unitId, "onError", -1, failedMsg) }
                                }

                                override fun onAdFailed(providerType: String, failedMsg: String?) {
                                    callback?.let { it.showAdCallBack(unitId, "onError", -2, failedMsg) }
                                }

                            })
                        // Loading starts the chain. Showing happens later in onAdLoaded.
                        adHelperReward?.load()
                    }

                }
            })
        }

        @JvmStatic
        fun setMallUserId(userId: String?) {
            // Any exception from the SDK is printed and swallowed, so callers never see a failure.
            try {
                if (initialized) {
                    // TextUtils.equals treats two nulls as equal, so repeating the same id, or
                    // null again, makes no SDK call. For example, an id of "" gives ratio 0.0.
                    if (!TextUtils.equals(KTOpenSDK.getInstance().userId, userId)) {
                        KTOpenSDK.getInstance()
                            .setUserId(userId, if (TextUtils.isEmpty(userId)) 0.0f else 1.0f)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun destroy() {
            // After this, setMallUserId is ignored until initBloomMall runs again.
            adHelperReward?.destroy()
            adHelperReward = null
            initialized = false
        }
    }

}
