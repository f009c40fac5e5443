/*
 * Writes messages to the Android log under one fixed tag, at verbose, info or error level;
 * String.valueOf turns a null message into "null".
 */
package com.android.common.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "app";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
