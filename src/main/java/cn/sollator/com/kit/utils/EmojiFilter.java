/*
 * An InputFilter that removes emoji-like characters from typed or pasted text. It drops every
 * surrogate half, which covers all supplementary-plane characters, plus several BMP symbol ranges,
 * the zero-width joiner, variation selectors and a few single code points.
 */
package cn.sollator.com.kit.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤 emoji 表情（代理对及杂项符号区字符）
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isEmoji(c)) {
                changed = true;
            } else {
                sb.append(c);
            }
        }
        // Returning null tells Android to accept the source unchanged; a plain-string copy
        // replaces the input only when something was removed.
        return changed ? sb.toString() : null;
    }

    private static boolean isEmoji(char c) {
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0x200D || (c >= 0xFE00 && c <= 0xFE0F)
                || c == 0x20E3 || c == 0x3030 || c == 0x303D;
    }
}
