package com.android.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommonUtils {

    /**
     * A distance in metres as read out: "850m" below a kilometre, else "1.2km".
     */
    public static String formatDistance(int metres) {
        if (metres < 1000) {
            return metres + "m";
        }
        return new BigDecimal(metres).divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "km";
    }
}
