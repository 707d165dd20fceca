/*
 * Validates a Chinese resident ID number and returns an error message, or an empty string when it
 * passes. A 15-digit number is widened by inserting the century "19" at offset 6, so the birth
 * date sits at the same offsets as in the 18-digit form. Only input that was 18 characters long
 * gets the weighted checksum.
 */
package cn.sollator.com.kit.utils;

/**
 * 身份证号校验（15、18 位）
 */
public class IDCard {
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * @return 校验通过返回 ""，否则返回错误说明
     */
    public static String isEnble(String idCard) {
        if (idCard == null) return "身份证号码不能为空";
        String id = idCard.trim().toUpperCase();
        if (id.length() == 15) {
            if (!id.matches("\\d{15}")) return "身份证号码15位时应全为数字";
            id = id.substring(0, 6) + "19" + id.substring(6);
        } else if (id.length() == 18) {
            if (!id.matches("\\d{17}[\\dX]")) return "身份证号码18位时前17位应为数字";
        } else {
            return "身份证号码长度应为15位或18位";
        }
        // Offsets 10–13 hold the birth month and day; for example, a birth date of 19900115 gives
        // month 01 and day 15. The day range does not depend on the month.
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (month < 1 || month > 12) return "身份证月份无效";
        if (day < 1 || day > 31) return "身份证日期无效";
        if (idCard.trim().length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHT[i];
            // The check character is CHECK[weighted digit sum mod 11]; for example, a remainder of
            // 2 requires 'X'.
            if (CHECK[sum % 11] != id.charAt(17)) return "身份证无效，不是合法的身份证号码";
        }
        return "";
    }
}
