/*
 * Queries a shop's profit over a typed time range and hands it back to the calling screen. The
 * sure button posts start_time and end_time with the token, the stored uid and shop_id to
 * shop_profit. On code 1, requesta returns RESULT_OK with the first profit entry and the range.
 * Other codes and failures leave the screen open with nothing shown.
 */
package com.android.activity.uiview.mine.myshop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetShopProfit;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 账单按时间段查收益，结果带回账单页
 */
public class ChoosetimeActivitytNew extends BaseActiitytNew implements LoginContract.IView, View.OnClickListener {

    private EditText startTime;
    private EditText endTime;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_choosetime;
    }

    @Override
    protected void initView() {
        startTime = findViewById(R.id.start_time);
        endTime = findViewById(R.id.end_time);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", SpUtils.getString(this, "uid"));
                // Without a shop_id extra, the request uses 1.
                map.put("shop_id", getIntent().getIntExtra("shop_id", 1) + "");
                // The times are sent exactly as typed after trimming; nothing here checks their
                // format or that start comes before end.
                map.put("start_time", startTime.getText().toString().trim());
                map.put("end_time", endTime.getText().toString().trim());
                pressenter.sendMessage(this, "/appapi/shop/shop_profit", map, GetShopProfit.class);
                break;
        }
    }

    @Override
    public void requesta(Object obj) {
        if (obj instanceof GetShopProfit) {
            GetShopProfit profit = (GetShopProfit) obj;
            if (profit.getCode() == 1) {
                Intent intent = new Intent();
                // Only the first element of data is read, prefixed with ￥. The time extra is built
                // as start~end from the fields as they read when the reply arrives, so editing
                // them while the request runs changes this label.
                intent.putExtra("total", "￥" + profit.getData().get(0).getProfit());
                intent.putExtra("time", startTime.getText().toString().trim() + "~" + endTime.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void fail(String msg) {

    }
}
