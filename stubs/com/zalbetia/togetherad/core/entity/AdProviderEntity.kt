// Stand-in for the TogetherAd core: an ad provider type and the class that serves it.
package com.zalbetia.togetherad.core.entity

data class AdProviderEntity(val providerType: String, val classPath: String)
