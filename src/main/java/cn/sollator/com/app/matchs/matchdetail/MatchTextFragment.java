/*
 * Shows a match's text commentary as a list. Older items come from a paged HTTP request, and live
 * items arrive one at a time through EventBus and are put at the top. loadData reads the match
 * from the "data" argument. A match that has not started only gets a waiting placeholder.
 * Otherwise loadData sets up the list, load-more and a scroll listener, then requests the first
 * page. After the first successful page of a started match, an enter message goes out over a
 * socket, and destroy sends the matching leave message.
 */
package cn.sollator.com.app.matchs.matchdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.MatchTextAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.bean.MatchDetailData;
import cn.sollator.com.kit.bean.MatchTextData;
import cn.sollator.com.kit.bean.SocketParams;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchTextFragment extends PageBaseFragment implements View.OnClickListener {
    private String match_id;
    private String sport_id;
    private int match_status;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private MatchTextAdapter adapter;
    /**
     * Zero-based page to request next. It advances only after a non-null response, so a failed
     * request is retried with the same page.
     */
    private int pageIndex = 0;
    /**
     * Backs the adapter: live items are put at index 0, and history pages are appended at the end.
     */
    private List<MatchTextData> list = new ArrayList<>();
    /**
     * Holds live items that arrive while the list is scrolled away from the top, newest first.
     */
    private List<MatchTextData> tempList = new ArrayList<>();

    @Override
    protected void afterViews() {
    }

    @Override
    protected void loadData() {
        Bundle arguments = getArguments();
        if (arguments == null) return;
        MatchDetailData data = arguments.getParcelable("data");
        if (data == null) {
            mLoadingLayout.setEmptyText(UIUtils.getString(R.string.no_contest_data_available));
            refreshLayout.setDataContent(false);
            mLoadingLayout.showEmpty();
            return;
        }
        setMatchData(data);
        // A match that has not started shows the waiting placeholder and never requests text or
        // sets up the list.
        if (MSUtils.noStart(match_status)) {
            mLoadingLayout.setEmptyImage(R.drawable.match_no_start);
            mLoadingLayout.setEmptyText(UIUtils.getString(R.string.match_not_start_please_wait));
            refreshLayout.setDataContent(false);
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.setRetryListener(this);
            // Pull-to-refresh is off, so only load-more fetches further history, while new items
            // come from onMessage.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setOnLoadMoreListener(refreshLayout -> getTextList());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MatchTextAdapter(getContext(), list);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Messages held back while scrolled down are shown once the list is back at the top
                    if (CommonUtils.ListNotNull(tempList) && !recyclerView.canScrollVertically(-1)) {
                        // Prepending the whole buffer keeps its newest-first order. If A then B
                        // arrived, tempList is [B, A] and the list becomes [B, A, older items].
                        list.addAll(0, tempList);
                        tempList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            getTextList();
        }
    }

    void setMatchData(MatchDetailData data) {
        if (data != null) {
            match_id = data.getMatch_id();
            sport_id = data.getSport_id();
            match_status = data.getMatch_status();
        }
    }

    private void getTextList() {
        AppService.Instance().commonGetRequest(AppService.URL_GET_MATCH_TEXT, new HashMap<String, String>() {
            {
                // Asks for 18 items per page, and the page number is pageIndex at the time of the
                // call.
                put("page_size", "18");
                put("page", String.valueOf(pageIndex));
                put("match_id", match_id);
                put("sport_id", sport_id);
            }
        }, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                if (data != null) {
                    List<MatchTextData> dataList = (List<MatchTextData>) HandlerJsonUtils.handlerJson(data.toString(), MatchTextData.class);
                    setData(dataList);
                    // Advancing only here means enterText sees pageIndex == 1 right after the
                    // first page has arrived.
                    pageIndex++;
                }
                enterText();
                openRefresh(refreshLayout, mLoadingLayout);
                loadDone();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                loadDone();
                // With items already shown, a failure is only a toast. With nothing shown, the
                // error view appears and its retry leads to onClick.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MatchTextData data) {
        if (data == null || list == null) return;
        // canScrollVertically(-1) is true when the user has scrolled down from the top. Inserting
        // then would shift what they are reading, so the item waits in tempList until the scroll
        // listener merges it.
        if (recyclerView.canScrollVertically(-1)) {
            tempList.add(0, data);
        } else {
            list.add(0, data);
            if (adapter != null) adapter.notifyDataSetChanged();
            // A live item can replace the empty placeholder left by an empty history page.
            if (!mLoadingLayout.isContent()) mLoadingLayout.showContent();
        }
    }

    private void enterText() {
        // pageIndex is 1 only right after the first successful page, so later load-more pages do
        // not send the enter message again.
        if (pageIndex == 1 && MSUtils.isStart(match_status)) {
            SocketParams.sendParams(SocketParams.getEnterMatchText(match_id, sport_id));
        }
    }

    private void loadDone() {
        if (refreshLayout != null) {
            openRefresh(refreshLayout, mLoadingLayout);
            refreshLayout.finishLoadMore();
        }
    }

    private void setData(List<MatchTextData> dataList) {
        if (CommonUtils.ListNotNull(dataList)) {
            list.addAll(dataList);
        } else refreshLayout.finishLoadMoreWithNoMoreData();
        if (adapter != null) adapter.changeDataUi(list);
        if (CommonUtils.ListNotNull(list)) {
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.setEmptyText(UIUtils.getString(R.string.dont_have_text_live));
            refreshLayout.setDataContent(false);
            mLoadingLayout.showEmpty();
        }
    }

    public void destroy() {
        // Sends the leave message that pairs with the enter message from enterText.
        SocketParams.sendParams(SocketParams.getLeaveMatchText());
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_match_detail_text;
    }

    @Override
    public void refresh(boolean isRefresh) {
    }

    @Override
    public void onClick(View v) {
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        getTextList();
    }
}
