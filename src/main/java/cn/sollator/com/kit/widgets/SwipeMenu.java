/*
 * Turns a row into a swipe-to-reveal menu. Child 0 fills the row, and child 1 sits just past its
 * right edge, so it only shows when the group's content scrolls left. While the finger moves,
 * drags follow it directly through scrollTo. On release, a Scroller animates a snap open or
 * closed, one frame per computeScroll. The static swipeMenu field is shared by every instance and
 * points at the row that last snapped open, so the next release or drag elsewhere can close it
 * first. dispatchTouchEvent decides whether the parent may take over the gesture.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class SwipeMenu extends ViewGroup {

    /**
     * Shared by every instance: the row most recently snapped open, or null once detached.
     */
    public static SwipeMenu swipeMenu;
    private Scroller scroller = new Scroller(getContext());
    private int downX;
    private int moveX;
    private int moved;
    /**
     * True while this row counts as open; a drag then starts from the open offset instead of zero.
     */
    private boolean haveShowRight = false;
    /**
     * Start of the current gesture in view coordinates, used only to tell vertical drags from
     * horizontal ones.
     */
    private float mTouchStartX;
    private float mTouchStartY;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != swipeMenu && swipeMenu == this) {
            swipeMenu.closeMenus();
            swipeMenu = null;
        }
    }

    public SwipeMenu(Context context) {
        super(context);
    }

    public SwipeMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only X is animated, over a fixed 100 ms, and destY is ignored; for example, at scroll 240
     * with destX 0 the delta is -240.
     */
    private void smoothScrollTo(int destX, int destY) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        // startScroll only records the animation; invalidate triggers a draw, and the draw calls
        // computeScroll to step it.
        scroller.startScroll(scrollX, 0, delta, 0, 100);
        invalidate();
    }

    /**
     * Unlike the two-argument View.scrollTo, this overload animates over the given duration
     * instead of jumping.
     */
    private void scrollTo(int destX, int destY,int time) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        scroller.startScroll(scrollX, 0, delta, 0, time);
        invalidate();
    }

    OnClosedListener onClosedListener;

    /**
     * Fires the listener on every call, even when the row was already closed.
     */
    public void closeMenus() {
        smoothScrollTo(0, 0);
        haveShowRight = false;
        if (null != onClosedListener) {
            onClosedListener.onClosed();
        }
    }

    public void closeMenus(int duration) {
        scrollTo(0, 0,duration);
        haveShowRight = false;
        if (null != onClosedListener) {
            onClosedListener.onClosed();
        }
    }

    /**
     * Needs swipeMenu to be set; both callers in this class check for null first.
     */
    public static void closeMenu() {
        swipeMenu.closeMenus();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true until the animation ends, and each postInvalidate
        // schedules the next step.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = ev.getX();
                mTouchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float diffX = ev.getX() - mTouchStartX;
                float diffY = ev.getY() - mTouchStartY;

                if (diffX != 0 || diffY != 0) {
                    // Let the parent intercept only clearly vertical drags
                    if (Math.abs(diffX) < Math.abs(diffY) && Math.abs(diffY) > 30) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Horizontal or short drags keep the parent from intercepting, so this
                        // row's onTouchEvent keeps receiving them.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The drag limit and the open threshold use the menu width capped at 100 px; for example,
        // a 240 px menu gives maxmarginX 100.
        int maxmarginX = getChildAt(1).getMeasuredWidth();
        if (maxmarginX > 100) {
            maxmarginX = 100;
        }
        // While a snap is animating, incoming events are not consumed.
        if (!scroller.isFinished()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen X stays stable while the content scrolls under the finger.
                downX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // If this row is the open one, any move closes it and consumes the event.
                if (null != swipeMenu && swipeMenu == this && haveShowRight) {
                    closeMenu();
                    return true;
                }
                moveX = (int) event.getRawX();
                // A drag to the right gives a positive moved value, and scrolling by -moved makes
                // a drag to the left reveal the menu.
                moved = moveX - downX;
                if (haveShowRight) {
                    moved = moved - getChildAt(1).getMeasuredWidth();
                }
                scrollTo(-moved, 0);
                // Clamp: a negative scroll resets to 0; once the scroll reaches maxmarginX, it
                // jumps to the full menu width, e.g. a 120 px drag with a 240 px menu shows all
                // 240 px.
                if (getScrollX() <= 0) {
                    scrollTo(0, 0);
                } else if (getScrollX() >= maxmarginX) {
                    scrollTo(getChildAt(1).getMeasuredWidth(), 0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Closes the shared open row. If that row is this one, the smoothScrollTo below
                // replaces its animation, and since no frame has run yet, getScrollX still reads
                // the released position.
                if (null != swipeMenu) {
                    closeMenu();
                }

                // With maxmarginX 100, a release at scroll 50 or more snaps open; anything less
                // snaps closed.
                if (getScrollX() >= maxmarginX / 2) {
                    haveShowRight = true;
                    swipeMenu = this;
                    smoothScrollTo(getChildAt(1).getMeasuredWidth(), 0);
                } else {
                    haveShowRight = false;
                    smoothScrollTo(0, 0);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Children get margin params, which onMeasure casts to when reading child 0's margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is taken straight from the spec, and height is child 0's measured height plus its
        // top and bottom margins.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        View mainView = getChildAt(0);
        int height = mainView.getMeasuredHeight() + ((MarginLayoutParams) mainView.getLayoutParams()).topMargin
                + ((MarginLayoutParams) mainView.getLayoutParams()).bottomMargin;
        setMeasuredDimension(measureWidth, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (i == 0) {
                // Only children 0 and 1 are positioned: the first fills the row, the second starts
                // at the right edge, outside the unscrolled view.
                childView.layout(0, 0, r - l, b - t);
            } else if (i == 1) {
                childView.layout(r - l, 0, r - l + childView.getMeasuredWidth(), b - t);
            }

        }

    }

    public void setOnClosedListener(OnClosedListener onClosedListener) {
        this.onClosedListener = onClosedListener;
    }

    public interface OnClosedListener {
        void onClosed();
    }

}
