/*
 * Masks a bank card number for display by replacing its middle characters with asterisks, leaving
 * the first four and the last three visible. The transformation wraps the source and computes each
 * character when it is read, so the view always sees the current text.
 */
package com.android.common.text.method

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskBankCardTransformationMethod : PasswordTransformationMethod() {

    companion object {
        /**
         * One shared instance, created on the first call to getInstance and returned on every
         * later call.
         */
        private var sInstance: AsteriskBankCardTransformationMethod? = null

        @JvmStatic
        fun getInstance(): AsteriskBankCardTransformationMethod? {
            if (sInstance != null) {
                return sInstance
            }
            sInstance = AsteriskBankCardTransformationMethod()
            return sInstance
        }
    }

    override fun getTransformation(
        source: CharSequence,
        view: View
    ): CharSequence {
        return BankCardCharSequence(source)
    }

    class BankCardCharSequence(val mSource: CharSequence) : CharSequence {
        override val length: Int
            get() = mSource.length

        override fun get(index: Int): Char {
            // With 16 characters, indices 4 through 12 become '*', so indices 0–3 and 13–15 show.
            // Any input shorter than 12 is shown entirely as asterisks.
            return if (mSource.length < 12 || (index >= 4 && index <= mSource.length - 4)) {//12为了防止用户输入过短银行卡，导致不是星号显示
                '*'
            } else {
                mSource[index]
            }
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // Masks each index against the full source, so a slice keeps the same visible and
            // hidden positions it has in the whole number.
            return String(CharArray(endIndex - startIndex) { get(startIndex + it) })
        }
    }
}
