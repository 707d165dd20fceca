/*
 * Confirms an order. initView reads the list of ShopCarBean passed under the shopCarBean extra and
 * hands it to OrderDetailOneAdapter for display, and initData adds up each entry's heji into the
 * total line. The sure button posts submit_order with only the token and the stored uid. requesta
 * toasts the server message for every Bean reply and closes the screen when its code is 1, while
 * fail toasts the error text.
 */
package com.android.activity.uiview.home;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.adapter.home.OrderDetailOneAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.ShopCarBean;
import com.android.activity.utils.SpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单：购物车结算或立即购买带来的店铺商品，提交下单
 */
public class OrderdetailActivitytNew extends BaseActiitytNew implements LoginContract.IView, View.OnClickListener {

    private RecyclerView recy;
    private TextView allmoney;
    private PressenterImpl pressenter;
    private List<ShopCarBean> shopCarBeans;

    @Override
    protected int getLayout() {
        return R.layout.activity_orderdetail_new;
    }

    @Override
    protected void initView() {
        recy = findViewById(R.id.recy);
        allmoney = findViewById(R.id.allmoney);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // This is an unchecked cast, so the extra must hold a List of ShopCarBean. initData sums
        // this same list, so it must be set before initData runs.
        shopCarBeans = (List<ShopCarBean>) getIntent().getSerializableExtra("shopCarBean");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        OrderDetailOneAdapter adapter = new OrderDetailOneAdapter(this);
        recy.setAdapter(adapter);
        adapter.setShopList(shopCarBeans);
    }

    @Override
    protected void initData() {
        float all = 0;
        for (int i = 0; i < shopCarBeans.size(); i++) {
            // Each heji string is parsed as a float, so it must be a plain decimal number; a
            // non-numeric one throws NumberFormatException.
            all = all + Float.parseFloat(shopCarBeans.get(i).getHeji());
        }
        // The pattern 0.00 always prints two decimals: entries "12.5" and "3.2" sum to 15.7 and
        // show as 合计：￥15.70.
        allmoney.setText("合计：￥" + new DecimalFormat("0.00").format(all));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure://提交订单：服务端按购物车中已勾选的商品下单
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                // This uid is the value LoginActivitytNew saved. When none was saved, SpUtils
                // returns an empty string and that is what gets sent.
                map.put("uid", SpUtils.getString(this, "uid"));
                pressenter.sendMessage(this, "/appapi/order/submit_order", map, Bean.class);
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
