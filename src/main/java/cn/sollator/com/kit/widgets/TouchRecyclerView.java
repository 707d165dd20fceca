/*
 * Tracks press state on a MyRecyclerView and forwards it to an optional listener, while scrolling
 * is left to the parent dispatch. Unlike the layout variants, a move also clears isTouch. As a
 * result, isTouch is true only from a down until the first move, up or cancel, and the listener
 * receives false on every move event.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

public class TouchRecyclerView extends MyRecyclerView {
    private boolean isTouch;

    public TouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the three-argument constructor installs this listener. Returning false tells
        // RecyclerView the fling was not handled, so its own fling handling still runs.
        this.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                return false;
            }
        });
    }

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
            // Any move counts as no longer touching, so polling isTouch during a drag returns
            // false.
            case MotionEvent.ACTION_MOVE:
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
