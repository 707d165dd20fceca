/*
 * Shows queued system messages one at a time as a banner that slides from right to left across a
 * RelativeLayout. show() adds a message and, if no cycle is running, posts TYPE_SHOW to this
 * Handler. Handling TYPE_SHOW takes one message, adds the shared banner view the first time, sets
 * its text, measures it and starts the slide. At the end of the slide TYPE_CONTINUE is posted,
 * which shows the next message while any remain and queueing is on, and otherwise clears isShow.
 * isShow, the queue and the single banner view are shared by every step, and all steps run on the
 * looper of the thread that built this Handler.
 */
package cn.sollator.com.kit.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.sendgift.bean.SystemMessageData;
import cn.sollator.com.kit.third.utils.UIUtils;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class SlideNoticeUtils extends Handler {
    private static final int TYPE_SHOW=1;
    private static final int TYPE_CONTINUE=2;
    private static final int TYPE_CANCEL = 3;
    /**
     * Holds pending messages. offer drops a new one silently once 1000 are waiting, and poll
     * returns null when the queue is empty, which ends the show cycle.
     */
    Queue<SystemMessageData> queue = new ArrayBlockingQueue<SystemMessageData>(1000);
    /**
     * Set from the moment a cycle is scheduled until the queue runs dry, is cancelled or queueing
     * is turned off; it keeps show() from starting a second, overlapping slide.
     */
    boolean isShow = false;
    /**
     * Inflated on the first TYPE_SHOW and reused for every later message; it stays null until
     * then, which setMarginTop checks.
     */
    View slideView;
    int marginTop = 0;
    RelativeLayout relativeLayout;
    Context context;
    boolean queueEnable = true; //是否可以排队
    int coefficient = 8;//移动速度，每像素的毫秒数

    public SlideNoticeUtils(RelativeLayout relativeLayout, Context context) {
        this.relativeLayout = relativeLayout;
        this.context = context;
    }

    /**
     * With queueing off, the item is still stored but not shown, and a later show() after
     * re-enabling picks it up. A null argument adds nothing but can still start a cycle for items
     * already waiting.
     */
    public void show(SystemMessageData data) {
        if (data != null)
            queue.offer(data);
        if (!queueEnable)
            return;
        if (!isShow) {
            isShow = true;
            sendEmptyMessage(TYPE_SHOW);
        }
    }
    /**
     * Turning this off does not stop a slide in progress; it only stops TYPE_CONTINUE from
     * chaining to the next message, and show() must be called again to resume.
     */
    public void queueEnable(boolean queueEnable) {
        this.queueEnable = queueEnable;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case TYPE_SHOW:
                SystemMessageData data = queue.poll();
                if (data == null) {
                    isShow = false;
                    return;
                }

                // The banner is added to the parent only once, at the current marginTop with
                // wrap-content size; later messages only change its text.
                if (slideView == null) {
                    slideView = LayoutInflater.from(context).inflate(R.layout.item_slide_message, null);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    params.topMargin = marginTop;
                    relativeLayout.addView(slideView, params);
                    slideView.requestLayout();
                    HorizontalScrollView hvSave = slideView.findViewById(com.lqr.emoji.R.id.scrollView);
                    // Consuming every touch keeps the user from scrolling the banner's horizontal
                    // scroll view while it moves.
                    hvSave.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return true;
                        }
                    });
                }

                TextView textView = slideView.findViewById(R.id.message_TV);
                textView.setText(data.getContent());

                // Measuring with UNSPECIFIED specs gives the banner its natural, unclipped width
                // for the new text, which startAnimat uses as the distance to travel past the left
                // edge.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                slideView.measure(w, h);
                startAnimat(slideView); //启动动画
                break;

            case TYPE_CONTINUE:
                // Reached when a slide ends. It chains only when a message is waiting and queueing
                // is on; in both other cases it clears isShow so that show() can start again.
                if (queue.isEmpty()){
                    isShow = false;
                }else {
                    if (queueEnable)
                        sendEmptyMessage(TYPE_SHOW);
                    else
                        isShow = false;
                }
                break;

            // Drops all pending messages. A slide already running still finishes and posts
            // TYPE_CONTINUE, which then finds the queue empty.
            case TYPE_CANCEL:
                isShow = false;
                queue.clear();
                break;

        }
    }

    /**
     * Moves the banner by animating its left margin linearly from the screen width (fully off the
     * right edge) to minus its own width (fully off the left edge), with a new layout pass on each
     * frame.
     */
    void startAnimat(final View view) {
        final int width2 = view.getMeasuredWidth();
        final int width = UIUtils.getScreenWidth(context);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(width, -width2);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.leftMargin = currentValue;
                view.requestLayout();
                // Only the final value equals -width2, so the banner is hidden and the next step
                // is posted once per slide. Earlier frames set it visible, which undoes the GONE
                // left by the previous slide.
                if (currentValue == -width2) {
                    view.setVisibility(View.GONE);
                    sendEmptyMessage(TYPE_CONTINUE);
                } else
                    view.setVisibility(View.VISIBLE);
            }
        });

        // Example: a 1080 px screen and a 420 px banner give 1500 px of travel, lasting 1500 × 8 =
        // 12000 ms.
        valueAnimator.setDuration((width + width2) * coefficient); //根据消息宽度计算动画时长
        valueAnimator.start();
    }


    /**
     * Follows the same path and duration as startAnimat, but as a TranslateAnimation, which moves
     * the drawing without touching the layout margins.
     */
    void startAnimat2(final View view) {
        final int width = view.getMeasuredWidth();
        final int width2 = UIUtils.getScreenWidth(context);

        Animation translateAnimation = new TranslateAnimation(width2, -width, 0, 0);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration((width + width2)*coefficient);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                view.setVisibility(View.GONE);
                sendEmptyMessage(TYPE_CONTINUE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translateAnimation);
    }

    public void setMarginTop(int marginTop){
        this.marginTop = marginTop;
        if (slideView!=null){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) slideView.getLayoutParams();
            params.topMargin = this.marginTop;
            slideView.requestLayout();
        }
    }

    /**
     * Returns a copy of the pending messages in queue order, without the one currently sliding
     * because it was already polled.
     */
    public ArrayList<SystemMessageData> getData(){
        ArrayList<SystemMessageData> list = new ArrayList<>();
        if (queue!=null){
            for (SystemMessageData data:queue){
                list.add(data);
            }
        }
        return list;
    }
}
