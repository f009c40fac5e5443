package com.android.common.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StringFormatUtils {

    /**
     * A phone number with its middle four digits hidden, e.g. "13800000001" gives "138****0001";
     * anything shorter than 11 characters is returned as it is.
     */
    public static String formatMobileStr(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * The string resource with the value in its place (%1$s), e.g. "¥%1$s" and "9.90" give "¥9.90".
     */
    public static String xmlStrFormat(String value, @StringRes int format) {
        return ResUtils.string(format).replace("%1$s", value == null ? "" : value).replace("%s", value == null ? "" : value);
    }

    /**
     * The same text, with the value drawn in the colour.
     */
    public static CharSequence xmlStrFormat(String value, @StringRes int format, @ColorRes int color) {
        String text = xmlStrFormat(value, format);
        SpannableString spannable = new SpannableString(text);
        if (!TextUtils.isEmpty(value)) {
            int start = text.indexOf(value);
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(ResUtils.color(color)), start, start + value.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Whether the text is a date as yyyy-MM-dd (an ID card's end date, for instance).
     */
    public static boolean isValidDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(date);
            ParsePosition position = new ParsePosition(0);
            format.parse(date, position);
            return position.getIndex() == date.length();
        } catch (ParseException e) {
            return false;
        }
    }
}
