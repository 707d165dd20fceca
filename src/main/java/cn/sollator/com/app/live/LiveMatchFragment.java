/*
 * Shows the match-data tab of a live room. It fetches one match's data from
 * AppService.URL_MATCHS_OUTS and turns it into CommData rows for a RecyclerView; for basketball it
 * also fills a two-page pager of home and away player lists. sportId and matchId must be set
 * through setMatchId or setLiveRoomData before refreshData can send a request, and loadData, the
 * retry button, pull-to-refresh and login all lead to refreshData. The parsed MatchOutsData is
 * kept in matchOutsData, where EventBus score and incident events patch it in place; formartData
 * then rebuilds every row from it.
 */
package cn.sollator.com.app.live;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.LiveRankingNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.live.ViewHolder.MatchBasketballViewHolder;
import cn.sollator.com.app.live.ViewHolder.MatchInfoViewHolder;
import cn.sollator.com.app.live.ViewHolder.MatchMilestoneViewHolder;
import cn.sollator.com.app.live.ViewHolder.TeamDataViewHolder;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.BasketballSection;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.IncidentEventData;
import cn.sollator.com.kit.bean.IncidentItemData;
import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MatchBasketballData;
import cn.sollator.com.kit.bean.MatchOutsData;
import cn.sollator.com.kit.bean.MatchScoreData;
import cn.sollator.com.kit.bean.MatchfootballData;
import cn.sollator.com.kit.bean.TechnologyData;
import cn.sollator.com.kit.events.LiveStatusData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged fragment whose style field picks a look: style 1 paints the loading layout and scroll area
 * white, and every row view holder receives the style value.
 */
public class LiveMatchFragment extends PageBaseFragment {
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.teamPager_LL)
    LinearLayout teamPager_LL;
    /**
     * The last delayed task posted to build the player pager. It is kept so that onDestroy can
     * remove it from the main handler, along with its 500 ms retries, which repost this same
     * Runnable.
     */
    private Runnable addFragmentTask;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewPager;
    @BindView(R.id.teamPager_View)
    View teamPager_View;
    CommRecyclerViewAdapter adapter;
    /**
     * Rows shown by the RecyclerView, refilled only from formartData's output. Whether this list
     * is empty decides between the full-screen loading or error page and a toast.
     */
    private List<CommData> dataList = new ArrayList<>();
    LinearLayoutManager layoutManager;
    /**
     * Both ids start empty, so refreshData returns without a request until setMatchId or
     * setLiveRoomData fills them.
     */
    String sportId = "";
    String matchId = "";
    /**
     * The last parsed response. Score and incident events change it in place and then rebuild the
     * rows from it.
     */
    MatchOutsData matchOutsData;
    /**
     * Pager tab titles, home first and away second, each cut to at most seven characters.
     */
    private List<String> mTitles = new ArrayList<String>() {
    };
    LiveRankingNavigatorAdapter titleAdapter;
    /**
     * Holds the two TeamDataListFragment pages once addExponentFragment has run; a size of two is
     * how the code tells that the pager already exists.
     */
    public List<PageBaseFragment> mDataList = new ArrayList<>();
    int style = 0;

    public LiveMatchFragment() {
    }

    /**
     * Style given here is set before afterViews runs, so the white backgrounds there apply to it.
     */
    public LiveMatchFragment(int style) {
        this.style = style;
    }

    @Override
    public int getViewId() {
        return R.layout.live_match_list_layout;
    }

    /**
     * Sets up the list, the loading layout and the refresh listeners once the views are bound. It
     * shows the loading page straight away and leaves fetching to loadData.
     */
    @Override
    protected void afterViews() {
        isReload = true;
        adapter = new CommRecyclerViewAdapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

                // Maps each view-type code to a row layout and holder. Only 3, 15, 16, 17 and 99
                // are handled, and any other code returns null.
                switch (type) {
                    case 3:
                        View view = LayoutInflater.from(LiveMatchFragment.this.getContext()).inflate(R.layout.live_room_match_info_item, viewGroup, false);
                        return new MatchInfoViewHolder(LiveMatchFragment.this.getContext(), this, view, LiveMatchFragment.this.style);
                    case 15:
                        view = LayoutInflater.from(LiveMatchFragment.this.getContext()).inflate(R.layout.live_room_team_data_item, viewGroup, false);
                        return new TeamDataViewHolder(LiveMatchFragment.this.getContext(), this, view, LiveMatchFragment.this.style);
                    case 17:
                        view = LayoutInflater.from(LiveMatchFragment.this.getContext()).inflate(R.layout.live_room_match_basketball_item, viewGroup, false);
                        return new MatchBasketballViewHolder(LiveMatchFragment.this, LiveMatchFragment.this.getContext(), this, view, LiveMatchFragment.this.style);
                    case 16:
                        view = LayoutInflater.from(LiveMatchFragment.this.getContext()).inflate(R.layout.live_room_mile_stone_item, viewGroup, false);
                        return new MatchMilestoneViewHolder(LiveMatchFragment.this.getContext(), this, view, LiveMatchFragment.this.style);
                    case 99:
                        view = LayoutInflater.from(LiveMatchFragment.this.getContext()).inflate(R.layout.item_blank, viewGroup, false);
                        return new BlankItemViewHolder(LiveMatchFragment.this.getContext(), this, view);
                }
                return null;
            }
        };
        adapter.setData(dataList);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadingLayout.showLoading();
        // Retrying from the error page brings the spinner back before the new request goes out.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                refreshData();
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        // Only pull-to-refresh is used, so load-more stays off here and again after every
        // response.
        refreshLayout.setEnableLoadMore(false);
        // Style 1 also whitens the scroll area; setStyle later changes only the loading layout.
        if (style == 1) {
            loadingLayout.setAllBackground(R.color.white);
            nestedScrollView.setBackgroundResource(R.color.white);
        }

    }


    @Override
    protected void loadData() {
        refreshData();
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // Logging in reloads the match data.
        refreshData();
    }

    /**
     * Requests the current match and replaces every row with the reply. The request is skipped
     * when either id is empty or the sport is not of match type 1. In those cases the loading page
     * shown by the first block stays up.
     */
    private void refreshData() {
        // With no rows, the full-screen loading page is shown, unless a pull-to-refresh or
        // load-more is in progress and already shows its own indicator.
        if (dataList.size() == 0) {
            refreshLayout.resetNoMoreData();
            if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
                loadingLayout.showLoading();
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        if (TextUtils.isEmpty(sportId) || TextUtils.isEmpty(matchId)) {
            return;
        }
        // Only sports for which CommonUtils.getMatchType returns 1 are fetched.
        if (CommonUtils.getMatchType(sportId) != 1) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("sport_id", sportId);
        param.put("match_id", matchId);
        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_OUTS, param, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                // A reply replaces all rows instead of appending to them.
                dataList.clear();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                matchOutsData = HandlerJsonUtils.handlerJson(object.toString(), MatchOutsData.class);
                // formartData also shows or hides the team pager as a side effect.
                ArrayList<CommData> taskDetailDataList = formartData(matchOutsData);
                refreshLayout.finishRefresh();
                // An empty row list shows the empty page; otherwise the content is shown.
                if (taskDetailDataList.size() < 1) {
                    refreshLayout.setDataContent(false);
                    loadingLayout.showEmpty();
                } else {
                    refreshLayout.setDataContent(true);
                    loadingLayout.showContent();
                }

                openRefresh(refreshLayout, loadingLayout);
                refreshLayout.setEnableLoadMore(false);
                if (taskDetailDataList.size() > 0) {
                    dataList.addAll(taskDetailDataList);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(int i, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                if (dataList.size() == 0) {
                    loadingLayout.showError();
                } else {
                    toast(msg);
                }
            }
        });
    }


    /**
     * Builds the row list with the score row always first. Sport "1" adds the technology row and,
     * under a condition, the football incidents row. Sport "2" adds the basketball row and a blank
     * spacer. Any other sport gets only the score row. It copies fields onto objects inside
     * matchOutsData, so calling it again on the same data gives the same rows.
     */
    ArrayList<CommData> formartData(MatchOutsData matchOutsData) {
        ArrayList<CommData> taskDetailDataList = new ArrayList<>();
        taskDetailDataList.add(matchOutsData.getMatch_score());
        if ("1".equals(sportId)) {
            // Football never shows the player pager.
            teamPager_LL.setVisibility(View.GONE);
            TechnologyData technologyData = matchOutsData.getFootball().getTechnology();
            // Team names come from the score row so the technology row can label both sides.
            technologyData.setHome_name(matchOutsData.getMatch_score().getHome_name());
            technologyData.setAway_name(matchOutsData.getMatch_score().getAway_name());
            taskDetailDataList.add(matchOutsData.getFootball().getTechnology());
            MatchfootballData footballData = matchOutsData.getFootball();
            // A null incidents list becomes an empty one, so the size check below and later
            // incident events can work on it.
            if (footballData.getIncidents() == null) {
                footballData.setIncidents(new ArrayList<IncidentItemData>());
            }
            // A finished match without incidents gets no milestone item
            if (footballData.getIncidents().size() != 0 || matchOutsData.getMatch_score().getMatch_status() != 3) {
                // The incidents row carries the ids and status taken from the score data.
                footballData.setSportId(matchOutsData.getMatch_score().getSport_id());
                footballData.setMatchId(matchOutsData.getMatch_score().getMatch_id());
                footballData.setMatch_status(matchOutsData.getMatch_score().getMatch_status());
                taskDetailDataList.add(matchOutsData.getFootball());
            }
        } else if ("2".equals(sportId)) {
            MatchBasketballData matchBasketballData = matchOutsData.getBasketball();
            matchBasketballData.setHome_name(matchOutsData.getMatch_score().getHome_name());
            matchBasketballData.setAway_name(matchOutsData.getMatch_score().getAway_name());
            matchBasketballData.setHome_logo(matchOutsData.getMatch_score().getHome_logo());
            matchBasketballData.setAway_logo(matchOutsData.getMatch_score().getAway_logo());
            matchBasketballData.setMatch_score(matchOutsData.getMatch_score());
            taskDetailDataList.add(matchBasketballData);
            // Shows, fills or hides the player pager. It must run before the spacer colour is
            // chosen, because that choice reads the pager's visibility.
            initBasketBallFragment();
            BlankItemData blankItemData = new BlankItemData(10);
            // In style 1 the spacer is white when the pager is hidden and transparent when it
            // shows; in other styles it is always transparent.
            if (style == 1) {
                if (teamPager_LL.getVisibility() != View.VISIBLE) {
                    blankItemData.setColor("#FFFFFF");
                } else {
                    blankItemData.setColor("#00000000");
                }
            } else {
                blankItemData.setColor("#00000000");
            }
            taskDetailDataList.add(blankItemData);
        }
        return taskDetailDataList;
    }

    /**
     * Hides the pager when both player lists are null or empty. For example, 12 home players and
     * an empty away list still show it. If the two pages exist, only their titles and data are
     * refreshed; otherwise building is deferred.
     */
    void initBasketBallFragment() {
        if (matchOutsData == null || matchOutsData.getBasketball() == null || (matchOutsData.getBasketball().getHome_team_player() == null && matchOutsData.getBasketball().getAway_team_player() == null)
                || ((matchOutsData.getBasketball().getHome_team_player() == null || matchOutsData.getBasketball().getHome_team_player().size() == 0) && (matchOutsData.getBasketball().getAway_team_player() == null || matchOutsData.getBasketball().getAway_team_player().size() == 0))) {
            teamPager_LL.setVisibility(View.GONE);
            return;
        }
        teamPager_LL.setVisibility(View.VISIBLE);
        if (mDataList != null && mDataList.size() == 2) {
            if (titleAdapter != null) {
                mTitles.clear();
                String homeName = matchOutsData.getBasketball().getHome_name();
                String awayName = matchOutsData.getBasketball().getAway_name();
                // Example: "Los Angeles Lakers" has 18 characters and becomes "Los Ang"; a name of
                // seven characters or fewer stays whole.
                mTitles.add(homeName.length() > 7 ? homeName.substring(0, 7) : homeName);
                mTitles.add(awayName.length() > 7 ? awayName.substring(0, 7) : awayName);
                titleAdapter.notifyDataSetChanged();
            }

            ((TeamDataListFragment) mDataList.get(0)).setData(matchOutsData.getBasketball().getHome_team_player());
            ((TeamDataListFragment) mDataList.get(1)).setData(matchOutsData.getBasketball().getAway_team_player());
            indicator.setFocusable(true);
            indicator.setFocusableInTouchMode(true);
        } else {
            // The pages are built 500 ms later on the main handler. If that throws
            // IllegalStateException, the same task tries again every 500 ms until it succeeds or
            // onDestroy removes it.
            MyApp.getMainHandler().postDelayed(addFragmentTask = new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void run() {
                    try {
                        if (getChildFragmentManager() != null) {
                            addExponentFragment();
                        }
                    } catch (IllegalStateException e) {
                        MyApp.getMainHandler().postDelayed(this, 500);
                    }
                }
            }, 500);
        }
    }

    /**
     * Creates the two player pages, the pager adapter, the tab navigator and the height logic. It
     * repeats the emptiness check because the data may have changed during the delay.
     */
    void addExponentFragment() {
        if (matchOutsData == null || matchOutsData.getBasketball() == null || (matchOutsData.getBasketball().getHome_team_player() == null && matchOutsData.getBasketball().getAway_team_player() == null)
                || ((matchOutsData.getBasketball().getHome_team_player() == null || matchOutsData.getBasketball().getHome_team_player().size() == 0) && (matchOutsData.getBasketball().getAway_team_player() == null || matchOutsData.getBasketball().getAway_team_player().size() == 0))) {
            return;
        }
        mTitles.clear();
        String homeName = matchOutsData.getBasketball().getHome_name();
        String awayName = matchOutsData.getBasketball().getAway_name();
        mTitles.add(homeName.length() > 7 ? homeName.substring(0, 7) : homeName);
        mTitles.add(awayName.length() > 7 ? awayName.substring(0, 7) : awayName);
        mDataList.clear();
        // Pages receive index 1 for home and 2 for away through their arguments.
        mDataList.add(getFragmentContent(1));
        mDataList.add(getFragmentContent(2));
        titleAdapter = new LiveRankingNavigatorAdapter(getContext(), mTitles, viewPager);
        PagerBaseAdapter mPagerAdapter = new PagerBaseAdapter(getChildFragmentManager(), mDataList);
        viewPager.setAdapter(mPagerAdapter);
        // Both pages are kept alive, so switching tabs never recreates them.
        viewPager.setOffscreenPageLimit(mDataList.size());
        viewPager.setScanScroll(false);
        viewPager.clearFocus();
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(titleAdapter);
        commonNavigator.setEnablePivotScroll(false);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        // On each tab change the pager's height is set to fit the selected team's list. For
        // example, 12 players gives 35 + 12 × 45 = 575 dp, which dip2px turns into pixels. A null
        // list gives just the 35 dp header.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setFocusable(true);
                indicator.setFocusableInTouchMode(true);
                int count = 0;
                if (position == 0 && matchOutsData.getBasketball().getHome_team_player() != null) {
                    count = matchOutsData.getBasketball().getHome_team_player().size();
                } else if (position == 1 && matchOutsData.getBasketball().getAway_team_player() != null) {
                    count = matchOutsData.getBasketball().getAway_team_player().size();
                }
                // Header height plus one row per player
                viewPager.getLayoutParams().height = UIUtils.dip2px(35) + count * UIUtils.dip2px(45);
                viewPager.requestLayout();
            }
        });
        if (mDataList != null && mDataList.size() == 2) {
            ((TeamDataListFragment) mDataList.get(0)).setData(matchOutsData.getBasketball().getHome_team_player());
            ((TeamDataListFragment) mDataList.get(1)).setData(matchOutsData.getBasketball().getAway_team_player());
        }
        // The starting height uses the home list because page 0 is shown first.
        int pageCount = 0;
        if (mDataList != null && mDataList.size() == 2 && matchOutsData.getBasketball().getHome_team_player() != null) {
            pageCount = matchOutsData.getBasketball().getHome_team_player().size();
        }
        viewPager.getLayoutParams().height = UIUtils.dip2px(35) + pageCount * UIUtils.dip2px(45);
        viewPager.requestLayout();
        indicator.setFocusable(true);
        indicator.setFocusableInTouchMode(true);
    }

    /**
     * Creates one player page and tells it through its arguments which side it shows.
     */
    private TeamDataListFragment getFragmentContent(int index) {
        TeamDataListFragment columnListFragment = new TeamDataListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        columnListFragment.setArguments(bundle);
        return columnListFragment;
    }

    /**
     * Takes the ids from the live room's match info and ignores a null room or match info. Unlike
     * setMatchId, it keeps the current rows and does not fetch anything.
     */
    void setLiveRoomData(LiveRoomDetailData data) {
        if (data == null || data.getMatch_info() == null) {
            return;
        }
        sportId = data.getMatch_info().getSport_id();
        matchId = data.getMatch_info().getMatch_id();
    }

    /**
     * Switches to another match. Empty ids are ignored. The rows are cleared so that the next
     * refreshData shows the loading page. No request is sent here.
     */
    public void setMatchId(String sportId, String matchId) {
        if (TextUtils.isEmpty(sportId) || TextUtils.isEmpty(matchId)) {
            return;
        }
        this.sportId = sportId;
        this.matchId = matchId;
        if (dataList != null) {
            dataList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Reads loadingLayout, so it can only be called after the views are bound. Rows that already
     * exist keep the style they were created with.
     */
    public void setStyle(int style) {
        this.style = style;
        if (style == 1) {
            loadingLayout.setAllBackground(R.color.white);
        }
    }


    /**
     * Applies a pushed score update to the stored score and rebuilds the rows. Nothing happens
     * before the first successful load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void matchStatus(MatchScoreData matchScoreData) {
        LogUtils.e("matchStatus  change");
        if (matchOutsData == null || matchOutsData.getMatch_score() == null) {
            return;
        }
        MatchScoreData scoreData = matchOutsData.getMatch_score();
        // Updates for another sport or match are ignored.
        if (scoreData == null || scoreData.getSport_id() != matchScoreData.getSport_id() || scoreData.getMatch_id() != matchScoreData.getMatch_id()) {
            return;
        }
        // Statuses for which MSUtils.isOriginalStreamChange returns true are dropped without
        // changing anything.
        if (MSUtils.isOriginalStreamChange(matchScoreData.getMatch_status())) {
            return;
        }
        MatchScoreData matchData = matchOutsData.getMatch_score();
        matchData.setMatch_status(matchScoreData.getMatch_status());
        matchData.setHome_score(matchScoreData.getHome_score());
        matchData.setAway_score(matchScoreData.getAway_score());
        matchData.setKick_status(matchScoreData.getKick_status());
        matchData.setHome_kick_score(matchScoreData.getHome_kick_score());
        matchData.setAway_kick_score(matchScoreData.getAway_kick_score());
        matchData.setOver_status(matchScoreData.getOver_status());
        matchData.setHome_over_score(matchScoreData.getHome_over_score());
        matchData.setAway_over_score(matchScoreData.getAway_over_score());

        // For basketball, the quarter and overtime scores are also copied into the section data,
        // if that section exists.
        if ("2".equals(sportId) && matchOutsData.getBasketball() != null && matchOutsData.getBasketball().getBasketball_section() != null) {
            BasketballSection section = matchOutsData.getBasketball().getBasketball_section();
            section.setHome_one_score(matchScoreData.getHome_one_score());
            section.setHome_two_score(matchScoreData.getHome_two_score());
            section.setHome_three_score(matchScoreData.getHome_three_score());
            section.setHome_four_score(matchScoreData.getHome_four_score());
            section.setHome_over_score(matchScoreData.getHome_over_score());
            section.setAway_one_score(matchScoreData.getAway_one_score());
            section.setAway_two_score(matchScoreData.getAway_two_score());
            section.setAway_three_score(matchScoreData.getAway_three_score());
            section.setAway_four_score(matchScoreData.getAway_four_score());
            section.setAway_over_score(matchScoreData.getAway_over_score());

        }


        // formartData always puts the score row first, so the displayed list is always replaced
        // here.
        ArrayList<CommData> taskDetailDataList = formartData(matchOutsData);
        if (taskDetailDataList.size() > 0) {
            dataList.clear();
            dataList.addAll(taskDetailDataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reserveEvent(IncidentEventData data) {
        // The event's ids are turned into strings so they can be compared with the stored string
        // ids.
        if (data == null || !sportId.equals(data.getSport_id() + "") || !matchId.equals(data.getMatch_id() + "")) {
            return;
        }
        if (matchOutsData == null || matchOutsData.getFootball() == null) {
            return;
        }
        ArrayList<IncidentItemData> incidents = matchOutsData.getFootball().getIncidents();
        if (incidents == null) {
            incidents = new ArrayList<>();
        }
        // With remove_status 0 a single incident is edited, with 1 all are cleared, and any other
        // value changes nothing. Edits with a negative order are ignored.
        if (data.getRemove_status() == 0) {
            if (data.getOrder() >= 0) {
                try {
                    // Find the position by order: replace an equal one, otherwise insert before the first larger one
                    int index = incidents.size();
                    boolean isReplaceData = false;
                    // Example with orders [1,3,5]: order 3 replaces index 1; order 4 inserts at
                    // index 2, giving [1,3,4,5]; order 7 finds no larger entry and appends at
                    // index 3.
                    for (int i = 0; i < incidents.size(); i++) {
                        IncidentItemData incidentItemData = incidents.get(i);
                        if (data.getOrder() == incidentItemData.getOrder()) {
                            isReplaceData = true;
                            index = i;
                            break;
                        } else if (data.getOrder() < incidentItemData.getOrder()) {
                            index = i;
                            break;
                        }
                    }
                    if (data.getData() != null) {
                        if (isReplaceData) {
                            incidents.set(index, data.getData());
                        } else {
                            incidents.add(index, data.getData());
                        }
                    } else {
                        // An event without data removes the entry at the found index. An index
                        // equal to the list size makes the removal throw, and the catch below
                        // swallows it.
                        incidents.remove(index);
                    }
                } catch (Exception e) {

                }

                ArrayList<CommData> taskDetailDataList = formartData(matchOutsData);
                if (taskDetailDataList.size() > 0) {
                    dataList.clear();
                    dataList.addAll(taskDetailDataList);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (data.getRemove_status() == 1) {
            // Clearing empties the list that formartData reads. For a finished match, this drops
            // the incidents row.
            incidents.clear();
            ArrayList<CommData> taskDetailDataList = formartData(matchOutsData);
            if (taskDetailDataList.size() > 0) {
                dataList.clear();
                dataList.addAll(taskDetailDataList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveStatus(LiveStatusData data) {
        LogUtils.e("liveStatus  change");
    }

    @Override
    public void onDestroy() {
        MyApp.getMainHandler().removeCallbacks(addFragmentTask);
        super.onDestroy();
    }

}
