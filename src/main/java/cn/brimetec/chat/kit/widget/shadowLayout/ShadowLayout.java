/*
 * Draws a white rounded card with a soft shadow behind its children. The constructor pads every
 * side by the shadow size, and onDraw paints the card inset by that same amount before the
 * children draw on top.
 */
package cn.brimetec.chat.kit.widget.shadowLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带圆角阴影的容器：在子 View 四周留出阴影边距并画出阴影
 */
public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float shadowSize;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6 * density;
        shadowSize = 4 * density;
        int pad = (int) shadowSize;
        setPadding(pad, pad, pad, pad);
        // FrameLayout skips onDraw by default, so without this the card is never painted.
        setWillNotDraw(false);
        // Paint.setShadowLayer on shapes needs software rendering, hence the software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(shadowSize, 0, 0, 0x33000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At density 3 shadowSize is 12px, so a 300x200 view draws the card from (12,12) to
        // (288,188), leaving a 12px band for the shadow.
        rect.set(shadowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        super.onDraw(canvas);
    }
}
