/*
 * Draws a run of text as a pill: a rounded rectangle in bgColor, filled when isCurrent and
 * outlined when not, with the same characters redrawn on top in textColor at mSize. getSize
 * reserves the run's width, and draw then changes the shared paint for each of the two passes
 * before putting back its original color and stroke width.
 */
package cn.sollator.com.kit.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import cn.sollator.com.kit.base.ClientInfo;
import cn.sollator.com.kit.third.utils.UIUtils;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;
    private int mRadius;
    private int mSize;
    private boolean isCurrent;

    public RoundBackgroundColorSpan(int bgColor, int textColor, int size, int radius, boolean isCurrent) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius = radius;
        this.mSize = size;
        this.isCurrent = isCurrent;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The width is measured with the paint as it arrives, before draw applies mSize.
        return (int) paint.measureText(text, start, end);
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint is shared with the rest of the line's text, so the incoming color and stroke
        // width are saved here and written back below.
        int color = paint.getColor();
        float stroke = paint.getStrokeWidth();
        paint.setColor(bgColor);
        if (isCurrent) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        // A 1dp stroke gives the outline its width when isCurrent is false.
        paint.setStrokeWidth(UIUtils.dip2px(ClientInfo.scale, 1f));
        paint.setTextSize(mSize);
        paint.setAntiAlias(true);
        // The rectangle reaches 2dp above the ascent and spans the text width at mSize plus 4dp,
        // ending at the descent.
        RectF rectf = new RectF(x,
                y + paint.ascent() - UIUtils.dip2px(ClientInfo.scale, 2f),
                x + paint.measureText(text, start, end) + UIUtils.dip2px(ClientInfo.scale, 4f),
                y + paint.descent());
        canvas.drawRoundRect(rectf, mRadius, mRadius, paint);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(stroke);
        // A 2dp shift right centres the text in the 4dp of extra width, and it is drawn 1dp above
        // the baseline.
        canvas.drawText(text, start, end, x + UIUtils.dip2px(ClientInfo.scale, 2f), y - UIUtils.dip2px(ClientInfo.scale, 1f), paint);
        paint.setColor(color);
    }
}
