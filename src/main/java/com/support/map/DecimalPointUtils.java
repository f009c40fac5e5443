package com.support.map;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Keeps a coordinate to a number of decimal places.
 */
public class DecimalPointUtils {

    public static double parse(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
