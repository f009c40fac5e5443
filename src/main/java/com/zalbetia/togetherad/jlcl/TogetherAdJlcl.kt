/*
 * Registers this ad network with TogetherAd under the given provider type, merges an optional
 * alias-to-id map into a shared map, and starts the SDK through ADManage, logging the init result.
 * Registration and map merging happen before the SDK init call and do not depend on its outcome.
 */
package com.zalbetia.togetherad.jlcl

import android.content.Context
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.entity.AdProviderEntity
import com.zalbetia.togetherad.core.utils.loge
import com.zalbetia.togetherad.core.utils.logi
import com.zalbetia.togetherad.jlcl.provider.JlclProvider
import com.superad.ad_lib.ADInitListener
import com.superad.ad_lib.ADManage

object TogetherAdJlcl {

    /**
     * Shared across all init calls. An entry from a later call replaces an earlier one with the
     * same key.
     */
    var idMapJLCL = mutableMapOf<String, String>()

    fun init(context: Context, adProviderType: String, adAppId: String) = init(context, adProviderType, adAppId, null, null)

    fun init(context: Context, adProviderType: String, adAppId: String, providerClassPath: String? = null) = init(context, adProviderType, adAppId, null, providerClassPath)

    fun init(context: Context, adProviderType: String, adAppId: String, idMap: MutableMap<String, String>? = null) = init(context, adProviderType, adAppId, idMap, null)

    fun init(
        context: Context,
        adProviderType: String,
        appId: String,
        idMap: MutableMap<String, String>? = null,
        providerClassPath: String? = null
    ) {
        TogetherAd.addProvider(
            AdProviderEntity(
                adProviderType,
                if (providerClassPath.isNullOrEmpty()) JlclProvider::class.java.name else providerClassPath
            )
        )
        if (null != idMap) {
            idMapJLCL.putAll(idMap)
        }
        //初始化
        ADManage().initSDK(context, appId, object : ADInitListener {
            override fun onSuccess() {
                "$adProviderType: 初始化成功".logi()
            }

            override fun onError(code: Int, message: String) {
                "$adProviderType: 初始化失败 = $code -> $message".loge()
            }
        })
    }

}
