/*
 * Turns a TextView into a line of tappable protocol links. The text is either the caller's own
 * text or the prefix followed by generated keys. Each key is then found in that text and covered
 * by a span built from the info's title, URL and colour.
 */
package com.pellatra.core.common.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes

class ProtocolUtils {
    companion object {

        @JvmStatic
        fun <T : TextView> initProtocol(
            view: T,
            prefix: String?, protocolInfoList: List<ProtocolInfo>,
            @ColorRes color: Int
        ) {
            initProtocol(view, prefix, null, protocolInfoList, color)
        }

        @JvmStatic
        fun <T : TextView> initProtocol(
            view: T,
            prefix: String?, protocolTxt: String?, protocolInfoList: List<ProtocolInfo>,
            @ColorRes color: Int
        ) {
            // Without custom text, the prefix is followed by the joined protocol keys
            val strBuilder: StringBuilder = if (TextUtils.isEmpty(protocolTxt)) {
                StringBuilder(prefix ?: "")
            } else {
                // With custom text the prefix is ignored, and every non-null key has to occur in
                // that text.
                StringBuilder(protocolTxt ?: "")
            }

            if (TextUtils.isEmpty(protocolTxt)) {
                // first() needs a non-empty list. Missing keys are written back into the caller's
                // infos as the title inside 《》.
                var protocolInfo = protocolInfoList.first()
                if (TextUtils.isEmpty(protocolInfo.protocolKey)) {
                    protocolInfo.protocolKey = "《${protocolInfo.title}》"
                }
                strBuilder.append(protocolInfo.protocolKey)
                for (index in 1 until protocolInfoList.size) {
                    protocolInfo = protocolInfoList[index]
                    if (TextUtils.isEmpty(protocolInfo.protocolKey)) {
                        protocolInfo.protocolKey = "《${protocolInfo.title}》"
                    }
                    strBuilder.append("、").append(protocolInfo.protocolKey)
                }
            }
            val spannableString = SpannableStringBuilder(strBuilder)

            protocolInfoList.forEach {
                val key = it.protocolKey
                if (key != null) {
                    // The span goes on the first occurrence of the key, so a repeated key marks
                    // that earlier spot again.
                    spannableString.setSpan(
                        ProtocolClickable(
                            view.context,
                            it.title,
                            it.protocolUrl, color
                        ),
                        strBuilder.indexOf(key),
                        strBuilder.indexOf(key) + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            view.text = spannableString

            // Removes the tap highlight, and the movement method below lets the spans react to
            // taps.
            view.highlightColor =
                Color.TRANSPARENT
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
