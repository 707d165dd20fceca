/*
 * Shows a timed follow prompt in a live room. Inflation schedules a check on the app's main
 * handler, and five minutes later that check reads the hosting LivePlayActivity's live data. It
 * shows the prompt only for an anchor the viewer doesn't follow and hasn't already been prompted
 * about. If the screen can't show the prompt at that moment, needShow is set and a later
 * setPortrait(true) shows it. Once shown, the prompt hides itself after five seconds unless a
 * click or an orientation change ends it first.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.kit.bean.AnchorDataForLive;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SPUtil;

public class ConcernGuideView extends ViewBase implements View.OnClickListener {
    /**
     * 300,000 ms, so the check runs five minutes after init.
     */
    private static final int DELAY_TIME = 300 * 1000;
    private static final int SHOW_TIME = 5 * 1000;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    View.OnClickListener clickListener;
    /**
     * Set when the check passes but showing has to wait; cleared in showMe.
     */
    boolean needShow = false;
    private String anchor_id;
    private Runnable hideRunnable;
    /**
     * Every early return drops the prompt for this scheduling without setting needShow.
     */
    private Runnable runnable = () -> {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof LivePlayActivity)) return;
        LivePlayActivity liveActivity = (LivePlayActivity) activity;
        if (null == liveActivity.liveData) return;
        if ("888888888".equals(liveActivity.liveData.getRoom_id())) return;
        if (liveActivity.liveData.getHeed_status() == 1) return;
        AnchorDataForLive anchorInfo = liveActivity.liveData.getAnchor_info();
        if (anchorInfo == null) return;
        anchor_id = anchorInfo.getAnchor_id();
        if (!CommonUtils.StringNotNull(anchor_id)) return;
        // Anchors recorded by showMe are skipped here, so each anchor is prompted once.
        if (SPUtil.getConcernUsers(anchor_id)) return;
        // Show only when the orientation is 0 and the chat keyboard is hidden; otherwise defer
        if (liveActivity.orientation != 0 || null == liveActivity.chatRoomFragment || liveActivity.chatRoomFragment.isKeyboardVisible) {
            needShow = true;
            return;
        }
        showMe();
    };

    public ConcernGuideView(Context context) {
        super(context);
    }

    public ConcernGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConcernGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void afterViews(View view) {
        setOnClickListener(this);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Any call that doesn't show the prompt hides it and cancels its pending hide, but leaves
     * needShow set, so a later portrait call can still show it.
     */
    public void setPortrait(boolean isPort) {
        if (needShow && isPort) {
            showMe();
        } else {
            if (null != llContent) llContent.setVisibility(GONE);
            if (null != hideRunnable) MyApp.getMainHandler().removeCallbacks(hideRunnable);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.view_concern_guide;
    }

    public void init() {
        // Removing first keeps repeated init calls from stacking several pending checks.
        MyApp.getMainHandler().removeCallbacks(runnable);
        MyApp.getMainHandler().postDelayed(runnable, DELAY_TIME);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MyApp.getMainHandler().removeCallbacks(runnable);
    }

    private void showMe() {
        if (!CommonUtils.StringNotNull(anchor_id)) return;
        needShow = false;
        // Recorded before animating so that later checks return early for this anchor.
        SPUtil.setConcernUsers(anchor_id, true);
        CommonUtils.setScaleAnimator(true, llContent, 0);
        // This call, given SHOW_TIME, yields the runnable that setPortrait and onClick cancel.
        hideRunnable = CommonUtils.setScaleAnimator(false, llContent, SHOW_TIME);
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing; with one, the prompt hides at once and its
        // scheduled hide is cancelled before the tap is forwarded.
        if (null != clickListener) {
            CommonUtils.setScaleAnimator(false, llContent, 0);
            if (null != hideRunnable) MyApp.getMainHandler().removeCallbacks(hideRunnable);
            clickListener.onClick(v);
        }
    }
}
