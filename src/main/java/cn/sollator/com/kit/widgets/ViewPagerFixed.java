/*
 * A ViewPager with over-scroll effects turned off, whose swiping can be disabled and whose
 * interception can be forced. onInterceptTouchEvent and onTouchEvent both require isCanScroll.
 * When interceptTouchEventEnable is set, the pager takes every gesture from its children.
 * setCurrentItem(int) jumps to the page without animation.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerFixed extends ViewPager {
    private boolean isCanScroll = true;

    public ViewPagerFixed(@NonNull Context context) {
        super(context);
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public ViewPagerFixed(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    boolean interceptTouchEventEnable = false;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This is checked before isCanScroll, so forced interception wins even when scrolling is
        // off.
        if(interceptTouchEventEnable) {
            return true;
        }
        try {
            return isCanScroll && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * 设置拦截点击事件
     */
    public void setInterceptTouchEvent(boolean enable) {
        interceptTouchEventEnable = enable;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        // Each one-argument call switches pages instantly; callers that want animation must use
        // the two-argument overload.
        super.setCurrentItem(item, false);
    }
}
