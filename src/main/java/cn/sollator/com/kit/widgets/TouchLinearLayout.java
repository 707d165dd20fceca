/*
 * Reports press state for a LinearLayout. A down event sets isTouch and calls the listener with
 * true, and an up or cancel clears it and calls the listener with false. The event then continues
 * through the normal LinearLayout dispatch, so children and click handling behave as usual and the
 * return value comes from that dispatch.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

public class TouchLinearLayout extends LinearLayout {
    private boolean isTouch;

    public TouchLinearLayout(@NonNull Context context) {
        super(context);
    }

    public TouchLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This listener is optional; when it is null, dispatch still tracks isTouch but reports
     * nothing.
     */
    SucceedCallBackListener<Boolean> listener;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouch = true;
                if(listener != null) {
                    listener.succeedCallBack(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isTouch = false;
                if(listener != null) {
                    listener.succeedCallBack(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isTouch() {
        return isTouch;
    }

    public void setListener(SucceedCallBackListener<Boolean> listener) {
        this.listener = listener;
    }
}
