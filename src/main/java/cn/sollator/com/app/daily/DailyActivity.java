/*
 * Shows a paged list of activity entries fetched from AppService, with pull-to-refresh and
 * load-more. refresh(true) resets pageIndex to 0, and each successful response is parsed into
 * DailyActivityData entries, merged into the shared list by setData, and then advances pageIndex
 * so the next load-more asks for the following page. loadDone ends whichever animation the request
 * started. On failure, the error view appears if nothing is loaded yet; otherwise a toast is
 * shown. Tapping an entry with status 1 opens its link through startClass, and the retry view
 * reloads from page 0.
 */
package cn.sollator.com.app.daily;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DailyActivity extends RRActivity implements View.OnClickListener, OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    private DailyActivityAdapter adapter;
    /**
     * Backing list shared with the adapter; setData clears and appends to this same instance
     * before handing it to changeDataUi.
     */
    private List<DailyActivityData> list = new ArrayList<>();
    /**
     * Page number for the next request: it starts at 0, is reset to 0 on refresh, and is
     * incremented only after a non-null response. For example, after the first load (page 0) it is
     * 1, so load-more requests page 1.
     */
    private int pageIndex = 0;

    @Override
    public int getViewId() {
        return R.layout.activity_daily;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.activity));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new DailyActivityAdapter(this, list, this);
        recyclerView.setAdapter(adapter);
        // The activity itself is the retry listener, so onClick shows the loading view and reloads
        // from page 0.
        mLoadingLayout.setRetryListener(this);
        refreshLayout.setOnRefreshListener((layout) -> refresh(true));
        refreshLayout.setOnLoadMoreListener((layout) -> refresh(false));
        startData();
    }

    private void startData() {
        refresh(true);
    }

    @Override
    public void refresh(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        // Asks for 18 entries per page; the map is filled when refresh runs, so "page" carries the
        // pageIndex value at that moment.
        AppService.Instance().commonGetRequest(AppService.URL_GET_ACTIVE_LIST, new HashMap<String, String>() {{
                    put("page_size", "18");
                    put("page", String.valueOf(pageIndex));
                }
        }, new AppService.CommonCallback() {

            @Override
            public void onUiSuccess(Object tag) {
                if (tag != null) {
                    // This local list shadows the field and holds only this response's entries.
                    List<DailyActivityData> list = (List<DailyActivityData>) HandlerJsonUtils.handlerJson(tag.toString(), DailyActivityData.class);
                    setData(isRefresh, list);
                    loadDone(isRefresh);
                    // Advanced after setData, so the next load-more fetches the following page; a
                    // response with no entries still advances the counter.
                    pageIndex++;
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                loadDone(isRefresh);
                // Here list is the field, because the shadowing local exists only in onUiSuccess.
                // With nothing shown yet, the full error view replaces the content; otherwise the
                // message is toasted and the existing entries stay.
                if (!CommonUtils.ListNotNull(list)) {
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showError();
                    }
                } else {
                    toast(msg);
                }
            }
        });

    }

    /**
     * The null check covers the case where the binding has already cleared the view fields. A
     * refresh also clears any no-more-data mark, so load-more works again.
     */
    private void loadDone(boolean isRefresh) {
        if (refreshLayout != null) {
            openRefresh(refreshLayout, mLoadingLayout);
            if (isRefresh) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

    }

    /**
     * A refresh replaces the list and a load-more appends to it; a null or empty page marks no
     * more data. When the empty page came from a refresh, loadDone runs right after and resets
     * that mark.
     */
    private void setData(boolean isRefresh, List<DailyActivityData> list) {
        if (isRefresh) {
            this.list.clear();
        }
        if (CommonUtils.ListNotNull(list)) {
            this.list.addAll(list);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (adapter != null) {
            adapter.changeDataUi(this.list);
        }
        // The content or empty view is chosen from the whole list, not the page, so an empty
        // load-more page keeps earlier entries visible.
        boolean hasData = CommonUtils.ListNotNull(this.list);
        refreshLayout.setDataContent(hasData);
        if (hasData) {
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (CommonUtils.ListNotNull(list)) {
            DailyActivityData data = this.list.get(position);
            if (data != null) {
                int status = data.getStatus();
                String link = data.getLink();
                // Only status 1 with a non-empty link opens it; every other status just toasts the
                // over message.
                if (status == 1) {// 进行中
                    if (!CommonUtils.StringNotNull(link)) {
                        return;
                    }
                    startClass(data.getLink());
                } else {
                    toast(UIUtils.getString(R.string.activity_is_over));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        mLoadingLayout.showLoading();
        startData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, using the same page name.
        onPageStart("活动列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("活动列表");
    }
}
