/*
 * Hosts a betting web page inside a live room by embedding a BetWebFragment in a frame and showing
 * either that page or a not-logged-in prompt. afterViews builds the web fragment from the "url"
 * argument and starts a bet re-login when no bet user id or token is stored. It then polls until
 * the bet dialog's login view exists so it can hand it the room id. Login-success and
 * token-timeout events re-run showLoginView, and a login success also closes the bet dialog and
 * logs in to betting again. Scroll requests from the web fragment are forwarded to whichever
 * listener was set through setBetWebListener.
 */
package cn.sollator.com.app.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.widget.ScrollNotLoginLayout;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.common.BetWebFragment;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.BetLoginView;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class LiveBetFragment extends PageBaseFragment implements BetWebFragment.BetWebListener {

    @BindView(R.id.webContent_F)
    FrameLayout webContent_F;
    @BindView(R.id.notLogin_view)
    ScrollNotLoginLayout notLogin_view;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rootView)
    View rootView;

    String url;
    public BetWebFragment betWebFragment;
    int page = 0;
    boolean dataReady = false;
    String sportId, matchId;
    private BetWebFragment.BetWebListener betListener;
    String roomId;
    BetLoginView betLoginView;

    @Override
    protected void afterViews() {
        isReload = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            roomId = bundle.getString("room_id");
        }
        // Both are switched off first; showLoginView at the end turns refresh back on only for a
        // logged-in user.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        Bundle bundle1 = new Bundle();
        bundle1.putString("url", url);
        bundle1.putInt("web_show_tab", 0);
        bundle1.putInt("web_dialog_style", 1);
        bundle1.putInt("web_show_progress", 0);
        betWebFragment = new BetWebFragment();
        // This fragment becomes the web fragment's listener, which is how scrollEnable calls
        // arrive here and get passed on to betListener.
        betWebFragment.setBetWebListener(this);
        betWebFragment.setArguments(bundle1);
        addFragment(R.id.webContent_F, betWebFragment);
        // A missing stored bet user id or an empty static token triggers a bet login at once; the
        // result callback does nothing.
        if (TextUtils.isEmpty(SPUtil.getBetUserId()) || TextUtils.isEmpty(BetWebFragment.betToken)) {
            betWebFragment.reLogin(false,true,new SucceedCallBackListener<Boolean>() {
                @Override
                public void succeedCallBack(@Nullable Boolean success) {

                }
            });
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (betWebFragment != null) {
                    betWebFragment.refreshBet();
                }
                // The parameter shadows the field, and finishRefresh ends the pull-to-refresh
                // indicator right away instead of waiting for refreshBet.
                refreshLayout.finishRefresh();
            }
        });
        initBetViewRoomId();
        showLoginView();
        // Forces the root view to the full screen width measured in pixels; requestLayout makes
        // the new width take effect.
        rootView.getLayoutParams().width = UIUtils.getScreenWidth(getContext());
        rootView.requestLayout();
    }

    public void loadUrl(String url) {
        this.url = url;
        // The url is stored even when empty or when the web fragment doesn't exist yet, but only a
        // non-empty url is passed on for loading.
        if (!TextUtils.isEmpty(url) && betWebFragment != null) betWebFragment.loadUrl(url);
    }

    void initBetViewRoomId() {
        // Retries until the bet dialog's login view exists, then hands it the room id
        MyApp.postDelayed(new Runnable() {
            @Override
            public void run() {
                betLoginView = betWebFragment.getBetDialogFragment().betLoginView;
                if (betLoginView == null) {
                    MyApp.postDelayed(this, 500);
                    return;
                }
                // Runs on the first poll where the login view exists; each earlier attempt
                // reschedules itself 500 ms later.
                betLoginView.roomId = roomId;
            }
        }, 500);
    }

    @Override
    protected void loadData() {
        // Resuming the web fragment is what this page does when it is asked to load data.
        if (betWebFragment != null)
            betWebFragment.onResume();
    }


    /**
     * Switches between the web page and the login prompt, so it must run again after every login
     * or token change.
     */
    void showLoginView() {
        if (isLogin()) {
            notLogin_view.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(true);
            // When logged in, pure scroll mode is switched off so the enabled pull-to-refresh can
            // run.
            refreshLayout.setEnablePureScrollMode(false);
            webContent_F.setVisibility(View.VISIBLE);
        } else {
            notLogin_view.setMessage(UIUtils.getString(R.string.notLogin_please_login));
            notLogin_view.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(false);
            webContent_F.setVisibility(View.GONE);
        }
    }

    private void refresh() {

    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // Events without data are ignored, so neither the views nor the bet session change for
        // them.
        if (event != null && event.data != null) {
            showLoginView();
            if (betWebFragment != null) {
                // The open bet dialog is closed before the new bet login starts.
                betWebFragment.closeBetDialog(false);
                betWebFragment.reLogin(false, true, new SucceedCallBackListener<Boolean>() {
                    @Override
                    public void succeedCallBack(@Nullable Boolean success) {

                    }
                });
            }
        }
    }

    @Override
    public void tokenTimeOut() {
        // The base handling runs first, and afterwards the views are switched back to the login
        // prompt.
        super.tokenTimeOut();
        showLoginView();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_live_bet;
    }

    public void setBetWebListener(BetWebFragment.BetWebListener betListener) {
        this.betListener = betListener;
    }

    /**
     * Forwards only when a listener was set; otherwise the request is dropped.
     */
    @Override
    public void scrollEnable(boolean enable) {
        if (betListener != null)
            betListener.scrollEnable(enable);
    }

    public void cleanWebPage() {
        if (betWebFragment != null) betWebFragment.cleanWebPage();
    }
}
