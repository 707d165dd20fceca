/*
 * Loads the list of sport categories from the event-category endpoint and opens the
 * match-selection screen for the category the user taps. afterViews wires the RecyclerView, the
 * adapter and pull-to-refresh, then calls refresh(true). The request callback passes parsed rows
 * to setData, which refills the shared list and switches the loading layout between content and
 * empty, and then to loadDone, which stops the refresh indicator. A failure shows the error page
 * only when no rows are loaded yet, and a retry from that page goes through onClick back into
 * refresh(true).
 */
package cn.sollator.com.app.matchs.selectmatch;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择赛事开始页
 */
public class SelectStartMatchActivity extends RRActivity implements View.OnClickListener, OnItemClickListener {

    /**
     * Rows shown by the adapter. setData clears and refills this list in place, and onItemClick
     * reads it to turn a tapped position into a category.
     */
    private List<SelectStartMatchData> list = new ArrayList<>();
    private SelectStartMatchAdapter adapter;
    /**
     * Page name passed to onPageStart and onPageEnd. The visible title comes from the select_event
     * string resource instead.
     */
    private String title = "选择赛事";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.select_event));

        // The activity is the retry listener, so a tap on the error view lands in onClick, which
        // shows the loading state and reloads.
        mLoadingLayout.setRetryListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectStartMatchAdapter(this, list, this);
        recyclerView.setAdapter(adapter);
        mLoadingLayout.setRetryListener(this);

        refreshLayout.setEnableOverScrollDrag(true);
        // The request sends no paging parameters, so only pull-to-refresh is offered and load-more
        // stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(true));

        refresh(true);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_select_start_match;
    }

    @Override
    public void refresh(boolean isRefresh) {

        // The request is sent with no parameters; both callbacks receive the isRefresh value
        // captured here.
        AppService.Instance().commonGetRequest(AppService.URL_GET_EVENT_CATE_LIST, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                if (response != null) {
                    // Parses the response text into SelectStartMatchData rows. setData runs before
                    // loadDone, so the list and the content/empty view are updated before the
                    // refresh indicator stops.
                    List<SelectStartMatchData> data = (List<SelectStartMatchData>) HandlerJsonUtils.handlerJson(
                            response.toString(), SelectStartMatchData.class);
                    setData(isRefresh, data);
                    loadDone(isRefresh);
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                loadDone(isRefresh);

                // If rows are already shown, a failure only toasts the message and keeps the old
                // list; with an empty list the error view replaces it.
                boolean hasData = CommonUtils.ListNotNull(list);
                if (!hasData) {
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
     * Re-applies the drag and load-more flags after openRefresh so load-more stays disabled. A
     * refresh ends the pull animation and clears the no-more-data flag, and any other call ends a
     * load-more. The null check covers callbacks that arrive after the views were unbound.
     */
    private void loadDone(boolean isRefresh) {
        if (refreshLayout != null) {
            openRefresh(refreshLayout, mLoadingLayout);
            refreshLayout.setEnableOverScrollDrag(true);
            refreshLayout.setEnableLoadMore(false);
            if (isRefresh) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * isRefresh true replaces the rows and false appends to them. For example, a refresh returning
     * 3 rows leaves the list at 3 and shows content, while a refresh returning nothing clears the
     * list, marks no more data and shows the empty view.
     */
    private void setData(boolean isRefresh, List<SelectStartMatchData> data) {
        if (isRefresh) {
            list.clear();
        }
        if (CommonUtils.ListNotNull(data)) {
            list.addAll(data);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (adapter != null) {
            adapter.changeDataUi(list);
        }

        boolean hasData = CommonUtils.ListNotNull(list);
        refreshLayout.setDataContent(hasData);
        if (hasData) {
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void onClick(View v) {
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        refresh(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The listed values become extras for SelectMatchActivity. has_match is sent as the string
        // "true" or "false".
        if (CommonUtils.ListNotNull(list)) {
            SelectStartMatchData data = list.get(position);
            startClass(R.string.SelectMatchActivity,
                    IntentUtils.getHashObj(new String[]{
                            "sport_id", data.getSport_id(),
                            "sport_name", data.getName(),
                            "has_match", String.valueOf(data.isHas_match())
                    }));
        }
    }

    @Override
    public void onResume() {
        // onResume and onPause report the start and end of the page under the same title, so each
        // visit is reported as one start/end pair.
        super.onResume();

        onPageStart(title);
    }

    @Override
    public void onPause() {
        super.onPause();

        onPageEnd(title);
    }


}
