// Stand-in for the TogetherAd core: the listener of a native ad list request, with the callbacks every ad request has.
package com.zalbetia.togetherad.core.listener

interface NativeListener : BaseListener
