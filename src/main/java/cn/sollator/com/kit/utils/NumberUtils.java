/*
 * Builds DecimalFormat instances with US symbols, so output uses '.' and ',' whatever the device
 * locale. It also parses strings to numbers leniently and returns 0 on failure.
 */
package cn.sollator.com.kit.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字解析与格式化
 */
public class NumberUtils {
    /** 一位小数 */
    public static final String DF_1 = "0.0";
    /** 两位小数 */
    public static final String DF_2 = "0.00";
    /** 整数，千位符 */
    public static final String DF_4 = "#,##0";
    /** 最多两位小数，千位符 */
    public static final String DF_9 = "#,##0.##";

    public static DecimalFormat getDecimalFormat(String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
    }

    public static boolean isNumeric(String str) {
        // Accepts an optional minus sign followed by decimal digits only; decimals, spaces and a
        // plus sign are rejected.
        return str != null && str.matches("-?\\d+");
    }

    public static int stringToInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            // Text that is not an integer falls back to a double parse truncated toward zero:
            // "3.9" gives 3, while null or garbage gives 0 through the double path.
            return (int) stringToDouble(str);
        }
    }

    public static long stringToLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            // Same fallback as stringToInt: a non-integer is truncated toward zero, and null or
            // garbage becomes 0.
            return (long) stringToDouble(str);
        }
    }

    public static float stringToFloat(String str) {
        return (float) stringToDouble(str);
    }

    private static double stringToDouble(String str) {
        try {
            // Double.parseDouble also accepts forms such as "1e3" and "NaN". A null string throws
            // inside the try and is caught like any other bad input.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
