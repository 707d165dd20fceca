/*
 * Fragment for a shop's home list: it keeps the shop detail given at construction and, when
 * lazyLoad runs, hands it to a ShopHomeAdapter on a vertical RecyclerView.
 */
package com.android.activity.fragment.wode.shop;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.adapter.home.ShopHomeAdapter;
import com.android.activity.base.LazyLoadFragment;
import com.android.activity.entitybean.GetShopDetailBean;

/**
 * 店铺首页：店主推荐、最新、精品、热销
 */
@SuppressLint("ValidFragment")
public class ShopFregment extends LazyLoadFragment {
    private final GetShopDetailBean shopDetail;

    public ShopFregment() {
        // The no-argument form leaves shopDetail null, and that null then reaches the adapter.
        this(null);
    }

    public ShopFregment(GetShopDetailBean shopDetail) {
        this.shopDetail = shopDetail;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_shop_home;
    }

    @Override
    protected void lazyLoad() {
        // getView() must already return the inflated R.layout.fragment_shop_home, which holds the
        // recy list.
        RecyclerView recy = getView().findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        ShopHomeAdapter shopHomeAdapter = new ShopHomeAdapter(getActivity());
        shopHomeAdapter.setGetShopDetailBean(shopDetail);
        recy.setAdapter(shopHomeAdapter);
    }
}
