/*
 * Shows one plate's rooms in a two-column grid, loading pages of 18 from URL_PLATE_PAGE_LIST with
 * pull-to-refresh and load-more. afterViews reads the title and id parameters, wires the views and
 * requests page 0. Each successful page replaces or extends list, is passed to the adapter, and
 * advances pageIndex. The loading layout's retry, and a resume once SocketPresent.now has advanced
 * by 300 or more since the pause, both restart from page 0.
 */
package cn.sollator.com.app.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.PlateDetailAdapter;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.bean.HomePlateData;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlateDetailActivity extends RRActivity implements View.OnClickListener {

    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PlateDetailAdapter adapter;
    /**
     * Next page to request. It is reset to 0 on refresh and advanced only after a successful
     * response, so a failed load-more requests the same page again.
     */
    private int pageIndex = 0;
    private String plateId;
    /**
     * The list shown by the adapter, cleared on refresh and appended to on load-more.
     */
    private List<HomePlateData.RoomsBean> list = new ArrayList<>();
    /**
     * Value of SocketPresent.now when the screen was paused; -1 means no reload check is pending.
     */
    private long lastRefresh = -1;

    @Override
    public void afterViews() {
        String title = getStringParam("title");
        plateId = getStringParam("id");
        commTitle.init(!CommonUtils.StringNotNull(title) ? "" : title);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new PlateDetailAdapter(this, list);
        recyclerView.setAdapter(adapter);
        mLoadingLayout.setRetryListener(this);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refresh(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refresh(false));
        startData();
    }

    private void startData() {
        refresh(true);
    }

    @Override
    public void refresh(final boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        AppService.Instance().commonGetRequest(AppService.URL_PLATE_PAGE_LIST,
                new HashMap<String, String>() {
                    {
                        put("page_size", "18");
                        put("page", String.valueOf(pageIndex));
                        put("plate_id", plateId);
                    }
                }, new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object obj) {
                        if (obj != null) {
                            List<HomePlateData.RoomsBean> data = (List<HomePlateData.RoomsBean>)
                                    HandlerJsonUtils.handlerJson(obj.toString(), HomePlateData.RoomsBean.class);
                            setData(isRefresh, data);
                            loadDone(isRefresh);
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMsg) {
                        loadDone(isRefresh);
                        // With nothing loaded, the error view is shown and its retry calls
                        // onClick. With content already on screen, the content stays and only a
                        // toast appears.
                        if (!CommonUtils.ListNotNull(list)) {
                            if (mLoadingLayout != null) {
                                mLoadingLayout.showError();
                            }
                        } else {
                            toast(errMsg);
                        }
                    }
                });
    }

    /**
     * Acts as the loading layout's retry listener: it shows the loading state, then reloads from
     * page 0.
     */
    @Override
    public void onClick(View v) {
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        startData();
    }

    private void loadDone(boolean isRefresh) {
        if (refreshLayout != null) {
            openRefresh(refreshLayout, mLoadingLayout);
            // A refresh also clears the no-more-data flag, so load-more works again after an
            // earlier empty page.
            if (isRefresh) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void setData(boolean isRefresh, List<HomePlateData.RoomsBean> data) {
        if (isRefresh) {
            list.clear();
        }
        // An empty or null page marks the list as having no more data. Whether the whole list is
        // empty then decides between the content and empty views.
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
    public void onResume() {
        super.onResume();
        // The same page name is passed to both onPageStart and onPageEnd so the start and end
        // events pair up.
        onPageStart("版块详情");
        eventRefresh(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("版块详情");
        eventRefresh(false);
    }

    /**
     * Pausing records the current SocketPresent.now. On resume, a gap of 300 or more triggers a
     * reload and clears the mark. For example, paused at 1000 and resumed at 1350 reloads, while a
     * resume at 1200 does not, and the next pause overwrites the stored value.
     */
    private void eventRefresh(boolean isResume) {
        if (!isResume) {
            lastRefresh = SocketPresent.now;
            return;
        }
        if (lastRefresh > 0 && SocketPresent.now - lastRefresh >= 300) {
            lastRefresh = -1;
            startData();
        }
    }

    @Override
    public int getViewId() {
        return R.layout.activity_plate_detail;
    }
}
