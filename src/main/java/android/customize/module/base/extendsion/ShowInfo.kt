package android.customize.module.base.extendsion

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.android.common.utils.toast.ToastUtils

/**
 * Shows a message as a toast; a blank message or the text "null" shows nothing.
 */
fun showInfo(context: Context?, msg: String?) {
    val text = msg?.trim()
    if (text.isNullOrEmpty() || text == "null") {
        return
    }
    ToastUtils.show(context, text)
}

fun showInfo(context: Context?, @StringRes msg: Int) {
    context?.let { showInfo(it, it.getString(msg)) }
}

@JvmName("showInfoIn")
fun Context.showInfo(msg: String?) {
    showInfo(this, msg)
}

@JvmName("showInfoInFragment")
fun Fragment.showInfo(msg: String?) {
    showInfo(context, msg)
}
