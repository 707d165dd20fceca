/*
 * Lists a match's videos in a two-column grid, fetched page by page over HTTP with pull-to-refresh
 * and load-more. afterViews reads the match from the "data" argument, builds the adapter and
 * requests the first page. refresh(true) starts again from page 0 and replaces the list, while
 * refresh(false) appends the next page. After each successful load the whole list is passed to an
 * optional listener. An empty result picks its placeholder from the match status.
 */
package cn.sollator.com.app.matchs.matchdetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.MatchVideoAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.bean.MatchDetailData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchVideoFragment extends PageBaseFragment implements View.OnClickListener {
    private String match_id;
    private String sport_id;
    public int match_status;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private MatchVideoAdapter adapter;
    private int pageIndex = 0;
    private List<MatchDetailData.AnchorListBean> list = new ArrayList<>();
    /**
     * Receives the whole current list after each successful load, not just the newest page.
     */
    private SucceedCallBackListener<List<MatchDetailData.AnchorListBean>> listener;

    @Override
    protected void afterViews() {
        Bundle arguments = getArguments();
        if (arguments == null) return;
        MatchDetailData data = arguments.getParcelable("data");
        if (data == null) {
            refreshLayout.setDataContent(false);
            if (refreshLayout != null) {
                mLoadingLayout.setEmptyText(UIUtils.getString(R.string.no_contest_data_available));
                mLoadingLayout.showEmpty();
            }
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.setDataContent(false);
        }
        setMatchData(data);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Besides the list, the adapter gets both ids and data.getMatch_screen(), which is read
        // only here.
        adapter = new MatchVideoAdapter(getContext(), list, match_id, sport_id, data.getMatch_screen());
        recyclerView.setAdapter(adapter);
        mLoadingLayout.setRetryListener(this);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> refresh(false));
        // First load. The retry view and both gestures also go through refresh.
        refresh(true);
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_match_detail_video;
    }

    @Override
    protected void loadData() {
    }

    void setMatchData(MatchDetailData data) {
        if (data != null) {
            match_id = data.getMatch_id();
            sport_id = data.getSport_id();
            match_status = data.getMatch_status();
        }
    }

    @Override
    public void refresh(boolean isRefresh) {
        // Example: refresh(true) asks for page 0 and leaves pageIndex at 1, and two load-mores
        // then ask for pages 1 and 2. A new pull goes back to 0, and setData clears the list.
        if (isRefresh) pageIndex = 0;
        AppService.Instance().commonGetRequest(AppService.URL_GET_MATCH_VIDEO_LIST, new HashMap<String, String>() {
            {
                put("page_size", "18");
                put("page", String.valueOf(pageIndex));
                put("match_id", match_id);
                put("sport_id", sport_id);
            }
        }, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                if (data != null) {
                    List<MatchDetailData.AnchorListBean> dataList = (List<MatchDetailData.AnchorListBean>) HandlerJsonUtils.handlerJson(data.toString(), MatchDetailData.AnchorListBean.class);
                    setData(isRefresh, dataList);
                    loadDone(isRefresh);
                    // Advances only after a non-null response, so a failed load-more asks for the
                    // same page again.
                    pageIndex++;
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                loadDone(isRefresh);
                if (CommonUtils.ListNotNull(list)) {
                    toast(msg);
                } else {
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showError();
                    }
                }
            }
        });
    }

    private void setData(boolean isRefresh, List<MatchDetailData.AnchorListBean> dataList) {
        // Clearing after the response arrives keeps the old items on screen until the refresh
        // succeeds.
        if (isRefresh) list.clear();
        if (CommonUtils.ListNotNull(dataList)) {
            list.addAll(dataList);
        } else refreshLayout.finishLoadMoreWithNoMoreData();
        if (adapter != null) adapter.changeDataUi(list);
        // The listener sees the merged list, after the clear and append for this response.
        if (listener != null) listener.succeedCallBack(list);
        boolean b = CommonUtils.ListNotNull(list);
        refreshLayout.setDataContent(b);
        if (b) {
            mLoadingLayout.showContent();
        } else {
            // The empty placeholder depends on the match status: not started, ended, or neither,
            // which gets the no-video message.
            if (MSUtils.noStart(match_status)) {
                mLoadingLayout.setEmptyImage(R.drawable.match_no_start);
                mLoadingLayout.setEmptyText(UIUtils.getString(R.string.match_not_start_please_wait));
            } else if (MSUtils.isEnd(match_status)) {
                mLoadingLayout.setEmptyImage(R.drawable.match_over);
                mLoadingLayout.setEmptyText(UIUtils.getString(R.string.sorry_match_is_over));
            } else {
                mLoadingLayout.setEmptyImage(R.drawable.no_data);
                mLoadingLayout.setEmptyText(UIUtils.getString(R.string.no_match_video));
            }
            refreshLayout.finishLoadMore();
            mLoadingLayout.showEmpty();
        }
    }

    private void loadDone(boolean isRefresh) {
        if (refreshLayout != null) {
            openRefresh(refreshLayout, mLoadingLayout);
            if (isRefresh) {
                // Runs after setData, so on a refresh a no-more-data state set by an empty page is
                // reset, and load-more stays available.
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        // Retry from the error view always restarts from page 0 and replaces the list.
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        refresh(true);
    }

    /**
     * Replaces any earlier listener, and passing null stops the callbacks.
     */
    public void setListener(SucceedCallBackListener<List<MatchDetailData.AnchorListBean>> mListener) {
        this.listener = mListener;
    }
}
