/*
 * Keeps the parent from taking over a drag while this list can still scroll along its configured
 * axis. On each touch event it compares the finger's movement with the previous event's position.
 * If the movement runs along the configured axis (1 for horizontal, anything else vertical), the
 * parent is kept out only while the list can scroll further that way. Movement along the other
 * axis hands the gesture back to the parent. It then passes the event on to the normal dispatch.
 */
package cn.sollator.com.kit.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.kanqiulive.com.R;

public class MyScrollRecycleView extends MyRecyclerView {

    /**
     * Axis read from the layout attributes: 1 means horizontal, and any other value, including the
     * default 0, means vertical.
     */
    int direction = 0;

    public MyScrollRecycleView(Context context) {
        this(context, null);
    }

    public MyScrollRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("Recycle")
    public MyScrollRecycleView(Context context,
                               AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.MyScrollRecycleView);

        // Index 0 is the first attribute in the MyScrollRecycleView styleable.
        direction = a.getInteger(0, 0);
    }


    /**
     * Finger position from the previous event, used as the origin for the next move delta.
     */
    private int mLastX;
    private int mLastY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts with the parent blocked, so the first move is always judged
                // here before the parent can intercept.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = y - mLastY;
                int deltaX = x - mLastX;

                // When both deltas are equal, the movement counts as vertical.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (direction == 1) {
                        // The sign is flipped because a finger moving left (x 100 to 70, deltaX
                        // -30) scrolls the content toward its right end, so
                        // canScrollHorizontally(30) is checked. The parent stays blocked only
                        // while that is true.
                        getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(-deltaX));
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    if (direction == 1) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(canScrollVertically(-deltaY));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Updated after every action, including DOWN, so the first MOVE delta is measured from the
        // touch-down point.
        mLastX = x;
        mLastY = y;
        return super.dispatchTouchEvent(event);
    }

}
