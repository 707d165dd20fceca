/*
 * A browser-style toolbar that inflates its own layout and listens for clicks on its back,
 * forward, refresh, home and back-to-live buttons. Each click is forwarded to the matching
 * WebViewTabListener method. The back and forward icons show their state through the selected
 * flag, which the owner updates with setBackStatus and setAdvanceStatus.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.kanqiulive.com.R;

public class BetWebViewTabLayout extends FrameLayout implements View.OnClickListener {
    ImageView ivBack, ivAdvance;
    ClipChildrenImageView ivBackLive; //返回直播按钮
    private WebViewTabListener listener;

    public BetWebViewTabLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public BetWebViewTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BetWebViewTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        // Inflated without a root, so the layout root's own layout parameters are ignored and
        // addView applies this FrameLayout's default parameters.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_bet_web_view_tab, null);
        addView(contentView);
        ivBack = contentView.findViewById(R.id.iv_back);
        ivAdvance = contentView.findViewById(R.id.iv_advance);
        ivBack.setOnClickListener(this);
        ivAdvance.setOnClickListener(this);
        ivBackLive = contentView.findViewById(R.id.iv_back_live);
        contentView.findViewById(R.id.iv_refresh).setOnClickListener(this);
        contentView.findViewById(R.id.iv_home).setOnClickListener(this);
        ivBackLive.setOnClickListener(this);
        // Both arrows start selected until the owner reports the real navigation state.
        setBackStatus(true);

        setAdvanceStatus(true);
    }


    @Override
    public void onClick(View v) {
        // Clicks made before setListener is called are dropped, and ids not listed here are
        // ignored.
        switch (v.getId()) {
            case R.id.iv_back_live:
                if (listener != null) {
                    listener.goBackLive();
                }
                break;
            case R.id.iv_advance:
                if (listener != null) {
                    listener.advance();
                }
                break;
            case R.id.iv_back:
                if (listener != null) {
                    listener.back();
                }
                break;
            case R.id.iv_refresh:
                if (listener != null) {
                    listener.refresh();
                }
                break;
            case R.id.iv_home:
                if (listener != null) {
                    listener.goHome();
                }
                break;

        }
    }

    /**
     * Only sets the selected flag; how that looks depends on the icon's drawable.
     */
    public void setBackStatus(boolean isSelected) {
        ivBack.setSelected(isSelected);
    }

    public void setAdvanceStatus(boolean isSelected) {
        ivAdvance.setSelected(isSelected);
    }

    public void setListener(WebViewTabListener listener) {
        this.listener = listener;
    }

    public interface WebViewTabListener {
        void goBackLive();

        void advance();

        void back();

        void refresh();

        void goHome();
    }
}
