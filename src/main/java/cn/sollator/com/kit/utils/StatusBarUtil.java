/*
 * Reads the status bar height from the platform dimension resource and paints the status bar one
 * solid color, optionally darkened by a black overlay of the given alpha.
 */
package cn.sollator.com.kit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与高度
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setColor(Activity activity, int color) {
        setColorForSwipeBack(activity, color, 0);
    }

    /**
     * @param alpha 叠加的黑色透明度 0~255
     */
    public static void setColorForSwipeBack(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        if (window == null) return;
        // setStatusBarColor only shows when the window draws system bar backgrounds and
        // translucent status is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(calculateStatusColor(color, alpha));
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) return color;
        // Each channel is scaled by 1 - alpha/255 and rounded. Alpha 51 gives 0.8, so a red of 200
        // becomes 160. The result is always fully opaque.
        float a = 1 - alpha / 255f;
        return Color.argb(0xff, (int) (Color.red(color) * a + 0.5), (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5));
    }
}
