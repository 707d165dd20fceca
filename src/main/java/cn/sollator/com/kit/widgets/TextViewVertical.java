/*
 * Shows text vertically: setText rewrites single-line text of two or more characters to one
 * character per line.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 竖排文字：每个字单独一行
 */
public class TextViewVertical extends AppCompatTextView {

    public TextViewVertical(Context context) {
        super(context);
    }

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null, one-character and already multi-line text pass through unchanged; otherwise "ABC"
        // becomes A, B, C on three lines, with newlines only between characters.
        if (text != null && text.length() > 1 && text.toString().indexOf('\n') < 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                if (i > 0) sb.append('\n');
                sb.append(text.charAt(i));
            }
            text = sb;
        }
        super.setText(text, type);
    }
}
