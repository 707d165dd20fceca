/*
 * Shows a pageable list of live-streaming plans filtered by plan_status and lets the user act on
 * each one. afterViews wires the list, the refresh and load-more listeners and the item clicks.
 * loadData, onResume, pull-to-refresh and retry all reset page to 0 and call getMyPlanlist, while
 * load-more keeps the current page. getMyPlanlist fetches 18 rows per page into planList, the list
 * handed to the adapter, and advances page only when rows come back. Tapping a plan either fetches
 * its live-room details and opens the start page, or offers a dialog to change the plan's time or
 * delete it.
 */
package cn.sollator.com.app.liveroom;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.LiveRoomInfo;
import cn.sollator.com.kit.bean.PlanData;
import cn.sollator.com.kit.bean.SimpleDialogData2;
import cn.sollator.com.kit.bean.SimpleDialogData2Bean;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.PickMatchTimeUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivePlanFragment extends PageBaseFragment implements View.OnClickListener {
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    /**
     * Given planList in afterViews; every later change to planList here is followed by
     * notifyDataSetChanged.
     */
    LivePlanViewAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Public and read on each list request, so a value set before loading decides which plans are
     * listed.
     */
    public int type = 0; // 请求的计划状态 plan_status
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * After a non-empty first page this holds a blank spacer row at index 0, followed by PlanData
     * rows in the order the server returned them.
     */
    private List<CommData> planList;
    /**
     * Passed unchanged to LiveStartActivity; it stays null when no bundle was given.
     */
    private LiveRoomInfo liveRoomInfo;
    String TAG = this.getClass().getSimpleName();
    PickMatchTimeUtil pickMatchTimeUtil;
    /**
     * Next page number to request, starting at 0; it rises by one only after a non-empty response,
     * so it equals the count of non-empty pages loaded.
     */
    private int page = 0;

    @Override
    protected void afterViews() {
        isReload = true;
        Bundle params = getBundleParams();
        if (params != null){
            liveRoomInfo = params.getParcelable("liveRoomInfo");
        }
        loadingLayout.setRetryListener(this);
        planList = new ArrayList<CommData>();
        adapter = new LivePlanViewAdapter(getContext());
        adapter.setData(planList);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(adapter);

        loadingLayout.showLoading();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 0, so the list is cleared when the response
                // arrives.
                page = 0;
                getMyPlanlist();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps page as it is, because page already points past the last
                // non-empty page.
                getMyPlanlist();
            }
        });

        // A live plan (status 3) opens the start page and an upcoming plan (status 2) offers edit
        // or cancel; taps on other statuses do nothing.
        adapter.setOnItemClickListener(R.id.item_LL, (view, position, data) -> {
            PlanData planData = (PlanData) data;
            if (planData.getStatus() == 3) { // 直播中
                getStartLiveRoomInfo(planData.getPlan_id());
            }else if (planData.getStatus() == 2){ // 2 - 待直播
                showPlanChangeDialog(position,planData);
            }
        });

        // The start-live button opens the start page for both upcoming and live plans.
        adapter.setOnItemClickListener(R.id.gotoStartLive_RL, (view, position, data) -> {
            PlanData planData = (PlanData) data;
            if (planData.getStatus() == 2 || planData.getStatus() == 3){ // 2 - 待直播, 3 - 直播中
                getStartLiveRoomInfo(planData.getPlan_id());
            }
        });


        pickMatchTimeUtil = new PickMatchTimeUtil(this,1);


    }

    @Override
    protected void loadData() {
        page = 0;
        getMyPlanlist();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 each time the fragment comes back to the foreground, so changes made
        // on the start page or the settings screen are shown.
        page = 0;
        getMyPlanlist();
    }

    void showPlanChangeDialog(int index,PlanData planData){
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SimpleDialog2, new SimpleDialogData2((view, which) -> {
            // Choice 0 edits the time and choice 1 deletes the plan, matching the order of the two
            // option beans below.
            if (which == 0) {
                // For sport_id 10000 or 10001 the plan goes to the LiveProgrammeSetting screen
                // with its times converted from seconds to milliseconds; other sports use the time
                // picker.
                if ("10000".equals(planData.getSport_id()) || "10001".equals(planData.getSport_id())) {
                    startClass(R.string.LiveProgrammeSetting, IntentUtils.getHashObj(new String[]{"sport_id", planData.getSport_id(), "type", "1", "start_time", planData.getStart_time() * 1000L + "", "end_time", planData.getEnd_time() * 1000L + "", "plan_name", planData.getPlan_name() + "", "plan_id", planData.getPlan_id() + ""}));
                }else {
                    modifyPlanTime(index,planData);
                }
            } else if (which == 1) {
                deletePlan(index, planData);
            }
        }, new SimpleDialogData2Bean[]{new SimpleDialogData2Bean(UIUtils.getString(R.string.modify_live_time)), new SimpleDialogData2Bean(UIUtils.getString(R.string.cancel_live_program), 0xFFFB725B)}));
    }

    void getMyPlanlist(){
        // The indicators are stopped first, unless this is a page-0 request made while a refresh
        // or load gesture is active; in that case the indicator keeps spinning until the response
        // arrives.
        if (page == 0 && (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading)) {

        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("plan_status", type + "");
        params.put("page",page + "");
        params.put("page_size", "18"); // 上拉数量
        // Records the page this request asked for. If page changes meanwhile, for example when a
        // refresh sets it back to 0 while page 2 is loading, the callbacks drop the stale
        // response.
        final int requestPage = page;
        AppService.Instance().commonGetRequest(AppService.URL_getPlanList, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                if (requestPage != page) {
                    return;
                }
                List<CommData> planData = HandlerJsonUtils.handlerJson(data.toString(), PlanData.class);
                // The first page replaces the list: an empty result shows the empty state,
                // otherwise a blank spacer of height 10 goes in front of the rows.
                if (page == 0){
                    planList.clear();
                    refreshLayout.finishRefresh();
                    if (planData.size() < 1){
                        loadingLayout.showEmpty();
                        refreshLayout.setDataContent(false);
                    }else {
                        BlankItemData blankItemData = new BlankItemData();
                        blankItemData.setHeight(10);
                        planList.add(blankItemData);
                        refreshLayout.setDataContent(true);
                        loadingLayout.showContent();
                    }
                    openRefresh(refreshLayout, loadingLayout);
                } else {
                    // On later pages an empty result marks the end, so load-more stops asking.
                    if (planData.size() < 1){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.finishLoadMore();
                    }
                }
                // Example: page 0 returns 18 rows, page becomes 1, and the next load-more asks for
                // page=1; an empty page leaves page unchanged.
                if (planData.size() > 0){
                    page++;
                }
                planList.addAll(planData);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(int code, String message) {
                // The indicators are stopped before the staleness check, so they stop after any
                // failure, including a stale one.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (requestPage != page) {
                    return;
                }
                // A failed first page shows the error view, whose retry calls onClick; a failed
                // later page only shows a toast.
                if (page == 0){
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                }else {
                    toast(message);
                }
            }
        });
    }

    /**
     * Deletes the plan on the server and, on a true response, removes the row at the tapped
     * adapter position.
     */
    private void deletePlan(int index, PlanData planData) {
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("plan_id",planData.getPlan_id()); //计划 编号
        AppService.Instance().commonDeleteRequest(AppService.URL_deletePlan, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                closeDialog();
                // A false result leaves the list unchanged and shows no message.
                Boolean bollData = (Boolean) data;
                if (bollData){
                    planList.remove(index);
                    // If only the spacer row is left (type 99, the adapter's blank view type), it
                    // is removed too and the empty state is shown.
                    if (planList.size() == 1 && planList.get(0).getCommDataType() == 99){
                        planList.remove(0);
                        loadingLayout.showEmpty();
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                toast(msg);
            }
        });
    }



    // 修改赛程时间
    private void modifyPlanTime(int index, PlanData planData) {
        // Times go to the picker in milliseconds. selectTime reloads from page 0, while
        // refreshList calls getMyPlanlist without resetting page, so it requests the page after
        // the last non-empty one.
        pickMatchTimeUtil.showPickTime(planData.getStart_time() * 1000L, planData.getEnd_time() * 1000L, planData.getPlan_id(), planData.getSport_id(), "", new PickMatchTimeUtil.OnSelectListener() {
            @Override
            public void selectTime(String planId) {
                page = 0;
                getMyPlanlist();
            }

            @Override
            public void refreshList() {
                getMyPlanlist();
            }
        });
    }

    // 获取直播间信息
    private void getStartLiveRoomInfo(String plan_id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("plan_id", plan_id);
        // Fetches the current plan details by plan_id and passes them, together with this
        // fragment's liveRoomInfo, to LiveStartActivity.
        AppService.Instance().commonGetRequest(AppService.URL_getLiveRoomInfo, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                PlanData planData = HandlerJsonUtils.handlerJson(data.toString(), PlanData.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("liveRoomInfo", liveRoomInfo);
                bundle.putParcelable("planData", planData);
                startClass(MyApp.getMyString(R.string.LiveStartActivity),null,false,bundle);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Retry handler of the loading layout, set in afterViews: it shows the spinner and reloads
        // from page 0.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        loadData();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_all_plan_list;
    }
}
