/*
 * Builds price text with sizes set by AbsoluteSizeSpan in dip units. The amount is found by
 * scanning for the first digit, and for the two-size style also for the decimal point or the last
 * digit. A null price becomes empty text.
 */
package com.android.common.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

/**
 * Prices drawn in two sizes, e.g. "¥12.50".
 */
public class SpannableUtils {

    /**
     * The yuan sign and the decimals at smallSp, the whole yuan at bigSp.
     */
    public static Spanned humpRmbPrice(CharSequence price, int smallSp, int bigSp) {
        SpannableString text = new SpannableString(price == null ? "" : price);
        String plain = text.toString();
        int start = firstDigit(plain);
        // Math.max keeps the search start at 0 when there is no digit.
        int dot = plain.indexOf('.', Math.max(start, 0));
        // E.g. "¥12.50" gives start 1 and end 3, so "12" is big and "¥" and ".50" are small;
        // "¥12元" has no dot, so end is the last digit plus one, 3.
        int end = dot < 0 ? lastDigit(plain) + 1 : dot;
        // Every character gets the small size, then the whole-yuan digits get a second span with
        // the big size.
        size(text, 0, text.length(), smallSp);
        // Skipped when there is no digit, or when the dot comes before the first digit.
        if (start >= 0 && end > start) {
            size(text, start, end, bigSp);
        }
        return text;
    }

    public static Spanned symbolHumpRmbPrice(String price, int symbolSp, int numberSp) {
        return symbolHumpRmbPrice(price, symbolSp, numberSp, false);
    }

    /**
     * The text before the amount (the yuan sign) at symbolSp, the rest at numberSp, bold if asked.
     */
    public static Spanned symbolHumpRmbPrice(String price, int symbolSp, int numberSp, boolean bold) {
        SpannableString text = new SpannableString(price == null ? "" : price);
        // With no digit, start is 0 and the whole text takes numberSp; for "¥9.90", "¥" takes
        // symbolSp and "9.90" numberSp.
        int start = Math.max(firstDigit(text.toString()), 0);
        size(text, 0, start, symbolSp);
        size(text, start, text.length(), numberSp);
        if (bold) {
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private static void size(SpannableString text, int start, int end, int sp) {
        // An empty range gets no span.
        if (end > start) {
            text.setSpan(new AbsoluteSizeSpan(sp, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static int firstDigit(String text) {
        for (int i = 0; i < text.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits.
            if (Character.isDigit(text.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    private static int lastDigit(String text) {
        for (int i = text.length() - 1; i >= 0; i--) {
            if (Character.isDigit(text.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
