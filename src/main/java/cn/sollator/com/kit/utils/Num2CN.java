/*
 * Converts an int to Chinese numerals by splitting it into four-digit groups from the lowest. Each
 * group is spelled with digit and unit characters, and the unit for 10^4 or 10^8 is appended.
 * Zeros inside a group or between groups collapse to a single 零.
 */
package cn.sollator.com.kit.utils;

/**
 * 阿拉伯数字转中文数字，如 21 -> 二十一
 */
public class Num2CN {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    public static String cvt(int num) {
        if (num == 0) return DIGITS[0];
        if (num < 0) return "负" + cvt(-num);
        StringBuilder sb = new StringBuilder();
        int section = 0;
        boolean zeroPending = false;
        while (num > 0) {
            int part = num % 10000;
            if (part != 0) {
                // A pending zero goes after this group, ahead of the lower groups already built,
                // so 10001 becomes 一万零一. zeroPending is then set for the next higher group when
                // this group has no thousands digit.
                sb.insert(0, section(part) + SECTIONS[section] + (zeroPending ? DIGITS[0] : ""));
                zeroPending = part < 1000;
            } else if (sb.length() > 0) {
                // An all-zero group needs one 零 only when a nonzero lower group exists; while
                // nothing has been built yet, trailing zero groups add nothing.
                zeroPending = true;
            }
            num /= 10000;
            section++;
        }
        String result = sb.toString();
        // Drops the leading 一 before 十, so 一十五 becomes 十五 and 一十万 becomes 十万.
        return result.startsWith("一十") ? result.substring(1) : result;
    }

    private static String section(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < 4 && part > 0; i++) {
            int d = part % 10;
            if (d == 0) {
                // Only the first zero after a nonzero lower digit is written, and trailing zeros
                // write none: 1005 becomes 一千零五, and 1050 becomes 一千零五十.
                if (sb.length() > 0 && !zero) {
                    sb.insert(0, DIGITS[0]);
                    zero = true;
                }
            } else {
                sb.insert(0, DIGITS[d] + UNITS[i]);
                zero = false;
            }
            part /= 10;
        }
        return sb.toString();
    }
}
