/*
 * Shows a WebViewFragment for an intent-supplied title and url, and registers itself as the
 * fragment's listener so the fragment can update the header title. It forwards login-success and
 * token-loss events and the back key to the fragment. It reports page start and end by title, and
 * steps shareStatus through a short cycle across pause and resume after a share.
 */
package cn.sollator.com.kit.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 足花界面
 */

public class WebViewActivity extends RRActivity implements IWebViewInterface {

    private String title;
    private TextView tvTitle;
    WebViewFragment webViewFragment;

    /**
     * Cycle: a share sets 1, the next onPause makes it 2, and the next onResume takes it to 3 and
     * then straight to 0 within the same call.
     */
    public int shareStatus = 0;//0：初始，1：已分享，2：分享后离开页面，回到页面后重置为0

    @Override
    public void afterViews() {
        if (CommonUtils.StringNotNull(getStringParam("WEB_ACTIVITY"))) {
            title = "web页活动详情";
        } else {
            title = UIUtils.getString(R.string.web_page);
        }
        // This local shadows the field. The field set above is used only for onPageStart and
        // onPageEnd, while the intent's title drives the header and the fragment.
        String title = getStringParam("title");
        String url = getStringParam("url");
        commTitle.init(CommonUtils.StringNotNull(title) ? title : "");
        // The title view is kept only when no title was given. Otherwise tvTitle stays null and
        // setTitle does nothing.
        if (!CommonUtils.StringNotNull(title))
            tvTitle = commTitle.getTvTitle();
        url = CommonUtils.StringNotNull(url) && !url.startsWith("http") ? "http://" + url : url;
        webViewFragment = new WebViewFragment();
        webViewFragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("is_activity", String.valueOf(true));
        webViewFragment.setArguments(bundle);
        try {
            replace(R.id.fl_content, webViewFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getViewId() {
        return R.layout.activity_web_view_red;
    }

    @Override
    public void setTitle(String str) {
        if (CommonUtils.StringNotNull(str)) {
            if (tvTitle != null) {
                tvTitle.setText(str);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        needResumeStatusBar = false;
        onPageStart(title);
        // The two checks run in order, so a value of 2 becomes 3 and then 0 in one resume, which
        // returns the state to initial after a share.
        if (shareStatus == 2) {
            shareStatus++;
        }
        if (shareStatus == 3) {
            shareStatus = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd(title);
        if (shareStatus == 1) {
            shareStatus++;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LoginSuccessEvent data) {
        if (data != null && webViewFragment != null) {
            webViewFragment.loginSuccessEvent();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is always consumed: the fragment handles it, and the activity finishes
                // itself only when no fragment exists.
                if (webViewFragment != null) {
                    webViewFragment.onBackKeyPressed();
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTokenLoss(TokenTimeOutEvent data) {
        super.onTokenLoss(data);
        // Base handling runs first, then the fragment is told the token was lost.
        webViewFragment.onTokenLoss();
    }

    @Override
    public void fishing() {

    }
}
