/*
 * Shows one match: it reads match_id and sport_id from the intent, fetches the match info, and
 * fills a collapsing header and a row of tabbed fragments in a ViewPager. On every load, getData
 * first calls setBetWeb so that the optional betting tab is known before initFragment builds or
 * refreshes the tabs. Socket score events either patch the cached MatchDetailData and redraw the
 * header, or trigger a full refresh when the match starts or reaches status 3. The field position
 * tracks the selected tab and drives the page analytics, the bet-page pause and the edge swipe.
 * The fields shareStatus and lastRefresh carry state across onPause/onResume to resume a share and
 * to reload the video tab after a long absence.
 */
package cn.sollator.com.app.matchs.matchdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.MatchDetailNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.live.LiveAnalyseFragment;
import cn.sollator.com.app.live.LiveBetFragment;
import cn.sollator.com.app.live.LiveExponentFragment;
import cn.sollator.com.app.live.LiveFormationFragment;
import cn.sollator.com.app.live.LiveMatchFragment;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.BetData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MatchDetailData;
import cn.sollator.com.kit.bean.MatchScoreData;
import cn.sollator.com.kit.bean.ShareData;
import cn.sollator.com.kit.bean.SocketMessageData;
import cn.sollator.com.kit.bean.SocketParams;
import cn.sollator.com.kit.common.BetWebFragment;
import cn.sollator.com.kit.events.ReserveStatusEvent;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.StatusBarUtil;
import cn.sollator.com.kit.widgets.CommTitle;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MatchDetailView;
import cn.sollator.com.kit.widgets.ViewPagerFixed;
import cn.sollator.com.kit.widgets.umengshare.ShareDialog;
import cn.sollator.com.kit.widgets.umengshare.ShareUtils;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchDetailActivity extends RRActivity implements View.OnClickListener, BetWebFragment.BetWebListener, SucceedCallBackListener<ReserveStatusEvent> {
    @BindView(R.id.comm_title)
    CommTitle commTitle;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.ll_topView)
    LinearLayout llTopView;
    @BindView(R.id.matchDetailView)
    MatchDetailView matchDetailView;
    @BindView(R.id.fl_top_content)
    FrameLayout flTopContent;
    @BindView(R.id.fl_title_content)
    FrameLayout flTitleContent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewPager;
    /**
     * Last parsed match; stays null until a successful load, and onUiFailure uses that null to
     * choose between the error page and a toast.
     */
    private MatchDetailData data;
    /**
     * Tab titles, kept index-parallel with fragmentList, including when the bet tab is inserted at
     * index 1.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<PageBaseFragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected tab; it is still the old index while onPageSelected runs the
     * end-statistics and bet-pause steps.
     */
    private int position;
    private String matchId;
    private String sportId;
    /**
     * True only while the app bar is fully collapsed (offset equals total scroll range); it
     * decides black or white status-bar text.
     */
    private boolean isHide;
    private TextView tvTitle;
    private TextView tvFunction;
    /**
     * One-shot flag from the "open_share" param; it is cleared once setTitleDetail has
     * auto-clicked the share button.
     */
    private boolean openShare;
    private MatchTextFragment matchTextFragment;
    private MatchVideoFragment matchVideoFragment;
    private SmartSwipeWrapper wrap;
    /**
     * Created only when the betting endpoint reports betting_switch == 1; while non-null,
     * setBetWeb skips its request.
     */
    private LiveBetFragment liveBetFragment;
    /**
     * Share state counter: the share callback raises it to 1, onPause moves 1 to 2, and onResume
     * moves 2 to 3 and then resets it to 0 while calling taskShare.
     */
    private int shareStatus;
    /**
     * SocketPresent.now taken when page statistics end, or -1 when there is nothing pending;
     * eventRefresh compares against it.
     */
    private long lastRefresh = -1;


    @Override
    public int getViewId() {
        return R.layout.activity_match_detail;
    }

    @Override
    public void onResume() {
        // Status-bar text follows the header: black when the error/loading page shows or the bar
        // is collapsed, white over the expanded header.
        super.onResume();
        hintStatusBar();
        if (mLoadingLayout.isContent()) {
            if (isHide) {
                setBlackText();
            } else {
                setWhiteText();
            }
        } else {
            setBlackText();
        }
        // Trace: share picked (1), app paused (2), resumed here (2 to 3, then 3 to 0), so
        // taskShare runs exactly once when the user comes back after sharing.
        if (shareStatus == 2) {
            shareStatus += 1;
        }
        if (shareStatus == 3) {
            shareStatus = 0;
            //方法返回到前台后 继续分享某个链接
            taskShare(1, null, sportId, matchId);
        }
        setUmengStartPageStatistics();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shareStatus == 1) {
            shareStatus += 1;
        }
        setUmengEndPageStatistics();
    }

    @Override
    public void afterViews() {
        // The title bar starts fully transparent; setTitleStyle fades it in as the app bar
        // collapses.
        commTitle.setAlpha(0);
        commTitle.init("");
        tvTitle = commTitle.getTvTitle();
        tvTitle.setTextSize(15f);
        tvFunction = commTitle.getTvFunction();
        UIUtils.setRightDrawable(getContext(), tvFunction, R.drawable.icon_share_black);
        tvFunction.setOnClickListener(this);
        // The share button stays hidden until getData succeeds, because share() needs data.
        tvFunction.setVisibility(View.GONE);
        matchId = getStringParam("match_id");
        sportId = getStringParam("sport_id");
        // Only the exact value 1 enables the automatic share after the first load.
        openShare = NumberUtils.stringToInt(getStringParam("open_share")) == 1;
        mLoadingLayout.setRetryListener(this);
        wrap = SmartSwipe.wrap(this);
        setTitleBar();
        appbar.removeOnOffsetChangedListener((layout, i) -> setTitleStyle(layout, i));
        // Every collapse offset change goes to setTitleStyle, which fades the header and title and
        // flips the status-bar text colour.
        appbar.addOnOffsetChangedListener((layout, i) -> setTitleStyle(layout, i));
        setErrorLayout(UIUtils.getString(R.string.match_detail));
        // true shows the full-page loading layout instead of a dialog.
        refresh(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("MatchDetailActivity_onNewIntent");
        // setIntent is needed first so that getStringParam reads the new match_id and sport_id;
        // refresh then reuses the existing tabs through initFragment's else branch.
        setIntent(intent);
        matchId = getStringParam("match_id");
        sportId = getStringParam("sport_id");
        refresh(true);
    }

    /**
     * 设置标题栏
     */
    private void setTitleStyle(AppBarLayout layout, int i) {
        // Skipped while loading so the fade does not override the title state set by
        // setErrorLayout.
        if (mLoadingLayout != null && mLoadingLayout.isLoading()) return;
        int total = layout.getTotalScrollRange();
        int offset = Math.abs(i);
        // Example: total 400 and i -360 give offset 360 and percentage 0.9, so the header alpha is
        // 0.1 and the title alpha (0.9 - 0.8) * 5 = 0.5.
        float percentage = offset / (total * 1.0f);
        flTopContent.setAlpha(1 - percentage);
        float right = 0;
        // The title stays invisible for the first 80% of the collapse, then goes linearly from 0
        // to 1 over the last 20%.
        if (percentage >= 0.8f) {
            right = (percentage - 0.8f) * 5f;
        }
        commTitle.setAlpha(right);
        boolean flag = total == offset;
        // Text colour is switched only on a real change of the collapsed state, not on every
        // offset.
        if (flag != isHide) {
            isHide = flag;
            if (isHide) {
                setBlackText();
            } else {
                setWhiteText();
            }
        }
    }

    /**
     * 设置title
     */
    private void setTitleBar() {
        int height = StatusBarUtil.getStatusBarHeight(getContext());
        // Pushes the title content below the status bar; the height is converted to dp before it
        // is passed to setPadding.
        UIUtils.setPadding(getContext(), flTitleContent, 0, UIUtils.px2dip(height), 0, 0);
        // Minimum height of the collapsing area = status bar + title height + 35dp, so the title
        // and tab strip stay visible when it is fully collapsed.
        float titleHeight = height + getResources().getDimension(R.dimen.comm_title_height) + UIUtils.dip2px(35);
        llTopView.setMinimumHeight((int) titleHeight);
    }

    private void getData() {
        Map<String, String> map = new HashMap<String, String>() {
            {
                put("match_id", matchId);
                put("sport_id", sportId);
            }
        };
        // Both callbacks call closeDialog, which covers refresh(false), the path that opened a
        // dialog.
        AppService.Instance().commonGetRequest(AppService.URL_GET_MATCH_INFO, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(final Object result) {
                closeDialog();
                commTitle.setAlpha(0);
                setWhiteText();
                tvFunction.setVisibility(View.VISIBLE);
                flTitleContent.setBackgroundResource(R.color.no_color);
                // The bet tab state is resolved before the match data is applied, so initFragment
                // knows whether to insert the bet page; the listener ignores the boolean, so
                // parsing still runs when the betting request fails.
                setBetWeb(new SucceedCallBackListener() {
                    @Override
                    public void succeedCallBack(@Nullable Object o) {
                        if (result != null) {
                            data = HandlerJsonUtils.handlerJson(result.toString(), MatchDetailData.class);
                            // A match counts as valid only when parsing succeeds and match_id is
                            // non-empty; otherwise the empty page is shown.
                            if (data != null && CommonUtils.StringNotNull(data.getMatch_id())) {
                                // The response's sport_id is overwritten with the intent's value,
                                // which matchStatus later compares against socket events.
                                data.setSport_id(sportId);
                                matchDetailView.setData(data, MatchDetailActivity.this);
                                setTitleDetail(data);
                                if (mLoadingLayout != null) {
                                    mLoadingLayout.showContent();
                                }
                                initFragment();
                            } else {
                                mLoadingLayout.showEmpty();
                            }
                        }
                    }
                });
            }

            @Override
            public void onUiFailure(int errorNo, String errorStr) {
                closeDialog();
                if (mLoadingLayout != null) {
                    // With nothing loaded, the error page with a retry button is shown; with
                    // earlier data, that content stays and only a toast is shown.
                    if (data == null) {
                        mLoadingLayout.showError();
                        setErrorLayout(UIUtils.getString(R.string.match_detail));
                    } else {
                        toast(getContext().getString(R.string.no_network));
                    }
                }
            }
        });
    }

    /**
     * 错误页面
     *
     * @param content
     */
    private void setErrorLayout(String content) {
        // Puts the title bar into its opaque state over a white background: black text, full alpha
        // and the given text as the title.
        setBlackText();
        if (commTitle != null) {
            commTitle.setAlpha(1);
        }
        if (tvTitle != null) {
            tvTitle.setText(content);
        }
        if (flTopContent != null) {
            flTopContent.setAlpha(1);
            flTitleContent.setBackgroundResource(R.color.white);
        }
    }

    private void setTitleDetail(MatchDetailData data) {
        if (data != null) {
            // Joins the match's socket room; it runs on every call, including each score update
            // from matchStatus.
            SocketParams.sendParams(SocketParams.getJoinMatch(2, data.getMatch_id(), data.getSport_id()));
        }
        this.data = data;
        if (this.data != null) {
            String sport_id = this.data.getSport_id();
            int match_status = this.data.getMatch_status();
            String home_name = this.data.getHome_name();
            String away_name = this.data.getAway_name();
            int home_score = this.data.getHome_score();
            int away_score = this.data.getAway_score();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(home_name);
            // Scores show once started or at status 3, e.g. "Home 2 - 1 Away"; otherwise "Home VS
            // Away".
            if (MSUtils.isStart(match_status) || match_status == 3) {
                stringBuilder.append(" ").append(home_score).append(" - ").append(away_score).append(" ");
            } else {
                stringBuilder.append(" VS ");
            }
            stringBuilder.append(away_name);
            //标题设置
            tvTitle.setText(stringBuilder.toString());
            UIUtils.setMargins(this, tvTitle, 38, 0, 64, 0);

            // Auto-share fires only once, on the first successful title set, because the flag is
            // cleared first.
            if (openShare && tvFunction != null) {
                openShare = false;
                tvFunction.performClick();
            }
            flTopContent.setBackgroundResource(CommonUtils.getSportBackground(sport_id));
        }
    }

    private void initFragment() {
        // The tabs are built only on the first load; later loads go to the else branch and keep
        // the existing fragments and titles.
        if (fragmentList.size() == 0) {
            fragmentList.clear();
            mTitles.clear();
            // Sport ids "1" and "2" get six tabs; other sports get only video and text.
            if ("1".equals(sportId) || "2".equals(sportId)) {
                mTitles.add(UIUtils.getString(R.string.live));
                mTitles.add(UIUtils.getString(R.string.match_result));
                mTitles.add(UIUtils.getString(R.string.analyse));
                mTitles.add(UIUtils.getString(R.string.exponent));
                mTitles.add(UIUtils.getString(R.string.formation));
                mTitles.add(UIUtils.getString(R.string.word));
                fragmentList.add(getVideoListContent());

                liveMatchInfoFragment = new LiveMatchFragment();
                liveMatchInfoFragment.setMatchId(sportId, matchId);
                fragmentList.add(liveMatchInfoFragment);

                LiveAnalyseFragment analyse = new LiveAnalyseFragment();
                analyse.setMatchId(sportId, matchId);
                fragmentList.add(analyse);

                LiveExponentFragment exponent = new LiveExponentFragment();
                exponent.setMatchId(sportId, matchId);
                fragmentList.add(exponent);

                LiveFormationFragment formation = new LiveFormationFragment();
                formation.setMatchId(sportId, matchId);
                fragmentList.add(formation);

                fragmentList.add(getTextListContent());
            } else {
                mTitles.add(UIUtils.getString(R.string.videoLive));
                mTitles.add(UIUtils.getString(R.string.textLive));
                fragmentList.add(getVideoListContent());
                fragmentList.add(getTextListContent());
            }
            // The bet tab is inserted at index 1 in both lists, e.g. Live, Bet, Result, Analyse…
            // for sport "1".
            if (liveBetFragment != null) {
                mTitles.add(1, UIUtils.getString(R.string.bet));
                fragmentList.add(1, liveBetFragment);
            }
            notifyTabs();
            // Order matters: the end statistics and the bet pause use the old position, and only
            // then is position updated for the start statistics and the data load.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setUmengEndPageStatistics();
                    checkBetWebPause();
                    MatchDetailActivity.this.position = position;
                    //启用统计
                    setUmengStartPageStatistics();
                    CommonUtils.setInitFragmentData(fragmentList, position);
                    // Edge swipe is allowed only on the first tab.
                    enableDirection(position == 0);
                }
            });
            // setCurrentItem(0) on a pager already at 0 does not fire onPageSelected, so the first
            // tab's data load is also triggered here; the 200ms delay lets the adapter attach
            // first.
            viewPager.postDelayed(() -> {
                viewPager.setCurrentItem(0, false);
                CommonUtils.setInitFragmentData(fragmentList, 0);
            }, 200);
        } else {
            // The video and text tabs receive the new match data and reload right away.
            if (matchVideoFragment != null) {
                matchVideoFragment.setMatchData(data);
                matchVideoFragment.refresh(true);
            }
            if (matchTextFragment != null) {
                matchTextFragment.setMatchData(data);
                matchTextFragment.refresh(true);
            }
            //换了比赛：赛况、分析、指数、阵容换成这场，显示时重新取
            for (PageBaseFragment fragment : fragmentList) {
                if (fragment instanceof LiveMatchFragment) ((LiveMatchFragment) fragment).setMatchId(sportId, matchId);
                else if (fragment instanceof LiveAnalyseFragment) ((LiveAnalyseFragment) fragment).setMatchId(sportId, matchId);
                else if (fragment instanceof LiveExponentFragment) ((LiveExponentFragment) fragment).setMatchId(sportId, matchId);
                else if (fragment instanceof LiveFormationFragment) ((LiveFormationFragment) fragment).setMatchId(sportId, matchId);
                else continue;
                fragment.setInit(true);
            }
            // Reloads the tab that is currently visible, since no page change will fire.
            CommonUtils.setInitFragmentData(fragmentList, position);
        }
    }

    private void notifyTabs() {
        MatchDetailNavigatorAdapter myNavigatorAdapter = new MatchDetailNavigatorAdapter(
                getContext(), mTitles, viewPager);
        myNavigatorAdapter.setPadding(18);
        PagerBaseAdapter adapter = new PagerBaseAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Offscreen limit equals the fragment count, so no tab is destroyed while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Five or fewer tabs share the width equally; six or more (sports "1" and "2") use a
        // scrollable strip.
        commonNavigator.setAdjustMode(mTitles.size() <= 5);
        commonNavigator.setAdapter(myNavigatorAdapter);
        commonNavigator.setNeedSetTitleWidth(mTitles.size() <= 5);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Live-match tab, created in initFragment only for sports "1" and "2".
     */
    LiveMatchFragment liveMatchInfoFragment;

    /**
     * 初始化bet
     */
    private void setBetWeb(SucceedCallBackListener listener) {
        // Once the bet fragment exists, later refreshes skip the request and continue at once.
        if (liveBetFragment != null) {
            listener.succeedCallBack(true);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("room_id","888888888");
        map.put("sport_id", sportId);
        map.put("match_id", matchId);
        AppService.Instance().commonGetRequest(AppService.URL_ROOM_BETTING, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(final Object o) {
                BetData betData = HandlerJsonUtils.handlerJson(o.toString(), BetData.class);
                // Any success calls the listener with true, whether or not betting is enabled;
                // only a failure passes false.
                if (betData != null && betData.getBetting_switch() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", betData.getBetting_url());
                    liveBetFragment = new LiveBetFragment();
                    liveBetFragment.setBetWebListener(MatchDetailActivity.this);
                    liveBetFragment.setArguments(bundle);
                    // The URL is loaded 100ms later on the app handler, not right after the
                    // fragment is created.
                    MyApp.postDelayed(() -> liveBetFragment.loadUrl(betData.getBetting_url()), 100);
                }
                listener.succeedCallBack(true);
            }

            @Override
            public void onUiFailure(int errorNo, String errorStr) {
                listener.succeedCallBack(false);
            }
        });
    }

    private PageBaseFragment getVideoListContent() {
        matchVideoFragment = new MatchVideoFragment();
        // Anchor lists loaded by the video tab are written back into the cached match data.
        matchVideoFragment.setListener(list -> {
            if (data != null) {
                data.setAnchor_list(list);
            }
        });
        // Arguments are set only when data exists; initFragment runs after data is parsed.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            matchVideoFragment.setArguments(bundle);
        }
        return matchVideoFragment;
    }

    private PageBaseFragment getTextListContent() {
        matchTextFragment = new MatchTextFragment();
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            matchTextFragment.setArguments(bundle);
        }
        return matchTextFragment;
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // iv_back leaves through finish(), which also leaves the socket room.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                share();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Receives the loading layout's retry button and the title's share button, both wired in
        // afterViews.
        switch (v.getId()) {
            case R.id.retry_button:
                refresh(true);
                break;
            case R.id.tv_function:
                share();
                break;

        }
    }

    @Override
    public void refresh(boolean onCreate) {
        // onCreate true means a full-page loader; false means a dialog over the content that is
        // already shown.
        if (onCreate) {
            if (mLoadingLayout != null) mLoadingLayout.showLoading();
        } else {
            showDialog();
        }
        getData();
    }


    public void setUmengStartPageStatistics() {
        // The page name is the selected tab's title; with no tabs or an index out of range it is
        // empty, so only eventRefresh runs.
        String position_name = CommonUtils.ListNotNull(mTitles) && position < mTitles.size() ? mTitles.get(position) : "";
        if (CommonUtils.StringNotNull(position_name)) {
            onPageStart("比赛详情-" + position_name);
        }
        eventRefresh(true);
    }

    public void setUmengEndPageStatistics() {
        String position_name = CommonUtils.ListNotNull(mTitles) && position < mTitles.size() ? mTitles.get(position) : "";
        if (CommonUtils.StringNotNull(position_name)) {
            onPageEnd("比赛详情-" + position_name);
        }
        eventRefresh(false);
    }

    @Override
    public void finish() {
        // Leaves the socket room before finishing; the bet web page is released after
        // super.finish().
        SocketParams.sendParams(SocketParams.getLeaveMatch(2));
        if (matchTextFragment != null) {
            matchTextFragment.destroy();
        }
        super.finish();
        if (liveBetFragment != null && liveBetFragment.betWebFragment != null) {
            liveBetFragment.betWebFragment.myDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    /** 接受socket比赛比分 */
    public void matchStatus(MatchScoreData data) {
        if (data != null) {
            // The socket ids are compared as strings with the cached data's ids, so only events
            // for the shown match apply.
            if (this.data != null && !TextUtils.isEmpty(this.data.getSport_id()) && matchDetailView != null
                    && this.data.getSport_id().equals(data.getSport_id() + "")
                    && this.data.getMatch_id().equals(data.getMatch_id() + "")) {
                //这里做局部刷新处理
                if (MSUtils.isOriginalStreamChange(data.getMatch_status())) {
                    return;
                }
                int currentStatus = this.data.getMatch_status();
                int newStatus = data.getMatch_status();
                // Not-started to started, or started to 3, triggers a full reload with a dialog;
                // other events only patch the scores.
                if ((MSUtils.noStart(currentStatus) && MSUtils.isStart(newStatus)) ||
                        (MSUtils.isStart(currentStatus) && newStatus == 3)) {
                    //开赛这个时候刷新一遍数据
                    refresh(false);
                } else {
                    this.data.setMatch_status(newStatus);
                    this.data.setHome_score(data.getHome_score());
                    this.data.setAway_score(data.getAway_score());
                    this.data.setKick_status(data.getKick_status());
                    this.data.setHome_kick_score(data.getHome_kick_score());
                    this.data.setAway_kick_score(data.getAway_kick_score());
                    this.data.setOver_status(data.getOver_status());
                    this.data.setHome_over_score(data.getHome_over_score());
                    this.data.setAway_over_score(data.getAway_over_score());
                    this.data.setSet_num(data.getSet_num());
                    this.data.setHome_set_score(data.getHome_set_score());
                    this.data.setAway_set_score(data.getAway_set_score());
                    // A null listener redraws the header with the patched data.
                    matchDetailView.setData(this.data, null);
                    setTitleDetail(this.data);
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterChatRoom(SocketMessageData socketMessageData) {
        // Each SocketMessageData event rejoins the match room, provided both ids are known.
        if (socketMessageData != null && !TextUtils.isEmpty(matchId) && !TextUtils.isEmpty(sportId)) {
            SocketParams.sendParams(SocketParams.getJoinMatch(2, matchId, sportId));
        }
    }

    @Override
    public void succeedCallBack(@Nullable ReserveStatusEvent reserveStatusEvent) {
        if (reserveStatusEvent != null) {
            // The reservation event is reposted on the main handler after 300ms.
            MyApp.getMainHandler().postDelayed(() -> EventBusUtil.post(reserveStatusEvent), 300);
        }
    }

    private void eventRefresh(boolean state) {
        // The end of page statistics records the time; the start of page statistics checks it.
        if (!state) {
            lastRefresh = SocketPresent.now;
            return;
        }
        // Example: recorded at 1000 and back at 1350 gives 350 >= 300, so the video tab reloads
        // and the stamp resets; -1 means no reload on the first start.
        if (lastRefresh > 0 && (SocketPresent.now - lastRefresh >= 300)) {
            lastRefresh = -1;
            if (matchVideoFragment != null) {
                matchVideoFragment.refresh(true);
            }
        }
    }

    ShareDialog shareDialog;

    public void share() {//分享
        if (data != null) {
            shareDetail();
        } else {
            toast("");
        }
    }

    private void shareDetail() {
        // The dialog is built once and reused for later shares.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.setShowTypeText(UIUtils.getString(R.string.event_share_paste_to_friend));
        }
        AppService.Instance().getShareUrl(sportId, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                // The callback result is cast straight to ShareData.
                ShareData shareData = (ShareData) o;
                ShareUtils.getInstance().doCustomShareText(MatchDetailActivity.this,
                        ShareUtils.getInstance().getShareMatch(data, shareData.getShare_url()), shareDialog, shareIndex -> shareStatus++);
            }

            @Override
            public void onUiFailure(int errorNo, String errorStr) {
                toast(errorStr);
            }
        });
    }

    /** 暂停当前盘口页面 */
    private void checkBetWebPause() {
        // Runs before position changes, so it pauses the bet page that is being left.
        if (CommonUtils.ListNotNull(fragmentList) && position < fragmentList.size()) {
            PageBaseFragment fragment = fragmentList.get(position);
            if (fragment instanceof LiveBetFragment) {
                LiveBetFragment web = (LiveBetFragment) fragment;
                if (web.betWebFragment != null) {
                    web.betWebFragment.myPause();
                }
            }
        }
    }

    /** 禁止滑动viewPager */
    @Override
    public void scrollEnable(boolean enabled) {
        if (viewPager != null) {
            // Called by the bet web page to lock or unlock tab swiping while it handles gestures.
            viewPager.setScanScroll(enabled);
        }
        enableDirection(enabled);
    }

    /** 禁止滑动到上面的一个viewPager */
    private void enableDirection(boolean enabled) {
        if (wrap != null) {
            // Direction 1 is enabled only when it is requested and the first tab is showing.
            wrap.enableDirection(1, enabled && position == 0);
        }
    }


    @Override
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // Login is passed to the tab fragments together with the selected position.
        CommonUtils.setFragmentLogin(fragmentList, loginSuccessEvent, position);
    }
}
