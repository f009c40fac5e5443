package com.android.common.extendsion

import android.view.View

private var lastClickTime = 0L

/**
 * One click listener for all the views that ignores a click coming less than interval ms after
 * the last one it let through (a double tap opens a screen once).
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                onClick(it)
            }
        }
    }
}
