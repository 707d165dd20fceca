/*
 * An ImageView the user drags around inside its parent, kept within the parent's bounds. On
 * release, a move under 3 px in both axes becomes a click, limited to one every 800 ms; a longer
 * drag bounces the view to the left or right edge, depending on which half of the parent the
 * finger is in. The status and direction fields are shared by touch handling, onAnimationEnd and
 * setStatus, and together they pick the drawable. openBet and closeBet set the status and run a
 * clip-path transition centred on the last touch point or on a given point.
 */
package cn.sollator.com.kit.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

import com.yxf.clippathlayout.transition.TransitionAdapter;
import com.yxf.clippathlayout.transition.TransitionFragmentContainer;

import java.util.Calendar;

public class DragFloatImageView extends ImageView implements Animator.AnimatorListener {

    /**
     * Raw screen coordinates from the previous event, used to work out how far each move event has
     * travelled.
     */
    private int lastX, lastY;
    //是否移动
    private boolean isMove;
    //吸附方向 0 左边 1 右边
    private int direction = 1;

    private int status = 0; // 0 为默认状态  1为竞猜状态 默认状态 不显示竞猜结果  竞猜状态 不显示 头条结果

    public DragFloatImageView(Context context) {
        super(context);
    }

    public DragFloatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The last touch point in raw screen coordinates; openBet and closeBet also use it as the
     * transition centre. The parent size is read on ACTION_DOWN and keeps its previous value if
     * there is no parent.
     */
    private int rawX, rawY;
    private int parentWidth, parentHeight;
    private int startX, startY;
    private long delayMillis = 5000;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        rawX = (int) event.getRawX();
        rawY = (int) event.getRawY();
        // Masking removes the pointer-index bits, so a secondary-pointer action still matches
        // these cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // startX and startY stay fixed for the whole gesture and are used to detect a
                // click on release, while lastX and lastY move with every event.
                setAlpha(1.0f);
                isMove = false;
                startX = lastX = (int) event.getRawX();
                startY = lastY = (int) event.getRawY();
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // The index 1 (dragging) drawable is shown for as long as the finger moves.
                setImage();
                isMove = true;
                // The new position is the current x plus the raw finger delta: with getX() 100,
                // lastX 300 and rawX 320, newx is 120.
                float newx = getX() + (rawX - lastX);
                float newy = getY() + (rawY - lastY);

                // The view is clamped to the parent: with a parent 1080 wide and a view 150 wide,
                // x stays between 0 and 930.
                if (newx < 0) {
                    newx = 0;
                } else if (newx > parentWidth - getWidth()) {
                    newx = parentWidth - getWidth();
                }
                if (newy < 0) {
                    newy = 0;
                } else if (newy + getHeight() > parentHeight) {
                    newy = parentHeight - getHeight();
                }
                setX(newx);
                setY(newy);
                // Only after the move has been applied does this event become the reference for
                // the next delta.
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                // setHandlerDelayed has an empty body here.
                setHandlerDelayed();
                int moveX = (int) event.getRawX() - startX;
                int moveY = (int) event.getRawY() - startY;
                // A click needs both offsets from the down point to be under 3 px, and it is
                // dropped if one was accepted less than MIN_CLICK_DELAY_TIME ms earlier.
                if (Math.abs(moveX) < 3 && Math.abs(moveY) < 3) {
                    //滑动距离小于3px，视为点击事件
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        performClick();
                    }
                } else if (rawX >= parentWidth / 2) {
                    direction = 1;
                    //靠右吸附
                    animate().setInterpolator(new BounceInterpolator())
                            .setDuration(500)
                            .xBy(parentWidth - getWidth() - getX())
                            .setListener(this)
                            .start();

                } else {
                    direction = 0;
                    //靠左吸附
                    ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                    oa.addListener(this);
                    oa.setInterpolator(new BounceInterpolator());
                    oa.setDuration(500);
                    oa.start();
                }
                // The base View receives a copy of the event turned into ACTION_CANCEL, not the
                // up, so it clears its pressed state without firing a second click of its own. The
                // copy is recycled, and returning true consumes the up.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
        }
        // Down and move events still reach the base View, so its pressed-state tracking continues
        // during a drag.
        return super.onTouchEvent(event);
    }

    /**
     * The minimum gap, in milliseconds, between two accepted clicks; lastClickTime holds the time
     * of the last accepted click.
     */
    private int MIN_CLICK_DELAY_TIME = 800;
    private long lastClickTime = 0;

    public void setHandlerDelayed() {
    }


    /**
     * Shows the index 1 entry of whichever array the status selects.
     */
    private void setImage() {
        setImageResource(status == 0 ? bet[1] : toutiao[1]);
    }

    /**
     * Index 0 is the left-edge image, 1 the dragging image and 2 the right-edge image. In both
     * arrays all three entries name the same drawable.
     */
    private static int[] bet = {
            R.drawable.icon_bet_button, R.drawable.icon_bet_button, R.drawable.icon_bet_button
    };

    private static int[] toutiao = {
            R.drawable.icon_bet_button, R.drawable.icon_bet_button, R.drawable.icon_bet_button
    };

    @SuppressLint("NewApi")
    @Override
    public void onAnimationEnd(Animator animation) {
        // direction 0 (left) picks index 0 and anything else picks index 2. The animation argument
        // is not read, which is why setStatus can pass null.
        int directionPos = 2;
        if (direction == 0) {
            directionPos = 0;
        } else {
            directionPos = 2;
        }
        setImageResource(status == 0 ? bet[directionPos] : toutiao[directionPos]);
    }


    /**
     * Shows the dragging image first and then the image for the current side, so the view ends up
     * matching the new status and its side.
     */
    private void setStatus(int status) {
        this.status = status;
        setImage();
        onAnimationEnd(null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Sets status 0 and switches the container to the view. The listener gets true when the
     * transition animator ends. The clip path is centred on centerPoint[0] and centerPoint[1],
     * which needs at least two entries, or on the last touch point when centerPoint is null.
     */
    public void closeBet(View view, TransitionFragmentContainer container, final int[]
            centerPoint, final SucceedCallBackListener<Boolean> listener) {
        setStatus(0);
        TransitionAdapter transitionAdapter = container.switchView(view, true);
        transitionAdapter.getAnimator().addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.succeedCallBack(true);
                }
            }
        });
        if (centerPoint != null) {
            transitionAdapter.setPathCenter(centerPoint[0], centerPoint[1]);
        } else {
            transitionAdapter.setPathCenter(rawX, rawY);
        }
        transitionAdapter.animate();
    }

    /**
     * Sets status 1 and switches to the view. The clip path is always centred on the last raw
     * touch point, and the listener gets true when the animator ends.
     */
    public void openBet(View view, TransitionFragmentContainer container, final SucceedCallBackListener<Boolean> listener) {
        setStatus(1);
        TransitionAdapter transitionAdapter = container.switchView(view);
        transitionAdapter.getAnimator().addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.succeedCallBack(true);
                }
            }
        });
        transitionAdapter.setPathCenter(rawX, rawY);
        transitionAdapter.animate();
    }
}
