/*
 * A TextView whose every constructor turns on fake bold on its paint, thickening the strokes of
 * any typeface without needing a bold font file.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class BoldTextView extends TextView {
    private TextPaint paint;

    public BoldTextView(Context context) {
        super(context);
        setTextBold();
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextBold();
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextBold();
    }

    /**
     * Fake bold is applied by the paint, so it also covers text and typefaces set later.
     */
    public void setTextBold() {
        paint = super.getPaint();
        if (paint != null) {
            paint.setFakeBoldText(true);
        }

    }
}
