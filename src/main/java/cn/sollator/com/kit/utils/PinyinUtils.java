/*
 * Turns a string into uppercase pinyin without tone marks using pinyin4j, dropping whitespace and
 * copying other characters through.
 */
package cn.sollator.com.kit.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtils {
    public static String getPinyin(String inputString) {
        // Null or blank input gives an empty string, while non-blank input that yields no output
        // gives "#".
        if (inputString == null || "".equals(inputString.trim())) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder output = new StringBuilder();
        char[] inputCharArray = inputString.toCharArray();
        String[] temp = null;
        for (char curChar : inputCharArray) {
            if (Character.isWhitespace(curChar)) {
                continue;
            }
            // Characters below 128 keep their case, so only the pinyin part is uppercase;
            // characters from 19968 to 40869 take the first reading pinyin4j returns, and a failed
            // lookup appends "#" in their place.
            if (curChar < 128 && curChar >= -127) {
                output.append(curChar);
            } else if (curChar >= 19968 && curChar <= 40869) {
                try {
                    temp = PinyinHelper.toHanyuPinyinStringArray(curChar, format);
                    output.append(temp[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    output.append("#");
                }
            } else {
                output.append(curChar);
            }
        }
        String result = output.toString();
        // Reached when every character is whitespace that trim() keeps, such as U+3000.
        if (TextUtils.isEmpty(result)) {
            result = "#";
        }
        return result;
    }

}
