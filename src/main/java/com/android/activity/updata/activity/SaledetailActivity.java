/*
 * Shows the details of one after-sale record: type text, status text and a list of goods. initView
 * sets up the list and its adapter first, then requests the record whose id comes from the intent.
 * requesta fills the texts and hands the goods list to the adapter when the reply code is 1. The
 * same id is passed on when the user opens the history screen.
 */
package com.android.activity.updata.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.mine.SaleDetailAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.SaleDetailBean;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;

public class SaledetailActivity extends BaseActiitytNew implements LoginContract.IView {


    @BindView(R.id.typetext)
    TextView typetext;
    @BindView(R.id.statustext)
    TextView statustext;
    @BindView(R.id.recy_data)
    RecyclerView recyData;

    private PressenterImpl pressenter;

    private SaleDetailAdapter saleDetailAdapter;
    /**
     * Kept after the request so the history button can forward it.
     */
    private String id;

    @Override
    protected int getLayout() {
        return R.layout.activity_saledetail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
       // The adapter is attached before the request is sent, so the reply only has to hand it the
       // goods list.
       saleDetailAdapter = new SaleDetailAdapter(this);
        recyData.setLayoutManager(linearLayoutManager);
        recyData.setAdapter(saleDetailAdapter);

        String uid = SpUtils.getString(this, "uid");
        id = getIntent().getStringExtra("id");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("id", id);
        // The service-detail reply is parsed as SaleDetailBean and delivered to requesta.
        pressenter.sendMessage(this, "/appapi/order/service_detail", map, SaleDetailBean.class);

    }

    @Override
    protected void initData() {

    }


    @Override
    public void requesta(Object obj) {
        if (obj instanceof SaleDetailBean) {
            SaleDetailBean data = (SaleDetailBean) obj;
            // Any other reply code leaves the texts and the list empty.
            if (data.getCode() == 1) {
                typetext.setText(data.getData().getDetail().getGoodsServiceTypeText());
                statustext.setText(data.getData().getDetail().getStatusText());
                // The goods list comes from the same detail object as the two texts.
                saleDetailAdapter.setShopList(data.getData().getDetail().getGlists());
            }
        }
    }

    @Override
    public void fail(String message) {

    }


    @OnClick({R.id.history,R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.history:
                // Opens the history screen for the same record, passing its id under the key "id".
                Intent intent = new Intent(this, SalehistoryActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                break;
        }
    }
}
