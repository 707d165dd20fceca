/*
 * Base for app dialogs. The constructor wires a fan-out dismiss listener and calls initView().
 * Each show() first applies window gravity, size and offset from overridable getters. Dismiss
 * callbacks registered through addOnDismissListener all run from the one listener installed on the
 * underlying Dialog. level is a plain public ordering value with a setter.
 */
package cn.sollator.com.kit.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.BaseApp;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框基类：构造时调用 initView()，show() 时按 getGravity()/getWindowManagerWidth() 设置窗口；
 * level 供 MyDialogManager 排队使用
 */
public abstract class DialogCommBase extends Dialog {
    /**
     * The style used by the single-argument constructor. Because it is static, changing it affects
     * every dialog created afterwards.
     */
    protected static int defaultStyle = R.style.CenterDialog;
    private final Context myContext;
    public int level;
    /**
     * Holds the dismiss callbacks with no duplicates, in registration order.
     */
    private final List<DialogInterface.OnDismissListener> dismissListeners = new ArrayList<>();

    public DialogCommBase(Context context) {
        this(context, defaultStyle);
    }

    public DialogCommBase(Context context, int themeResId) {
        super(context, themeResId);
        myContext = context;
        onCreated();
    }

    protected DialogCommBase(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        myContext = context;
        onCreated();
    }

    private void onCreated() {
        // Dialog keeps only one dismiss listener. Calling setOnDismissListener directly would
        // therefore replace this dispatcher, and the registered list would stop being notified.
        // Iterating over a copy lets a callback add listeners during dispatch without a
        // ConcurrentModificationException.
        super.setOnDismissListener(dialog -> {
            for (DialogInterface.OnDismissListener l : new ArrayList<>(dismissListeners)) {
                l.onDismiss(dialog);
            }
        });
        // initView runs inside the base constructor, before the subclass's field initializers and
        // constructor body have executed. Fields it sets may therefore be overwritten by those
        // initializers afterwards.
        initView();
    }

    /** 查找控件、设置内容 */
    public void initView() {
    }

    /** 设置布局并返回根视图 */
    public View setView(int layoutId) {
        // Inflating with a null root drops the layout root's own layout params. The dialog's size
        // comes from init() instead.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(view);
        return view;
    }

    /** 窗口位置、宽度 */
    protected void init() {
        Window window = getWindow();
        // With no window, the dialog shows using the theme's defaults.
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getGravity();
        params.width = getWindowManagerWidth();
        params.height = getWindowManagerHeight();
        params.x = getParamsX();
        params.y = getParamsY();
        window.setAttributes(params);
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getWindowManagerWidth() {
        // Example: a screen 1080 px wide gives (int)(1080 * 0.8) = 864 px.
        return (int) (myContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    protected int getWindowManagerHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /** 窗口相对 gravity 的偏移 */
    protected int getParamsX() {
        return 0;
    }

    protected int getParamsY() {
        return 0;
    }

    @Override
    public void show() {
        // The window is configured on every show, so getter overrides take effect when the dialog
        // is shown, not when it is built.
        init();
        super.show();
    }

    public Context getMyContext() {
        return myContext;
    }

    public ActivityIntentInterface getInterface() {
        // Returns null when the context does not implement ActivityIntentInterface, for example an
        // application context.
        return myContext instanceof ActivityIntentInterface ? (ActivityIntentInterface) myContext : null;
    }

    public void addOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Null listeners and listeners already registered are ignored.
        if (listener != null && !dismissListeners.contains(listener)) dismissListeners.add(listener);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public void toast(String text) {
        BaseApp.toast(text);
    }
}
