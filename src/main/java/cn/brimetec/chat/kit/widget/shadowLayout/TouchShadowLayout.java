/*
 * Adds a press effect to the shadow layout: each touch-down passing through the view replays a
 * brief shrink-and-restore scale animation, then normal dispatch continues.
 */
package cn.brimetec.chat.kit.widget.shadowLayout;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AnticipateInterpolator;

public class TouchShadowLayout extends ShadowLayout {
    /**
     * Built only in onFinishInflate, so an instance created in code and never inflated keeps it
     * null and shows no effect.
     */
    private AnimatorSet animatorSet;

    public TouchShadowLayout(Context context) {
        super(context);
    }

    public TouchShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        animatorSet = new AnimatorSet();
        ObjectAnimator propertyValuesHolder = ObjectAnimator.ofFloat(this, "scaleX", 0.97f, 1f);
        ObjectAnimator propertyValuesHolder2 = ObjectAnimator.ofFloat(this, "scaleY", 0.97f, 1f);

        // The anticipate curve first dips below the 0.97 start before rising to full size 1 over
        // 400 ms.
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AnticipateInterpolator());
        animatorSet.play(propertyValuesHolder).with(propertyValuesHolder2); // 同时执行
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (animatorSet != null) {
                animatorSet.start();
            }
        }
        // The event still reaches super and its result is returned, so the animation never
        // consumes a touch.
        return super.dispatchTouchEvent(event);
    }
}
