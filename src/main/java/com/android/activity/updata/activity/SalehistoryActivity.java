/*
 * Shows the log entries of one after-sale order in a vertical list. initView binds the views,
 * attaches this activity to the presenter and sends one service_detail request. The request
 * carries the token, the stored uid and the "id" intent extra. The presenter answers through
 * requesta, which fills the adapter only when the response code is 1. fail ignores errors, and the
 * back view closes the screen.
 */
package com.android.activity.updata.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.mine.SaleHistoryAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.SaleDetailBean;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class SalehistoryActivity extends BaseActiitytNew implements LoginContract.IView {


    @BindView(R.id.recy_data)
    RecyclerView recyData;
    private PressenterImpl pressenter;
    private SaleHistoryAdapter saleHistoryAdapter;
    String id;

    @Override
    protected int getLayout() {
        return R.layout.activity_salehistory;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // If the launching intent has no "id" extra, this is null and goes into the request map as
        // null.
        id = getIntent().getStringExtra("id");
        pressenter = new PressenterImpl();

        pressenter.attachView(this);

        String uid = SpUtils.getString(this, "uid");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        saleHistoryAdapter = new SaleHistoryAdapter(this);
        // The adapter is attached before any data arrives, so the list shows empty until requesta
        // supplies the log.
        recyData.setAdapter(saleHistoryAdapter);
        recyData.setLayoutManager(manager);


        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("id", id);


        pressenter.sendMessage(this, "/appapi/order/service_detail", map, SaleDetailBean.class);
    }


    @Override
    protected void initData() {

    }

    @Override
    public void requesta(Object o) {
        // Any result that is not a SaleDetailBean is ignored.
        if (o instanceof SaleDetailBean) {
            SaleDetailBean saleDetailBean = (SaleDetailBean) o;
            // With any other code the list stays as it was and nothing is shown to the user.
            if (saleDetailBean.getCode() == 1) {
                saleHistoryAdapter.setShopList(saleDetailBean.getData().getLog());
            }
        }
    }

    @Override
    public void fail(String error) {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
