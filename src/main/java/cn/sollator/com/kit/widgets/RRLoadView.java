/*
 * Vertical spinner-plus-text view with two modes: start and setLoadText show the spinner and drop
 * any click handling, while setOnlyText hides the spinner, shows only the text, and is clickable
 * only when given a listener.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载控件：转圈 + 文字；setOnlyText 只显示文字（可点击重试）
 */
public class RRLoadView extends LinearLayout {
    private ProgressBar progressBar;
    private TextView textView;

    public RRLoadView(Context context) {
        this(context, null);
    }

    public RRLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(-2, -2));
        textView = new TextView(context);
        textView.setTextColor(0xFF999999);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(GONE);
        addView(textView, new LayoutParams(-2, -2));
    }

    public void start() {
        progressBar.setVisibility(VISIBLE);
        setOnClickListener(null);
        setClickable(false);
    }

    public void setLoadText(String text) {
        start();
        textView.setText(text);
        // An empty or null text hides the text line, leaving just the spinner.
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnlyText(String text) {
        setOnlyText(text, null);
    }

    public void setOnlyText(String text, OnClickListener listener) {
        progressBar.setVisibility(GONE);
        textView.setText(text);
        textView.setVisibility(VISIBLE);
        setOnClickListener(listener);
        // setOnClickListener(null) alone would leave an earlier clickable state in place, so
        // clickability is set explicitly.
        setClickable(listener != null);
    }
}
