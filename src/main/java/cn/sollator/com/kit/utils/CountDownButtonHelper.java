/*
 * Runs a CountDownTimer that writes the remaining seconds onto a button and disables the button
 * while counting. On finish it re-enables the button, restores the default text and calls the
 * optional listener. Each constructor only builds the timer; start begins the count and
 * stopCountDownTimer cancels it.
 */
package cn.sollator.com.kit.utils;

import android.os.CountDownTimer;
import android.widget.Button;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.third.utils.UIUtils;

/**
 * 倒计时实现帮助类
 */
public class CountDownButtonHelper {

    private CountDownTimer countDownTimer;

    private Button button;

    private OnFinishListener listener;
    /**
     * True between start and either onFinish or stopCountDownTimer.
     */
    boolean isStart = false;

    /**
     * 按总秒数和间隔秒数构造，按钮显示剩余秒数
     */
    public CountDownButtonHelper(Button button, String defaultString,int all,int delay) {
        this.button = button;
        // Both values are given in seconds; the tick interval is 10 ms shorter than delay seconds,
        // so delay 1 gives 990 ms.
        countDownTimer = new CountDownTimer(all * 1000, delay*1000-10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before integer division keeps a tick that lands just under a whole
                // second on that second: 59990 ms shows 60, while 58995 ms shows 59.
                button.setText((millisUntilFinished+15) / 1000 + UIUtils.getString(R.string.second));
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);
                if (listener != null) {
                    listener.finish();
                }
                isStart = false;
            }
        };
    }

    public CountDownButtonHelper(Button button, String defaultString, String prefix, String suffix) {
        // Defaults to a 120-second countdown.
        setCountDownTimer(button, defaultString, prefix, suffix, 120);
    }

    public CountDownButtonHelper(Button button, String defaultString, String prefix, String suffix, int maxSecond) {
        setCountDownTimer(button, defaultString, prefix, suffix, maxSecond);
    }

    private void setCountDownTimer(Button button, String defaultString, String prefix, String suffix, int maxSecond) {
        this.button = button;

        countDownTimer = new CountDownTimer(maxSecond * 1000, 990) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The text is prefix, then seconds, then suffix; with prefix "" and suffix "s",
                // 119990 ms remaining shows "120s".
                button.setText( prefix+ (millisUntilFinished+15) / 1000 + suffix);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);
                if (listener != null) {
                    listener.finish();
                }
                isStart = false;
            }
        };
    }

    /**
     * 开始计时。置按钮为不可用状态
     */
    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
        isStart = true;
    }

    /**
     * 设置计时完毕监听器
     *
     * @param listener listener
     */
    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    /**
     * 界面销毁时必须使用，否则有可能泄露
     */
    public void stopCountDownTimer() {
        // CountDownTimer.cancel does not call onFinish, so the button stays disabled with the last
        // count and the listener is not notified.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isStart = false;
        }
    }

    /**
     * Works independently of the timer; it only sets the given button's enabled state and
     * background color.
     */
    public void changeButtonState(Button button, boolean isable, int color){
        button.setEnabled(isable);
        button.setBackgroundColor(color);
    }

    public interface OnFinishListener {
        void finish();
    }

    public boolean isStart() {
        return isStart;
    }
}
