/*
 * Click listener base that passes a click to onNoDoubleClick only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last accepted click. Other clicks are
 * logged and dropped. The fluent setters let a caller change the window or set the last click
 * time.
 */
package cn.sollator.com.kit.interfaces;

import android.view.View;

import cn.sollator.com.kit.utils.LogUtils;

import java.util.Calendar;

/**
 * <功能描述> 防止重复点击
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    private int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    public long getLastClickTime() {
        return lastClickTime;
    }

    public NoDoubleClickListener setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
        return this;
    }

    public NoDoubleClickListener setMinClickDelayTime(int MIN_CLICK_DELAY_TIME) {
        this.MIN_CLICK_DELAY_TIME = MIN_CLICK_DELAY_TIME;
        return this;
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The test is strictly greater. With the default 500 and a last accepted click at 1000, a
        // click at 1400 or 1500 is dropped and leaves lastClickTime unchanged, while a click at
        // 1501 passes. The initial value of 0 lets the first click through.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        } else
            LogUtils.d("NoDoubleClick", "NoDoubleClick");
    }

    protected abstract void onNoDoubleClick(View v);
}
