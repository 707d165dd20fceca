/*
 * Bottom bar for a web page: inflates a shared tab layout, hides its back-to-live button and
 * routes taps on the back, forward, refresh and home buttons to one WebViewTabListener.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.kanqiulive.com.R;

/**
 * 网页底部导航：后退、前进、刷新、首页（与 BetWebViewTabLayout 共用布局，不显示返回直播）
 */
public class WebViewTabLayout extends FrameLayout implements View.OnClickListener {
    private WebViewTabListener listener;

    public WebViewTabLayout(Context context) {
        this(context, null);
    }

    public WebViewTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_bet_web_view_tab, this, false);
        addView(contentView);
        contentView.findViewById(R.id.iv_back_live).setVisibility(GONE);
        // This view is the click listener for all four buttons; onClick tells them apart by view
        // id.
        for (int id : new int[]{R.id.iv_back, R.id.iv_advance, R.id.iv_refresh, R.id.iv_home}) {
            contentView.findViewById(id).setOnClickListener(this);
        }
    }

    public void setListener(WebViewTabListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps before setListener, or after it is set to null, are ignored.
        if (listener == null) return;
        int id = v.getId();
        if (id == R.id.iv_back) {
            listener.back();
        } else if (id == R.id.iv_advance) {
            listener.advance();
        } else if (id == R.id.iv_refresh) {
            listener.refresh();
        } else if (id == R.id.iv_home) {
            listener.goHome();
        }
    }

    public interface WebViewTabListener {
        void advance();

        void back();

        void refresh();

        void goHome();
    }
}
