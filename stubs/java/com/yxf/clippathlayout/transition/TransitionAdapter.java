// Stand-in for ClipPathLayout (com.yxf.clippathlayout), not served: one switch of the container, a circle growing (or shrinking) around a centre.
package com.yxf.clippathlayout.transition;

import android.animation.ValueAnimator;
import android.view.View;

public class TransitionAdapter {

    final View clipView;
    final boolean reverse;
    int centerX;
    int centerY;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    TransitionAdapter(View clipView, boolean reverse) {
        this.clipView = clipView;
        this.reverse = reverse;
        centerX = clipView.getWidth() / 2;
        centerY = clipView.getHeight() / 2;
        animator.setDuration(600);
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    /**
     * 圆心，屏幕坐标
     */
    public void setPathCenter(int x, int y) {
        int[] location = new int[2];
        clipView.getLocationOnScreen(location);
        centerX = x - location[0];
        centerY = y - location[1];
    }

    public void animate() {
        animator.start();
    }

    float radius() {
        float w = Math.max(centerX, clipView.getWidth() - centerX);
        float h = Math.max(centerY, clipView.getHeight() - centerY);
        float fraction = (float) animator.getAnimatedValue();
        return (float) Math.hypot(w, h) * (reverse ? 1 - fraction : fraction);
    }
}
