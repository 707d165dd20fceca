/*
 * Static helpers that resolve resources, convert between dp and px, measure views and the screen,
 * parse colors, and set compound drawables, margins and padding. Most of them go through the
 * application context from MyApp.getContext. getResource returns null when that context is null,
 * and the callers that chain on it do not check the result.
 */
package cn.sollator.com.kit.third.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.sollator.com.app.MyApp;

/**
 * 资源、尺寸与控件的常用方法
 */
public class UIUtils {

    public static Context getContext() {
        return MyApp.getContext();
    }

    public static Resources getResource() {
        Context context = getContext();
        return context == null ? null : context.getResources();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static String getString(int resId) {
        return getResource().getString(resId);
    }

    /**
     * The arguments are filled into the string resource as with String.format.
     */
    public static String getString(int resId, Object... args) {
        return getResource().getString(resId, args);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static int getInteger(int resId) {
        return getResource().getInteger(resId);
    }

    /** 几个尺寸资源之和（px） */
    public static float getTotalDimen(int... resIds) {
        float total = 0;
        // getDimension already returns px. For example, 8dp plus 4dp on a density-2 screen gives
        // 24.0.
        for (int id : resIds) total += getResource().getDimension(id);
        return total;
    }

    /** 英文环境下的分隔符，中文环境不需要 */
    public static String getSeparator(String separator) {
        // Only language code 1 returns the separator; any other value returns an empty string.
        return MyApp.language == 1 ? separator : "";
    }

    /** 英文环境下单词之间的空格，中文环境不需要 */
    public static String getSpace() {
        // Same language rule as getSeparator, but the text is a single space.
        return MyApp.language == 1 ? " " : "";
    }

    public static int dip2px(float dpValue) {
        return dip2px(getResource().getDisplayMetrics().density, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dip2px(context.getResources().getDisplayMetrics().density, dpValue);
    }

    public static int dip2px(float scale, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 10dp at
        // density 2.75 is 27.5, plus 0.5, cast to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        // The same rounding in reverse: 28px at density 2.75 is about 10.18, plus 0.5, truncated
        // to 10.
        return (int) (pxValue / getResource().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth() {
        return getScreenWidth(getContext());
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimen by name; if the platform has none, the
        // identifier is 0 and the method returns 0 instead of throwing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 控件高度，未布局时先测量 */
    public static int getViewHeight(View view) {
        if (view == null) return 0;
        if (view.getHeight() > 0) return view.getHeight();
        // UNSPECIFIED used as a whole spec has size 0 and no limit, so the view reports its
        // natural height. This also overwrites the view's measured size until its next real layout
        // pass.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    public static int getViewWidth(View view) {
        // Width counterpart of getViewHeight; here the view must not be null.
        if (view.getWidth() > 0) return view.getWidth();
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    /** 解析颜色，失败返回透明 */
    public static int myParseColor(String color) {
        if (color == null) return Color.TRANSPARENT;
        String c = color.trim();
        try {
            // Accepts values with or without a leading #, so "FF0000" becomes "#FF0000". Malformed
            // or unknown strings fall back to transparent instead of throwing.
            return Color.parseColor(c.startsWith("#") ? c : "#" + c);
        } catch (Exception e) {
            return Color.TRANSPARENT;
        }
    }

    public static void postTaskDelay(Runnable task, int delayMillis) {
        // Posts to the main handler from MyApp, so the task runs on the main thread and may touch
        // views; the delay is in milliseconds.
        MyApp.getMainHandler().postDelayed(task, delayMillis);
    }

    public static void setLeftDrawable(Context context, TextView textView, int resId) {
        textView.setCompoundDrawables(getBoundedDrawable(context, resId), null, null, null);
    }

    public static void setRightDrawable(Context context, TextView textView, int resId) {
        textView.setCompoundDrawables(null, null, getBoundedDrawable(context, resId), null);
    }

    private static Drawable getBoundedDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its intrinsic size first. A resource that resolves to null leaves null, which clears
        // that side.
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /** 设置外边距（dp） */
    public static void setMargins(Context context, View view, float left, float top, float right, float bottom) {
        // Each dp value is converted with the given context's density before setMargins2 applies
        // it.
        setMargins2(view, dip2px(context, left), dip2px(context, top), dip2px(context, right), dip2px(context, bottom));
    }

    /** 设置外边距（px） */
    public static void setMargins2(View view, int left, int top, int right, int bottom) {
        // A null view, or layout params without margin support, leaves the view unchanged and
        // reports nothing.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // Setting the params again makes the view request a layout, so the new margins take
            // effect.
            view.setLayoutParams(params);
        }
    }

    /** 设置内边距（dp） */
    public static void setPadding(Context context, View view, float left, float top, float right, float bottom) {
        // A null view is ignored; each value is converted from dp to px in the same way as in
        // setMargins.
        if (view != null)
            view.setPadding(dip2px(context, left), dip2px(context, top), dip2px(context, right), dip2px(context, bottom));
    }
}
