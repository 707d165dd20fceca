/*
 * Shows a shop's bill: the total profit plus a paged list of its orders with pull-to-refresh and
 * load-more. initView reads the shop id and uid and attaches the presenter, and initData then
 * requests the profit. The profit reply in requesta triggers the first order page. Each order
 * reply is filtered, then either replaces the list on page 1 or is appended, and page advances.
 * Picking a time range opens ChoosetimeActivitytNew, and its result overwrites the money and time
 * labels.
 */
package com.android.activity.uiview.mine.myshop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.mine.BillAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetShopProfit;
import com.android.activity.entitybean.ShopOrderBean;
import com.android.activity.utils.SpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillActivitytNew extends BaseActiitytNew implements LoginContract.IView {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.recy_detail)
    XRecyclerView recyDetail;
    /**
     * Sends every request, and calls requesta or fail on this activity with the reply.
     */
    private PressenterImpl pressenter;
    private String uid;
    private int shop_id;
    private BillAdapter shopOrderAdapter;
    /**
     * Number of the next order page to request; 1 means the next reply replaces the list instead
     * of extending it.
     */
    private int page;
    /**
     * Accumulated orders across pages; on page 1 it is the reply's own list, and later pages are
     * added to it.
     */
    private List<ShopOrderBean.DataBean> allOrder;

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Falls back to shop 1 when the caller passes no shop_id extra.
        shop_id = getIntent().getIntExtra("shop_id", 1);
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        page = 1;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyDetail.setLayoutManager(manager);
        recyDetail.setLoadingMoreEnabled(true);
        recyDetail.setPullRefreshEnabled(true);
        recyDetail.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page, so the next reply rebuilds the adapter and
                // discards the old list.
                page = 1;
                getOrder();
            }

            @Override
            public void onLoadMore() {
                // Load-more reuses the current page value, which requesta already advanced after
                // the last non-empty reply.
                getOrder();
            }
        });
    }

    @Override
    protected void initData() {
        // Relies on initView having set uid and pressenter; calling this before initView would
        // send a null uid.
        Map<String, String> reqparam = new HashMap<>();
        reqparam.put("token", Constant.TOKEN);
        reqparam.put("uid", uid);
        reqparam.put("shop_id", shop_id + "");
        pressenter.sendMessage(BillActivitytNew.this, "/appapi/shop/shop_profit", reqparam, GetShopProfit.class);
    }

    @OnClick({R.id.back, R.id.time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time:
                Intent intent = new Intent(BillActivitytNew.this, ChoosetimeActivitytNew.class);
                intent.putExtra("shop_id", shop_id);
                // Request code 200 is the value onActivityResult checks to take the chosen range's
                // total and time.
                startActivityForResult(intent,200);
                break;
        }
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof GetShopProfit) {
            GetShopProfit profit = (GetShopProfit) o;
            // On a non-success code the money label keeps its text, but the order list below still
            // loads.
            if (profit.getCode() == 1) {
                money.setText("￥" + profit.getData().get(0).getProfit());
            }
            // Loading orders only after the profit reply makes the profit request the first in a
            // fixed order of two.
            getOrder();
        } else if (o instanceof ShopOrderBean) {
            ShopOrderBean shopOrderBean = (ShopOrderBean) o;
            if (shopOrderBean.getCode() == 1) {
                // An empty or null page leaves page, allOrder and the adapter unchanged, so a
                // further load-more asks for the same page again.
                if(shopOrderBean.getData()!=null&&shopOrderBean.getData().size()>0){
                    // drop unfinished, unpaid and refunded orders from the bill
                    for (int i = 0; i < shopOrderBean.getData().size(); i++) {
                        if(shopOrderBean.getData().get(i).getStatus()==0||shopOrderBean.getData().get(i).getPay_status()==1||shopOrderBean.getData().get(i).getPay_status()==3){
                            shopOrderBean.getData().remove(i);
                            // Removing shifts the next order into index i, so i is stepped back to
                            // check it; e.g. with [rejected, kept] the loop removes index 0, sets
                            // i to -1, and the increment brings it back to 0 to examine the kept
                            // order.
                            i--;
                        }
                    }
                    // A fresh adapter is created only for page 1, so later pages reuse the adapter
                    // that allOrder is already attached to.
                    if (page == 1) {
                        allOrder = shopOrderBean.getData();
                        shopOrderAdapter = new BillAdapter(this);
                        recyDetail.setAdapter(shopOrderAdapter);
                    }else{
                        allOrder.addAll(shopOrderBean.getData());
                    }
                    page++;
                    // The same allOrder list is handed to the adapter each time, with the new page
                    // already merged in.
                    shopOrderAdapter.setShopList(allOrder);
                }
            } else {
                Toast.makeText(BillActivitytNew.this, shopOrderBean.getMessage(), Toast.LENGTH_SHORT).show();
            }
            // Both indicators are stopped after every order reply, success or not, because this
            // screen cannot tell whether the request came from refresh or load-more.
            recyDetail.loadMoreComplete();
            recyDetail.refreshComplete();
        }
    }


    @Override
    public void fail(String message) {
        // Stops the spinners on failure too; otherwise the list would keep showing a loading
        // state.
        recyDetail.loadMoreComplete();
        recyDetail.refreshComplete();
        Toast.makeText(BillActivitytNew.this, message, Toast.LENGTH_SHORT).show();
    }

    private void getOrder() {
        Map<String, String> reqparams = new HashMap<>();
        reqparams.put("token", Constant.TOKEN);
        reqparams.put("uid", uid);
        reqparams.put("shop_id", shop_id + "");
        // The page sent is whatever value page holds at call time, so the refresh and load-more
        // handlers must set it before calling here.
        reqparams.put("page", page + "");
        pressenter.sendMessage(this,
                "/appapi/order/all_shop_orders",
                reqparams, ShopOrderBean.class);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result from the time picker with RESULT_OK updates the labels; a cancelled
        // picker leaves the current money and time as they are.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            String total_money = data.getStringExtra("total");
            String time = data.getStringExtra("time");
            money.setText(total_money);
            this.time.setText(time);
        }
    }
}
