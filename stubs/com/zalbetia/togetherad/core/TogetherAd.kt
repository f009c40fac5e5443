// Stand-in for the TogetherAd core: a registry of ad providers by type, from which the helpers take theirs.
package com.zalbetia.togetherad.core

import com.zalbetia.togetherad.core.entity.AdProviderEntity
import com.zalbetia.togetherad.core.provider.BaseAdProvider

object TogetherAd {

    private val mProviders = LinkedHashMap<String, AdProviderEntity>()

    fun addProvider(adProviderEntity: AdProviderEntity) {
        mProviders[adProviderEntity.providerType] = adProviderEntity
    }

    /**
     * The first type of the ratio map with a weight above 0 whose provider was added, with a new
     * instance of that provider; null when none was added.
     */
    internal fun findProvider(ratioMap: Map<String, Int>): Pair<String, BaseAdProvider>? {
        for ((type, ratio) in ratioMap) {
            val entity = mProviders[type]
            if (ratio > 0 && entity != null) {
                val provider = Class.forName(entity.classPath).getDeclaredConstructor().newInstance()
                return type to provider as BaseAdProvider
            }
        }
        return null
    }
}
