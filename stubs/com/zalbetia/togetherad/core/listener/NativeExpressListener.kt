// Stand-in for the TogetherAd core: native express ad callbacks.
package com.zalbetia.togetherad.core.listener

interface NativeExpressListener : BaseListener
