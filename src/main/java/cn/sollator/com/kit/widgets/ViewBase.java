/*
 * Base for compound views: each constructor calls initView, which inflates the subclass layout
 * into this FrameLayout, binds ButterKnife fields and then calls afterViews. The other helpers
 * find the hosting Activity from the context and pass login, navigation and toast requests to it,
 * doing nothing when it does not implement ActivityIntentInterface.
 */
package cn.sollator.com.kit.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

import butterknife.ButterKnife;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SPUtil;

/**
 * 自定义控件基类：构造时加载 getViewId() 布局，绑定 ButterKnife 后回调 afterViews()
 */
public abstract class ViewBase extends FrameLayout {

    protected View view;

    public ViewBase(Context context) {
        super(context);
        initView();
    }

    public ViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs inside the super constructor, so afterViews sees the subclass before its own field
     * initializers and constructor body have run. A getViewId of zero or less skips inflation and
     * leaves view null.
     */
    protected View initView() {
        if (getViewId() > 0) {
            // Inflated without attaching so the layout root keeps its own layout params, then
            // added by hand.
            view = LayoutInflater.from(getContext()).inflate(getViewId(), this, false);
            addView(view);
            // Binds this object's annotated fields to views inside the inflated layout.
            ButterKnife.bind(this, view);
            afterViews(view);
        }
        return view;
    }

    public abstract int getViewId();

    public abstract void afterViews(View view);

    public FragmentActivity getActivity() {
        Activity activity = CommonUtils.getActivityFromContext(getContext());
        // Null when the context's Activity is not a FragmentActivity; getLifecycle then returns
        // null too.
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    public ActivityIntentInterface getCtrl() {
        Activity activity = CommonUtils.getActivityFromContext(getContext());
        return activity instanceof ActivityIntentInterface ? (ActivityIntentInterface) activity : null;
    }

    public Lifecycle getLifecycle() {
        FragmentActivity activity = getActivity();
        return activity != null ? activity.getLifecycle() : null;
    }

    public boolean isLogin() {
        return SPUtil.isLogin();
    }

    public void goToLoginActivity() {
        if (getCtrl() != null) getCtrl().goToLoginActivity();
    }

    /**
     * Returns true when logged in; otherwise asks the host Activity to open the login screen and
     * returns false.
     */
    public boolean checkLogin() {
        if (isLogin()) return true;
        goToLoginActivity();
        return false;
    }

    public void checkLogin(String activityName, HashMap par) {
        if (getCtrl() != null) getCtrl().checkLogin(activityName, par);
    }

    public void startClass(String activityName, HashMap par) {
        if (getCtrl() != null) getCtrl().startClass(activityName, par);
    }

    public void toast(String text) {
        if (getCtrl() != null) getCtrl().toast(text, -1);
    }
}
