/*
 * Lets a horizontally scrolling child be pulled left past its end to reveal a vertical text view
 * on the right and fire a callback. Pulling is taken over only when enabled and the child cannot
 * scroll further right; the child then moves at half the finger's speed, and on release the
 * callback fires if it moved more than 50 dp, after which the child slides back. The content child
 * is found after inflation as the child that is not the text view.
 */
package cn.sollator.com.kit.widgets.pullleftlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.sollator.com.kit.widgets.TextViewVertical;

/**
 * 包住一个横向列表：列表滑到最右后继续向左拉，右侧露出"更多"，松手超过阈值回调 onRefresh
 */
public class PullLeftToRefreshLayout extends FrameLayout {
    private final TextViewVertical moreView;
    private final int threshold;
    private View content;
    private OnRefreshListener listener;
    private boolean enable;
    private float downX, lastX;
    private boolean pulling;

    public PullLeftToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullLeftToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 50 dp in pixels; the pull distance must exceed this to trigger the callback.
        threshold = (int) (50 * getResources().getDisplayMetrics().density);
        moreView = new TextViewVertical(context);
        moreView.setTextColor(0xFF999999);
        moreView.setGravity(Gravity.CENTER);
        moreView.setVisibility(GONE);
        // Added in the constructor, before inflated children, so it is drawn under the content
        // child and shows only where the content has moved away.
        addView(moreView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // If several children besides the text view exist, the last one is used.
            if (getChildAt(i) != moreView) content = getChildAt(i);
        }
    }

    public void setMoreText(String text) {
        moreView.setText(text);
    }

    /**
     * 是否可以左拉查看更多
     */
    public void setScheduleSro(boolean enable) {
        this.enable = enable;
    }

    public void showView(boolean show) {
        moreView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without enable or a content child, touches go to the children as usual.
        if (!enable || content == null) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reference point for the direction check and for the per-move deltas.
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Take over only for a leftward move while the content is already at its right
                // end.
                if (ev.getX() < downX && !content.canScrollHorizontally(1)) {
                    lastX = ev.getX();
                    pulling = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that did not start as an intercepted pull get normal FrameLayout handling.
        if (!pulling) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger movement is applied and the result is capped at 0, so the
                // content never moves right of its rest place; a 120 px leftward drag moves it 60
                // px.
                float offset = Math.min(0, content.getTranslationX() + (ev.getX() - lastX) / 2);
                lastX = ev.getX();
                content.setTranslationX(offset);
                moreView.setVisibility(VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                // Read before the slide-back starts, since the animation brings translation back
                // to 0.
                if (-content.getTranslationX() > threshold && listener != null) listener.onRefresh();
                content.animate().translationX(0).setDuration(200).start();
                break;
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
