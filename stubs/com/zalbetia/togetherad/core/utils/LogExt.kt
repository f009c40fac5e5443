// Stand-in for the TogetherAd core's log helpers.
package com.zalbetia.togetherad.core.utils

import android.util.Log

fun String.logi(tag: String = "TogetherAd") {
    Log.i(tag, this)
}

fun String.loge(tag: String = "TogetherAd") {
    Log.e(tag, this)
}
