/*
 * Shows win-rate rankings for one sport event, grouped into titled sections in a pull-to-refresh
 * list. afterViews sets up the typed adapter, retry and pull-to-refresh, then calls refreshData at
 * once. loadData and refresh(boolean) call refreshData as well. Each success flattens the
 * response's groups into the shared dataList through formartData: a title row per group, then its
 * items, then one spacer. setEventId must supply both ids first, or no request is made.
 */
package cn.sollator.com.app.matchs;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.CompetitionWinRateRankingData;
import cn.sollator.com.kit.bean.CompetitionWinRateRankingItemData;
import cn.sollator.com.kit.bean.CompetitionWindRateRankingListData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetitionWinRateRankingFragment extends PageBaseFragment{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    /**
     * Shares dataList with setData, so each refill only needs notifyDataSetChanged.
     */
    CommRecyclerViewAdapter adapter;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    /**
     * Flattened rows: for each group a title and its items, then one blank spacer at the very end.
     */
    private List<CommData> dataList = new ArrayList();
    String sportId="";
    String eventId = "";
    int type = 1;
    void setType(int _type){
        type = _type;
    }
    @Override
    protected void afterViews() {
        isReload = true;
        adapter = new CommRecyclerViewAdapter(){

            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // View-type codes map to layouts: 99 the spacer, 80 a group title, 100 a win-rate
                // row. Any other code gets null.
                switch (viewType){
                    case 99:
                        View viewblank = LayoutInflater.from(getContext()).inflate(R.layout.item_blank, parent, false);
                        return new BlankItemViewHolder(getContext(), this,viewblank);
                    case 80:
                        View viewtitle = LayoutInflater.from(getContext()).inflate(R.layout.win_rate_title_item, parent, false);
                        return new CompetionWinRateTitleViewHolder(getContext(), this,viewtitle);
                    case 100:
                        View viewitem = LayoutInflater.from(getContext()).inflate(R.layout.win_rate_list_item, parent, false);
                        return new CompetionWinRateItemViewHolder(getContext(), this,viewitem);
                }
                return null;
            }
        };
        adapter.setData(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        loadingLayout.showLoading();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null)
                    loadingLayout.showLoading();
                refreshData();
            }
        });
        refreshLayout.setOnRefreshListener(layout -> refreshData());
        refreshLayout.setEnableLoadMore(false);
        // Requests right away, in addition to the loadData path. With both ids set before the
        // views are built, the first fetch starts here.
        refreshData();
    }


    /**
     * Lets the host ask for a reload. The flag is ignored, and refreshData runs the same way every
     * time.
     */
    @Override
    public void refresh(boolean b) {
        refreshData();
    }
    @Override
    protected void loadData() {
        refreshData();
    }

    private void refreshData(){
        if(dataList.size()==0){
            // The views are checked before use because refreshData can be reached through refresh
            // or loadData. When they are not bound, only the placeholder reset is skipped.
            if(refreshLayout!=null&&loadingLayout!=null){
                refreshLayout.resetNoMoreData();
                // Skipped while the pull-to-refresh header is active, so its indicator is not
                // covered by the full-page loading view.
                if(refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading){
                    loadingLayout.showLoading();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        }

        // Unlike the team ranking request, this one carries only the sport and event ids.
        if(!TextUtils.isEmpty(sportId)&&!TextUtils.isEmpty(eventId) ) {
            Map<String, String> map = new HashMap<>();
            map.put("sport_id", sportId);
            map.put("event_id", eventId);
            AppService.Instance().commonGetRequest(AppService.URL_RANKING, map, new AppService.CommonCallback() {
                @Override
                public void onUiSuccess(Object data) {
                    // Old rows are dropped before parsing, so each response fully replaces the
                    // list.
                    dataList.clear();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    CompetitionWinRateRankingData competitionIntegralData = (CompetitionWinRateRankingData) HandlerJsonUtils.handlerJson(data.toString(), CompetitionWinRateRankingData.class);
                    ArrayList<CommData> datas = formartData(competitionIntegralData);
                    refreshLayout.finishRefresh();
                    // No groups, or no group list at all, gives no rows, and the empty view is
                    // shown.
                    if (datas.size() < 1) {
                        refreshLayout.setDataContent(false);
                        loadingLayout.showEmpty();
                    } else {
                        refreshLayout.setDataContent(true);
                        loadingLayout.showContent();
                    }
                    openRefresh(refreshLayout, loadingLayout);
                    refreshLayout.setEnableLoadMore(false);
                    if (datas.size() > 0)
                        dataList.addAll(datas);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onUiFailure(int code, String message) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Rows already shown survive a failure. The error page appears only when the
                    // list is empty.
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
     * Flattens the groups in order. Each group gives a title row, whose type is set to eventId and
     * whose title is taken from the group only when non-empty, followed by its items, each stamped
     * with eventId. After the last group, a single BlankItemData(10) is added. For example, groups
     * of 3 and 4 items give 2 + 7 + 1 = 10 rows. A null or empty group list gives no rows.
     */
    ArrayList<CommData> formartData(CompetitionWinRateRankingData competitionIntegralData){
        ArrayList<CommData> datas =  new ArrayList();
        ArrayList<CompetitionWindRateRankingListData> listDatas = competitionIntegralData.getList();
        if(listDatas!=null&&listDatas.size()>0){
            for(CompetitionWindRateRankingListData listdata:listDatas){
                TitleData titleData= new TitleData();
                titleData.setType(eventId);
                if(!TextUtils.isEmpty(listdata.getTitle()))
                    titleData.setTitle(listdata.getTitle());
                datas.add(titleData);
                for(CompetitionWinRateRankingItemData itemData:listdata.getList()){
                    itemData.setEvent_id(eventId);
                    datas.add(itemData);
                }
            }
            datas.add(new BlankItemData(10));
        }
        return datas;
    }

    /**
     * Stores the ids for the request and for stamping the rows. Both must be non-empty before
     * refreshData will fetch.
     */
    public void setEventId(String _sportId,String _eventId){
        sportId = _sportId;
        eventId = _eventId;
    }
    @Override
    public int getViewId() {
        return R.layout.comm_list_layout;
    }

}
