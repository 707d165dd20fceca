// Stand-in for ToastUtils 8.x (com.hjq.toast), not served: shows the text in one android.widget.Toast through the strategy.
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.ToastBlackStyle;

public final class ToastUtils {

    private static Toast sToast;
    private static ToastStrategy sStrategy = new ToastStrategy();
    private static ToastBlackStyle sStyle;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sToast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
        if (sStyle == null) {
            sStyle = new ToastBlackStyle(application);
        }
        applyStyle();
        sStrategy.bind(sToast);
    }

    public static void setStyle(ToastBlackStyle style) {
        sStyle = style;
        if (sToast != null) {
            applyStyle();
        }
    }

    public static void setToastStrategy(ToastStrategy strategy) {
        sStrategy = strategy;
        if (sToast != null) {
            strategy.bind(sToast);
        }
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        sStrategy.show(text);
    }

    private static void applyStyle() {
        sToast.setGravity(sStyle.getGravity(), 0, 0);
        // 只有旧系统的文本 Toast 带有可修改的视图
        View view = sToast.getView();
        // When the system toast gives no view, only the style's gravity takes effect here, whereas
        // ToastUtils 8.x sets its own styled text view on the toast.
        if (view == null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(sStyle.getBackgroundColor());
        background.setCornerRadius(sStyle.getCornerRadius());
        view.setBackground(background);
        view.setPadding(sStyle.getPaddingStart(), sStyle.getPaddingTop(), sStyle.getPaddingStart(), sStyle.getPaddingTop());
        view.setZ(sStyle.getZ());
        TextView message = view.findViewById(android.R.id.message);
        if (message != null) {
            message.setTextColor(sStyle.getTextColor());
            message.setTextSize(TypedValue.COMPLEX_UNIT_PX, sStyle.getTextSize());
        }
    }
}
