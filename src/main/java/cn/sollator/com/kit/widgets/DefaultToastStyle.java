/*
 * Toast look for the Toast library, built on its black style: it overrides corner radius, text
 * size, padding, background and text colour, gravity and elevation. Sizes are converted with the
 * style's dp2px and sp2px helpers, so they scale with screen density.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.hjq.toast.style.ToastBlackStyle;

public class DefaultToastStyle extends ToastBlackStyle {
    public DefaultToastStyle(Context context) {
        super(context);
    }

    @Override
    public int getCornerRadius() {
        return dp2px(5);
    }

    @Override
    public float getTextSize() {
        // sp2px also applies the user's font scale, so toast text follows the system font size
        // while the dp sizes do not.
        return sp2px(15);
    }

    @Override
    public int getPaddingStart() {
        return dp2px(20);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(10);
    }

    @Override
    public int getBackgroundColor() {
        return 0xff595959;
    }

    /**
     * Centres the toast on screen instead of using the parent style's placement.
     */
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getTextColor() {
        return Color.WHITE;
    }

    @Override
    public int getZ() {
        return 15;
    }
}
