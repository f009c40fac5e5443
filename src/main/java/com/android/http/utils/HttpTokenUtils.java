/*
 * Reads, writes and removes the token through SPUtils under one fixed key, using the context from
 * UIUtils; RetrofitHelper reads it on every request to set the header.
 */
package com.android.http.utils;

import com.android.common.utils.SPUtils;
import com.android.common.utils.UIUtils;

/**
 * The login token that every request carries; kept across starts.
 */
public class HttpTokenUtils {

    private static final String TOKEN = "http_token";

    public static String getToken() {
        return SPUtils.getString(UIUtils.getContext(), TOKEN);
    }

    public static void saveToken(String token) {
        SPUtils.setString(UIUtils.getContext(), TOKEN, token);
    }

    public static void clearToken() {
        SPUtils.removeValue(UIUtils.getContext(), TOKEN);
    }
}
