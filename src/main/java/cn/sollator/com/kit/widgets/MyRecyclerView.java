/*
 * Base RecyclerView for this package, adding one helper that turns off item animations.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 关闭默认的 item 动画，避免刷新时闪烁
     */
    public void closeDefaultAnimator() {
        // Does nothing when no item animator is set.
        ItemAnimator animator = getItemAnimator();
        if (animator == null) return;
        animator.setAddDuration(0);
        animator.setChangeDuration(0);
        animator.setMoveDuration(0);
        animator.setRemoveDuration(0);
        // Disabling change animations makes a changed item rebind in place instead of cross-fading
        // an old and a new holder.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
