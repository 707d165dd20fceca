/*
 * Shows a match's lineup, bench, substitution and injury information as one list of mixed rows,
 * plus a two-tab team pager for sport "2". refresh sends GET requests keyed by sportId and
 * matchId: lineup and bench for every sport, and also substitutions and injuries for sport "1".
 * Each success callback formats its response into its own list of CommData rows and calls
 * adapterRefreshData. That call debounces a single runnable, which merges the section lists into
 * dataList in a fixed order and redraws. setMatchId must supply the ids before loadData runs,
 * because every request sends them as parameters.
 */
package cn.sollator.com.app.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import cn.sollator.com.app.live.ViewHolder.FormationInfoViewHolder;
import cn.sollator.com.app.live.ViewHolder.FormationInjuredViewHolder;
import cn.sollator.com.app.live.ViewHolder.FormationReplaceViewHolder;
import cn.sollator.com.app.live.ViewHolder.FormationSubstitutionViewHolder;
import cn.sollator.com.app.live.ViewHolder.LiveMatchTitleViewHolder;
import cn.sollator.com.app.live.ViewHolder.TeamTitleViewHolder;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.FormationData;
import cn.sollator.com.kit.bean.FormationInjuredData;
import cn.sollator.com.kit.bean.FormationInjuredItem;
import cn.sollator.com.kit.bean.FormationReplaceData;
import cn.sollator.com.kit.bean.FormationReplaceFormartItem;
import cn.sollator.com.kit.bean.FormationReplaceItem;
import cn.sollator.com.kit.bean.FormationSubstitutionData;
import cn.sollator.com.kit.bean.FormationSubstitutionItem;
import cn.sollator.com.kit.bean.TeamTitleData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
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

public class LiveFormationFragment extends PageBaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Holds the team tab indicator and pager; the lineup callback hides it for sport "1" and shows
     * it for sport "2".
     */
    @BindView(R.id.teamPager_LL)
    LinearLayout teamPager_LL;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewPager;
    /**
     * Values "1" and "2" decide which requests are sent and where the lineup goes; set only
     * through setMatchId.
     */
    String sportId;
    String matchId;

    CommRecyclerViewAdapter adapter;


    /**
     * Backing list for the adapter, rebuilt only by dataChangeRunable and cleared by setMatchId;
     * refresh and onUiFailure use its emptiness to decide whether nothing is on screen yet.
     */
    private List<CommData> dataList;

    /**
     * This list object is passed to the navigator adapter in addChildFragment, and the lineup
     * callback clears and refills it before calling notifyDataSetChanged.
     */
    private List<String> mTitles = new ArrayList<String>() {
    };
    /**
     * After addChildFragment it holds the two team fragments, and a size of 2 tells the lineup
     * callback that the pager is already built.
     */
    public List<PageBaseFragment> mDataList = new ArrayList<>();
    /////////////////////数据状态///////////////////////////
    boolean dataReady = false;
    /**
     * Sport "1" lineup; it holds at most one FormationData and is kept as a list so the rebuild
     * can addAll it.
     */
    ArrayList<CommData> formationList1 = new ArrayList<>();
    /**
     * Sport "2" lineup, shown in the pager rather than in the list; a non-null value counts as
     * content even when dataList is empty.
     */
    FormationData formation2 = null;
    /**
     * Each section list is cleared when its request starts and replaced as a whole by its success
     * callback.
     */
    ArrayList<CommData> substitutionList = new ArrayList<>();
    ArrayList<CommData> replaceList = new ArrayList<>();
    ArrayList<CommData> injuredList = new ArrayList<>();
    /**
     * Merges the sections in display order: for sport "1" lineup then substitutions, then for any
     * sport bench and injuries, then a spacer. Example: sport "1" with only a lineup gives 1 row
     * plus the spacer, 2 in all. Sport "2" with only formation2 leaves dataList empty but still
     * shows content.
     */
    Runnable dataChangeRunable = new Runnable() {
        @Override
        public void run() {
            dataList.clear();
            if ("1".equals(sportId)) {
                dataList.addAll(formationList1);
                dataList.addAll(substitutionList);
            } else if ("2".equals(sportId)) {

            }
            dataList.addAll(replaceList);
            dataList.addAll(injuredList);
            // The spacer is added only when there are rows, so an all-empty result stays at size 0
            // for the empty check below.
            if (dataList.size() > 0) {
                BlankItemData blankItemData = new BlankItemData();
                if (style == 1) {
                    blankItemData.setColor("#FFFFFF");
                }
                blankItemData.setHeight(10);
                dataList.add(blankItemData);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The empty view needs both an empty list and no pager lineup.
            if (dataList.size() < 1 && formation2 == null) {
                refreshLayout.setDataContent(false);
                loadingLayout.showEmpty();
            } else {
                refreshLayout.setDataContent(true);
                loadingLayout.showContent();
            }
            openRefresh(refreshLayout, loadingLayout);
            // Set after openRefresh, so load more is left disabled whatever that call changed; the
            // page has no further pages to load.
            refreshLayout.setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
        }
    };
    /////////////////////球队pager///////////////////////////
    FormationDataFragment f1;
    FormationDataFragment f2;
    int pageViewIndex = 0;
    /**
     * Hands formation2 to the first team fragment once it is added and not detached, and checks
     * again every 500 ms until then; onDestroy removes it.
     */
    Runnable r1 = new Runnable() {
        @Override
        public void run() {
            if (f1 != null && f1.isAdded() && !f1.isDetached()) {
                ((FormationDataFragment) mDataList.get(0)).setData(formation2);
            } else {
                MyApp.postDelayed(this, 500);
            }
        }
    };
    /**
     * Same as r1 for the second team fragment.
     */
    Runnable r2 = new Runnable() {
        @Override
        public void run() {
            if (f2 != null && f2.isAdded() && !f2.isDetached()) {
                ((FormationDataFragment) mDataList.get(1)).setData(formation2);
            } else {
                MyApp.postDelayed(this, 500);
            }
        }
    };

    /**
     * Value 1 selects the white variant; it is passed to every view holder and to the child
     * fragments as "stype".
     */
    int style = 0;

    public LiveFormationFragment() {
    }

    public LiveFormationFragment(int style) {
        this.style = style;
    }

    @Override
    public int getViewId() {
        return R.layout.formation_fragment;
    }

    @Override
    protected void afterViews() {
        // Each view type number maps to one layout and one holder; any type not listed here gets
        // null.
        isReload = true;
        dataList = new ArrayList<>();
        adapter = new CommRecyclerViewAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                switch (i) {
                    case 80:
                        View liveMatchInfoTopView = LayoutInflater.from(getContext()).inflate(R.layout.common_match_title_item, viewGroup, false);
                        return new LiveMatchTitleViewHolder(getContext(), this, liveMatchInfoTopView, style);
                    case 28:
                        View teamTitleView = LayoutInflater.from(getContext()).inflate(R.layout.analyse_team_title_item, viewGroup, false);
                        return new TeamTitleViewHolder(getContext(), this, teamTitleView, style);
                    case 29:
                        View formationView = LayoutInflater.from(getContext()).inflate(R.layout.formation_info_item, viewGroup, false);
                        return new FormationInfoViewHolder(getContext(), this, formationView, style);
                    case 30:
                        View formationView3 = LayoutInflater.from(getContext()).inflate(R.layout.formation_player_change_item, viewGroup, false);
                        return new FormationSubstitutionViewHolder(getContext(), this, formationView3, style);
                    case 31:
                        View formationView1 = LayoutInflater.from(getContext()).inflate(R.layout.formation_substitution_item, viewGroup, false);
                        return new FormationReplaceViewHolder(getContext(), this, formationView1, style);
                    case 32:
                        View formationView2 = LayoutInflater.from(getContext()).inflate(R.layout.formation_injured_item, viewGroup, false);
                        return new FormationInjuredViewHolder(getContext(), this, formationView2, style);
                    case 99:
                        View blankItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_blank, viewGroup, false);
                        return new BlankItemViewHolder(getContext(), this, blankItemView);
                }
                return null;
            }
        };
        // dataList is handed to the adapter here, and later code only mutates this same list and
        // calls notifyDataSetChanged.
        adapter.setData(dataList);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager1);
        recyclerView.setAdapter(adapter);
        loadingLayout.showLoading();
        // Retry from the error view shows the loading state again and repeats every request.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) loadingLayout.showLoading();
                refresh();
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refreshLayout.setEnableLoadMore(false);
        // The white style paints all backgrounds white and gives the pager container a 10 dp
        // bottom margin and 10 dp side padding.
        if (style == 1) {
            nestedScrollView.setBackgroundResource(R.color.white);
            loadingLayout.setAllBackground(R.color.white);
            teamPager_LL.setBackgroundResource(R.color.white);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) teamPager_LL.getLayoutParams();
            int px10 = UIUtils.dip2px(10);
            layoutParams.setMargins(0, 0, 0, px10);
            teamPager_LL.setPadding(px10, 0, px10, 0);
            teamPager_LL.requestLayout();
        }
    }

    @Override
    protected void loadData() {
        refresh();
    }

    /**
     * If nothing is shown yet, puts up the loading view, but only when no refresh or load-more
     * gesture is active. It then sends the lineup request and the sport-specific section requests
     * in parallel; their callbacks finish in any order and merge through adapterRefreshData.
     */
    private void refresh() {
        if (dataList.size() == 0) {
            refreshLayout.resetNoMoreData();
            if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
                //介面尚未加载,清空数据并重新加载
                loadingLayout.showLoading();
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("match_id", matchId);
        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_LINEUP, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object result) {
                // The lineup is reset before parsing, so a response that fails the checks below
                // removes an earlier lineup instead of keeping it.
                dataReady = true;
                formationList1.clear();
                formation2 = null;
                FormationData data = HandlerJsonUtils.handlerJson(result.toString(), FormationData.class);
                // A lineup is accepted only with match info and both home and away lineups
                // non-empty; otherwise both lineup fields stay cleared.
                if (data != null && data.getMatch_info() != null && data.getHome_lineup() != null && data.getAway_lineup() != null && data.getHome_lineup().size() > 0 && data.getAway_lineup().size() > 0) {
                    if ("1".equals(sportId)) {
                        formationList1.add(data);
                        teamPager_LL.setVisibility(View.GONE);
                    } else if ("2".equals(sportId)) {
                        formation2 = data;
                        teamPager_LL.setVisibility(View.VISIBLE);
                        // When the pager already exists, only the titles and the data are updated;
                        // otherwise the pager is built 500 ms later.
                        if (mDataList != null && mDataList.size() == 2) {
                            mTitles.clear();
                            String teamName1 = formation2.getMatch_info().getHome_name();
                            String teamName2 = formation2.getMatch_info().getAway_name();
                            // Tab titles are cut to 7 characters, so a 10-character team name
                            // shows its first 7.
                            mTitles.add(teamName1.length() > 7 ? teamName1.substring(0, 7) : teamName1);
                            mTitles.add(teamName2.length() > 7 ? teamName2.substring(0, 7) : teamName2);
                            liveRankingNavigatorAdapter.notifyDataSetChanged();
                            ((FormationDataFragment) mDataList.get(0)).setData(formation2);
                            ((FormationDataFragment) mDataList.get(1)).setData(formation2);
                        } else {
                            MyApp.getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // getChildFragmentManager throws IllegalStateException when
                                    // the fragment is not attached to a host, so the build is
                                    // tried again every 500 ms, but only while this fragment is
                                    // still added.
                                    try {
                                        if (getChildFragmentManager() != null) {
                                            addChildFragment();
                                        }
                                    } catch (IllegalStateException e) {
                                        if (isAdded()) {
                                            MyApp.getMainHandler().postDelayed(this, 500);
                                        }
                                    }
                                }
                            }, 500);
                        }
                    }
                }
                // Runs even when the lineup was rejected, so the loading state still ends in
                // content or the empty view.
                adapterRefreshData();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Only the lineup request reports failure; the other requests ignore errors and
                // leave their lists empty.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The error view replaces the screen only when nothing is shown; otherwise
                // existing rows stay and a toast shows the message.
                if (dataList == null || dataList.size() == 0) {
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    toast(msg);
                }
            }
        });
        // Substitution and injury data are requested only for sport "1"; bench data is requested
        // for every sport.
        if ("1".equals(sportId)) {
            //获取换人数据
            getSubstitutionData();
        }
        //获取替补数据
        getReplaceData();
        if ("1".equals(sportId)) {
            //获取伤病数据
            getInjuredData();
        }
    }

    //获取换人数据
    private void getSubstitutionData() {
        substitutionList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("match_id", matchId);
        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_SUBSTITUTION, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object result) {
                FormationSubstitutionData data = HandlerJsonUtils.handlerJson(result.toString(), FormationSubstitutionData.class);
                substitutionList = formartSubstitutionData(data);
                adapterRefreshData();
            }

            @Override
            public void onUiFailure(int code, String msg) {

            }
        });
    }

    //格式化换人数据
    ArrayList<CommData> formartSubstitutionData(FormationSubstitutionData data) {
        // Builds a section title, then for each team that has substitutions a header with its logo
        // and name followed by its items, tagged teamType 1 for home and 2 for away. Example: 2
        // home and 0 away gives title, home header and 2 items, 4 rows. Only data is null-checked,
        // so both lists and match info must be present.
        ArrayList<CommData> list = new ArrayList<>();
        if (data == null) return list;
        if (data.getHome_list().size() > 0 || data.getAway_list().size() > 0) {
            list.add(new TitleData(UIUtils.getString(R.string.this_substitution)));
            if (data.getHome_list().size() > 0) {
                TeamTitleData teamTitleData1 = new TeamTitleData();
                teamTitleData1.setTeamLogo1(data.getMatch_info().getHome_logo());
                teamTitleData1.setTeamName1(data.getMatch_info().getHome_name());
                list.add(teamTitleData1);
                for (FormationSubstitutionItem substitutionItem : data.getHome_list()) {
                    substitutionItem.setTeamType(1);
                    substitutionItem.setSportId(sportId);
                }
                list.addAll(data.getHome_list());
            }
            if (data.getAway_list().size() > 0) {
                TeamTitleData teamTitleData2 = new TeamTitleData();
                teamTitleData2.setTeamLogo1(data.getMatch_info().getAway_logo());
                teamTitleData2.setTeamName1(data.getMatch_info().getAway_name());
                list.add(teamTitleData2);
                for (FormationSubstitutionItem substitutionItem : data.getAway_list()) {
                    substitutionItem.setTeamType(2);
                    substitutionItem.setSportId(sportId);
                }
                list.addAll(data.getAway_list());
            }
        }
        return list;
    }

    private void getReplaceData() {
        replaceList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("match_id", matchId);
        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_REPLACE, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object result) {
                FormationReplaceData data = HandlerJsonUtils.handlerJson(result.toString(), FormationReplaceData.class);
                replaceList = formartReplaceData(data);
                adapterRefreshData();
            }

            @Override
            public void onUiFailure(int code, String msg) {

            }
        });
    }

    //格式化替补数据
    ArrayList<CommData> formartReplaceData(FormationReplaceData data) {
        // Pairs home and away bench players row by row under one title and one two-team header,
        // and fills the shorter side with null. Example: 5 home and 3 away gives maxItem 5; rows 3
        // and 4 have a null player2, so 7 rows in all.
        ArrayList<CommData> list = new ArrayList<>();
        if (data == null || data.getHome_list() == null || data.getAway_list() == null) return list;
        ArrayList<FormationReplaceItem> home_list = data.getHome_list();
        ArrayList<FormationReplaceItem> away_list = data.getAway_list();
        // The row count follows the longer list, so no player is dropped.
        int maxItem = home_list.size() >= away_list.size() ? home_list.size() : away_list.size();
        if (maxItem > 0) {
            list.add(new TitleData(UIUtils.getString(R.string.this_backup)));
            TeamTitleData teamTitleData = new TeamTitleData();
            teamTitleData.setTeamLogo1(data.getMatch_info().getHome_logo());
            teamTitleData.setTeamName1(data.getMatch_info().getHome_name());
            teamTitleData.setTeamLogo2(data.getMatch_info().getAway_logo());
            teamTitleData.setTeamName2(data.getMatch_info().getAway_name());
            list.add(teamTitleData);
            for (int i = 0; i < maxItem; i++) {
                FormationReplaceFormartItem formartItem = new FormationReplaceFormartItem();
                formartItem.setSportId(sportId);
                if (i < home_list.size()) {
                    formartItem.setPlayer1(home_list.get(i));
                } else {
                    formartItem.setPlayer1(null);
                }
                if (i < away_list.size()) {
                    formartItem.setPlayer2(away_list.get(i));
                } else {
                    formartItem.setPlayer2(null);
                }
                list.add(formartItem);
            }
        }
        return list;
    }

    private void getInjuredData() {
        injuredList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("match_id", matchId);
        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_INJURED, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object result) {
                FormationInjuredData data = HandlerJsonUtils.handlerJson(result.toString(), FormationInjuredData.class);
                injuredList = formartInjuredData(data);
                adapterRefreshData();
            }

            @Override
            public void onUiFailure(int code, String msg) {

            }
        });
    }

    //格式化伤病数据
    ArrayList<CommData> formartInjuredData(FormationInjuredData data) {
        ArrayList<CommData> list = new ArrayList<>();
        if (data == null) return list;
        ArrayList<FormationInjuredItem> home_list = data.getHome_list();
        ArrayList<FormationInjuredItem> away_list = data.getAway_list();
        int maxItem = home_list.size() >= away_list.size() ? home_list.size() : away_list.size();
        if (maxItem > 0) {
            list.add(new TitleData(UIUtils.getString(R.string.injured_info)));
            if (home_list.size() > 0) {
                TeamTitleData teamTitleData1 = new TeamTitleData();
                teamTitleData1.setTeamLogo1(data.getMatch_info().getHome_logo());
                teamTitleData1.setTeamName1(data.getMatch_info().getHome_name());
                list.add(teamTitleData1);
                for (FormationInjuredItem injuredItem : home_list) {
                    injuredItem.setTeamType(1);
                    // For sport "1", a home shirt number of "0" is shown blank; away items are not
                    // checked.
                    if ("1".equals(sportId) && "0".equals(injuredItem.getShirt_number())) {
                        injuredItem.setShirt_number("");
                    }
                }
                list.addAll(home_list);
            }
            if (away_list.size() > 0) {
                TeamTitleData teamTitleData2 = new TeamTitleData();
                teamTitleData2.setTeamLogo1(data.getMatch_info().getAway_logo());
                teamTitleData2.setTeamName1(data.getMatch_info().getAway_name());
                list.add(teamTitleData2);
                for (FormationInjuredItem injuredItem : away_list) {
                    injuredItem.setTeamType(2);
                }
                list.addAll(away_list);
            }
        }
        return list;
    }

    /**
     * Debounces the rebuild: each call cancels the pending run and schedules a new one 500 ms
     * later. Example: responses at 0, 200 and 600 ms give a single rebuild at 1100 ms.
     */
    void adapterRefreshData() {
        MyApp.getMainHandler().removeCallbacks(dataChangeRunable);
        MyApp.getMainHandler().postDelayed(dataChangeRunable, 500);
    }

    LiveRankingNavigatorAdapter liveRankingNavigatorAdapter;

    /**
     * Needs a non-null formation2 for the titles. It creates the two team fragments with index 1
     * and 2, wires the pager, navigator and indicator, then posts r1 and r2, because the new
     * fragments are not yet attached when setData would first be called.
     */
    void addChildFragment() {
        mTitles.clear();
        String teamName1 = formation2.getMatch_info().getHome_name();
        String teamName2 = formation2.getMatch_info().getAway_name();
        mTitles.add(teamName1.length() > 7 ? teamName1.substring(0, 7) : teamName1);
        mTitles.add(teamName2.length() > 7 ? teamName2.substring(0, 7) : teamName2);
        mDataList.clear();
        f1 = getFragmentContent(1);
        mDataList.add(f1);
        f2 = getFragmentContent(2);
        mDataList.add(f2);
        liveRankingNavigatorAdapter = new LiveRankingNavigatorAdapter(getContext(), mTitles, viewPager);
        PagerBaseAdapter pagerBaseAdapter = new PagerBaseAdapter(getChildFragmentManager(), mDataList);
        viewPager.setAdapter(pagerBaseAdapter);
        // A limit equal to the page count keeps both team pages alive, so neither is rebuilt when
        // switching tabs.
        viewPager.setOffscreenPageLimit(mDataList.size());//设置预加载数量
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(liveRankingNavigatorAdapter);
        commonNavigator.setEnablePivotScroll(false);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageViewIndex = position;
            }
        });
        MyApp.post(r1);
        MyApp.post(r2);
    }

    /**
     * The child reads "index" (1 home, 2 away) and "stype" from its arguments.
     */
    private FormationDataFragment getFragmentContent(int index) {
        FormationDataFragment fragmentContent = new FormationDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("stype", style);
        fragmentContent.setArguments(bundle);
        return fragmentContent;
    }

    /**
     * An empty sportId or matchId is ignored and the previous ids stay. Otherwise it clears the
     * shown rows but sends no request; loadData or a refresh fetches the new match.
     */
    public void setMatchId(String sportId, String matchId) {
        if (TextUtils.isEmpty(sportId) || TextUtils.isEmpty(matchId)) return;
        this.sportId = sportId;
        this.matchId = matchId;
        if (dataList != null) {
            dataList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Stops the r1 and r2 retry loops, which would otherwise keep reposting every 500 ms while
     * their fragment is not attached.
     */
    @Override
    public void onDestroy() {
        MyApp.removeCallbacks(r1);
        MyApp.removeCallbacks(r2);
        super.onDestroy();
    }
}
