// Stand-in for the TogetherAd core: banner ad callbacks.
package com.zalbetia.togetherad.core.listener

interface BannerListener : BaseListener
