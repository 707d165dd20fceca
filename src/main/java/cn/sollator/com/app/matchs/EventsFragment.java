/*
 * Shows a vertically scrolling list of sports events in one of two modes read from the "type"
 * argument, 0 or 3, fetched page by page through AppService. afterViews wires the adapter to the
 * shared searchResultList and routes pull-to-refresh, load-more and retry into getEventsData,
 * which uses isEventLoading to refuse a second request while one is running. Each response is
 * flattened by addEventsData into blank, title, event and bottom rows and merged into
 * searchResultList, and page advances only when groups came back. Tapping an event row or a
 * group's bottom button opens another screen with the item's ids passed as parameters.
 */
package cn.sollator.com.app.matchs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.BottomData;
import cn.sollator.com.kit.bean.EventItemData;
import cn.sollator.com.kit.bean.EventResultData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventsFragment extends PageBaseFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    EventsListAdapter adapter;
    String TAG = "EventsFragment";
    /**
     * The adapter is given this list object once in afterViews, and later it is only cleared and
     * refilled in place, so notifyDataSetChanged is enough for the adapter to see new rows.
     */
    public List<CommData> searchResultList;
    private int type = 0;//0热门赛事，3全部赛事
    /**
     * Zero-based page index sent as "page". Refresh and loadData reset it to 0, and a successful
     * response that returned at least one group increments it.
     */
    private int page = 0;
    String eventName = "";
    /**
     * Sent as "events_type" in mode 3 requests; nothing in this class assigns it after
     * initialisation.
     */
    String eventId = "";
    /**
     * Set after the first successful response so that onResume triggers the mode 3 load only until
     * data has arrived once.
     */
    boolean dataReady = false;

    @Override
    protected void afterViews() {
        isReload = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a fragment created without arguments
            // runs in mode 0.
            type = bundle.getInt("type");
        }
        page = 0;

        searchResultList = new ArrayList<>();
        adapter = new EventsListAdapter(getContext());
        adapter.setData(searchResultList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadingLayout.showLoading();
        // Retry after an error shows the spinner again and restarts from page 0 through loadData.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null)
                    loadingLayout.showLoading();
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 0;
            getEventsData();
        });
        // Mode 0 delivers everything in its first page, so load-more is closed immediately; mode 3
        // asks for the next page.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            if (type == 0) {
                refreshlayout.finishLoadMoreWithNoMoreData();
                return;
            }
            getEventsData();
        });
        adapter.setOnItemClickListener(R.id.event_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData itemData) {
                // Clicks on event_LL are assumed to come from EventItemData rows, so the item is
                // cast directly.
                EventItemData data = (EventItemData) itemData;
                if (data != null) {
                    // Alternating key/value pairs for IntentUtils.getHashObj; MatchListActivity
                    // reads event_id, event_name and sport_id under these same keys.
                    String[] params = {
                            "event_id", data.getId(),
                            "event_name", data.getAlias_name(),
                            "sport_id", data.getSport_id(),
                    };
                    startClass(R.string.MatchListActivity, IntentUtils.getHashObj(params));
                }
            }
        });
        adapter.setOnItemClickListener(R.id.eventBottomButton, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData itemData) {
                BottomData data = (BottomData) itemData;
                if (data != null) {
                    String[] params = {
                            "sport_id", data.getType(),
                            "sport_name", data.getTypeName(),
                    };
                    startClass(R.string.EventListActivity, IntentUtils.getHashObj(params));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only mode 3 loads here, and only until dataReady is set by a successful response.
        if (!dataReady && type == 3)
            loadData();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_events;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void loadData() {
        // Clearing the in-flight flag first lets loadData start a new page 0 request even while an
        // older one is still outstanding.
        isEventLoading = false;
        page = 0;
        getEventsData();
    }

    private boolean isEventLoading = false;

    void getEventsData() {
        if (isEventLoading) return;
        isEventLoading = true;

        // When mode 3 starts from nothing, the spinner replaces the list and any running refresh
        // or load-more animation is stopped, so only the loading layout shows progress.
        if (page == 0 && searchResultList.size() == 0 && type == 3) {
            searchResultList.clear();
            adapter.notifyDataSetChanged();
            loadingLayout.showLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        Map<String, String> params = new HashMap<>();
        String URL = "";
        params.put("page", page + "");
        // Fixed page size of 18 per request.
        params.put("page_size", "18");
        if (type == 0) {
            params.put("type", "1");
            URL = AppService.URL_getHotEventList;
        } else if (type == 3) {
            params.put("type", "3");
            params.put("events_type", eventId + "");
            URL = AppService.URL_getAllEventList;
        }
        AppService.Instance().commonGetRequest(URL, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                dataReady = true;
                isEventLoading = false;
                ArrayList<EventResultData> arrayList = (ArrayList<EventResultData>) HandlerJsonUtils.handlerJson(object.toString(), EventResultData.class);
                List<CommData> newDataList = addEventsData(arrayList);
                // Page 0 replaces the list; later pages append to it.
                if (page == 0)
                    searchResultList.clear();
                searchResultList.addAll(newDataList);
                // Mode 0 appends one more 10-high blank after the rows that addEventsData already
                // built.
                if (type == 0) {
                    BlankItemData blankItemData = new BlankItemData();
                    blankItemData.setHeight(10);
                    searchResultList.add(blankItemData);
                }

                //刷新数据
                if (page == 0) {
                    refreshLayout.finishRefresh();
                    // For mode 3 the page counts as empty when the first group's events_list is
                    // empty; the other groups are not checked.
                    if (arrayList.size() < 1 || (type == 3 && arrayList.get(0).getEvents_list().size() < 1)) {
                        loadingLayout.showEmpty();
                        loadingLayout.setEmptyText(UIUtils.getString(R.string.no_match_content));
                        refreshLayout.setDataContent(false);
                    } else {
                        refreshLayout.setDataContent(true);
                        loadingLayout.showContent();
                    }
                    openRefresh(refreshLayout, loadingLayout);
                } else {
                    // A later page that is empty, or whose first group has no events, ends
                    // load-more and closes the list with a trailing blank.
                    if (arrayList.size() < 1 || arrayList.get(0).getEvents_list().size() < 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        BlankItemData blankItemData = new BlankItemData();
                        blankItemData.setHeight(10);
                        searchResultList.add(blankItemData);
                    } else refreshLayout.finishLoadMore();
                }

                adapter.notifyDataSetChanged();

                // Example: page 0 returns two groups, so page becomes 1; if page 1 then returns
                // nothing, page stays 1.
                if (arrayList.size() > 0)
                    page++;
            }

            @Override
            public void onUiFailure(int errorCode, String error) {
                isEventLoading = false;

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A failure on the first page replaces the content with the error view, whose
                // retry calls loadData; a failure on a later page keeps the loaded rows and only
                // shows the error text.
                if (page == 0) {
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                } else {
                    toast(error);
                }
            }
        });
    }

    //添加头标题布局
    private List<CommData> addEventsData(ArrayList<EventResultData> arrayList) {
        // Flattens groups into rows. In mode 0 with two groups A (3 events) and B (2 events) on
        // page 0 this returns blank, titleA, 3 events, bottomA, blank, titleB, 2 events, bottomB,
        // blank: 12 rows, and onUiSuccess then adds a 13th blank. A null or empty input gives an
        // empty list.
        List<CommData> result = new ArrayList<>();
        if (arrayList != null && arrayList.size() > 0) {
            // The leading spacer is added only on the first page, so appended pages do not start
            // with a gap.
            if (page == 0) {
                BlankItemData blankItemData = new BlankItemData();
                blankItemData.setHeight(10);
                result.add(blankItemData);
            }

            for (int i = 0; i < arrayList.size(); i++) {
                EventResultData value = arrayList.get(i);
                // Only mode 0 wraps each group with a title row, a bottom button row and a spacer;
                // mode 3 adds bare event rows.
                if (type == 0) {
                    TitleData title = new TitleData();
                    title.setTitle(value.getName());
                    title.setType(value.getSport_id());
                    result.add(title);/*添加title*/
                }

                List<EventItemData> eventItemDatas = value.getEvents_list();
                for (EventItemData eventItemData : eventItemDatas) {
                    result.add(eventItemData);/*添加赛事*/
                }

                if (type == 0) {
                    BottomData bottomData = new BottomData();
                    bottomData.setTypeName(value.getName());
                    bottomData.setType(value.getSport_id());
                    result.add(bottomData);/*添加底部按钮*/

                    BlankItemData blankItemData = new BlankItemData();
                    blankItemData.setHeight(10);
                    result.add(blankItemData);/*添加一个空白*/
                }
            }

        }
        return result;
    }

    @Override
    public void scrollTop() {
        // Jumps to the top and re-enables pull refresh before autoRefresh, so the refresh listener
        // resets page to 0 and reloads.
        if (recyclerView != null)
            recyclerView.scrollToPosition(0);
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.autoRefresh();
        }
    }
}
