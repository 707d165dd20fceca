/*
 * Settings for a custom toast: the view to show, optional text, a display duration and an
 * animation style.
 */
package cn.sollator.com.kit.bean;

import android.view.View;

public class ToastData {
    private View contentView;
    private String contentText;
    /**
     * Stays 2000 unless changed with setDuration.
     */
    private int duration = 2000;
    /**
     * Uses the platform's toast animation style; there is no setter, so it keeps this value.
     */
    private int animStyle = android.R.style.Animation_Toast;

    public ToastData(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getAnimStyle() {
        return animStyle;
    }
}
