package cn.sollator.com.kit.widgets.itemtouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reports each move with the view and adapter position under the pointer and whether that pointer
 * is the controlling one.
 */
public interface OnItemTouchMoveListener {
    /**
     * @param activePointerId  是否是总控手指(上一次触摸时候的手指id相同)
     * @param view     当前手指触屏的View
     * @param position 当前手指触屏的ItemPosition
     * @param ev       Event
     */
    void onItemTouchMove(boolean activePointerId, View view, int position, final MotionEvent ev);
}
