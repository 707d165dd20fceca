/*
 * Loads and shows the score ranking for a single stage and season of one competition, working as
 * one tab under CompetitionScoreRankingFragment. refreshData sends the four ids to the ranking
 * endpoint; formartData flattens the response into a list of CommData rows; and the adapter builds
 * a view holder for each row from its view type. The same dataList object is shared with the
 * adapter, so each response clears it, refills it and notifies the adapter. setEventId and
 * setParent have to be called before loading, because the request needs the ids and formatting
 * reads the parent's hasSecondFragment flag.
 */
package cn.sollator.com.app.matchs;

import android.os.Bundle;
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
import cn.sollator.com.kit.bean.BottomData;
import cn.sollator.com.kit.bean.CompetitionScoreRankingData;
import cn.sollator.com.kit.bean.CompetitionScoreRankingItemData;
import cn.sollator.com.kit.bean.CompetitionScoreRankingListData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetitionScoreRankingListFragment extends PageBaseFragment {

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    CommRecyclerViewAdapter adapter;

    String sportId = "";

    String eventId = "";
    String stage_id = "";
    String season_id = "";
    /**
     * Tab position received from the parent through the arguments Bundle.
     */
    int index;
    /**
     * Required by formartData, which dereferences it on every non-empty response.
     */
    CompetitionScoreRankingFragment parent;
    

    @Override
    public int getViewId() {
        return R.layout.competition_score_ranking_list_layout;
    }

    @Override
    protected void afterViews() {
        isReload = true;
        Bundle bundle = getArguments();
        if(bundle != null){
            index = bundle.getInt("index");
        }
        adapter = new CommRecyclerViewAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 80: group title, 100: ranking row, 99: blank padding, 90: season rule
                switch (viewType) {
                    case 80: {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.competition_ranking_title_item_2, parent, false);
                        return new CompetionIntegralTitleViewHolder(getContext(), this, view);
                    }
                    case 100: {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.competition_ranking_item, parent, false);
                        return new CompetionIntegralViewHolder(getContext(), this, view);
                    }
                    case 99: {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_blank, parent, false);
                        return new BlankItemViewHolder(getContext(), this, view);
                    }
                    case 90: {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.competition_match_explain_item, parent, false);
                        return new BottomViewHolder(getContext(), this, view);
                    }
                }
                // A view type outside the four handled cases yields null.
                return null;
            }
        };
        // The adapter is given this exact list instance; later changes happen in place and are
        // followed by notifyDataSetChanged, so the reference must never be replaced.
        adapter.setData(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        loadingLayout.showLoading();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) loadingLayout.showLoading();
                refreshData();
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
    }

    @Override
    protected void loadData() {
        refreshData();
    }

    @Override
    public void refresh(boolean isForce) {
        refreshData();
    }

    private List<CommData> dataList = new ArrayList<>();
    private void refreshData() {
        // With no rows yet and no pull-to-refresh or load-more in progress, the full-screen
        // loading view is shown and any pending refresh indicators are ended.
        if (dataList.size() == 0 && refreshLayout != null && loadingLayout != null && adapter != null) {
            refreshLayout.resetNoMoreData();
            if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
                loadingLayout.showLoading();
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        // The request is sent only when sportId and eventId are set; stage_id and season_id are
        // sent even if they are empty strings.
        if (!TextUtils.isEmpty(sportId) && !TextUtils.isEmpty(eventId)) {
            Map<String, String> map = new HashMap<>();
            map.put("sport_id", sportId);
            map.put("event_id", eventId);
            map.put("stage_id", stage_id);
            map.put("season_id", season_id);
            AppService.Instance().commonGetRequest(AppService.URL_RANKING, map, new AppService.CommonCallback() {
                @Override
                public void onUiSuccess(final Object result) {
                    closeDialog();
                    // Old rows are dropped before the new ones are parsed, so each success
                    // replaces the list and does not append to it.
                    dataList.clear();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    CompetitionScoreRankingData data = HandlerJsonUtils.handlerJson(result.toString(), CompetitionScoreRankingData.class);
                    ArrayList<CommData> mList = formartData(data);
                    refreshLayout.finishRefresh();
                    // An empty formatted list (no groups in the response) shows the empty state
                    // instead of the content.
                    if (mList.size() < 1) {
                        refreshLayout.setDataContent(false);
                        loadingLayout.showEmpty();
                    } else {
                        refreshLayout.setDataContent(true);
                        loadingLayout.showContent();
                    }
                    openRefresh(refreshLayout, loadingLayout);
                    refreshLayout.setEnableLoadMore(false);
                    if (mList.size() > 0)
                        dataList.addAll(mList);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    closeDialog();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // When rows from an earlier load still exist, a failure keeps them on screen;
                    // only an empty list switches to the error view.
                    if (dataList == null || dataList.size() == 0) {
                        loadingLayout.showError();
                        refreshLayout.setEnablePureScrollMode(true);
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            });
        }
    }


    /**
     * For each group, emits a TitleData row followed by that group's items. After all groups it
     * adds an optional season-rule BottomData row and a final BlankItemData(10). Without any
     * groups it returns an empty list, which the caller treats as empty.
     */
    ArrayList<CommData> formartData(CompetitionScoreRankingData result) {
        ArrayList<CommData> list = new ArrayList<>();
        ArrayList<CompetitionScoreRankingListData> groups = result.getList();
        if (groups != null && groups.size() > 0) {
            for (int j = 0; j < groups.size(); j++) {
                CompetitionScoreRankingListData group = groups.get(j);
                TitleData title = new TitleData();
                if (!TextUtils.isEmpty(group.getTitle())) {
                    title.setTitle(group.getTitle());
                }
                // When the parent has several tabs, only the first group's title is marked with
                // type 1.
                if(parent.hasSecondFragment && j == 0){
                    title.setType_int(1);
                }
                list.add(title);
                // Reset for each group, so the first item of a group shows its title unless its
                // own promotion id is −1. Example: ids 1,1,2,2 give showTitle
                // true,false,true,false.
                int promotion_id = -1;
                for (CompetitionScoreRankingItemData listItem : group.getList()) {
                    if (promotion_id != listItem.getPromotion_id()) {
                        promotion_id = listItem.getPromotion_id();
                        listItem.setShowTitle(true);
                    } else {
                        listItem.setShowTitle(false);
                    }
                    list.add(listItem);
                }
            }
            if (!TextUtils.isEmpty(result.getSeason_rule())) {
                BottomData bottomData = new BottomData(result.getSeason_rule());
                list.add(bottomData);
            }
            list.add(new BlankItemData(10));
        }
        return list;
    }

    /**
     * Stores the ids that refreshData sends; it has to be called before the fragment loads, or no
     * request is made.
     */
    public void setEventId(String sportId, String eventId,String staget_id,String season_id) {
        this.sportId = sportId;
        this.eventId = eventId;
        this.stage_id = staget_id;
        this.season_id = season_id;
    }

    public void setParent(CompetitionScoreRankingFragment parent) {
        this.parent = parent;
    }
}
