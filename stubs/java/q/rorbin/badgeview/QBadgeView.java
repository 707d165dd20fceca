// Stand-in for QBadgeView (q.rorbin.badgeview), not served: a red dot (-1) or number drawn over the view it is bound to.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mNumber;
    private int mBackgroundColor = 0xFFE84E40;
    private int mStrokeColor;
    private float mStrokeWidth;
    private float mTextSize;
    private float mPadding;
    private float mOffsetX;
    private float mOffsetY;
    private int mGravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        mTextSize = 11 * getResources().getDisplayMetrics().scaledDensity;
        mPadding = dp(5, true);
        mOffsetX = mOffsetY = dp(1, true);
    }

    private float dp(float value, boolean isDpValue) {
        return isDpValue ? value * getResources().getDisplayMetrics().density : value;
    }

    public void setBadgeNumber(int number) {
        mNumber = number;
        invalidate();
    }

    public void hide(boolean animate) {
        // The animate flag is ignored and the badge just clears; the real QBadgeView with animate
        // true plays its burst animation before hiding.
        setBadgeNumber(0);
    }

    public void setBadgeTextSize(float size, boolean isSpValue) {
        mTextSize = isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size;
        invalidate();
    }

    public void stroke(int color, float width, boolean isDpValue) {
        mStrokeColor = color;
        mStrokeWidth = dp(width, isDpValue);
        invalidate();
    }

    /** No shadow is drawn either way. */
    public void setShowShadow(boolean showShadow) {
    }

    public void setBadgeGravity(int gravity) {
        // Any gravity is stored here; the real QBadgeView takes only the start, end or center
        // combinations with top, bottom or center, and throws IllegalStateException for others.
        mGravity = gravity;
        invalidate();
    }

    public void setBadgeBackgroundColor(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = dp(offsetX, isDpValue);
        mOffsetY = dp(offsetY, isDpValue);
        invalidate();
    }

    public void setBadgePadding(float padding, boolean isDpValue) {
        mPadding = dp(padding, isDpValue);
        invalidate();
    }

    /** Puts the target and this badge in a frame that takes the target's place. */
    public void bindTarget(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        if (!(parent instanceof BadgeContainer)) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeViewAt(index);
            BadgeContainer container = new BadgeContainer(getContext());
            parent.addView(container, index, lp);
            container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            parent = container;
        }
        parent.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber == 0) {
            return;
        }
        String text = mNumber < 0 ? "" : mNumber > 99 ? "99+" : String.valueOf(mNumber);
        mPaint.setTextSize(mTextSize);
        float height = (text.isEmpty() ? 0 : mTextSize) + mPadding * 2;
        float width = Math.max(height, mPaint.measureText(text) + mPadding * 2);
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? mOffsetX
                : horizontal == Gravity.RIGHT ? getWidth() - mOffsetX - width : (getWidth() - width) / 2;
        float top = vertical == Gravity.TOP ? mOffsetY
                : vertical == Gravity.BOTTOM ? getHeight() - mOffsetY - height : (getHeight() - height) / 2;
        mRect.set(left, top, left + width, top + height);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBackgroundColor);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
        if (mStrokeWidth > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrokeWidth);
            mPaint.setColor(mStrokeColor);
            canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, mRect.centerX(), mRect.centerY() - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }

    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
