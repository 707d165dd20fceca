// Stand-in for ClipPathLayout (com.yxf.clippathlayout), not served: a FrameLayout that switches its shown child through a circular clip.
package com.yxf.clippathlayout.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TransitionFragmentContainer extends FrameLayout {

    private TransitionAdapter mAdapter;
    private final Path mPath = new Path();

    public TransitionFragmentContainer(Context context) {
        super(context);
    }

    public TransitionFragmentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionAdapter switchView(View view) {
        return switchView(view, false);
    }

    /**
     * 切换到 view：正向时 view 由圆心展开盖住其它子 View，反向时当前显示的子 View 收缩露出 view
     */
    public TransitionAdapter switchView(View view, boolean reverse) {
        View top = view;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != view && child.getVisibility() == VISIBLE) {
                top = child;
                break;
            }
        }
        view.setVisibility(VISIBLE);
        if (!reverse) {
            view.bringToFront();
        }
        TransitionAdapter adapter = new TransitionAdapter(reverse ? top : view, reverse);
        adapter.getAnimator().addUpdateListener(animation -> invalidate());
        adapter.getAnimator().addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAdapter == adapter) {
                    mAdapter = null;
                }
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child != view) {
                        child.setVisibility(INVISIBLE);
                    }
                }
            }
        });
        mAdapter = adapter;
        return adapter;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (mAdapter == null || child != mAdapter.clipView || !mAdapter.getAnimator().isStarted()) {
            return super.drawChild(canvas, child, drawingTime);
        }
        mPath.reset();
        mPath.addCircle(child.getLeft() + mAdapter.centerX, child.getTop() + mAdapter.centerY, mAdapter.radius(), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return result;
    }
}
