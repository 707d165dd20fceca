/*
 * Shows a player ranking for one sport and event as a pull-to-refresh list made of a title row,
 * one row per player and a trailing blank item. The owner calls setEventId, and optionally
 * setType, before loadData runs refreshData. refreshData sends the ids and type to the
 * player-ranking endpoint, and the callback replaces the shared dataList. The callback also
 * switches the loading layout between its content, empty and error states.
 */
package cn.sollator.com.app.matchs;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.CompetitionPlayerRankingData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetitionPlayerRankingFragment extends PageBaseFragment {
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in afterViews and handed dataList by reference, so changes to dataList show after
     * notifyDataSetChanged.
     */
    CommRecyclerViewAdapter adapter;
    private List<CommData> dataList = new ArrayList<>();
    String sportId = "";
    String eventId = "";
    /**
     * Ranking type: it is sent as the request type for sport "1", stamped on every player row, and
     * it selects the title text.
     */
    int type = 1;

    /**
     * Takes effect on the next refreshData, because the type is only read when building the
     * request and formatting rows.
     */
    void setType(int type) {
        this.type = type;
    }

    @Override
    public int getViewId() {
        return R.layout.comm_list_layout;
    }

    @Override
    protected void afterViews() {
        isReload = true;
        adapter = new CommRecyclerViewAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // View type 99 creates the blank holder, 80 the title holder and 100 the player
                // row holder.
                switch (i) {
                    case 99:
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_blank, viewGroup, false);
                        return new BlankItemViewHolder(getContext(), this, view);
                    case 80:
                        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.shooter_title_item, viewGroup, false);
                        return new CompetionPlayerRankingTitleViewHolder(getContext(), this, view1);
                    case 100:
                        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.shooter_list_item, viewGroup, false);
                        return new CompetionPlayerRankingViewHolder(getContext(), this, view2);
                }
                // An unknown view type yields no holder.
                return null;
            }
        };
        adapter.setData(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        loadingLayout.showLoading();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                refreshData();
            }
        });
        // Pull-to-refresh reloads the whole list; load-more is turned off because the endpoint is
        // read in one page.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        refreshData();
    }

    private void refreshData() {
        // When nothing is loaded yet and no refresh or load is running, the full-screen loading
        // view is shown and any pending refresh indicators are closed.
        if (dataList.size() == 0) {
            refreshLayout.resetNoMoreData();
            if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
                loadingLayout.showLoading();
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        // Without both ids the method returns before any request is sent.
        if (TextUtils.isEmpty(sportId) || TextUtils.isEmpty(eventId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("sport_id", sportId);
        params.put("event_id", eventId);
        // Sport "1" sends the fragment's type, sport "2" always sends "1", and any other sport
        // sends no type.
        if ("1".equals(sportId)) {
            params.put("type", type + "");
        } else if ("2".equals(sportId)) {
            params.put("type", "1");
        }
        AppService.Instance().commonGetRequest(AppService.URL_PLAYER_RANKING, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                // Old rows are cleared only on success, so a failed reload keeps what was already
                // shown.
                dataList.clear();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<CompetitionPlayerRankingData> list = (List<CompetitionPlayerRankingData>) HandlerJsonUtils.handlerJson(o.toString(), CompetitionPlayerRankingData.class);
                // This local list shadows the field; the field is reached below through the
                // qualified this.
                ArrayList<CommData> dataList = formartData(list);
                refreshLayout.finishRefresh();
                // An empty or missing response gives an empty list from formartData, which
                // switches to the empty state.
                if (dataList.size() < 1) {
                    refreshLayout.setDataContent(false);
                    loadingLayout.showEmpty();
                } else {
                    refreshLayout.setDataContent(true);
                    loadingLayout.showContent();
                }
                openRefresh(refreshLayout, loadingLayout);
                refreshLayout.setEnableLoadMore(false);
                if (dataList.size() > 0) {
                    CompetitionPlayerRankingFragment.this.dataList.addAll(dataList);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(int statusCode, String errorMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                //断网加载失败显示可以点击的布局
                if (dataList == null || dataList.size() == 0) {
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    /**
     * Builds the adapter list: with 3 players it returns 5 items (title, 3 players, blank). A null
     * or empty input returns an empty list with no title.
     */
    ArrayList<CommData> formartData(List<CompetitionPlayerRankingData> list) {
        ArrayList<CommData> data = new ArrayList<>();
        if (list != null && list.size() > 0) {
            TitleData titleData = new TitleData();
            // Types 1 and 2 use the sum title string, and every other type uses the data title
            // string.
            if (type == 1 || type == 2) {
                titleData.setTitle(UIUtils.getString(R.string.sum));
            } else {
                titleData.setTitle(UIUtils.getString(R.string.data));
            }
            data.add(titleData);
            for (CompetitionPlayerRankingData rankingData : list) {
                // Each row is given the current type so its holder can render according to it.
                rankingData.setType(type);
                data.add(rankingData);
            }
            data.add(new BlankItemData(10));
        }
        return data;
    }

    /**
     * Both ids must be non-empty before refreshData, or no request is made.
     */
    public void setEventId(String sportId, String eventId) {
        this.sportId = sportId;
        this.eventId = eventId;
    }
}
