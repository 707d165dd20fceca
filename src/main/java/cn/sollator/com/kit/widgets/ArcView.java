/*
 * Draws a block with a flat top, straight sides and a curved bottom edge in one color. The default
 * color 0 is fully transparent, so nothing shows until setBgColor.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 底部为弧形的背景色块
 */
public class ArcView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0);
    }

    public void setBgColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // With w 400 and h 200, arc is 50, so the sides end at y 150 and the control point is
        // (200, 250). The quadratic curve's lowest point is 0.25*150 + 0.5*250 + 0.25*150 = 200,
        // which touches the bottom edge exactly.
        int arc = h / 4;
        // The path is reused and reset on each draw, because the size may change between draws.
        path.reset();
        path.lineTo(w, 0);
        path.lineTo(w, h - arc);
        path.quadTo(w / 2f, h + arc, 0, h - arc);
        path.close();
        canvas.drawPath(path, paint);
    }
}
