/*
 * Builds the match-analysis screen as one scrolling list that a single adapter renders from
 * `CommData` items. `refreshData` sends separate requests for the goal/ranking header,
 * head-to-head history, home and away recent records, the basketball-only win-gap table, and the
 * half/full-time game table. Each callback counts itself in `dataNum`, stores its formatted rows
 * in its own section list, and calls `adapterRefreshData`. That method debounces a rebuild which
 * joins the section lists in a fixed order into `dataList`. Filter taps change one of the
 * per-section selector arrays and request only that section again, through the same rebuild path.
 */
package cn.sollator.com.app.live;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.live.ViewHolder.AnalyseGameItemViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseGameViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseGoalViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseHistory1ViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseHistory2ViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseItem1ViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseItem2ViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseRankingItemViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseRankingTitleViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseTeamRecordItemViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseWinGapItemViewHolder;
import cn.sollator.com.app.live.ViewHolder.AnalyseWinGapViewHolder;
import cn.sollator.com.app.live.ViewHolder.LiveMatchNoDataViewHolder;
import cn.sollator.com.app.live.ViewHolder.LiveMatchTitleViewHolder;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.AnalyseDataGroupMatch;
import cn.sollator.com.kit.bean.AnalyseDataGroupMatchList;
import cn.sollator.com.kit.bean.AnalyseGameData;
import cn.sollator.com.kit.bean.AnalyseGameItemData;
import cn.sollator.com.kit.bean.AnalyseGameItemFormatData;
import cn.sollator.com.kit.bean.AnalyseHistory1Data;
import cn.sollator.com.kit.bean.AnalyseHistory1ItemData;
import cn.sollator.com.kit.bean.AnalyseHistory2Data;
import cn.sollator.com.kit.bean.AnalyseHistory2ItemData;
import cn.sollator.com.kit.bean.AnalyseMatch1Data;
import cn.sollator.com.kit.bean.AnalyseMatch2Data;
import cn.sollator.com.kit.bean.AnalyseMatchInfo;
import cn.sollator.com.kit.bean.AnalyseRankingTitleData;
import cn.sollator.com.kit.bean.AnalyseTeamData;
import cn.sollator.com.kit.bean.AnalyseTeamGoal;
import cn.sollator.com.kit.bean.AnalyseTeamItemGoal;
import cn.sollator.com.kit.bean.AnalyseTeamMean;
import cn.sollator.com.kit.bean.AnalyseTeamRanking;
import cn.sollator.com.kit.bean.AnalyseWinGapData;
import cn.sollator.com.kit.bean.AnalyseWinGapItemData;
import cn.sollator.com.kit.bean.AnalyseWinGapItemFormatData;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.EventItemData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Depends on `setMatchId` being called with a sport id ("1" or "2") and a match id before data
 * loads. With the default empty ids, none of the sport-specific branches run, so every section
 * stays empty.
 */
public class LiveAnalyseFragment extends PageBaseFragment {

    /**
     * Bound by ButterKnife from the layout returned by `getViewId`, so it is usable only from
     * `afterViews` onward.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;

    /**
     * Created in `afterViews`, which is why `setMatchId` checks it for null before notifying.
     */
    CommRecyclerViewAdapter adapter;
    /**
     * The list the adapter actually shows; it is rebuilt from the section lists only inside
     * `dataChangeRunable` and cleared by `setMatchId`.
     */
    private List<CommData> dataList;

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    //"1","2"  "1"代表足球，"2"代表篮球
    String sportId = "";
    /**
     * Sent as `match_id` with every request; reset together with `sportId` in `setMatchId`.
     */
    String matchId = "";
    /**
     * Set by every filter tap and cleared by the first `showToast` call afterwards, so only an
     * error that follows a filter change is toasted.
     */
    boolean isfliter = false;
    //参数说明
    //0:type_team
    //1:type_event
    //2:type_screen（胜负分析中作为type_win）

    //默认每个的查询条件，用于筛选
    int[] selector_histroy = {0, 0, 1};
    /**
     * Filter state for the home team's recent-results section, used when the formatted data has
     * team type 1.
     */
    int[] selector_record_1 = {0, 0, 1};
    /**
     * Filter state for the away team's recent-results section, used when the formatted data has
     * team type 2.
     */
    int[] selector_record_2 = {0, 0, 1};
    /**
     * Only index 0 (sent as `type_team`) and index 2 (sent as `type_win`) are used by
     * `getWinGapData`; index 1 is never sent for this section.
     */
    int[] selector_win = {0, 0, 1};
    /**
     * Filter state for the game table, sent as `type_team`, `type_event` and `type_screen` by
     * `getGameData`.
     */
    int[] selector_game = {0, 0, 1};

    /**
     * Header rows for football (goal comparison plus ranking tables), replaced on each successful
     * goal request when `sportId` is "1".
     */
    ArrayList<CommData> headDataList1 = new ArrayList<>();
    /**
     * Header rows for basketball, which hold at most the single `AnalyseMatch2Data` item kept by
     * `formatData_2`.
     */
    ArrayList<CommData> headDataList2 = new ArrayList<>();

    /**
     * Rows of the head-to-head section; replaced, not merged, on each successful history response.
     */
    ArrayList<CommData> historyList = new ArrayList<>();

    /**
     * Rows for the home (team type 1) and away (team type 2) recent-results sections, each
     * replaced by its own `getRecordData` response.
     */
    ArrayList<CommData> recordList1 = new ArrayList<>();
    ArrayList<CommData> recordList2 = new ArrayList<>();

    /**
     * Rows of the basketball win-gap section: a header item followed by six margin bands, or empty
     * when the response holds no home or away data.
     */
    ArrayList<CommData> winList = new ArrayList<>();
    /**
     * Rows of the game table: a header item followed by six or nine result-combination rows,
     * depending on the sport.
     */
    ArrayList<CommData> gameList = new ArrayList<>();


    /**
     * Sets up the adapter, list and refresh controls once the views are bound. It then registers
     * one click handler per child view id, so a single adapter-level listener serves every row
     * that contains that id.
     */
    @Override
    protected void afterViews() {
        isReload = true;
        dataList = new ArrayList<>();
        // View types are mapped by number to a layout and a view holder. The win-gap holders
        // (26/27) and the game holders (23/24) share the same two layouts but use different holder
        // classes. An unlisted type returns null.
        adapter = new CommRecyclerViewAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view;
                switch (viewType) {
                    case 5:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_bottom_item, parent, false);
                        return new LiveMatchNoDataViewHolder(getContext(), this, view, style);
                    case 80:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.common_match_title_item, parent, false);
                        return new LiveMatchTitleViewHolder(getContext(), this, view, style);
                    case 99:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.item_blank, parent, false);
                        return new BlankItemViewHolder(getContext(), this, view);
                    case 101:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_record_item, parent, false);
                        return new AnalyseItem1ViewHolder(getContext(), this, view, style);
                    case 102:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_record_2_item, parent, false);
                        return new AnalyseItem2ViewHolder(getContext(), this, view, style);
                    case 21:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_history_item, parent, false);
                        return new AnalyseHistory1ViewHolder(getContext(), this, view, style);
                    case 22:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_history_2_item, parent, false);
                        return new AnalyseHistory2ViewHolder(getContext(), this, view, style);
                    case 19:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_ranking_title, parent, false);
                        return new AnalyseRankingTitleViewHolder(getContext(), this, view, style);
                    case 20:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_ranking_item, parent, false);
                        return new AnalyseRankingItemViewHolder(getContext(), this, view, style);
                    case 18:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_goal_info_item, parent, false);
                        return new AnalyseGoalViewHolder(getContext(), this, view, style);
                    case 26:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_victory_defeat_item, parent, false);
                        return new AnalyseWinGapViewHolder(getContext(), this, view, style);
                    case 27:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_victory_defeat_item_item, parent, false);
                        return new AnalyseWinGapItemViewHolder(getContext(), this, view, style);
                    case 23:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_victory_defeat_item, parent, false);
                        return new AnalyseGameViewHolder(getContext(), this, view, style);
                    case 24:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_victory_defeat_item_item, parent, false);
                        return new AnalyseGameItemViewHolder(getContext(), this, view, style);
                    case 25:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.analyse_team_record_item, parent, false);
                        return new AnalyseTeamRecordItemViewHolder(getContext(), this, view, style);
                }
                return null;
            }
        };
        // The adapter keeps this same list instance; later updates clear and refill `dataList` in
        // place, so it must not be reassigned.
        adapter.setData(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        // Prefetch and a 200-view cache keep the many small row types already bound. Disabling
        // nested scrolling lets the outer refresh layout handle scrolling.
        manager.setInitialPrefetchItemCount(20);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(200);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Shows the spinner straight away; the loading layout is switched to content, empty or
        // error only when the requests report back.
        loadingLayout.showLoading();
        // Retry from the error view reloads every section, not just the failed one.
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
        // The analysis has no paging, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);

        //底部"点击详情"的点击事件
        adapter.setOnItemClickListener(R.id.bottom_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                if (data instanceof EventItemData) {
                    EventItemData item = (EventItemData) data;
                    if ("1".equals(sportId)) {
                    } else if ("2".equals(sportId)) {
                    }
                    startClass(R.string.MatchListActivity, IntentUtils.getHashObj(new String[]{
                            "event_id", item.getId(),
                            "event_name", item.getAlias_name(),
                            "sport_id", sportId,
                            "index", "1"
                    }));
                } else if (data instanceof AnalyseMatch2Data) {
                    AnalyseMatchInfo info = ((AnalyseMatch2Data) data).getMatch_info();
                    startClass(R.string.MatchListActivity, IntentUtils.getHashObj(new String[]{
                            "event_id", "" + info.getEvent_id(),
                            "event_name", info.getAlias_name(),
                            "sport_id", sportId,
                            "index", "1"
                    }));
                }
            }
        });

        // The first checkbox in a section header toggles selector index 0 (`type_team`). The box
        // is flipped by hand because the click lands on its wrapper; the new checked state becomes
        // 1 or 0.
        adapter.setOnItemClickListener(R.id.checkBox1_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData obj) {
                CheckBox checkBox1 = view.findViewById(R.id.checkBox1);
                checkBox1.setChecked(!checkBox1.isChecked());
                int selectId = checkBox1.isChecked() ? 1 : 0;
                fliterData(0, selectId, obj);
            }
        });

        // The second checkbox toggles selector index 1 (`type_event`) in the same way, for the
        // section that owns the tapped row.
        adapter.setOnItemClickListener(R.id.checkBox2_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData obj) {
                CheckBox checkBox2 = view.findViewById(R.id.checkBox2);
                checkBox2.setChecked(!checkBox2.isChecked());
                int selectId = checkBox2.isChecked() ? 1 : 0;
                fliterData(1, selectId, obj);
            }
        });

        // The two filter tabs are siblings, so the other one is found through the shared parent
        // and shown as unselected. This tab writes 1 into selector index 2 (`type_screen`, or
        // `type_win` for win-gap).
        adapter.setOnItemClickListener(R.id.fliter1_TV, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData obj) {
                View parent = (View) view.getParent();
                TextView fliter1 = (TextView) view;
                TextView fliter2 = parent.findViewById(R.id.fliter2_TV);
                setTextViewSelect(fliter1, true);
                setTextViewSelect(fliter2, false);
                fliterData(2, 1, obj);
            }
        });

        // Mirror of the first tab: highlights this one, resets its sibling and writes 2 into
        // selector index 2.
        adapter.setOnItemClickListener(R.id.fliter2_TV, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData obj) {
                View parent = (View) view.getParent();
                TextView fliter2 = (TextView) view;
                TextView fliter1 = parent.findViewById(R.id.fliter1_TV);
                setTextViewSelect(fliter1, false);
                setTextViewSelect(fliter2, true);
                fliterData(2, 2, obj);
            }
        });

        // Style 1 gives the loading, empty and error views a white background. `setStyle` applies
        // the same rule when the style changes later.
        if (style == 1) {
            loadingLayout.setAllBackground(R.color.white);
        }
    }

    /**
     * Selected tabs get white text on the orange rounded shape; unselected tabs get dark grey text
     * on the grey rounded shape. Callers always pass one true and one false for a tab pair.
     */
    void setTextViewSelect(TextView tv, boolean isCheck) {
        if (isCheck) {
            tv.setTextColor(Color.WHITE);
            tv.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner5_orange));
        } else {
            tv.setTextColor(0xFF333333);
            tv.setBackground(getContext().getResources().getDrawable(R.drawable.shape_corner5_grey5));
        }

    }

    /**
     * @param type        筛选条件下标 0:type_team 1:type_event 2:type_screen
     * @param filterIndex 筛选值
     */

    void fliterData(int type, int filterIndex, CommData obj) {
        // Updates one selector slot for the section the tapped row belongs to and reloads only
        // that section. The row class and its type fields pick the section: type 0 is
        // head-to-head, type 1 is recent results, and team type 1 or 2 chooses the home or away
        // array. Win-gap is only handled for basketball. Example: unticking checkbox1 on the away
        // recent-results header sets `selector_record_2[0] = 0`, then calls `getRecordData(2)`.
        isfliter = true;
        if ("1".equals(sportId)) {
            if (obj instanceof AnalyseHistory1Data) {
                AnalyseHistory1Data data = (AnalyseHistory1Data) obj;
                if (data.getType() == 0) {
                    //对战分析
                    selector_histroy[type] = filterIndex;
                    getHistoryData();
                } else if (data.getType() == 1) {
                    // A type-1 row with any team type other than 1 or 2 changes no selector but is
                    // still requested again through `getRecordData`.
                    if (data.getTeamType() == 1) {
                        //主队
                        selector_record_1[type] = filterIndex;
                    } else if (data.getTeamType() == 2) {
                        //客队
                        selector_record_2[type] = filterIndex;
                    }
                    getRecordData(data.getTeamType());
                }
            } else if (obj instanceof AnalyseGameData) {
                selector_game[type] = filterIndex;
                getGameData();
            }
        } else if ("2".equals(sportId)) {
            if (obj instanceof AnalyseHistory2Data) {
                AnalyseHistory2Data data = (AnalyseHistory2Data) obj;
                if (data.getType() == 0) {
                    //对战分析
                    selector_histroy[type] = filterIndex;
                    getHistoryData();
                } else if (data.getType() == 1) {
                    if (data.getTeamType() == 1) {
                        //主队
                        selector_record_1[type] = filterIndex;
                    } else if (data.getTeamType() == 2) {
                        //客队
                        selector_record_2[type] = filterIndex;
                    }
                    getRecordData(data.getTeamType());
                }
            } else if (obj instanceof AnalyseGameData) {
                selector_game[type] = filterIndex;
                getGameData();
            } else if (obj instanceof AnalyseWinGapData) {
                //胜负分析
                selector_win[type] = filterIndex;
                getWinGapData();
            }
        }
    }

    /**
     * Initial load and login both go through `refreshData`, so each one reloads the whole page.
     */
    @Override
    protected void loadData() {
        refreshData();
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        //登录成功
        refreshData();
    }

    /**
     * Resets the response counter, then sends all section requests at once. Football sends five
     * requests and basketball six; because `dataChangeRunable` waits for `dataNum >= 5`, football
     * can only leave the loading state once every one of its requests has answered.
     */
    private void refreshData() {
        dataNum = 0;
        getMatchGoalData();
        getHistoryData();
        getRecordData(1);
        getRecordData(2);
        if ("2".equals(sportId)) {
            getWinGapData();
        }
        getGameData();
    }

    /**
     * 两支队伍的进球数
     *
     */
    void getMatchGoalData() {
        // On a first load (nothing shown yet), the spinner appears unless a pull-to-refresh or
        // load-more is already running. In that case the refresh header itself is the indicator.
        if (dataList.size() == 0) {
            refreshLayout.resetNoMoreData();
            if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
                loadingLayout.showLoading();
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("match_id", matchId);
        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_GOAL, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                // Counts this response toward the five needed by `dataChangeRunable`; the failure
                // path counts too, so an error cannot stall the page.
                dataNum++;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                ArrayList<CommData> adapterList = new ArrayList<>();
                // Each sport has its own header list and parser. Only the list for the current
                // sport is replaced, and the rebuild reads that same list.
                if ("1".equals(sportId)) {
                    AnalyseMatch1Data data = HandlerJsonUtils.handlerJson(obj.toString(), AnalyseMatch1Data.class);
                    adapterList = formatData_1(data);
                    headDataList1.clear();
                    headDataList1.addAll(adapterList);
                } else if ("2".equals(sportId)) {
                    AnalyseMatch2Data data = HandlerJsonUtils.handlerJson(obj.toString(), AnalyseMatch2Data.class);
                    adapterList = formatData_2(data);
                    headDataList2.clear();
                    headDataList2.addAll(adapterList);
                }
                adapterRefreshData();
            }

            @Override
            public void onUiFailure(int errorType, String msg) {
                // On failure for football with no earlier header, an empty `AnalyseTeamGoal` is
                // stored as a placeholder header row. Whether the user sees an error depends on
                // whether anything is already shown: an empty page switches to the error view,
                // otherwise only a toast appears.
                dataNum++;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                if ("1".equals(sportId)) {
                    if (headDataList1.size() == 0) {
                        AnalyseTeamGoal goal = new AnalyseTeamGoal();
                        headDataList1.add(goal);
                    }
                }
                if (dataList.size() == 0) {
                    loadingLayout.showError();
                } else {
                    toast(msg);
                }
            }
        });
    }

    /**
     * 历史交锋
     */

    private void getHistoryData() {
        // Sends the three head-to-head selector values as strings. Defaults 0, 0, 1 are sent as
        // "0", "0", "1".
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("match_id", matchId);
        params.put("type_team", selector_histroy[0] + "");
        params.put("type_event", selector_histroy[1] + "");
        params.put("type_screen", selector_histroy[2] + "");

        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_HISTORY, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                dataNum++;
                // Tags the parsed data as type 0 with team type 1. The formatter then titles it as
                // head-to-head and uses `selector_histroy` and the home team id, and `fliterData`
                // routes its filter taps back here.
                if ("1".equals(sportId)) {
                    AnalyseHistory1Data data = HandlerJsonUtils.handlerJson(obj.toString(), AnalyseHistory1Data.class);
                    data.setType(0);
                    data.setTeamType(1);
                    historyList.clear();
                    historyList = formatHistory1Data(data);
                } else if ("2".equals(sportId)) {
                    AnalyseHistory2Data data = HandlerJsonUtils.handlerJson(obj.toString(), AnalyseHistory2Data.class);
                    data.setType(0);
                    data.setTeamType(1);
                    historyList.clear();
                    historyList = formatHistory2Data(data);
                }
                adapterRefreshData();
            }

            @Override
            public void onUiFailure(int errorType, String msg) {
                // Failed section reloads keep their previous rows. The rebuild is still scheduled
                // so that `dataNum` is acted on, and the error is toasted only if a filter change
                // caused the request.
                dataNum++;
                showToast(msg);
                closeDialog();
                adapterRefreshData();
            }
        });
    }

    /**
     * Loads one team's recent results. Type 1 uses the home URL with `selector_record_1`, and type
     * 2 uses the away URL with `selector_record_2`. Any other value keeps the home URL and sends
     * no filter parameters.
     */
    private void getRecordData(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("match_id", matchId);
        String url = AppService.URL_MATCHS_HOME_RECORD;
        if (type == 1) {
            params.put("type_team", selector_record_1[0] + "");
            params.put("type_event", selector_record_1[1] + "");
            params.put("type_screen", selector_record_1[2] + "");
            url = AppService.URL_MATCHS_HOME_RECORD;
        } else if (type == 2) {
            params.put("type_team", selector_record_2[0] + "");
            params.put("type_event", selector_record_2[1] + "");
            params.put("type_screen", selector_record_2[2] + "");
            url = AppService.URL_MATCHS_AWAY_RECORD;
        }
        AppService.Instance().commonGetRequest(url, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                dataNum++;
                ArrayList<CommData> tempList = new ArrayList<>();

                // The rows are tagged type 1 with the requested team type. This lets the formatter
                // pick the matching selector and target team, and lets filter taps find the same
                // endpoint again.
                if ("1".equals(sportId)) {
                    AnalyseHistory1Data data = HandlerJsonUtils.handlerJson(obj.toString(), AnalyseHistory1Data.class);
                    data.setType(1);
                    data.setTeamType(type);
                    tempList = formatHistory1Data(data);
                } else if ("2".equals(sportId)) {
                    AnalyseHistory2Data data = HandlerJsonUtils.handlerJson(obj.toString(), AnalyseHistory2Data.class);
                    data.setType(1);
                    data.setTeamType(type);
                    tempList = formatHistory2Data(data);
                }
                // The result goes only into the list for the requested side, so home and away
                // responses may arrive in either order.
                if (type == 1) {
                    recordList1.clear();
                    recordList1 = tempList;
                } else if (type == 2) {
                    recordList2.clear();
                    recordList2 = tempList;
                }

                adapterRefreshData();
            }

            @Override
            public void onUiFailure(int errorType, String msg) {
                dataNum++;
                showToast(msg);
                closeDialog();
                adapterRefreshData();
            }
        });
    }

    /**
     * Shows the message only once after a filter tap. Errors during a full refresh stay silent,
     * except for the goal request, which handles its own errors.
     */
    void showToast(String msg) {
        if (isfliter) {
            isfliter = false;
            toast(msg);
        }
    }

    /**
     * Basketball-only request, called from `refreshData` when the sport is "2" and from win-gap
     * filter taps.
     */
    private void getWinGapData() {
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("match_id", matchId);
        params.put("type_team", selector_win[0] + "");
        params.put("type_win", selector_win[2] + "");
        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_WIN, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                dataNum++;
                // Every "{}" substring is replaced by `null` before parsing, so an empty object
                // such as an empty team block parses as a missing field and reaches the null
                // checks in `formatWinGapData`. A wholly empty body becomes null data and gives an
                // empty section.
                AnalyseWinGapData data = HandlerJsonUtils.handlerJson(obj.toString().replace("{}", "null"), AnalyseWinGapData.class);
                if (data != null) {
                    // The sport id and the current selector travel with the header item, so its
                    // view holder can draw the filter state.
                    data.setSportId(sportId);
                    data.setSelector(selector_win);
                }
                winList.clear();
                winList = formatWinGapData(data);
                adapterRefreshData();
            }

            @Override
            public void onUiFailure(int errorType, String msg) {
                dataNum++;
                showToast(msg);
                closeDialog();
                adapterRefreshData();
            }
        });
    }

    /**
     * Turns the home and away margin counts into a header item plus six band rows ("1-5" to
     * "26+"). Each row holds six numbers from `getPointList`. The method also works out column
     * totals, which go on the header, and column maxima, which go on every row. If only one side
     * is present, the other side is filled with a fresh empty item so both columns exist.
     */
    ArrayList<CommData> formatWinGapData(AnalyseWinGapData data) {
        ArrayList<CommData> tempList = new ArrayList<>();

        if (data == null) {
            return tempList;
        }

        AnalyseWinGapItemData home = data.getHome_list();
        AnalyseWinGapItemData away = data.getAway_list();
        if (home == null && away == null) {
            return tempList;
        }
        if (home == null) {
            home = new AnalyseWinGapItemData();
        }
        if (away == null) {
            away = new AnalyseWinGapItemData();
        }

        AnalyseWinGapItemFormatData item1 = new AnalyseWinGapItemFormatData();
        item1.setName("1-5");
        item1.setPointList(getPointList(home.getHome_as(), home.getAway_as(), away.getHome_as(), away.getAway_as()));
        tempList.add(item1);

        AnalyseWinGapItemFormatData item2 = new AnalyseWinGapItemFormatData();
        item2.setName("6-10");
        item2.setPointList(getPointList(home.getHome_bs(), home.getAway_bs(), away.getHome_bs(), away.getAway_bs()));
        tempList.add(item2);

        AnalyseWinGapItemFormatData item3 = new AnalyseWinGapItemFormatData();
        item3.setName("11-15");
        item3.setPointList(getPointList(home.getHome_cs(), home.getAway_cs(), away.getHome_cs(), away.getAway_cs()));
        tempList.add(item3);

        AnalyseWinGapItemFormatData item4 = new AnalyseWinGapItemFormatData();
        item4.setName("16-20");
        item4.setPointList(getPointList(home.getHome_ds(), home.getAway_ds(), away.getHome_ds(), away.getAway_ds()));
        tempList.add(item4);

        AnalyseWinGapItemFormatData item5 = new AnalyseWinGapItemFormatData();
        item5.setName("21-25");
        item5.setPointList(getPointList(home.getHome_es(), home.getAway_es(), away.getHome_es(), away.getAway_es()));
        tempList.add(item5);

        AnalyseWinGapItemFormatData item6 = new AnalyseWinGapItemFormatData();
        item6.setName("26+");
        item6.setPointList(getPointList(home.getHome_fs(), home.getAway_fs(), away.getHome_fs(), away.getAway_fs()));
        tempList.add(item6);

        // Example with two bands: rows [2,1,3,0,4,4] and [1,0,1,2,2,4] give totals [3,1,4,2,6,8]
        // and maxima [2,1,3,2,4,4]. The loop reads each row's own array length but writes into
        // six-slot arrays, so rows must never be longer than six.
        int[] pointList = {0, 0, 0, 0, 0, 0};
        int[] maxPointList = {0, 0, 0, 0, 0, 0};

        for (CommData cData : tempList) {
            AnalyseWinGapItemFormatData it = (AnalyseWinGapItemFormatData) cData;
            for (int i = 0; i < it.getPointList().length; i++) {
                pointList[i] += it.getPointList()[i];
                if (it.getPointList()[i] > maxPointList[i]) {
                    maxPointList[i] = it.getPointList()[i];
                }
            }
        }
        // Every row receives the same `maxPointList` array. Even indexes get white and odd indexes
        // get light grey, so the first band is white.
        for (int i = 0; i < tempList.size(); i++) {
            AnalyseWinGapItemFormatData item = (AnalyseWinGapItemFormatData) tempList.get(i);
            item.setMaxPointList(maxPointList);
            if (i % 2 == 0) {
                item.setBackgroundColor(Color.WHITE);
            } else {
                item.setBackgroundColor(0xFFfafafa);
            }
        }
        // The header goes in at index 0 only after the row loop has run, so the colour striping
        // and the maxima count only the band rows.
        data.setPointList(pointList);
        tempList.add(0, data);

        return tempList;
    }

    private void getGameData() {
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("match_id", matchId);
        params.put("type_team", selector_game[0] + "");
        params.put("type_event", selector_game[1] + "");
        params.put("type_screen", selector_game[2] + "");
        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_GAME, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                dataNum++;
                // Same empty-object handling as the win-gap request: "{}" is turned into null so
                // an empty home or away block counts as missing.
                AnalyseGameData data = HandlerJsonUtils.handlerJson(obj.toString().replace("{}", "null"), AnalyseGameData.class);
                if (data != null) {
                    data.setSportId(sportId);
                    data.setSelector(selector_game);
                }
                gameList.clear();
                gameList = formatGameData(data);
                adapterRefreshData();
            }

            @Override
            public void onUiFailure(int errorType, String msg) {
                dataNum++;
                showToast(msg);
                closeDialog();
                adapterRefreshData();
            }
        });
    }

    /**
     * Builds the game table, with rows named by half-time/full-time outcome pairs. Football adds
     * the three combinations that involve a draw at the end, giving nine rows; basketball has six.
     * Null data, or both sides missing, returns an empty list. One missing side is replaced by an
     * empty item so its column still shows.
     */
    ArrayList<CommData> formatGameData(AnalyseGameData data) {
        ArrayList<CommData> tempList = new ArrayList<>();
        AnalyseGameItemData home = data == null ? null : data.getHome_list();
        AnalyseGameItemData away = data == null ? null : data.getAway_list();
        if (data == null || (home == null && away == null)) {
            return tempList;
        }
        if (home == null) {
            home = new AnalyseGameItemData();
        }
        if (away == null) {
            away = new AnalyseGameItemData();
        }

        AnalyseGameItemFormatData item1 = new AnalyseGameItemFormatData();
        item1.setName(UIUtils.getString(R.string.win_win));
        item1.setPointList(getPointList(home.getHome_ss(), home.getAway_ss(), away.getHome_ss(), away.getAway_ss()));
        tempList.add(item1);

        if ("1".equals(sportId)) {
            AnalyseGameItemFormatData item11 = new AnalyseGameItemFormatData();
            item11.setName(UIUtils.getString(R.string.win_draw));
            item11.setPointList(getPointList(home.getHome_sp(), home.getAway_sp(), away.getHome_sp(), away.getAway_sp()));
            tempList.add(item11);
        }

        AnalyseGameItemFormatData item2 = new AnalyseGameItemFormatData();
        item2.setName(UIUtils.getString(R.string.win_lose));
        item2.setPointList(getPointList(home.getHome_sf(), home.getAway_sf(), away.getHome_sf(), away.getAway_sf()));
        tempList.add(item2);

        AnalyseGameItemFormatData item3 = new AnalyseGameItemFormatData();
        item3.setName(UIUtils.getString(R.string.draw_win));
        item3.setPointList(getPointList(home.getHome_ps(), home.getAway_ps(), away.getHome_ps(), away.getAway_ps()));
        tempList.add(item3);

        if ("1".equals(sportId)) {
            AnalyseGameItemFormatData item31 = new AnalyseGameItemFormatData();
            item31.setName(UIUtils.getString(R.string.draw_draw));
            item31.setPointList(getPointList(home.getHome_pp(), home.getAway_pp(), away.getHome_pp(), away.getAway_pp()));
            tempList.add(item31);
        }

        AnalyseGameItemFormatData item4 = new AnalyseGameItemFormatData();
        item4.setName(UIUtils.getString(R.string.draw_lose));
        item4.setPointList(getPointList(home.getHome_pf(), home.getAway_pf(), away.getHome_pf(), away.getAway_pf()));
        tempList.add(item4);

        AnalyseGameItemFormatData item5 = new AnalyseGameItemFormatData();
        item5.setName(UIUtils.getString(R.string.lose_win));
        item5.setPointList(getPointList(home.getHome_fs(), home.getAway_fs(), away.getHome_fs(), away.getAway_fs()));
        tempList.add(item5);

        if ("1".equals(sportId)) {
            AnalyseGameItemFormatData item51 = new AnalyseGameItemFormatData();
            item51.setName(UIUtils.getString(R.string.lose_draw));
            item51.setPointList(getPointList(home.getHome_fp(), home.getAway_fp(), away.getHome_fp(), away.getAway_fp()));
            tempList.add(item51);
        }

        AnalyseGameItemFormatData item6 = new AnalyseGameItemFormatData();
        item6.setName(UIUtils.getString(R.string.lose_lose));
        item6.setPointList(getPointList(home.getHome_ff(), home.getAway_ff(), away.getHome_ff(), away.getAway_ff()));
        tempList.add(item6);

        // Totals and maxima are taken over all rows in the same way as in `formatWinGapData`.
        // Because every row has six values, totals sum each column across six or nine rows.
        int[] pointList = {0, 0, 0, 0, 0, 0};
        int[] maxPointList = {0, 0, 0, 0, 0, 0};

        for (CommData cData : tempList) {
            AnalyseGameItemFormatData it = (AnalyseGameItemFormatData) cData;
            for (int i = 0; i < it.getPointList().length; i++) {
                pointList[i] += it.getPointList()[i];
                if (it.getPointList()[i] > maxPointList[i]) {
                    maxPointList[i] = it.getPointList()[i];
                }
            }
        }
        for (int i = 0; i < tempList.size(); i++) {
            AnalyseGameItemFormatData item = (AnalyseGameItemFormatData) tempList.get(i);
            item.setMaxPointList(maxPointList);
            if (i % 2 == 0) {
                item.setBackgroundColor(Color.WHITE);
            } else {
                item.setBackgroundColor(0xFFfafafa);
            }
        }
        // The header item, which also carries the sport id and selector, is placed first and
        // receives the column totals.
        data.setPointList(pointList);
        tempList.add(0, data);

        return tempList;
    }

    /**
     * Packs one row as two numbers for each side plus their sum. Example: `getPointList(3, 2, 1,
     * 4)` returns [3, 2, 5, 1, 4, 5]. Indexes 0–2 belong to the home item and 3–5 to the away
     * item.
     */
    int[] getPointList(int home1, int home2, int away1, int away2) {
        int[] pointList = new int[6];
        pointList[0] = home1;
        pointList[1] = home2;
        pointList[2] = home1 + home2;
        pointList[3] = away1;
        pointList[4] = away2;
        pointList[5] = away1 + away2;
        return pointList;
    }


    /**
     * Counts finished section requests, successes and failures alike, since the last
     * `refreshData`. Filter reloads keep adding to it, so after the first full load every rebuild
     * passes the `>= 5` check.
     */
    int dataNum = 0;

    /**
     * Rebuilds `dataList` in a fixed order: header, head-to-head, home record, away record,
     * win-gap, game. The order does not depend on which response came first. A 10-unit blank
     * spacer is added after any content, and it is white under style 1.
     */
    Runnable dataChangeRunable = new Runnable() {
        @Override
        public void run() {
            dataList.clear();

            if ("1".equals(sportId)) {
                dataList.addAll(headDataList1);
            } else if ("2".equals(sportId)) {
                dataList.addAll(headDataList2);
            }
            dataList.addAll(historyList);

            dataList.addAll(recordList1);
            dataList.addAll(recordList2);
            dataList.addAll(winList);
            dataList.addAll(gameList);

            if (dataList.size() > 0) {
                BlankItemData data = new BlankItemData();
                if (style == 1) {
                    data.setColor("#FFFFFF");
                }
                data.setHeight(10);
                dataList.add(data);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // The loading layout and the adapter are only updated once at least five requests have
            // answered. Earlier rebuilds refill `dataList` but do not notify the adapter.
            if (dataNum >= 5) {
                if (dataList.size() < 1) {
                    refreshLayout.setDataContent(false);
                    loadingLayout.showEmpty();
                } else {
                    refreshLayout.setDataContent(true);
                    loadingLayout.showContent();
                }
                openRefresh(refreshLayout, loadingLayout);
                refreshLayout.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();
                closeDialog();
            }
        }
    };


    /**
     * Debounces rebuilds on the main thread. Each call removes the pending runnable and schedules
     * it 500 ms later. Example: responses at 0, 200 and 400 ms lead to a single rebuild at about
     * 900 ms.
     */
    void adapterRefreshData() {
        MyApp.getMainHandler().removeCallbacks(dataChangeRunable);
        MyApp.getMainHandler().postDelayed(dataChangeRunable, 500);
    }


    /**
     * Builds the football header. It starts with a goal-comparison item whose home and away sides
     * get names and logos from the match info. Two optional blocks follow, both titled with the
     * score-ranking string, each ending with a clickable event footer. One is the team-ranking
     * block, filled from `team_ranking_tntegral`. The other is the group table block, filled from
     * `data_group_match`.
     */
    ArrayList<CommData> formatData_1(AnalyseMatch1Data data) {
        ArrayList<CommData> tempList = new ArrayList<>();

        AnalyseMatchInfo matchInfo = data.getMatch_info();

        AnalyseTeamGoal tmpData = new AnalyseTeamGoal();
        AnalyseTeamItemGoal home = data.getHome_team_goal();
        home.setTeamLogo(matchInfo.getHome_logo());
        home.setTeamName(matchInfo.getHome_name());
        tmpData.setHome_team_goal(home);
        AnalyseTeamItemGoal away = data.getAway_team_goal();
        away.setTeamLogo(matchInfo.getAway_logo());
        away.setTeamName(matchInfo.getAway_name());
        tmpData.setAway_team_goal(away);

        tempList.add(tmpData);

        ArrayList<AnalyseTeamRanking> rankingList = data.getTeam_ranking_tntegral();
        if (rankingList != null && rankingList.size() > 0) {
            ArrayList<CommData> listData = new ArrayList<>();
            TitleData titleData = new TitleData();
            titleData.setTitle(UIUtils.getString(R.string.score_ranking));
            listData.add(titleData);

            ArrayList<AnalyseTeamRanking> homeData = new ArrayList<>();
            ArrayList<AnalyseTeamRanking> awayData = new ArrayList<>();
            // Ranking entries are matched to the two teams by team id. The home team's tables
            // always come before the away team's, whatever order the response uses.
            for (int i = 0; i < rankingList.size(); i++) {
                if (matchInfo.getHome_id().equals(rankingList.get(i).getTeam_id())) {
                    homeData.add(rankingList.get(i));
                }

                if (matchInfo.getAway_id().equals(rankingList.get(i).getTeam_id())) {
                    awayData.add(rankingList.get(i));
                }
            }
            for (AnalyseTeamRanking teamRanking : homeData) {
                ArrayList<CommData> tData = formatTeamRanking(1, teamRanking, matchInfo);
                listData.addAll(tData);
            }
            for (AnalyseTeamRanking teamRanking : awayData) {
                ArrayList<CommData> tData = formatTeamRanking(2, teamRanking, matchInfo);
                listData.addAll(tData);
            }

            EventItemData itemData = new EventItemData();
            itemData.setAlias_name(matchInfo.getAlias_name());
            itemData.setId(matchInfo.getEvent_id() + "");
            itemData.setSport_id(sportId);
            listData.add(itemData);

            tempList.addAll(listData);
        }

        ArrayList<AnalyseDataGroupMatchList> leagueList = data.getData_group_match();
        if (leagueList != null && leagueList.size() > 0) {
            ArrayList<CommData> listData = new ArrayList<>();
            TitleData titleData = new TitleData();
            titleData.setTitle(UIUtils.getString(R.string.score_ranking));
            listData.add(titleData);

            // Each group becomes its own titled table. Groups with no rows are dropped by
            // `formatEventRanking`, but the block's title and footer stay as long as the group
            // list itself is non-empty.
            for (int i = 0; i < leagueList.size(); i++) {
                ArrayList<CommData> tData = formatEventRanking(leagueList.get(i), matchInfo);
                listData.addAll(tData);
            }

            EventItemData itemData = new EventItemData();
            itemData.setAlias_name(matchInfo.getAlias_name());
            itemData.setId(matchInfo.getEvent_id() + "");
            itemData.setSport_id(sportId);
            listData.add(itemData);
            tempList.addAll(listData);
        }

        return tempList;
    }


    /**
     * Keeps the basketball header item only when at least one of two checks passes. The team-data
     * check needs both team-data objects present, with non-empty names and a non-zero position.
     * The averages check needs both averages present with non-zero points. Otherwise the header
     * section is left empty.
     */
    ArrayList<CommData> formatData_2(AnalyseMatch2Data data) {
        ArrayList<CommData> tempList = new ArrayList<>();
        AnalyseTeamData home = data.getHome_team_data();
        AnalyseTeamData away = data.getHome_team_data();

        boolean homeNull = true;
        if (home == null || away == null ||
                home.getNba_name() == null || away.getNba_name() == null ||
                TextUtils.isEmpty(home.getNba_name()) || TextUtils.isEmpty(away.getNba_name()) ||
                home.getPosition() == 0 || away.getPosition() == 0) {
            homeNull = true;
        } else {
            homeNull = false;
        }

        boolean meanNull = true;
        AnalyseTeamMean homeMean = data.getHome_team_mean();
        AnalyseTeamMean awayMean = data.getAway_team_mean();
        if (homeMean == null || awayMean == null || homeMean.getPoints() == 0 || awayMean.getPoints() == 0) {
            meanNull = true;
        } else {
            meanNull = false;
        }
        if (!homeNull || !meanNull) {
            tempList.add(data);
        }
        return tempList;
    }

    /**
     * ----->开头的是积分榜
     * | ------------------------------------------------------------------------------ ||
     * | | EventName  |                TeamName      logo | ||
     * | ------------------------------------------------------------------------------ ||
     * | | 全部 | 积分 | 排名 | 赛 | 胜 | 平 | 负 | 进 | 失 ||
     * | ------------------------------------------------------------------------------ ||
     * | | 主 | 积分 | 排名 | 赛 | 胜 | 平 | 负 | 进 | 失 ||
     * | ------------------------------------------------------------------------------ ||
     * | | 客 | 积分 | 排名 | 赛 | 胜 | 平 | 负 | 进 | 失 ||
     * | ------------------------------------------------------------------------------ ||
     * ---->开头的是积分榜
     */
    private ArrayList<CommData> formatTeamRanking(int type, AnalyseTeamRanking data, AnalyseMatchInfo matchInfo) {
        // Makes a title row with the event alias plus the home or away team name and logo, chosen
        // by `type`. It then adds three table rows: overall, home-only and away-only figures.
        // These are striped white, light grey, white, and use group 0.
        ArrayList<CommData> tData = new ArrayList<>();
        AnalyseRankingTitleData title = new AnalyseRankingTitleData();
        title.setEventName(matchInfo.getAlias_name());
        if (type == 1) {
            title.setTeamName(matchInfo.getHome_name());
            title.setTeamLogo(matchInfo.getHome_logo());
        } else if (type == 2) {
            title.setTeamName(matchInfo.getAway_name());
            title.setTeamLogo(matchInfo.getAway_logo());
        }
        tData.add(title);

        AnalyseDataGroupMatch total = new AnalyseDataGroupMatch();
        total.setName_zh(UIUtils.getString(R.string.total));
        total.setPoints(data.getPoints());
        total.setPosition(data.getPosition());
        total.setTotal(data.getTotal());
        total.setWin(data.getWin());
        total.setDraw(data.getDraw());
        total.setLoss(data.getLoss());
        total.setGoals(data.getGoals());
        total.setGoals_against(data.getGoals_against());
        total.setGroup(0);
        total.setBackgroundColor(0xFFffffff);


        AnalyseDataGroupMatch homeData = new AnalyseDataGroupMatch();
        homeData.setName_zh(UIUtils.getString(R.string.home_tag));
        homeData.setPoints(data.getHome_points());
        homeData.setPosition(data.getHome_position());
        homeData.setTotal(data.getHome_total());
        homeData.setWin(data.getHome_win());
        homeData.setDraw(data.getHome_draw());
        homeData.setLoss(data.getHome_loss());
        homeData.setGoals(data.getHome_goals());
        homeData.setGoals_against(data.getHome_goals_against());
        homeData.setGroup(0);
        homeData.setBackgroundColor(0xFFfafafa);


        AnalyseDataGroupMatch awayData = new AnalyseDataGroupMatch();
        awayData.setName_zh(UIUtils.getString(R.string.away_tag));
        awayData.setPoints(data.getAway_points());
        awayData.setPosition(data.getAway_position());
        awayData.setTotal(data.getAway_total());
        awayData.setWin(data.getAway_win());
        awayData.setDraw(data.getAway_draw());
        awayData.setLoss(data.getAway_loss());
        awayData.setGoals(data.getAway_goals());
        awayData.setGoals_against(data.getAway_goals_against());
        awayData.setGroup(0);
        awayData.setBackgroundColor(0xFFFFFFFF);

        tData.add(total);
        tData.add(homeData);
        tData.add(awayData);
        return tData;
    }


    /**
     * ----->开头的是积分榜
     * ------------------------------------------------------------------------------
     * |             英超         logo                              |
     * ------------------------------------------------------------------------------
     * | 排名 | 球队 | 积分 | 赛 | 胜 | 平 | 负 | 进 | 失 | 净 |
     * ------------------------------------------------------------------------------
     * | 2    | 球队 | 27   | 10 | 7  | 1  | 2  | 14 | 11 | 3  |
     * ------------------------------------------------------------------------------
     * ------------------------------------------------------------------------------
     * | 准决赛 A组                                                    |
     * ------------------------------------------------------------------------------
     * | 排名 | 球队 | 招牌 | 赛 | 胜 | 平 | 负 | 进 | 失 | 净 |
     * ------------------------------------------------------------------------------
     * | 2    | 球队 | 27   | 10 | 7  | 1  | 2  | 14 | 11 | 3  |
     * ------------------------------------------------------------------------------
     * ----->开头的是积分榜
     */

    private ArrayList<CommData> formatEventRanking(AnalyseDataGroupMatchList data, AnalyseMatchInfo matchInfo) {
        // Turns one group of a league table into a title row followed by its team rows. A null or
        // empty group gives nothing. The team rows are the parsed objects themselves, with a
        // background colour set on each.
        ArrayList<CommData> listData = new ArrayList<>();
        ArrayList<AnalyseDataGroupMatch> scoreboard = data.getList();

        if (scoreboard == null || scoreboard.size() < 1) {
            return listData;
        }
        AnalyseDataGroupMatch first = scoreboard.get(0);
        AnalyseRankingTitleData title = new AnalyseRankingTitleData();
        title.setEventName("");
        StringBuilder teamName = new StringBuilder(matchInfo.getAlias_name());
        // A group number above 0 adds the letter for the zero-based index to the event name, then
        // the group suffix. Example: group 2 calls `getLetterByIndex(1)`. Group 0 shows the event
        // name alone.
        if (first.getGroup() > 0) {
            teamName.append(CommonUtils.getLetterByIndex(first.getGroup() - 1));
            teamName.append(UIUtils.getString(R.string.group_1));
        }
        title.setTeamName(teamName.toString());
        title.setTeamLogo(matchInfo.getEvent_logo());
        listData.add(title);

        for (int i = 0; i < scoreboard.size(); i++) {
            AnalyseDataGroupMatch item = scoreboard.get(i);
            if (i % 2 == 0) {
                item.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                item.setBackgroundColor(getResources().getColor(R.color.gray44));
            }
        }
        listData.addAll(scoreboard);

        return listData;
    }

    /**
     * 双方比赛分析
     * 历史交锋
     * ------------------------------------------------------------------------------
     * | 历史交锋                        主/客                         |
     * ------------------------------------------------------------------------------
     * |  12-12       英超          VS        利物浦      120-334  |
     * ------------------------------------------------------------------------------
     * |  12-16       欧冠           VS       皇家马德里    342-434  |
     * ------------------------------------------------------------------------------
     * 双方比赛分析
     * 最近赛果
     * ------------------------------------------------------------------------------
     * | 近期战绩                       主/客                         |
     * ------------------------------------------------------------------------------
     * |  胜      英超          VS        利物浦      120-334  |
     * ------------------------------------------------------------------------------
     * |  平     欧冠           VS       皇家马德里    342-434  |
     * ------------------------------------------------------------------------------
     */

    private ArrayList<CommData> formatHistory1Data(AnalyseHistory1Data data) {
        // Formats head-to-head (type 0) or one team's recent results (type 1) for football. The
        // title, selector and target team are chosen from the type fields. The output is: title,
        // then the data item itself as the filter header, then the match rows. Each match row is
        // told which team id to view results from and gets alternating white and light-grey
        // backgrounds.
        ArrayList<CommData> listData = new ArrayList<>();
        String targetTeamId = data.getMatch_info().getHome_id();
        TitleData titleData = new TitleData();
        int[] selectConttion = {0, 0, 1};
        if (data.getType() == 0) {
            titleData.setTitle(UIUtils.getString(R.string.confrontation_history));
            data.setSelector(selector_histroy);
            selectConttion = selector_histroy;
            targetTeamId = data.getMatch_info().getHome_id();
        } else if (data.getType() == 1) {
            titleData.setTitle(UIUtils.getString(R.string.nearly_matches_result));
            if (data.getTeamType() == 1) {
                //主队
                data.setSelector(selector_record_1);
                selectConttion = selector_record_1;
                targetTeamId = data.getMatch_info().getHome_id();
            } else if (data.getTeamType() == 2) {
                //客队
                data.setSelector(selector_record_2);
                selectConttion = selector_record_2;
                targetTeamId = data.getMatch_info().getAway_id();
            }
        }

        // The section is dropped only when its filters are at their defaults and no matches came
        // back. When a filter is active, an empty result still shows the title and filter header,
        // so the user can change the filter back.
        boolean isEmpty = selectConttion[0] == 0 && selectConttion[1] == 0 && selectConttion[2] == 1;

        if (isEmpty && (data.getList() == null || data.getList().size() < 1)) {
            return listData;
        }


        listData.add(titleData);
        listData.add(data);

        for (int i = 0; data.getList() != null && i < data.getList().size(); i++) {
            AnalyseHistory1ItemData item = data.getList().get(i);
            item.setTargetTeamId(targetTeamId);
            if (i % 2 == 0) {
                item.setBackgroundColor(Color.WHITE);
            } else {
                item.setBackgroundColor(0xFFfafafa);
            }
        }
        if (data.getList() != null) {
            listData.addAll(data.getList());
        }

        return listData;
    }


    /**
     * Basketball version of the history formatter. In addition, each match row receives selector
     * index 2 of its section, so the row can reflect the chosen tab. An unknown type leaves the
     * row selector unset.
     */
    private ArrayList<CommData> formatHistory2Data(AnalyseHistory2Data data) {
        ArrayList<CommData> listData = new ArrayList<>();
        String targetTeamId = data.getMatch_info().getHome_id();
        TitleData titleData = new TitleData();
        int[] selectConttion = {0, 0, 1};
        if (data.getType() == 0) {
            titleData.setTitle(UIUtils.getString(R.string.confrontation_history));
            data.setSelector(selector_histroy);
            selectConttion = selector_histroy;
            targetTeamId = data.getMatch_info().getHome_id();
        } else if (data.getType() == 1) {
            titleData.setTitle(UIUtils.getString(R.string.nearly_matches_result));
            if (data.getTeamType() == 1) {
                //主队
                data.setSelector(selector_record_1);
                selectConttion = selector_record_1;
                targetTeamId = data.getMatch_info().getHome_id();
            } else if (data.getTeamType() == 2) {
                //客队
                data.setSelector(selector_record_2);
                selectConttion = selector_record_2;
                targetTeamId = data.getMatch_info().getAway_id();
            }
        }

        boolean isEmpty = selectConttion[0] == 0 && selectConttion[1] == 0 && selectConttion[2] == 1;

        if (isEmpty && (data.getList() == null || data.getList().size() < 1)) {
            return listData;
        }

        listData.add(titleData);
        listData.add(data);
        for (int i = 0; data.getList() != null && i < data.getList().size(); i++) {
            AnalyseHistory2ItemData item = data.getList().get(i);
            if (data.getType() == 0) {
                item.setSelector(selector_histroy[2]);
            } else if (data.getType() == 1) {
                if (data.getTeamType() == 1) {
                    item.setSelector(selector_record_1[2]);
                } else if (data.getTeamType() == 2) {
                    item.setSelector(selector_record_2[2]);
                }
            }
            item.setTargetTeamId(targetTeamId);
            if (i % 2 == 0) {
                item.setBackgroundColor(Color.WHITE);
            } else {
                item.setBackgroundColor(0xFFfafafa);
            }
        }
        if (data.getList() != null) {
            listData.addAll(data.getList());
        }

        return listData;
    }


    /**
     * Ignores the call if either id is empty. Filters reset to 0, 0, 1 only when the sport or
     * match actually changes, by replacing the arrays with new ones. The shown list is cleared in
     * every case, but no request is sent here; loading happens through `loadData` or a refresh.
     */
    public void setMatchId(String sport_id, String match_id) {
        if (TextUtils.isEmpty(sport_id) || TextUtils.isEmpty(match_id)) {
            return;
        }

        if (!this.sportId.equals(sport_id) || !this.matchId.equals(match_id)) {
            selector_histroy = new int[]{0, 0, 1};
            selector_record_1 = new int[]{0, 0, 1};
            selector_record_2 = new int[]{0, 0, 1};
            selector_win = new int[]{0, 0, 1};
            selector_game = new int[]{0, 0, 1};
        }

        this.sportId = sport_id;
        this.matchId = match_id;
        if (this.dataList != null) {
            this.dataList.clear();
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * 1 selects the white-background look used by the loading layout, the blank spacer and the
     * view holders.
     */
    int style = 0;

    /**
     * Uses `loadingLayout` directly, so it must only be called after the views are bound. Before
     * that, the constructor's style is applied in `afterViews`.
     */
    public void setStyle(int style) {
        this.style = style;
        if (style == 1) {
            loadingLayout.setAllBackground(R.color.white);
        }
    }

    /**
     * Passes the style in at creation; the no-argument constructor leaves it at 0.
     */
    public LiveAnalyseFragment(int style) {
        this.style = style;
    }

    public LiveAnalyseFragment() {
    }

    @Override
    public int getViewId() {
        return R.layout.comm_nested_recycle_list_layout;
    }
}
