/*
 * A TextView that switches to the typeface from TypefaceUtils.getDINProTypeface once it has been
 * inflated from XML.
 */
package cn.sollator.com.kit.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.sollator.com.kit.utils.TypefaceUtils;

@SuppressLint("AppCompatCustomView")
public class DINProTextView extends TextView {
    public DINProTextView(Context context) {
        super(context);
    }

    public DINProTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DINProTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * onFinishInflate runs only after XML inflation, so instances created with new in code keep
     * the default typeface unless it is set separately.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setTypeface(TypefaceUtils.getDINProTypeface());
    }
}
