package com.android.common.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SplitUtils {

    /**
     * The non-empty parts of the text between the separators; none for an empty text.
     */
    public static String[] split(String text, String separator) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            for (String part : text.split(java.util.regex.Pattern.quote(separator))) {
                if (!TextUtils.isEmpty(part)) {
                    parts.add(part);
                }
            }
        }
        return parts.toArray(new String[0]);
    }
}
