/*
 * Formats amounts with US-style thousands separators through NumberUtils and can strip trailing
 * zeros from the fraction.
 */
package cn.sollator.com.kit.utils;

/**
 * 金额显示
 */
public class MoneyUtils {

    /**
     * 去掉小数部分末尾的 0（及多余的小数点）
     */
    public static String getIntMoneyText(String money) {
        if (money == null || !money.contains(".")) return money;
        // Only strings that contain a dot reach this point, so the stripped zeros are fractional:
        // "12.50" becomes "12.5", and "12.00" becomes "12." and then "12".
        String s = money.replaceAll("0+$", "");
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }

    /**
     * 千位符，最多两位小数
     */
    public static String getIntMoneyText2(double money) {
        // For example, 1234.5 formats as "1,234.50" and is trimmed to "1,234.5".
        return getIntMoneyText(rahToStr(money));
    }

    /**
     * 千位符，保留两位小数
     */
    public static String rahToStr(double rah) {
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12".
        return NumberUtils.getDecimalFormat("#,##0.00").format(rah);
    }

    /**
     * 千位符，最多两位小数
     */
    public static String rahToStrNum(double num) {
        return NumberUtils.getDecimalFormat(NumberUtils.DF_9).format(num);
    }

    public static String mDecimalFormat(float value, String pattern) {
        return NumberUtils.getDecimalFormat(pattern).format(value);
    }
}
