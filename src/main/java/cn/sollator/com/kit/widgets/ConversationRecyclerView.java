/*
 * Records whether a finger is on the list and reports each press and release to an optional
 * listener, without changing how the RecyclerView handles the touch.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

public class ConversationRecyclerView extends RecyclerView {
    SucceedCallBackListener<Boolean> listener;
    private boolean isTouch;

    public ConversationRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ConversationRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouch = true;
                if (null!=listener) listener.succeedCallBack(true);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL counts as a release so the flag clears when a parent takes over the gesture.
            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                if (null!=listener) listener.succeedCallBack(false);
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
