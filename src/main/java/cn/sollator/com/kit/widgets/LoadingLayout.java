/*
 * Frame layout that switches among four states: its own content children, a loading spinner, an
 * empty page, or an error page with a retry button. The three state views are built in the
 * constructor and added hidden as full-size children; every other child is treated as content.
 * Every public show method funnels into show(int), which records the status and sets each child's
 * visibility from it. showError(View) can also hide one extra view, which the next state change
 * makes visible again.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.utils.CommonUtils;

/**
 * 加载中 / 空数据 / 错误 / 内容 四种状态切换的布局；状态视图在代码里创建，错误页的重试按钮 id 为 R.id.retry_button
 */
public class LoadingLayout extends FrameLayout {
    /**
     * Status codes stored in status and returned by getStatus.
     */
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;

    private int status = STATUS_CONTENT;
    private RRLoadView loadingView;
    private LinearLayout emptyView, errorView;
    private ImageView emptyImage, errorImage;
    private TextView emptyText, errorText;
    private Button retryButton;
    /**
     * When set, content stays visible while loading, so the spinner appears together with it.
     */
    private boolean commLoading;
    /**
     * View hidden by showError(View); it is restored and cleared at the start of the next show
     * call.
     */
    private View hiddenView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = new RRLoadView(context);
        loadingView.setGravity(Gravity.CENTER);
        emptyView = stateView();
        emptyImage = addImage(emptyView, R.drawable.no_data);
        emptyText = addText(emptyView, "");
        errorView = stateView();
        errorImage = addImage(errorView, R.drawable.no_network);
        errorText = addText(errorView, context.getString(R.string.no_network));
        retryButton = new Button(context);
        retryButton.setId(R.id.retry_button);
        retryButton.setText(R.string.reload_button);
        // -2 is WRAP_CONTENT; the state views added below use -1, MATCH_PARENT, so each fills the
        // layout.
        errorView.addView(retryButton, new LinearLayout.LayoutParams(-2, -2));
        for (View v : new View[]{loadingView, emptyView, errorView}) {
            v.setVisibility(GONE);
            addView(v, new LayoutParams(-1, -1));
        }
    }

    private LinearLayout stateView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 拦截点击，避免穿透到下层内容
        layout.setClickable(true);
        return layout;
    }

    private ImageView addImage(LinearLayout parent, int res) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(res);
        parent.addView(imageView, new LinearLayout.LayoutParams(-2, -2));
        return imageView;
    }

    private TextView addText(LinearLayout parent, String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(0xFF999999);
        textView.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, pad, 0, pad);
        parent.addView(textView, new LinearLayout.LayoutParams(-2, -2));
        return textView;
    }

    private void show(int newStatus) {
        status = newStatus;
        // Restoring comes first: in showError(View) this runs before the new view is hidden, so a
        // previously hidden view comes back and the newly passed one still ends up hidden.
        if (hiddenView != null) {
            hiddenView.setVisibility(VISIBLE);
            hiddenView = null;
        }
        // Children are matched by identity against the three state views; any other child,
        // including ones added from XML, counts as content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView) {
                child.setVisibility(newStatus == STATUS_LOADING ? VISIBLE : GONE);
            } else if (child == emptyView) {
                child.setVisibility(newStatus == STATUS_EMPTY ? VISIBLE : GONE);
            } else if (child == errorView) {
                child.setVisibility(newStatus == STATUS_ERROR ? VISIBLE : GONE);
            } else {
                // 布局里包裹的内容视图
                boolean show = newStatus == STATUS_CONTENT || (commLoading && newStatus == STATUS_LOADING);
                child.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    public void showContent() {
        show(STATUS_CONTENT);
    }

    public void showLoading() {
        show(STATUS_LOADING);
    }

    public void showEmpty() {
        show(STATUS_EMPTY);
    }

    public void showError() {
        show(STATUS_ERROR);
    }

    /**
     * 显示错误页，同时隐藏 view（如刷新控件），下次切换状态时恢复
     */
    public void showError(View view) {
        show(STATUS_ERROR);
        // A null view only switches to the error page.
        if (view != null) {
            view.setVisibility(GONE);
            hiddenView = view;
        }
    }

    public int getStatus() {
        return status;
    }

    public boolean isContent() {
        return status == STATUS_CONTENT;
    }

    public boolean isLoading() {
        return status == STATUS_LOADING;
    }

    /**
     * The negation of isLoading: true for content, empty and error.
     */
    public boolean notLoading() {
        return status != STATUS_LOADING;
    }

    public boolean isEmpty() {
        return status == STATUS_EMPTY;
    }

    public boolean isError() {
        return status == STATUS_ERROR;
    }

    /**
     * 通用加载样式：加载时保留内容视图，只在上面盖一层转圈
     */
    public void setCommLoading(boolean commLoading) {
        this.commLoading = commLoading;
    }

    public void setAllBackground(int colorRes) {
        // colorRes is a color resource id resolved here; content children keep their own
        // backgrounds.
        int color = getResources().getColor(colorRes);
        loadingView.setBackgroundColor(color);
        emptyView.setBackgroundColor(color);
        errorView.setBackgroundColor(color);
    }

    public void setEmptyImage(int res) {
        emptyImage.setImageResource(res);
    }

    public void setEmptyText(String text) {
        emptyText.setText(text);
    }

    public void setErrorImage(int res) {
        errorImage.setImageResource(res);
    }

    public void setErrorText(String text) {
        errorText.setText(text);
    }

    public void setErrorText(int code, String msg) {
        // Shows msg when CommonUtils.StringNotNull accepts it, otherwise the no-network string.
        setErrorText(CommonUtils.StringNotNull(msg) ? msg : getContext().getString(R.string.no_network));
    }

    public void setRetryText(String text) {
        retryButton.setText(text);
    }

    public void setRetryListener(OnClickListener listener) {
        // The listener goes on the retry button only, not on the whole error page.
        retryButton.setOnClickListener(listener);
    }
}
