/*
 * A RecyclerView that decides, on every touch dispatch, whether its direct parent may intercept
 * the event. A mainly vertical move lets the parent intercept, while a mainly horizontal move or a
 * down blocks it. On every event it also asks the nearest ViewPager ancestor not to intercept, so
 * swiping the list does not change the pager's page.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * @description: 提供 横向滑动 遇到跟随外层Fragment切换 scrollView 滑动冲突
 */
public class HorizontalRecyclerView extends RecyclerView {

    /**
     * Raw screen coordinates of the previous move event; they are updated only on ACTION_MOVE.
     */
    int lastX = 0;
    int lastY = 0;

    public HorizontalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // The action is not masked, so secondary-pointer actions match none of these cases.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int deltaX = 0;
                deltaX += Math.abs(x - lastX);
                int deltaY = 0;
                deltaY += Math.abs(y - lastY);

                // If the finger moved 5 px in x and 12 px in y, the move counts as vertical and
                // the parent may intercept; equal deltas count as horizontal.
                if(deltaX < deltaY){ // 竖直滑动
                    getParent().requestDisallowInterceptTouchEvent(false);
                }else{ // 水平滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_DOWN:
                // Blocking interception on down gives this list the gesture from the start. The
                // case then falls through to the up case, which only breaks.
                getParent().requestDisallowInterceptTouchEvent(true);

            case MotionEvent.ACTION_UP:
                break;
        }
        ViewParent superParent = getParent();
        // The walk climbs to the nearest ViewPager, and the request is made on every event,
        // including vertical moves. It is skipped if there is no ViewPager ancestor.
        while (superParent != null && !(superParent instanceof ViewPager)) { // 向上查找外层的 ViewPager，禁止其拦截事件
            superParent = superParent.getParent();
        }
        if (superParent != null) {
            superParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
