/*
 * Shows a paged list of a user's scheduled matches and lets the user turn a match reminder on or
 * off. afterViews wires the adapter, the refresh and load-more listeners and the click handlers.
 * loadData, pull-to-refresh and login each reset page to 0 and call getLiveRoomPlan, which asks
 * for 18 rows per page and then either replaces dataList or appends to it. dataList and listMap
 * hold the same EventMatchData objects, so a status written through listMap shows up after
 * notifyDataSetChanged. The isLoading and isReminding flags each let only one request of their
 * kind run at a time, and both callbacks of each request clear them.
 */
package cn.sollator.com.app.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.EventMatchData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MatchAthletes;
import cn.sollator.com.kit.events.ReserveStatusEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MyRecyclerView;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomPlanFragment extends PageBaseFragment {

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    CommRecyclerViewAdapter adapter;
    private List<CommData> dataList;
    /**
     * Zero-based index of the next page to request. It advances only after a response that
     * contains rows.
     */
    int page = 0;//当前加载的页码
    String userId;
    /**
     * Maps ReserveStatusEvent.getNewId(match_id, sport_id) to the row object already in dataList,
     * so reserveStatus can find a row without scanning the list. It is cleared together with
     * dataList when a first page with rows arrives.
     */
    LinkedHashMap<String, EventMatchData> listMap = new LinkedHashMap<>();


    @Override
    protected void afterViews() {
        isReload = true;
        dataList = new ArrayList<CommData>();
        // The view type picks the layout: 3 gives a match row and 99 gives a blank spacer. Any
        // other type falls through to return null.
        adapter = new CommRecyclerViewAdapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View rootView = null;
                switch (viewType) {
                    case 3:
                        rootView = LayoutInflater.from(getContext()).inflate(R.layout.match_info_item, parent, false);
                        return new LiveRoomPlanViewHolder(getContext(), this, rootView);
                    case 99:
                        rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_blank, parent, false);
                        return new BlankItemViewHolder(getContext(), this, rootView);
                    default:
                        break;
                }
                return null;
            }
        };
        adapter.setData(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The full-screen loading view covers the list until the first response arrives.
        loadingLayout.showLoading();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button can only be shown after a first-page failure, so page is still
                // 0 when this repeats the request.
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                getLiveRoomPlan();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page makes the next successful response replace the list instead of
                // being appended to it.
                page = 0;
                getLiveRoomPlan();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not reset here, because it was already advanced after the previous
                // non-empty page.
                getLiveRoomPlan();
            }
        });

        adapter.setOnItemClickListener(R.id.remind_IB, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                if (adapter == null) {
                    return;
                }
                // The reminder request is sent only when checkLogin() returns true.
                if (checkLogin()) {
                    EventMatchData matchData = (EventMatchData) data;
                    setMatchRemind(position, matchData);
                }
            }
        });

        // A tap on the row opens the match detail page only when the hosting activity is an
        // RRActivity. Otherwise the tap does nothing.
        adapter.setOnItemClickListener(R.id.item_LL, (view, position, data) -> {
            EventMatchData matchData = (EventMatchData) data;
            FragmentActivity activity = getActivity();
            if (activity instanceof RRActivity) {
                ((RRActivity) activity).gotoMatchDetail(matchData.getMatch_id(), matchData.getSport_id());
            }
        });
    }

    @Override
    protected void loadData() {
        page = 0;
        getLiveRoomPlan();
    }

    public void initDataView(String userId) {
        // A null or empty id is ignored and the previous userId is kept. If no id is ever set, the
        // request sends user_id as null.
        if (!TextUtils.isEmpty(userId)) {
            this.userId = userId;
        }
    }

    /*
     * 更新如果有改变状态的item先更新列表的信息
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reserveStatus(ReserveStatusEvent event) {
        if (event != null) {
            if (CommonUtils.MapNotNull(listMap) && CommonUtils.StringNotNull(event.match_id)) {
                // The lookup uses event.getNewId(), which must build its key the same way as the
                // put in getLiveRoomPlan. The update changes the shared object in place, so the
                // row redraws with the new status once the adapter is notified.
                EventMatchData data = listMap.get(event.getNewId());
                if (data != null && adapter != null) {
                    data.setReserve_status(event.reserve_status);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent message) {
        // The list is reloaded from the first page after a login.
        page = 0;
        getLiveRoomPlan();
    }

    /**
     * Set while a list request is in flight. A refresh or load-more that arrives during that time
     * is dropped rather than queued.
     */
    boolean isLoading = false;

    private void getLiveRoomPlan() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (page == 0) {
            // This lets load-more work again after an earlier empty page called
            // finishLoadMoreWithNoMoreData.
            refreshLayout.resetNoMoreData();
            // When the user pulled to refresh, the refresh header already shows progress, so the
            // full-screen loading view is shown only for loads started by code.
            if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {

            } else {
                loadingLayout.showLoading();
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        Map map = new HashMap();
        map.put("user_id", userId);
        map.put("page", page + "");
        // The page size is fixed at 18, but the end of the data is detected only when a page comes
        // back empty, not when it holds fewer than 18 rows.
        map.put("page_size", "18");
        AppService.Instance().commonGetRequest(AppService.URL_getLiveRoomPlan, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object ret) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // The response text is parsed as a JSON list of EventMatchData, and the result is
                // cast to an ArrayList.
                ArrayList<EventMatchData> matchDatas = (ArrayList<EventMatchData>) HandlerJsonUtils.handlerJson(ret.toString(), EventMatchData.class);
                if (page == 0) {
                    refreshLayout.finishRefresh();
                    // An empty first page hides the title and swaps the list for the empty
                    // message.
                    if (matchDatas.size() < 1) {
                        title.setVisibility(View.GONE);
                        loadingLayout.setEmptyText(UIUtils.getString(R.string.dont_have_live_plan));
                        refreshLayout.setDataContent(false);
                        loadingLayout.showEmpty();
                    } else {
                        title.setVisibility(View.VISIBLE);
                        refreshLayout.setDataContent(true);
                        loadingLayout.showContent();
                    }
                    openRefresh(refreshLayout, loadingLayout);
                } else {
                    if (matchDatas.size() < 1) {
                        // This stops further load-more until the next page-0 load calls
                        // resetNoMoreData.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                // Clearing happens only inside this branch. On a page-0 response with no rows,
                // dataList keeps its earlier rows while the empty view is shown.
                if (matchDatas.size() > 0) {
                    if (page == 0) {
                        dataList.clear();
                        listMap.clear();//清空全部的数据
                    }
                    for (EventMatchData matchData : matchDatas) {
                        // Two rows with the same match and sport ids share one map entry, holding
                        // the later row, while dataList keeps both rows.
                        listMap.put(ReserveStatusEvent.getNewId(matchData.getMatch_id(), matchData.getSport_id()), matchData);
                    }
                    dataList.addAll(matchDatas);
                    // Example: the first load sends page "0" and gets 18 rows, so page becomes 1
                    // and the next load-more asks for page "1".
                    page++;
                } else {
                    // An empty later page appends a 10-high blank item after the last match
                    // instead of adding rows.
                    if (page != 0) {//后续页没有数据时加一个空白项
                        BlankItemData lineBlankData = new BlankItemData();
                        lineBlankData.setHeight(10);
                        dataList.add(lineBlankData);
                    }
                }
                adapter.notifyDataSetChanged();
                isLoading = false;
            }

            @Override
            public void onUiFailure(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A first-page failure shows the error view with its retry button. A later-page
                // failure only shows a toast and leaves page unchanged, so the next load-more asks
                // for the same page again.
                if (page == 0) {
                    title.setVisibility(View.GONE);
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                } else {
                    toast(msg);
                }
                isLoading = false;
            }
        });
    }

    private boolean isReminding = false;

    private void setMatchRemind(final int position, EventMatchData matchData) {
        // The flag blocks repeated taps until the current reminder request ends.
        if (isReminding) {//正在请求网络不可重复点击
            return;
        }
        showDialog();
        isReminding = true;
        final Map<String, Object> map = new HashMap<>();
        map.put("match_id", matchData.getMatch_id());
        map.put("sport_id", matchData.getSport_id());
        // The type sent is the opposite of the current state: reserve_status 1 sends "0", and any
        // other status sends "1".
        map.put("type", String.valueOf(matchData.getReserve_status() == 1 ? 0 : 1));
        AppService.Instance().commonPatchRequest(AppService.URL_setMatchRemind, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                closeDialog();
                // A null result ends the request without changing the row.
                if (o == null) {
                    isReminding = false;
                    return;
                }
                // parseBoolean is true only for the text "true", ignoring case. Any other reply
                // counts as a failure and gives the user no message.
                Boolean isSuccess = Boolean.parseBoolean(o.toString());
                if (isSuccess) {
                    // The toggle maps 0 to 1 and any other value to 0.
                    if (matchData.getReserve_status() == 0) {//未预约
                        matchData.setReserve_status(1);
                    } else {
                        matchData.setReserve_status(0);
                    }
                    // position is the adapter position captured at click time. The object stored
                    // is the one already in the list, now holding its new status.
                    dataList.set(position, matchData);
                    adapter.notifyDataSetChanged();
                    if (matchData.getReserve_status() == 1) {
                        toast(UIUtils.getString(R.string.order_sucess));
                    } else {
                        toast(UIUtils.getString(R.string.order_cancel));
                    }
                    // The new status is broadcast so other subscribers can update their copies of
                    // this match.
                    EventBusUtil.post(new ReserveStatusEvent(matchData.getReserve_status(), matchData.getMatch_id(), matchData.getSport_id()));
                }
                isReminding = false;
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                closeDialog();
                isReminding = false;
            }
        });
    }

    /*直播列表 Holder*/
    class LiveRoomPlanViewHolder extends CommDataViewHolder {

        /**
         * The generated LiveRoomPlanFragment$LiveRoomPlanViewHolder_ViewBinding fills these fields
         * when ButterKnife.bind runs in the constructor. Every id must exist in match_info_item.
         */
        @BindView(R.id.item_LL)
        LinearLayout item_LL;
        @BindView(R.id.team1_im)
        ImageView team1_im;
        @BindView(R.id.team1_tv)
        TextView team1_tv;
        @BindView(R.id.team2_im)
        ImageView team2_im;
        @BindView(R.id.team2_tv)
        TextView team2_tv;
        @BindView(R.id.remind_IB)
        ImageButton remind_IB;
        @BindView(R.id.event_TV)
        TextView event_TV;
        @BindView(R.id.eventName)
        TextView eventName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.liveType_LL)
        LinearLayout liveType_LL;
        @BindView(R.id.sportType_IV)
        ImageView sportType_IV;
        @BindView(R.id.AnchorList_LL)
        LinearLayout AnchorList_LL;
        @BindView(R.id.score1_tv)
        TextView score1_tv;
        @BindView(R.id.score2_tv)
        TextView score2_tv;
        @BindView(R.id.liveType_icon)
        ImageView liveType_icon;
        @BindView(R.id.liveType)
        TextView liveType;
        /**
         * This field hides the itemView field inherited from RecyclerView.ViewHolder. getItemView
         * returns this one.
         */
        public View itemView;
        Context context;
        /**
         * onBind asks this adapter for the item count and for the view types of neighbouring rows.
         */
        protected RecyclerView.Adapter adapter;

        public LiveRoomPlanViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
            super(context, adapter, itemView);
            this.context = context;
            this.itemView = itemView;
            this.adapter = adapter;
            // The bind must come after itemView is assigned, because it reads this.itemView.
            ButterKnife.bind(this, this.itemView);
        }

        @Override
        public View getItemView() {
            return this.itemView;
        }

        @Override
        public void onBind(CommData itemData, int position) {
            super.onBind(itemData, position);
            final EventMatchData matchData = (EventMatchData) itemData;

            // 3 为比赛条目类型，按前后是否相邻比赛条目选择背景
            if (position == 0 || (position - 1 >= 0 && adapter.getItemViewType(position - 1) != 3)) {
                // The row is the first of a run of match rows, because the previous type is not 3.
                // If it is also the last, it gets fully rounded corners and no divider. Otherwise
                // it gets a rounded top with a divider below. Example: match rows at 0, 1 and 2
                // with a blank at 3 give top at 0, plain at 1 and bottom at 2.
                if (position + 1 >= adapter.getItemCount() || (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) != 3)) {
                    item_LL.setBackgroundResource(R.drawable.selector_common_item_corner5);
                    bottom_line.setVisibility(View.GONE);
                } else {
                    item_LL.setBackgroundResource(R.drawable.selector_common_item_top5);
                    bottom_line.setVisibility(View.VISIBLE);
                }
            } else {
                // The row is in the middle or at the end of a run. The last row gets a rounded
                // bottom and no divider, and a middle row gets a plain background with a divider.
                if (position + 1 >= adapter.getItemCount() || (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) != 3)) {
                    item_LL.setBackgroundResource(R.drawable.selector_common_item_bottom5);
                    bottom_line.setVisibility(View.GONE);
                } else {
                    item_LL.setBackgroundResource(R.drawable.selector_common_item);
                    bottom_line.setVisibility(View.VISIBLE);
                }
            }
            // Holders are reused, so scores, the anchor list and the live-type views are cleared
            // or hidden on every bind. This list never fills them.
            score1_tv.setText("");
            score2_tv.setText("");
            AnchorList_LL.setVisibility(View.GONE);
            liveType_icon.setVisibility(View.GONE);
            liveType.setVisibility(View.GONE);
            CommonUtils.setSportTag(matchData.getSport_id(), sportType_IV, 4);
            event_TV.setText(matchData.getAlias_name());
            // Type 1 shows the stage name. Type 2 shows the set number only after the match has
            // started and set_num is above 0, using set_num_1 for sport id "3" and set_num_2 for
            // other sports. Any other type leaves the text blank.
            int matchType = CommonUtils.getMatchType(matchData.getSport_id());
            if (matchType == 1) {
                eventName.setText(matchData.getStages_name());
            } else if (matchType == 2) {//局数
                if (MSUtils.isStart(matchData.getMatch_status()) && matchData.getSet_num() > 0) {
                    if ("3".equals(matchData.getSport_id())) {
                        eventName.setText(String.format(UIUtils.getString(R.string.set_num_1), "" + matchData.getSet_num()));
                    } else {
                        eventName.setText(String.format(UIUtils.getString(R.string.set_num_2), "" + matchData.getSet_num()));
                    }
                } else {
                    eventName.setText("");
                }
            } else {
                eventName.setText("");
            }
            // match_time is in seconds and is converted to milliseconds. Example: 3600 becomes
            // 3600000.
            long match_time = matchData.getMatch_time() * 1000L;
            // Status 1 adds the today prefix and status 2 adds the tomorrow prefix, each followed
            // by the short time. Any other status shows the full date format.
            if (matchData.getStatus() == 1) {
                time.setText(UIUtils.getString(R.string.today) + " " + DateUtils.covertDateToString(match_time, DateUtils.SHORT_TIME_FORMAT));
            } else if (matchData.getStatus() == 2) {
                time.setText(UIUtils.getString(R.string.tomorrow) + " " + DateUtils.covertDateToString(match_time, DateUtils.SHORT_TIME_FORMAT));
            } else {
                time.setText(DateUtils.covertDateToString(match_time, DateUtils.SIMPLE_DATE_FORMAT));
            }
            remind_IB.setVisibility(View.VISIBLE);
            // A filled remind icon means reserve_status is 1. Any other value shows the empty
            // icon.
            if (matchData.getReserve_status() == 1) {
                remind_IB.setImageResource(R.drawable.icon_remind_y);
            } else {
                remind_IB.setImageResource(R.drawable.icon_remind_n);
            }

            // This fills both team names and logos from the athlete list or the home and away
            // fields, depending on team_type. The two null arguments leave those slots unfilled.
            MatchAthletes.setMatchAthletes(matchData.getAthletes(), matchData.getTeam_type(), matchData.getHome_name(), matchData.getHome_logo(), matchData.getAway_name(), matchData.getAway_logo(), team1_tv, team2_tv, team1_im, null, team2_im, null);

        }
    }

    @Override
    public int getViewId() {
        // This layout must contain the four ids bound in LiveRoomPlanFragment_ViewBinding.
        return R.layout.fragment_live_room_plan;
    }
}
