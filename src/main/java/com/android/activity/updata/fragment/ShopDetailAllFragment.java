/*
 * Shows a shop's goods in a two-column pull-to-refresh grid and lets the user re-sort them with
 * the xiao, renqi, price and time headers. Every load goes through the presenter to the same
 * goods-list endpoint, using a shared parameter map and a page counter, offset. Header taps and
 * initData rebuild the map and reset offset to 1. Refresh and load-more reuse the current map, so
 * the last chosen sort keys stay in force. Results come back in requesta, which replaces the list
 * on page 1, appends on later pages, and then advances offset.
 */
package com.android.activity.updata.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.activity.R;
import com.android.activity.adapter.mine.ShopAdapter;
import com.android.activity.base.LazyLoadFragment;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetMyShopinfo;
import com.android.activity.entitybean.GetShopDetailBean;
import com.android.activity.framework.module.commodity.activity.CommodityDetailsActivity;
import com.android.activity.utils.SpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint is silenced because the class has a constructor that takes shop details; when the system
 * recreates a fragment it uses the no-argument constructor, which leaves shopDetail null.
 */
@SuppressLint("ValidFragment")
public class ShopDetailAllFragment extends LazyLoadFragment implements LoginContract.IView {
    /**
     * Header views that ButterKnife binds in onCreateView; price and time are CheckBoxes whose
     * checked state records the current sort direction, shown by the up and down icons beside
     * each.
     */
    @BindView(R.id.xiao)
    TextView xiao;
    @BindView(R.id.price)
    CheckBox price;
    @BindView(R.id.priceup)
    ImageView priceup;
    @BindView(R.id.pricedown)
    ImageView pricedown;
    @BindView(R.id.renqi)
    TextView renqi;
    @BindView(R.id.time)
    CheckBox time;
    @BindView(R.id.timeup)
    ImageView timeup;
    @BindView(R.id.timedown)
    ImageView timedown;
    /**
     * Kept across view recreation so the layout is inflated only once per fragment instance.
     */
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.recycle_star)
    XRecyclerView recycleStar;

    /**
     * Called from onCreateView after binding, so recycleStar is already non-null here; a new
     * presenter is created and attached each time the view is created.
     */
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid= SpUtils.getString(getActivity(),"uid");
        GridLayoutManager gridLayoutManager;
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycleStar.setLayoutManager(gridLayoutManager);
        recycleStar.setLoadingMoreEnabled(true);
        recycleStar.setPullRefreshEnabled(true);
        // Refresh goes back to page 1, while load-more sends offset, which requesta has already
        // moved to the next page; both reuse map as it stands, so sort keys from the last header
        // tap carry over.
        recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // map is only built once shop details exist, so without them there is nothing to
                // reload.
                if (map == null) return;
                offset = 1;
                map.put("page", offset + "");
                pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
            }

            @Override
            public void onLoadMore() {
                if (map == null) return;
                // After the first page arrives offset is 2, so the first load-more asks for page
                // 2, the next for page 3, and so on.
                map.put("page", offset + "");
                pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
            }
        });
    }


    /**
     * Next page to request: set to 1 before each fresh load and raised by one after each
     * successful response.
     */
    private int offset;
    private PressenterImpl pressenter;
    /**
     * Request parameters shared by every load; replaced whole on each header tap or initData, so
     * keys from an earlier sort never linger.
     */
    Map<String, String> map;
    private ShopAdapter shopAdapter;
    /**
     * Backing list for the adapter; replaced on page 1 and extended on later pages.
     */
    private List<GetMyShopinfo.DataBean> allSearch;
    /**
     * Null when the fragment is built through the no-argument constructor, which turns every load
     * path into a no-op.
     */
    private final GetShopDetailBean shopDetail;
    private String uid;

    public ShopDetailAllFragment() {
        this(null);
    }

    public ShopDetailAllFragment(GetShopDetailBean shopDetail) {
        this.shopDetail = shopDetail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes.
        initData();
    }

    /**
     * Starts a fresh first-page load with only token, shop_id and page, so this request carries no
     * msort or mdesc.
     */
    protected void initData() {
        if (shopDetail == null) return;
        offset = 1;
        map = new HashMap<>();
        map.put("token",Constant.TOKEN);
        map.put("shop_id", "" + shopDetail.getData().getShopId());
        map.put("page", offset + "");
        pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);

    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    protected int setContentView() {
        return R.layout.fregment_shopdetail_all;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //避免多次从xml中加载布局文件
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fregment_shopdetail_all, container, false);
        }
        // Bound on every call, even when rootView is reused, because onDestroyView unbinds each
        // time.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; each call must pair with the bind in onCreateView.
        unbinder.unbind();
    }


    /**
     * Each header tap resets to page 1, sets colours and icons for the chosen header, and sends a
     * new map with msort (2 for xiao, 1 for renqi, 3 for price, 6 for time) and mdesc.
     */
    @OnClick({R.id.xiao, R.id.lin_price, R.id.renqi, R.id.lin_time})
    public void onViewClicked(View view) {
        // Without shop details there is no shop_id to send.
        if (shopDetail == null) return;
        switch (view.getId()) {
            case R.id.xiao:
                offset = 1;
                xiao.setTextColor(getResources().getColor(R.color.main));
                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                // Unchecks both toggles, so a later price or time tap starts again from the
                // checked state.
                price.setChecked(false);
                time.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);

                price.setTextColor(getResources().getColor(R.color.black));

                map = new HashMap<>();
                map.put("token",Constant.TOKEN);
                map.put("shop_id", "" + shopDetail.getData().getShopId());
                map.put("msort", "2");
                map.put("mdesc", "1");
                map.put("page", offset + "");
                pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                break;
            case R.id.renqi:
                offset = 1;
                xiao.setTextColor(getResources().getColor(R.color.mainblack));
                renqi.setTextColor(getResources().getColor(R.color.main));
                price.setChecked(false);
                time.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);

                price.setTextColor(getResources().getColor(R.color.black));

                map = new HashMap<>();
                map.put("token",Constant.TOKEN);
                map.put("shop_id", "" + shopDetail.getData().getShopId());
                map.put("msort", "1");
                map.put("mdesc", "1");
                map.put("page", offset + "");
                pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);


                break;

            case R.id.lin_price:
                offset = 1;
                // The toggle is flipped before it is read: from unchecked, the first tap sends
                // msort 3 with mdesc 1 and lights priceup, and a second tap sends mdesc 0 and
                // lights pricedown.
                price.setChecked(!price.isChecked());
                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                xiao.setTextColor(getResources().getColor(R.color.mainblack));
                time.setChecked(false);
                if (price.isChecked()) {
                    priceup.setImageResource(R.mipmap.priceups);
                    pricedown.setImageResource(R.mipmap.pricedownn);

                    map = new HashMap<>();
                    map.put("token",Constant.TOKEN);
                    map.put("shop_id", "" + shopDetail.getData().getShopId());
                    map.put("msort", "3");
                    map.put("mdesc", "1");
                    map.put("page", offset + "");
                    pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                } else {
                    priceup.setImageResource(R.mipmap.priceupn);
                    pricedown.setImageResource(R.mipmap.pricedowns);

                    map = new HashMap<>();
                    map.put("token",Constant.TOKEN);
                    map.put("shop_id", "" + shopDetail.getData().getShopId());
                    map.put("msort", "3");
                    map.put("mdesc", "0");
                    map.put("page", offset + "");
                    pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);

                }
                price.setTextColor(getResources().getColor(R.color.main));
                break;
            case R.id.lin_time:
                offset = 1;
                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                xiao.setTextColor(getResources().getColor(R.color.mainblack));
                price.setTextColor(getResources().getColor(R.color.mainblack));
                time.setTextColor(getResources().getColor(R.color.main));
                // Same flip-then-read order as price: from unchecked, the first tap sends msort 6
                // with mdesc 1, and the next tap sends mdesc 0.
                time.setChecked(!time.isChecked());
                // Unchecking price means the next price tap starts again at mdesc 1.
                price.setChecked(false);
                if (time.isChecked()) {
                    timeup.setImageResource(R.mipmap.priceups);
                    timedown.setImageResource(R.mipmap.pricedownn);

                    map = new HashMap<>();
                    map.put("token",Constant.TOKEN);
                    map.put("shop_id", "" + shopDetail.getData().getShopId());
                    map.put("msort", "6");
                    map.put("mdesc", "1");
                    map.put("page", offset + "");
                    pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                } else {
                    timeup.setImageResource(R.mipmap.priceupn);
                    timedown.setImageResource(R.mipmap.pricedowns);

                    map = new HashMap<>();
                    map.put("token",Constant.TOKEN);
                    map.put("shop_id", "" + shopDetail.getData().getShopId());
                    map.put("msort", "6");
                    map.put("mdesc", "0");
                    map.put("page", offset + "");
                    pressenter.sendMessage(getActivity(), "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);

                }
                break;
        }
    }


    @Override
    public void requesta(Object o) {
        // Only GetMyShopinfo results are acted on; any other object is ignored without stopping
        // the loading indicators.
        if (o instanceof GetMyShopinfo) {
            GetMyShopinfo shopinfo = (GetMyShopinfo) o;
            // A code of 1 counts as success; any other code shows the server message and leaves
            // the list and offset unchanged.
            if (shopinfo.getCode() == 1) {
                // offset is still 1 only for a fresh load, so the list and a new adapter replace
                // the old ones; for example, after a header tap the page-1 result is shown alone
                // and offset becomes 2.
                if (offset == 1) {
                    allSearch = shopinfo.getData();
                    shopAdapter = new ShopAdapter(getActivity());
                    // The listener reads allSearch at click time, so it always sees the list as it
                    // stands after later pages or reloads.
                    shopAdapter.setaddClick(new ShopAdapter.OnIntentClick() {
                        @Override
                        public void item(int i) {
                            Intent intent=new Intent(getActivity(), CommodityDetailsActivity.class);
                            intent.putExtra("gid",allSearch.get(i).getGoods_id());
                            intent.putExtra("shop_id",allSearch.get(i).getShop_id());
                            startActivity(intent);
                        }
                    });

                    recycleStar.setAdapter(shopAdapter);
                } else {
                    allSearch.addAll(shopinfo.getData());
                }
                shopAdapter.setShopList(allSearch);
                // Advanced only on success, so a failed load-more asks for the same page again
                // next time.
                offset = offset + 1;

            } else {
                Toast.makeText(getActivity(), shopinfo.getMessage(), Toast.LENGTH_SHORT).show();
            }
            // Both indicators are stopped, whichever gesture started the load.
            recycleStar.loadMoreComplete();
            recycleStar.refreshComplete();
        }
    }

    @Override
    public void fail(String msg) {
        // A failed request shows the message and stops the indicators; offset and the list stay as
        // they were.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        recycleStar.loadMoreComplete();
        recycleStar.refreshComplete();
    }
}
