/*
 * TextView whose ClickableSpan parts respond to taps because LinkMovementMethod routes touches to
 * them.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文本中的可点击片段（ClickableSpan）能响应点击的 TextView
 */
public class ShowAllTextView extends AppCompatTextView {

    public ShowAllTextView(Context context) {
        this(context, null);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent so a tapped span gets no colored highlight.
        setHighlightColor(Color.TRANSPARENT);
    }
}
