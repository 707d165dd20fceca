/*
 * Breaks text into lines by summing per-character pixel widths against the view's content width,
 * then joins the lines back into the shown text. The result is capped at getMaxLines, with an
 * ellipsis when lines overflow. setAutoWrap shows the text at once and runs the split in a posted
 * callback, once the view has a measured width.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class AutoWrapTextView extends AppCompatTextView {
    public AutoWrapTextView(@NonNull Context context) {
        super(context);
    }

    public AutoWrapTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWrapTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing for null or empty text. It reads getMeasuredWidth, so it must run after
     * measurement; a content width of 0 or less puts every character on its own line.
     */
    public void getSplitText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        List<SpannableStringBuilder> spannableStringBuilders = new ArrayList<>();
        int textmaxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();// 定义一个内容
        float oneChar = 0; // 记录该行字符的宽度
        String content = text.toString();
        int length = content.length();
        for (int j = 0; j < length; j++) {// 从0开始，循环所有字符
            char c = content.charAt(j);
            oneChar += getSingleCharWidth(c);// 记录该行字符的总宽度
            // The non-empty check lets a character wider than the whole line sit alone instead of
            // looping forever. Example with a max of 100 and characters of 40: 40 and 80 fit, the
            // third reaches 120, so the line closes and j-- makes that character start the next
            // line.
            if (oneChar > textmaxWidth && spannableStringBuilder.length() > 0) {// 判断该行是否放得下，放不下进入if 语句
                // Each line closed by a wrap gets a trailing space, which stays in the final text.
                SpannableStringBuilder stringBuilder = spannableStringBuilder.append(" ");
                spannableStringBuilders.add(stringBuilder);
                spannableStringBuilder = new SpannableStringBuilder();// 重置内容
                j--;
                oneChar = 0;
            } else {// 如果放得下，进入else 语句
                spannableStringBuilder.append(c); // 追加每行的内容
                // Only the line holding the last character is added here; every other line is
                // added when a wrap closes it.
                if (j == content.length() - 1) {// 已经是最后的一行。把该行的内容加入集合。
                    spannableStringBuilders.add(spannableStringBuilder);
                }
            }
        }
        spannableStringBuilder = new SpannableStringBuilder();
        int maxLines = getMaxLines();
        // Lines beyond getMaxLines are dropped.
        boolean maxLineOverflow = spannableStringBuilders.size() > maxLines;
        List<SpannableStringBuilder> lines = spannableStringBuilders;
        if (maxLineOverflow) {
            lines = spannableStringBuilders.subList(0, maxLines);
        }
        for (SpannableStringBuilder spannableStringBuilderIter : lines) {
            spannableStringBuilder.append(spannableStringBuilderIter);
        }
        if (maxLineOverflow) {
            //处理溢出
            int length1 = spannableStringBuilder.length();
            spannableStringBuilder.replace(length1 - 3 + 1, length1 - 1, "...");
        }
        // The lines are joined with no newline between them, so the displayed breaks come from the
        // TextView's own wrapping.
        setText(spannableStringBuilder);
    }

    public void setAutoWrap(CharSequence text) {
        setText(text);
        // Posting defers the split until after the pending layout, when getMeasuredWidth holds a
        // real width.
        post(() -> getSplitText(text));
    }

    private float getSingleCharWidth(char item) {
        float[] widths = new float[1];
        getPaint().getTextWidths(new char[]{item}, 0, 1, widths);
        return widths[0];
    }
}
