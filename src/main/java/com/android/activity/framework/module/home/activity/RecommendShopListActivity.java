/*
 * Shows a vertical, paginated list of recommended shops with pull-to-refresh and load-more.
 * initView sets up the list and presenter and sends the first page request directly. offset works
 * as the page counter: it is reset to 1 on refresh, sent as the page parameter, and incremented
 * after each successful response. requesta replaces the list while offset is 1 and appends
 * otherwise; on a first-page failure it shows the empty view instead of the list. The back icon
 * finishes the activity.
 */
package com.android.activity.framework.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.android.activity.R;
import com.android.activity.adapter.home.RecommendShopListAdapter;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.framework.base.BaseActivity;
import com.android.activity.framework.module.home.entity.RecommendShopListEntity;
import com.android.activity.framework.module.home.model.RecommendShopListModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendShopListActivity extends BaseActivity<RecommendShopListModel> implements LoginContract.IView, View.OnClickListener {

    private XRecyclerView recommendShopListRecy;
    private RecommendShopListAdapter recommendShopListAdapter;

    private List<RecommendShopListEntity.DataBean> alldata;
    /**
     * Next page to request; a value of 1 makes requesta rebuild the list and adapter instead of
     * appending.
     */
    private int offset;
    private PressenterImpl pressenter;
    private TextView jindian_recomshoplist;
    private ImageView recommendFan;
    private ImageView mRecommendFan;
    private LinearLayout image;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_recommend_shop_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        recommendFan = findViewById(R.id.recommend_fan);
        recommendShopListRecy = findViewById(R.id.recommend_shop_list);
        image = findViewById(R.id.image);
        mRecommendFan = findViewById(R.id.recommend_fan);
        mRecommendFan.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        // Must be set before the first search() call below, so the first response is handled as
        // page 1.
        offset = 1;
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        recommendShopListRecy.setLoadingMoreEnabled(true);
        recommendShopListRecy.setPullRefreshEnabled(true);
        recommendShopListRecy.setLayoutManager(manager);
        recommendShopListRecy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the refreshed first page replace the shown shops rather
                // than append to them.
                offset = 1;
                search();
            }

            @Override
            public void onLoadMore() {
                // offset already holds the next page number, because requesta raised it after the
                // last success.
                search();
            }
        });
        // The first page is requested here rather than in initData.
        search();

    }

    /**
     * Sends only the token and the current page.
     */
    private void search() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", offset + "");
        pressenter.sendMessage(RecommendShopListActivity.this, "/appapi/shop/recommend_shop_list", map, RecommendShopListEntity.class);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected RecommendShopListModel initModel() {
        return new RecommendShopListModel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recommend_fan:
                finish();
                break;
            case R.id.jindian_recomshoplist:

                break;

        }
    }

    @Override
    public void requesta(Object obj) {

        if (obj instanceof RecommendShopListEntity) {
            RecommendShopListEntity entity = (RecommendShopListEntity) obj;
            if (entity.getCode() == 1) {
                image.setVisibility(View.GONE);
                recommendShopListRecy.setVisibility(View.VISIBLE);
                if (offset == 1) {
                    // A new adapter is attached for each first page, so a refresh discards the old
                    // rows.
                    alldata = entity.getData();
                    recommendShopListAdapter = new RecommendShopListAdapter(RecommendShopListActivity.this);
                    recommendShopListRecy.setAdapter(recommendShopListAdapter);
                } else {
                    // Later pages are added to the same list, and the full list is handed to the
                    // adapter again below.
                    alldata.addAll(entity.getData());
                }
                recommendShopListAdapter.setShopList(alldata);
                // Example: page 1 succeeds, so offset becomes 2 and the next load-more sends
                // page=2. A non-success code leaves offset unchanged.
                offset++;
            } else {
                // On page 1 a non-success code means the empty view replaces the list; on later
                // pages it means no more data, and a toast appears while the loaded shops stay
                // shown.
                if (offset == 1) {
                    image.setVisibility(View.VISIBLE);
                    recommendShopListRecy.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
            // Both spinners are stopped on every response of this type, whatever its code.
            recommendShopListRecy.loadMoreComplete();
            recommendShopListRecy.refreshComplete();
        }
    }

    /**
     * offset is left as it was, so the next refresh or load-more retries the same page.
     */
    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        recommendShopListRecy.loadMoreComplete();
        recommendShopListRecy.refreshComplete();
    }
}
