/*
 * Paged list of exchange records. Pull-to-refresh resets page to 0 and reloads, load-more fetches
 * the next page, and the loading layout's retry repeats the request. Each response is mapped to
 * four-string rows in the adapter. page is the shared cursor: it rises after every successful load
 * and decides whether rows are replaced or appended, and whether a failure shows the error page or
 * a toast.
 */
package cn.sollator.com.app.me;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.ShopItem;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换记录
 */
public class ExchangeRecordsActivity extends RRActivity {
    LoadingLayout loading;
    MySmartRefreshLayout refreshLayout;
    MallRowAdapter adapter = new MallRowAdapter();
    /**
     * Zero-based index of the next page to request.
     */
    int page = 0;

    @Override
    public int getViewId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.exchange_records));
        loading = findViewById(R.id.loading);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(r -> {
            page = 0;
            getRecords();
        });
        refreshLayout.setOnLoadMoreListener(r -> getRecords());
        loading.setRetryListener(v -> getRecords());
        loading.showLoading();
        getRecords();
    }

    void getRecords() {
        Map<String, String> param = new HashMap<>();
        param.put("page", page + "");
        param.put("page_size", "20");
        AppService.Instance().commonGetRequest(AppService.URL_ExchangeList, param, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                List<ShopItem> list = HandlerJsonUtils.handlerJson(obj.toString(), ShopItem.class);
                refreshLayout.finishRefresh();
                // Page 0 means a refresh or the first load, so existing rows are replaced instead
                // of appended.
                if (page == 0) adapter.rows.clear();
                for (ShopItem item : list) {
                    // Each row holds title, time, cost and status. Cost is shown as a minus amount
                    // only when positive, so 30 gold gives -30 and 0 gives an empty string.
                    adapter.rows.add(new String[]{item.getTitle(), item.getCreate_time(), item.getGold_num() > 0 ? "-" + item.getGold_num() : "", UIUtils.getString(R.string.exchange_success)});
                }
                page++;
                adapter.notifyDataSetChanged();
                // Fewer than the 20 items requested means this was the last page: 12 items stops
                // load-more, while exactly 20 allows another request.
                if (list.size() < 20) refreshLayout.finishLoadMoreWithNoMoreData();
                else refreshLayout.finishLoadMore();
                if (adapter.rows.isEmpty()) loading.showEmpty();
                else loading.showContent();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failure on the first page shows the error view with its retry; on later pages
                // the shown rows stay and only a toast appears.
                if (page == 0) loading.showError();
                else toast(msg);
            }
        });
    }
}
