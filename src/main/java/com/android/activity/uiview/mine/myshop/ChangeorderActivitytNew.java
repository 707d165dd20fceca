/*
 * Lets a shop edit an order's tracking number. The field starts with the express_num extra. The
 * sure button posts the field's value with the token, the stored uid, shop_id and order_id to
 * change_order. requesta toasts every Bean reply's message and closes the screen on code 1, while
 * fail toasts the error.
 */
package com.android.activity.uiview.mine.myshop;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺订单修改：填写物流单号
 */
public class ChangeorderActivitytNew extends BaseActiitytNew implements LoginContract.IView, View.OnClickListener {

    private EditText expressNum;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_changeorder;
    }

    @Override
    protected void initView() {
        expressNum = findViewById(R.id.express_num);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // With no express_num extra, the field starts empty.
        expressNum.setText(getIntent().getStringExtra("express_num"));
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
                // Using Bundle.get plus an empty string accepts the id whether it was put as a
                // number or a string. A missing key is sent as the text "null".
                map.put("shop_id", getIntent().getExtras().get("shop_id") + "");
                map.put("order_id", getIntent().getExtras().get("order_id") + "");
                // There is no emptiness check here, so a cleared field sends an empty tracking
                // number.
                map.put("express_num", expressNum.getText().toString().trim());
                pressenter.sendMessage(this, "/appapi/order/change_order", map, Bean.class);
                break;
        }
    }

    @Override
    public void requesta(Object obj) {
        if (obj instanceof Bean) {
            Bean bean = (Bean) obj;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            if (bean.getCode() == 1) {
                finish();
            }
        }
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
