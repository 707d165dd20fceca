/*
 * An ImageSpan that sizes the text line around its drawable and draws that drawable vertically
 * centred on the line. getSize widens the line's font metrics to fit the image, and draw then
 * places it by the paint's own ascent and descent.
 */
package cn.sollator.com.kit.widgets.emotion;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2 ;
            int fontCenterY = fontHeight/4;
            int down = centerY - fontCenterY;
            fm.top = fm.ascent = -(centerY + fontCenterY);
            fm.bottom = down;
            fm.descent = down;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // This is twice the midpoint between ascent and descent, so halving after subtracting the
        // image height gives its top. For example, y=100, ascent -30, descent 8 gives 178;
        // (178-40)/2 = 69, and a 40px image spans 69..109 around midpoint 89.
        int lineCenterY = fmPaint.descent + y + y + fmPaint.ascent;
        y =  (int)(0.5f*(lineCenterY-d.getBounds().bottom));
        // save/restore keep the translate from shifting whatever the canvas draws after this span.
        canvas.save();
        canvas.translate(x, y);
        d.draw(canvas);
        canvas.restore();
    }
}
