/*
 * Base for popups built from a layout: the constructor inflates getLayoutResId, sets it as the
 * content, then calls initView, initPop and initData in that order. These hooks run inside the
 * superclass constructor, so subclass fields with initializers are not yet assigned when they
 * execute.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.sollator.com.kit.interfaces.ActivityIntentInterface;

/**
 * 弹窗基类：加载布局 getLayoutResId，依次调用 initView、initPop、initData
 */
public abstract class BasePopWindow extends PopupWindow {
    private final ActivityIntentInterface ctrl;

    public BasePopWindow(Context context) {
        super(context);
        // The context must implement ActivityIntentInterface, or this cast throws
        // ClassCastException.
        ctrl = (ActivityIntentInterface) context;
        View view = LayoutInflater.from(context).inflate(getLayoutResId(), null);
        setContentView(view);
        initView(view);
        initPop();
        initData();
    }

    public ActivityIntentInterface getCtrl() {
        return ctrl;
    }

    /**
     * Defaults to a wrap-content, focusable popup that closes on outside touch; subclasses can
     * override it to change size or behaviour.
     */
    protected void initPop() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract int getLayoutResId();

    public abstract void initView(View view);

    public abstract void initData();
}
