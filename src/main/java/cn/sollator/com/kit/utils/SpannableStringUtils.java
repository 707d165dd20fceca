/*
 * Builds one styled text by appending segments to a single SpannableStringBuilder, where each
 * segment gets its own size, color, click handler or image span. Every adder returns this, so
 * calls chain. toSpannableString hands out that same builder. A separate static helper colors each
 * case-insensitive occurrence of a keyword in a new SpannableString.
 */
package cn.sollator.com.kit.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 拼接不同字号、颜色、可点击的文字和图片
 */
public class SpannableStringUtils {
    /**
     * Each segment's spans start at the builder's current length and end after the appended text,
     * so segments never share a span range.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * @param textSizeDp 字号 dp
     */
    public SpannableStringUtils addText(int textSizeDp, int color, String text) {
        return addText(textSizeDp, color, text, null);
    }

    public SpannableStringUtils addText(int textSizeDp, int color, String text, View.OnClickListener listener) {
        // Null or empty text appends nothing and returns at once, which also avoids a zero-length
        // span.
        if (text == null || text.isEmpty()) return this;
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // The true flag makes the size count in dp rather than pixels.
        builder.setSpan(new AbsoluteSizeSpan(textSizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (listener != null) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The default link color and underline are not applied because super is not
                    // called, so the ForegroundColorSpan color set below decides the text color.
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * @param placeholder 图片占位的文字
     */
    public SpannableStringUtils addImg(ImageSpan span, String placeholder) {
        // The placeholder characters take up the range that the ImageSpan draws over, so one
        // character is enough to place one image.
        int start = builder.length();
        builder.append(placeholder);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder toSpannableString() {
        // Returns the live builder, not a copy, so later add calls change text that was already
        // handed out.
        return builder;
    }

    /**
     * 搜索结果中的关键字高亮
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (keyword == null || keyword.isEmpty()) return s;
        // Pattern.quote makes regex characters in the keyword literal: "c++" matches "C++". With
        // text "Java and java" and keyword "JAVA", the spans cover 0-4 and 9-13.
        Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(s);
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
