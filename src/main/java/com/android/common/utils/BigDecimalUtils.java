/*
 * Static helpers for money-style BigDecimal arithmetic. Each operation first rejects null
 * operands, or empty ones for strings, with IllegalArgumentException, then delegates to
 * BigDecimal. The rounding helpers fix results to DEF_SCALE decimals with a chosen mode. The
 * format methods round a value through a US-locale DecimalFormat pattern and parse the text back
 * into a BigDecimal, so the result's scale follows the pattern. cent2CNY combines these, turning
 * an integer number of cents into a formatted yuan value.
 */
package com.android.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * big decimal utils
 */

public class BigDecimalUtils {
    /**
     * 默认操作精度
     */
    public static final int DEF_SCALE = 2;
    /**
     * PATTERN_1 keeps up to six decimals and drops trailing zeros. PRICE_PATTERN always shows at
     * least two and at most six, e.g. 1.5 gives 1.50 and 1.2345678 gives 1.234568.
     */
    public static final String PATTERN_1 = "#.######";
    public static final String PRICE_PATTERN = "#.00####";

    /**
     * 比较
     *
     * @param v1
     * @param v2
     * @return 大于返回1，等于0，小于-1
     */
    public static int compareTo(BigDecimal v1, BigDecimal v2) {
        checkNULL(v1, v2);
        // BigDecimal.compareTo ignores scale, so 2.0 and 2.00 are equal, and it returns exactly
        // -1, 0 or 1, which the three boolean helpers below test for.
        return v1.compareTo(v2);
    }

    /**
     * 比较 v1 > v2
     */
    public static boolean V1GreaterThanV2(BigDecimal v1, BigDecimal v2) {
        return compareTo(v1, v2) == 1;
    }


    /**
     * 比较 v1 < v2
     */
    public static boolean V1LessThanV2(BigDecimal v1, BigDecimal v2) {
        return compareTo(v1, v2) == -1;
    }


    /**
     * 比较 v1 == v2
     */
    public static boolean V1EqualToV2(BigDecimal v1, BigDecimal v2) {
        return compareTo(v1, v2) == 0;
    }

    /**
     * 加法
     *
     * @param v1
     * @param v2
     * @return
     */
    public static BigDecimal add(BigDecimal v1, BigDecimal v2) {
        checkNULL(v1, v2);
        return v1.add(v2);
    }

    /**
     * 加法运算
     *
     * @param v1
     * @param v2
     */
    public static BigDecimal addFormat2(BigDecimal v1, BigDecimal v2) {
        checkNULL(v1, v2);
        // The sum goes through format2, so trailing zeros are removed and at most six decimals
        // stay: 0.1 + 0.2000000 gives 0.3.
        return format2(v1.add(v2));
    }

    /**
     * 减法(v1 - v2)
     *
     * @param v1
     * @param v2
     * @return
     */
    public static BigDecimal sub(BigDecimal v1, BigDecimal v2) {
        checkNULL(v1, v2);
        return v1.subtract(v2);
    }

    /**
     * 减法运算并格式化
     *
     * @param v1
     * @param v2
     * @return
     */
    public static BigDecimal subFormat2(BigDecimal v1, BigDecimal v2) {
        checkNULL(v1, v2);
        return format2(v1.subtract(v2));
    }

    /**
     * 乘法
     *
     * @param v1
     * @param v2
     * @return
     */
    public static BigDecimal multiply(BigDecimal v1, BigDecimal v2) {
        checkNULL(v1, v2);
        // No rounding: the result's scale is the sum of the operand scales, e.g. 1.25 × 0.8 =
        // 1.000.
        return v1.multiply(v2);
    }

    /**
     * 乘法运算 并指定操作精度
     *
     * @param v1
     * @param v2
     * @param scale        精度
     * @param roundingMode 模式
     * @return
     */
    public static BigDecimal multiply(BigDecimal v1, BigDecimal v2, int scale, int roundingMode) {
        checkNULL(v1, v2);
        // The exact product is rounded, e.g. 1.25 × 0.85 = 1.0625 becomes 1.06 at scale 2 with
        // ROUND_HALF_UP.
        return v1.multiply(v2).setScale(scale, roundingMode);
    }

    public static BigDecimal multiply(String price, String discount) {
        // Empty strings are rejected here; non-numeric text still fails in the BigDecimal
        // constructor with NumberFormatException.
        checkNULL(price, discount);
        return multiply(new BigDecimal(price), new BigDecimal(discount));
    }

    /**
     * 除法运算
     *
     * @param v1
     * @param v2
     * @param scale        精度
     * @param roundingMode
     * @return
     */
    public static BigDecimal divide(BigDecimal v1, BigDecimal v2, int scale, int roundingMode) {
        checkNULL(v1, v2);
        // A zero divisor makes BigDecimal throw ArithmeticException; otherwise the quotient has
        // exactly scale decimals.
        return v1.divide(v2, scale, roundingMode);
    }


    public static BigDecimal divideRoundDown(BigDecimal v1, BigDecimal v2) {
        // Truncates toward zero at two decimals: 10 / 3 gives 3.33 and -10 / 3 gives -3.33.
        return divide(v1, v2, DEF_SCALE, BigDecimal.ROUND_DOWN);
    }

    /**
     * 将小数点后的值保留等于 scale 位,并使用 roundingMode 策略
     *
     * @param v
     * @param scale
     * @param roundingMode
     * @return
     */
    public static BigDecimal round(BigDecimal v, int scale, int roundingMode) {
        checkNULL(v);
        checkScale(scale);
        // setScale can also widen: 2.5 at scale 2 becomes 2.50 with no rounding.
        return v.setScale(scale, roundingMode);
    }


    public static BigDecimal RoundHalfUp(BigDecimal v) {
        // 2.345 becomes 2.35 here, while RoundHalfDown below gives 2.34; the two differ only on an
        // exact half.
        return round(v, DEF_SCALE, BigDecimal.ROUND_HALF_UP);
    }


    public static BigDecimal RoundHalfDown(BigDecimal v) {
        return round(v, DEF_SCALE, BigDecimal.ROUND_HALF_DOWN);
    }


    public static BigDecimal RoundDown(BigDecimal v) {
        // ROUND_DOWN truncates toward zero (2.349 to 2.34, -2.349 to -2.34); ROUND_UP below moves
        // away from zero (2.341 to 2.35).
        return round(v, DEF_SCALE, BigDecimal.ROUND_DOWN);
    }

    public static BigDecimal RoundUp(BigDecimal v) {
        return round(v, DEF_SCALE, BigDecimal.ROUND_UP);
    }


    /****************************** check *********************************************/

    public static void checkNULL(BigDecimal v) {
        if (v == null) {
            throw new IllegalArgumentException("数值不能为null");
        }
    }

    public static void checkNULL(BigDecimal v1, BigDecimal v2) {
        if (v1 == null || v2 == null) {
            throw new IllegalArgumentException("数值不能为null");
        }
    }

    public static void checkNULL(String v1, String v2) {
        // Unlike the BigDecimal overloads, this also rejects empty strings, since
        // TextUtils.isEmpty is true for both null and zero length.
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            throw new IllegalArgumentException("数值不能为null");
        }
    }

    public static void checkScale(int scale) {
        // Zero is accepted and means no decimals.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
    }

    /**
     * 格式化为 #.00+
     */
    public static BigDecimal format(BigDecimal value) {
        return format(value, PRICE_PATTERN);
    }

    /**
     * 格式化到小数点后6位
     */
    public static BigDecimal format2(BigDecimal value) {
        return format(value, "#.######");
    }


    /**
     * 格式化
     * <p>
     * # 表示1个数字
     * 0 表示1个数字，如果此位为空，则使用0替代
     * . 小数点 不会自动补0
     * , 分隔位数
     *
     * @param value
     * @param pattern 表格式如下：
     * @return
     */
    public static BigDecimal format(BigDecimal value, String pattern) {
        try {
            // The US symbols fix the decimal separator to a dot, so new BigDecimal can parse the
            // text back. DecimalFormat rounds half-even, so 1.2345675 at six decimals gives
            // 1.234568. A '#' integer part turns 0.5 into .50, which BigDecimal still reads as
            // 0.50.
            DecimalFormat df = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
            String result = df.format(value);
            return new BigDecimal(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null value, returns the input unchanged.
            return value;
        }
    }

    public static BigDecimal formatDiscount(BigDecimal discount) {
        try {
            // Keeps at most two decimals and drops trailing zeros, e.g. 0.856 gives 0.86 and 0.80
            // gives 0.8; unlike format, a failure returns null.
            DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
            String result = df.format(discount);
            return new BigDecimal(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static BigDecimal cent2CNY(int price) {
        // BigDecimal.valueOf(0.01) goes through Double.toString and yields exactly 0.01, so 1999
        // cents gives 19.99. PRICE_PATTERN keeps two decimals, so 100 cents gives 1.00.
        return format(multiply(BigDecimal.valueOf(price), BigDecimal.valueOf(0.01)));
    }

}
