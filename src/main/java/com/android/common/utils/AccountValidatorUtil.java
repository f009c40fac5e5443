/*
 * Tells whether text looks like an email address; null or empty text never does.
 */
package com.android.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class AccountValidatorUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
