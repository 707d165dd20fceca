/*
 * Builds the three AnimatorSets a gift banner asks for: slide in then pulse the count, pulse alone
 * for a combo, and rise while fading out at the end. Each set is returned unstarted, and its
 * duration is chosen by the stored orientation.
 */
package cn.sollator.com.giflibrary.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 礼物横幅动画：从左侧滑入，连击数字弹跳，结束时上移淡出；横屏时动画更快
 */
public class CustormAnim implements ICustormAnim {
    private int orientation;

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    private long duration() {
        // Orientation 0 gives 300 ms and any other value gives 200 ms. The set's duration applies
        // to each child, so slide-in plus pulse lasts 600 ms at 0.
        return orientation == 0 ? 300 : 200;
    }

    @Override
    public AnimatorSet startAnim(GiftFrameLayout frameLayout, View secondChild) {
        // Before layout the frame width is 0, so half the screen width is used as the slide
        // distance, e.g. 540 px on a 1080 px screen.
        float width = frameLayout.getWidth() > 0 ? frameLayout.getWidth() : frameLayout.getResources().getDisplayMetrics().widthPixels / 2f;
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(ObjectAnimator.ofFloat(frameLayout, "translationX", -width, 0), pulse(secondChild));
        set.setDuration(duration());
        return set;
    }

    @Override
    public AnimatorSet comboAnim(GiftFrameLayout frameLayout, View secondChild, boolean last) {
        AnimatorSet set = new AnimatorSet();
        set.play(pulse(secondChild));
        set.setDuration(duration());
        return set;
    }

    @Override
    public AnimatorSet endAnim(GiftFrameLayout frameLayout, View view) {
        AnimatorSet set = new AnimatorSet();
        // The view moves up by its own height while fading to fully transparent.
        set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(view, "translationY", 0, -view.getHeight()));
        set.setDuration(duration());
        return set;
    }

    private AnimatorSet pulse(View view) {
        AnimatorSet set = new AnimatorSet();
        // The count text starts at 1.6 times its size on both axes and shrinks back to normal.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f));
        return set;
    }
}
