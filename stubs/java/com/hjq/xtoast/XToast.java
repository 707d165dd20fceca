// Stand-in for XToast (com.hjq.xtoast), not served: shows its view in a window of the activity for a while.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Nothing here follows the activity's lifecycle: only cancel() or the duration timer removes the
 * window, while XToast itself cancels when its activity is destroyed.
 */
@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Activity mActivity;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private View mView;
    private int mDuration;
    private boolean isShow;
    private final Runnable mCancelRunnable = this::cancel;

    public XToast(Activity activity) {
        mActivity = activity;
        mWindowManager = activity.getWindowManager();
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    public X setView(int layoutId) {
        return setView(LayoutInflater.from(mActivity).inflate(layoutId, new FrameLayout(mActivity), false));
    }

    public X setView(View view) {
        mView = view;
        return (X) this;
    }

    public X setGravity(int gravity) {
        mParams.gravity = gravity;
        return (X) this;
    }

    public X setYOffset(int y) {
        mParams.y = y;
        return (X) this;
    }

    public X setAnimStyle(int id) {
        mParams.windowAnimations = id;
        return (X) this;
    }

    public X setDuration(int duration) {
        mDuration = duration;
        return (X) this;
    }

    public X setOnClickListener(int id, OnClickListener<? extends View> listener) {
        OnClickListener<View> l = (OnClickListener<View>) listener;
        View view = mView.findViewById(id);
        view.setClickable(true);
        view.setOnClickListener(v -> l.onClick(this, v));
        return (X) this;
    }

    public X show() {
        if (isShow) {
            mWindowManager.updateViewLayout(mView, mParams);
        } else if (!mActivity.isFinishing()) {
            mWindowManager.addView(mView, mParams);
            isShow = true;
        }
        if (mDuration > 0) {
            HANDLER.removeCallbacks(mCancelRunnable);
            HANDLER.postDelayed(mCancelRunnable, mDuration);
        }
        return (X) this;
    }

    public void cancel() {
        if (isShow) {
            isShow = false;
            HANDLER.removeCallbacks(mCancelRunnable);
            mWindowManager.removeViewImmediate(mView);
        }
    }

    public boolean isShow() {
        return isShow;
    }
}
