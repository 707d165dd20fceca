/*
 * Multiplies and divides doubles through BigDecimal built from each value's decimal string, so 0.1
 * times 3 gives 0.3 rather than 0.30000000000000004.
 */
package cn.sollator.com.kit.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的浮点运算
 */
public class ArithUtils {
    private static final int DEF_DIV_SCALE = 10;

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * @param scale 保留小数位数
     */
    public static double div(double v1, double v2, int scale) {
        // Dividing by zero returns 0 instead of throwing ArithmeticException.
        if (v2 == 0) return 0;
        // Rounds half up at scale places; for example, div(2, 3, 2) gives 0.67.
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
