/*
 * Builds the shop home as tabs over a ViewPager: a shopping-cart fragment, then order lists
 * filtered by a status string, with their titles kept in a parallel list in the same order. Each
 * onResume re-queries shopping_list for the stored uid. requesta then counts the entries across
 * all shops and puts that count into the first tab's title. A paySuccess extra of 1 opens the
 * all-orders tab.
 */
package com.android.activity.uiview.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.activity.R;
import com.android.activity.adapter.MainNewVpFgAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.MyShops;
import com.android.activity.fragment.shoppingcart.ShoppingcartFragmenttNew;
import com.android.activity.fragment.wode.MyorderFragmentNew;
import com.android.activity.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商城主页：购物车、待支付、全部订单及其余状态的订单
 */
public class MainActivitytNew extends BaseActiitytNew implements LoginContract.IView {

    private TabLayout mainTablayout;
    private ViewPager mainVp;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_main_new;
    }

    @Override
    protected void initView() {
        mainTablayout = findViewById(R.id.main_tablayout);
        mainVp = findViewById(R.id.main_vp);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        // fragments and titles must stay the same length and in the same order, since the adapter
        // pairs them by index.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ShoppingcartFragmenttNew());
        fragments.add(new MyorderFragmentNew("1"));
        fragments.add(new MyorderFragmentNew("0"));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("购物车");
        titles.add("待支付");
        titles.add("全部订单");
        //其余订单状态：2待配送 3配送中 4待评价 5已完成 6已取消
        String[] states = {"待配送", "配送中", "待评价", "已完成", "已取消"};
        for (int i = 0; i < states.length; i++) {
            // Each status string is the index plus two: the first state, 待配送, gets "2" and the
            // fifth, 已取消, gets "6".
            fragments.add(new MyorderFragmentNew(i + 2 + ""));
            titles.add(states[i]);
        }
        mainVp.setAdapter(new MainNewVpFgAdapter(getSupportFragmentManager(), fragments, titles));
        mainTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mainTablayout.setupWithViewPager(mainVp);

        //默认（及 type=1）打开购物车，支付成功看全部订单
        if (getIntent().getIntExtra("paySuccess", 0) == 1) {
            // Index 2 is the third fragment added, MyorderFragmentNew("0"), which is the
            // all-orders list.
            mainVp.setCurrentItem(2);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }

    //刷新购物车角标
    public void initdata() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", SpUtils.getString(this, "uid"));
        pressenter.sendMessage(this, "/appapi/goods/shopping_list", map, MyShops.class);
    }

    @Override
    public void requesta(Object obj) {
        if (obj instanceof MyShops) {
            MyShops myShops = (MyShops) obj;
            int num = 0;
            if (myShops.getCode() == 1) {
                for (int i = 0; i < myShops.getData().size(); i++) {
                    // This counts items, not shops: two shops holding 2 and 3 entries give 购物车(5).
                    // A code other than 1, or zero items, leaves the plain title.
                    num = num + myShops.getData().get(i).getList().size();
                }
            }
            // getTabAt(0) relies on setupWithViewPager in initView having already created the
            // tabs.
            mainTablayout.getTabAt(0).setText(num > 0 ? "购物车(" + num + ")" : "购物车");
        }
    }

    @Override
    public void fail(String msg) {

    }
}
