/*
 * Shows every character of a password as an asterisk instead of the inherited dot. The wrapper
 * takes its length from the source, so the view lays out the right number of characters and the
 * real text is never exposed.
 */
package com.android.common.text.method

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    companion object {
        private var sInstance: AsteriskPasswordTransformationMethod? = null

        @JvmStatic
        fun getInstance(): AsteriskPasswordTransformationMethod? {
            if (sInstance != null) {
                return sInstance
            }
            sInstance = AsteriskPasswordTransformationMethod()
            return sInstance
        }
    }

    override fun getTransformation(
        source: CharSequence,
        view: View
    ): CharSequence {
        return PasswordCharSequence(source)
    }

    class PasswordCharSequence(val mSource: CharSequence) : CharSequence {
        override val length: Int
            get() = mSource.length

        override fun get(index: Int): Char {
            return '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // Wraps the source slice again, so sub-sequences stay fully masked and keep the
            // slice's length.
            return PasswordCharSequence(mSource.subSequence(startIndex, endIndex))
        }
    }
}
