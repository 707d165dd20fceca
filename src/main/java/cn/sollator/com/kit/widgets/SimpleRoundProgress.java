/*
 * Draws a grey full ring with a colored progress arc on top, starting at twelve o'clock; each
 * setter stores its value and calls invalidate so onDraw repaints.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条
 */
public class SimpleRoundProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;
    private int progressColor = 0xFFFB725B;
    private static final int ROUND_COLOR = 0xFFEEEEEE;

    public SimpleRoundProgress(Context context) {
        this(context, null);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side and the oval is inset by half a stroke so the
        // line stays inside the view, e.g. 200x100 gives stroke 10 and oval (5, 5, 195, 95).
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(ROUND_COLOR);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // Progress above max is clamped to a full circle and a max of zero or less draws no arc;
        // e.g. 30 of 120 sweeps 360 * 30 / 120 = 90 degrees.
        float sweep = max > 0 ? 360f * Math.min(progress, max) / max : 0;
        canvas.drawArc(oval, -90, sweep, false, paint);
    }
}
