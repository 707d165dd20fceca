/*
 * Lists after-sale orders page by page in an XRecyclerView with pull-to-refresh and load-more. The
 * page field is shared by the loading listener, getdata and requesta. getdata sends the current
 * page, and on code 1 requesta replaces the list on page 1 or appends otherwise, then advances
 * page. For example: the first load sends page 1, replaces the list and moves page to 2. A
 * load-more sends 2, appends and moves page to 3. A pull-down resets page to 1 and replaces the
 * list again.
 */
package com.android.activity.updata.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.mine.SaleListAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.SaleListBean;
import com.android.activity.utils.SpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalelistActivity extends BaseActiitytNew implements LoginContract.IView {

    @BindView(R.id.recy_data)
    XRecyclerView recyData;
    private PressenterImpl pressenter;
    private SaleListAdapter saleListAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_salelist;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);

        pressenter = new PressenterImpl();

        pressenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        saleListAdapter = new SaleListAdapter(this);
        recyData.setAdapter(saleListAdapter);
        recyData.setLoadingMoreEnabled(true);
        recyData.setPullRefreshEnabled(true);
        recyData.setLayoutManager(manager);

        recyData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page before the request makes requesta replace the list rather than
                // append to it.
                page = 1;
                getdata();

            }

            @Override
            public void onLoadMore() {


                // page is left alone here because requesta already advanced it after the last
                // success, so a failed page is requested again with the same number.
                getdata();

            }
        });

        page = 1;
        getdata();


    }

    /**
     * Next page number to request; only a successful response advances it.
     */
    int page = 1;

    private void getdata() {
        String uid = SpUtils.getString(this, "uid");
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", page + "");
        map.put("uid", uid);

        pressenter.sendMessage(this, "/appapi/order/service_list", map, SaleListBean.class);
    }

    //接口基础数据
    private List<SaleListBean.DataBean> saleList;

    @Override
    protected void initData() {

    }

    @Override
    public void requesta(Object o) {
        if (o instanceof SaleListBean) {
            SaleListBean saleListBean = (SaleListBean) o;
            if (saleListBean.getCode() == 1) {
                // Page 1 replaces the whole list, discarding items from earlier pages.
                if (page == 1) {
                    saleList = saleListBean.getData();
                } else {
                    saleList.addAll(saleListBean.getData());
                }

                saleListAdapter.setShopList(saleList);
                // page advances only on code 1, so a rejected response is retried with the same
                // page.
                page++;
            }

            // Both indicators are stopped whatever the code was, because this response may belong
            // to either a refresh or a load-more.
            recyData.loadMoreComplete();
            recyData.refreshComplete();
        }

    }

    @Override
    public void fail(String error) {
        // The presenter's error text is shown as is, and both loading indicators are stopped so
        // the list does not stay stuck in a loading state.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        recyData.loadMoreComplete();
        recyData.refreshComplete();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
