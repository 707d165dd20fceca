/*
 * Image view that tells taps from drags in its own touch stream. ACTION_DOWN stores the screen
 * position, and ACTION_UP measures how far the pointer moved. A release within 3 pixels on both
 * axes, more than MIN_CLICK_DELAY_TIME milliseconds after the last accepted tap, updates
 * lastClickTime. Every event is then handed to the superclass handler, so normal press and click
 * handling still happens.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Calendar;

public class ClipChildrenImageView extends AppCompatImageView {
    /**
     * Screen coordinates of the latest event, refreshed at the start of every onTouchEvent call.
     */
    private int rawY;
    private int rawX;
    private int startX;
    private int startY;
    private int MIN_CLICK_DELAY_TIME = 800;
    private long lastClickTime = 0;

    public ClipChildrenImageView(@NonNull Context context) {
        super(context);
    }

    public ClipChildrenImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipChildrenImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        rawX = (int) event.getRawX();
        rawY = (int) event.getRawY();
        // 获取事件的类型
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = rawX;
                startY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Raw coordinates are relative to the screen, so the distance is not skewed if the
                // view itself moves during the gesture.
                int dx = (int) event.getRawX() - startX;
                int dy = (int) event.getRawY() - startY;
                //位移小于3像素时视为点击而不是滑动
                int n = 3;
                // The comparison is strict: a release 2 px right and 1 px down counts as a tap,
                // but 3 px on either axis does not.
                if (Math.abs(dx) < n && Math.abs(dy) < n) {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    // A tap within 800 ms of the last accepted one leaves lastClickTime unchanged,
                    // so rapid repeated taps do not keep pushing the window forward.
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
