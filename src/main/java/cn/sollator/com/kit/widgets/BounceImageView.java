/*
 * Image view that bounces vertically by serving as both listener types of a ValueAnimator. Each
 * update writes the animated int into translationY. Each repeat flips isDown and swaps the
 * animator's range and easing, so the next cycle runs the other way.
 */
package cn.sollator.com.kit.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class BounceImageView extends ImageView implements Animator.AnimatorListener,ValueAnimator.AnimatorUpdateListener {

    /**
     * Direction of the next cycle. It starts true, but the first repeat flips it to false, so the
     * second cycle runs upward.
     */
    private boolean isDown=true;
    private int canvasHeight;
    private ValueAnimator animator;

    public BounceImageView(Context context) {
        super(context);
        init();
    }

    public BounceImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BounceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        ValueAnimator animator1= (ValueAnimator) animator;
        isDown=!isDown;
        // Falling uses AccelerateInterpolator and speeds up toward canvasHeight, while rising uses
        // DecelerateInterpolator and slows toward 0; with canvasHeight 200 the view goes 0→200,
        // then 200→0.
        if (isDown){
            animator1.setIntValues(0,canvasHeight);
            animator1.setInterpolator(new AccelerateInterpolator());
        }else {
            animator1.setIntValues(canvasHeight,0);
            animator1.setInterpolator(new DecelerateInterpolator());
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast expects an animator built from int values; a float animator would throw
        // ClassCastException here.
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        setTranslationY(animatedValue);
    }
}
