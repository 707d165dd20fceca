/*
 * Refresh icon that spins on click and forwards each click to every listener added with
 * addOnClickListener, in the order they were added. One animator is created on the first click and
 * reused; each turn takes 800ms and repeats until stopAnim is called, which resets the angle and
 * notifies an optional stop listener.
 */
package cn.sollator.com.kit.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛程刷新按钮：点击时旋转并通知所有监听，数据返回后 stopAnim 停止
 */
public class MatchRefreshImage extends AppCompatImageView implements View.OnClickListener {
    private final List<OnClickListener> listeners = new ArrayList<>();
    private ObjectAnimator animator;

    public MatchRefreshImage(Context context) {
        this(context, null);
    }

    public MatchRefreshImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(this);
    }

    public void addOnClickListener(OnClickListener listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    public void onClick(View v) {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
        }
        // A click during a spin leaves it running but still notifies the listeners; iterating a
        // copy lets a listener be added from inside a callback.
        if (!animator.isRunning()) animator.start();
        for (OnClickListener l : new ArrayList<>(listeners)) l.onClick(v);
    }

    public void stopAnim(OnStopListener listener) {
        if (animator != null) animator.cancel();
        // cancel leaves the view at whatever angle it had reached, so rotation is reset to 0
        // explicitly; the stop listener is always told true.
        setRotation(0);
        if (listener != null) listener.onStop(true);
    }

    public interface OnStopListener {
        void onStop(boolean success);
    }
}
