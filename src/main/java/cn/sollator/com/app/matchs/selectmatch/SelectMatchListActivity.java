/*
 * Lists one event's matches in a paged, date-grouped expandable list and lets the user pick a time
 * for a match. afterViews reads the event and sport ids, builds SelectMatchAdapterSource with this
 * activity as its tap listener, and starts the first load. Pull-to-refresh reloads from page 0 and
 * pull-up fetches the next page. Each response goes through setData into the data source, which
 * joins a group to the previous one when its date matches the last loaded match. The list is then
 * redrawn fully expanded and the empty state updated. A tapped match opens the time picker, whose
 * result either marks the match or reloads the list.
 */
package cn.sollator.com.app.matchs.selectmatch;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.SelectMatchListData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.PickMatchTimeUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.dockingexpandablelistview.adapter.DockingExpandableListViewAdapter;
import cn.sollator.com.kit.widgets.dockingexpandablelistview.view.DockingExpandableListView;

import java.util.HashMap;
import java.util.List;

public class SelectMatchListActivity extends RRActivity implements View.OnClickListener,
        SucceedCallBackListener<SelectMatchListData.MatchListBean> {
    @BindView(R.id.docking_list_view)
    DockingExpandableListView listView;

    /**
     * The next page to request. It is reset to 0 on refresh and advanced after each non-null
     * response.
     */
    private int pageIndex = 0;

    private DockingExpandableListViewAdapter adapter;
    private SelectMatchAdapterSource listData;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private String sport_id;
    private String match_id;
    private PickMatchTimeUtil pickMatchTimeUtil;

    @Override
    public int getViewId() {
        return R.layout.activity_select_list_match;
    }

    @Override
    public void afterViews() {

        sport_id = getStringParam("sport_id");
        match_id = getStringParam("match_id");
        String event_name = getStringParam("event_name");

        commTitle.init(event_name);


        Context context = getContext();

        pickMatchTimeUtil = new PickMatchTimeUtil(this,0);


        listData = new SelectMatchAdapterSource(context, this);
        listView.setGroupIndicator(null);
        listView.setExpandGroupAll(true);

        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        adapter = new DockingExpandableListViewAdapter(listView, listData);
        listView.setAdapter(adapter);
        // Returning true consumes group clicks, so groups cannot be collapsed.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        //空显示
        mLoadingLayout.setEmptyText(context.getString(R.string.no_match_content));
        mLoadingLayout.setRetryListener(this);

        //下拉刷新
        refreshLayout.setOnRefreshListener(refresh -> refresh(true));
        //上拉加载
        refreshLayout.setOnLoadMoreListener(load -> refresh(false));
        listView.setDockingHeader(getLayoutInflater().inflate(R.layout.view_empty_header, listView, false), null);

        // Makes no request unless CommonUtils.StringNotNull accepts both ids, which leaves the
        // list unloaded.
        if (!CommonUtils.StringNotNull(match_id, sport_id)) {
            return;
        }
        refresh(true);
    }


    @Override
    public void refresh(boolean isRef) {

        // A refresh restarts at page 0; a load-more keeps the current index.
        if (isRef) {
            pageIndex = 0;
        }
        // 实况数据
        AppService.Instance().commonGetRequest(AppService.URL_GET_MATCH_LIVE, new HashMap<String, String>() {
            {
                put("page_size", "18");
                put("page", String.valueOf(pageIndex));
                put("event_id", match_id);//赛事id
                put("sport_id", sport_id);//运动id
            }
        }, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                // pageIndex advances only when a body arrived, so after a null response the next
                // load-more requests the same page again.
                if (object != null) {
                    setData(isRef, (List) HandlerJsonUtils.handlerJson(object.toString(), SelectMatchListData.class));
                    pageIndex++;
                }
                //打开再次刷新
                openRefresh(refreshLayout, mLoadingLayout);
                loadDone(isRef);
            }

            @Override
            public void onUiFailure(int code, String failStr) {
                // On failure, data already shown stays and the error is toasted. With no data, the
                // loading layout shows its error view, and its retry runs onClick.
                loadDone(isRef);
                if (listData != null && listData.notNull()) {
                    toast(failStr);
                } else {
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showError();
                    }
                }
            }
        });
    }


    private void setData(boolean isRef, List<SelectMatchListData> selectMatchListDataList) {
        // A refresh replaces everything; a load-more appends.
        if (isRef) {
            listData.clear();
        }
        if (CommonUtils.ListNotNull(selectMatchListDataList)) {
            for (SelectMatchListData selectMatchListData : selectMatchListDataList) {
                if (selectMatchListData != null) {

                    // Finds the last child loaded so far. If page 0 ended with a match dated D and
                    // page 1 starts with a group dated D, no group is added and page 1's matches
                    // join the existing D group. An empty last group leaves lastData null, so a
                    // new group is added.
                    SelectMatchListData.MatchListBean lastData = null;
                    if (listData.getGroupCount() > 0) {
                        if (listData.getChildCount(listData.getGroupCount() - 1) > 0) {
                            lastData = listData.getChild(listData.getGroupCount() - 1, listData.getChildCount(listData.getGroupCount() - 1) - 1);
                        }
                    }
                    //判断最后一个Group是否和当前待添加Group时间是否一致
                    if (lastData == null || !selectMatchListData.getDate().equals(lastData.getDate())) {
                        //添加组
                        listData.addGroup(selectMatchListData);
                    }

                    List<SelectMatchListData.MatchListBean> match_list = selectMatchListData.getMatch_list();
                    if (CommonUtils.ListNotNull(match_list)) {
                        //添加组内容
                        for (SelectMatchListData.MatchListBean e : match_list) {
                            if (e != null) {
                                // Stamps each child with its group's date so the next group's
                                // check can compare against it. addChild then appends to the group
                                // added last.
                                e.setDate(selectMatchListData.getDate());
                                listData.addChild(e);
                            }
                        }
                    }
                }
            }
        } else {
            // An empty or missing page means the end of the list: the last row gets its bottom
            // line and load-more is closed.
            if (listData != null && listData.notNull()) {
                listData.setLastData();
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        notifyDataSetChanged();
    }

    //刷新结束后 处理刷新控件状态
    private void loadDone(boolean isRef) {
        if (refreshLayout != null) {
            if (isRef) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    //通知刷新
    private void notifyDataSetChanged() {

        // Groups added by paging may start collapsed, so every group is expanded again after each
        // change.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            //全部展开
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                if (listView != null) {
                    listView.expandGroup(i);
                }
            }
        }
        //处理空显示
        handlerEmpty();
    }

    //处理空显示
    private void handlerEmpty() {
        if (mLoadingLayout != null) {
            // The list counts as empty when the data source has no group, and setDataContent
            // receives the opposite.
            boolean isEmty = !(listData != null && listData.notNull());
            refreshLayout.setDataContent(!isEmty);
            if (isEmty) {
                mLoadingLayout.showEmpty();
            } else {
                mLoadingLayout.showContent();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // This activity is registered only as the loading layout's retry listener. A tap shows the
        // loading view and reloads from page 0.
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        refresh(true);
    }

    @Override
    public void succeedCallBack(@Nullable SelectMatchListData.MatchListBean match) {
        if (match != null) {
            // match_time is multiplied by 1000 before it goes to the picker; for example, 90
            // becomes 90000.
            long timeStamp = match.getMatch_time();
            String Xmatch_id = match.getMatch_id();
            String Xsport_id = match.getSport_id();
            String Xevent_id = "" + match.getEvent_id();
            pickMatchTimeUtil.showPickTime(timeStamp * 1000, 0, Xmatch_id, Xsport_id, Xevent_id, new PickMatchTimeUtil.OnSelectListener() {
                @Override
                public void selectTime(String data) {
                    // Status 1 makes the row show the plan tag, hide its arrow and ignore further
                    // taps.
                    match.setStatus(1);
                    if (adapter != null) adapter.notifyDataSetChanged();
                }

                @Override
                public void refreshList() {
                    // Reloads the whole list from page 0.
                    SelectMatchListActivity.this.refresh(true);
                }
            });


        }
    }
}
