/*
 * Horizontal list meant to sit inside a vertically scrolling parent, keeping the parent from
 * taking touches while the list is dragged sideways and can still scroll that way.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌在纵向列表里的横向列表：横向拖动时不让父控件拦截
 */
public class MyRecyclerView2 extends MyRecyclerView {
    private float downX, downY;

    public MyRecyclerView2(Context context) {
        super(context);
    }

    public MyRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Each gesture starts with the parent barred from intercepting; the move events
                // then decide.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                boolean horizontal = Math.abs(dx) > Math.abs(ev.getY() - downY);
                // Dragging right (dx > 0) needs room toward the start, so -1 is checked; at the
                // first item, or on a mostly vertical drag, the parent may intercept again.
                getParent().requestDisallowInterceptTouchEvent(horizontal && canScrollHorizontally(dx > 0 ? -1 : 1));
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
