/*
 * An InputFilter that removes every incoming character outside ASCII letters, digits and the CJK
 * range in the pattern.
 */
package cn.sollator.com.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 只允许输入中文、英文字母和数字
 */
public class ChineseEnInputFilter implements InputFilter {
    private final Pattern pattern = Pattern.compile("[a-zA-Z0-9\u4e00-\u9fa5]+");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Each char is tested on its own, so either half of a surrogate pair fails the pattern
            // and is dropped.
            if (pattern.matcher(String.valueOf(c)).matches()) sb.append(c);
        }
        // Returning null tells Android to accept the input unchanged. Otherwise only the kept
        // characters are inserted, so pasting "a b!" inserts "ab".
        return sb.length() == end - start ? null : sb.toString();
    }
}
