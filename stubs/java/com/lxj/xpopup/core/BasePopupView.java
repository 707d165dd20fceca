// Stand-in for XPopup 2.x (com.lxj.xpopup), not served: show() puts the implementation layout over the activity's
// decor view (dimmed outside, a tap outside dismisses), dismiss() takes it away.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View mContent;
    private PopupAnimator mAnimator;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the implementation layout is inflated. */
    protected void onCreate() {
    }

    /**
     * Null here leaves the popup without any animation; XPopup itself falls back to a default
     * animator for the popup type.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** The view added to the popup: the implementation layout, or a frame around it. */
    protected View wrapContent(View content) {
        return content;
    }

    /** Places the content once the popup is on screen. */
    protected abstract void place(View content);

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (mContent == null) {
            mContent = wrapContent(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
            mContent.setClickable(true);
            addView(mContent);
            onCreate();
            mAnimator = getPopupAnimator();
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        place(mContent);
        if (mAnimator != null) {
            mAnimator.targetView = mContent;
            mAnimator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            if (mAnimator != null) {
                mAnimator.animateDismiss();
            }
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
