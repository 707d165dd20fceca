/*
 * Tappable image that shows open_red_start, swaps to a darker image while pressed, and on its
 * first click switches to the open_red_pack animation, starts it and notifies the listener. The
 * init flag gates all of this, so later clicks and touches change nothing until reSetImage
 * restores the start image and sets init again. The running animation is stopped when the view
 * leaves the window.
 */
package cn.brimetec.chat.kit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.kanqiulive.com.R;

public class OpenRedPackImageView extends AppCompatImageView implements View.OnClickListener {

    /**
     * True until the first click. idAnimation returns its negation, so it reports true from that
     * click until reSetImage is called.
     */
    private boolean init = true;
    private AnimationDrawable drawable;
    private onStartOpenRedPackListener onStartOpenRedPackListener;


    public OpenRedPackImageView(Context context) {
        super(context);
        init();
    }

    public OpenRedPackImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenRedPackImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.open_red_start);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (init) {
            init = false;
            setImageResource(R.drawable.open_red_pack);
            Drawable background = getDrawable();
            // The animation is kept in a field so that onDetachedFromWindow can stop it later.
            drawable = (AnimationDrawable) background;
            if (drawable != null)
                drawable.start();
            if (onStartOpenRedPackListener != null)
                onStartOpenRedPackListener.onStart();
        }
    }

    public boolean idAnimation() {
        return !init;
    }

    public void reSetImage() {
        setImageResource(R.drawable.open_red_start);
        init = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (drawable != null) drawable.stop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pressed-state images apply only before the first click. super.onTouchEvent still
        // runs in every case, so click handling goes on as normal.
        if (init)
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setImageResource(R.drawable.open_red_start_drak);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setImageResource(R.drawable.open_red_start);
                    break;
            }
        return super.onTouchEvent(event);
    }

    public interface onStartOpenRedPackListener {
        void onStart();
    }

    public void setStartOpenRedPackListener(onStartOpenRedPackListener listener) {
        this.onStartOpenRedPackListener = listener;
    }
}
