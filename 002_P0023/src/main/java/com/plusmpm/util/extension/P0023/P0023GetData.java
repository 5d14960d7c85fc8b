package com.plusmpm.util.extension.P0023;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class P0023GetData {

    /**
     * Rounds half up to the given number of decimal places, taking the value as its decimal text,
     * so 2.675 becomes 2.68.
     */
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
