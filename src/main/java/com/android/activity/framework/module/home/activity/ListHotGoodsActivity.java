/*
 * Shows a two-column, paged product grid with pull-to-refresh, in one of two modes fixed at start.
 * When the launching intent carries a nonzero cate_id, it lists that category's goods and offers
 * sales, price and popularity sorting; otherwise it lists hot-selling goods and hides the sort
 * bar. initView reads the extras and wires the refresh and load-more listeners, initData sends the
 * first request, and every response returns through requesta, which tells the modes apart by the
 * response class. The offset field is the page counter shared by all requests and responses.
 * Tapping a product opens the detail screen with its goods and shop ids.
 */
package com.android.activity.framework.module.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.home.ListHotGoodsAdapter;
import com.android.activity.adapter.mine.ShopAdapter;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetMyShopinfo;
import com.android.activity.framework.base.BaseActivity;
import com.android.activity.framework.module.commodity.activity.CommodityDetailsActivity;
import com.android.activity.framework.module.home.entity.ListHotGoodsEntity;
import com.android.activity.framework.module.home.model.ListHotGoodsModel;
import com.android.activity.utils.SpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListHotGoodsActivity extends BaseActivity<ListHotGoodsModel> implements LoginContract.IView {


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
    @BindView(R.id.pai)
    LinearLayout pai;
    @BindView(R.id.image)
    LinearLayout image;
    private XRecyclerView listHotGoodsRecycler;
    private ImageView hotGoodsFan;
    private int page = 0;
    private String name;
    private TextView title;
    /**
     * Category id from the intent; 0, which is also the default when the extra is missing, selects
     * the hot-goods mode, and any other value selects the category mode with sorting.
     */
    private int cate_id = 0;
    private PressenterImpl pressenter;
    /**
     * Next page number to request. A value of 1 means the next successful response replaces the
     * list and builds a new adapter, while any larger value means it is appended. After pages 1
     * and 2 load successfully it holds 3.
     */
    private int offset;
    /**
     * Rows accumulated in hot-goods mode; the click handler indexes into this list, so it must
     * stay the same list the adapter was given.
     */
    private List<ListHotGoodsEntity.DataBean> listHotGoodstitles;
    private ListHotGoodsAdapter listHotGoodsAdapter;
    private String uid;
    private ShopAdapter shopAdapter;
    /**
     * Rows accumulated in category mode, indexed by the click handler in the same way as the
     * hot-goods list.
     */
    private List<GetMyShopinfo.DataBean> allSearch;
    /**
     * Last chosen sort parameter name and value, null until a sort control is tapped. search()
     * re-adds the pair on every page so refresh and load-more keep the chosen order; for example,
     * after the popularity tap every later request carries renqi=1.
     */
    private String sortKey;
    private String sortValue;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_list_hot_goods;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.main));
        // Binding must run before initData touches pai and before requesta touches image, both of
        // which are injected fields.
        ButterKnife.bind(this);
        if (getIntent() != null) {  //接收数据
            name = getIntent().getStringExtra("goods_name");
            cate_id = getIntent().getIntExtra("cate_id", 0);
        }
        uid = SpUtils.getString(ListHotGoodsActivity.this, "uid");
        listHotGoodsRecycler = findViewById(R.id.list_hot_goods);
        hotGoodsFan = findViewById(R.id.hotgoods_fan);
        title = findViewById(R.id.title);
        pressenter = new PressenterImpl();
        // Attaching this activity as the view is what routes responses to requesta and errors to
        // fail.
        pressenter.attachView(this);
        GridLayoutManager manager = new GridLayoutManager(ListHotGoodsActivity.this, 2);
        manager.setOrientation(OrientationHelper.VERTICAL);
        offset = 1;
        listHotGoodsRecycler.setLayoutManager(manager);
        listHotGoodsRecycler.setLoadingMoreEnabled(true);
        listHotGoodsRecycler.setPullRefreshEnabled(true);
        hotGoodsFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The mode is decided once here; initData branches on the same cate_id test, so the first
        // load and later refreshes hit the same endpoint.
        if (cate_id != 0) {
            offset = 1;
            title.setText(name);
            listHotGoodsRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Refresh resets to page 1 so the response replaces the list. Load-more leaves
                    // offset as requesta last advanced it, so it asks for the next page.
                    offset = 1;
                    search();
                }

                @Override
                public void onLoadMore() {
                    search();
                }
            });
        } else {
            listHotGoodsRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    offset = 1;
                    remen();
                }

                @Override
                public void onLoadMore() {
                    remen();
                }
            });
        }


    }

    /**
     * Builds the category request from the current offset, cate_id, uid and any chosen sort pair;
     * the GetMyShopinfo response type routes the reply into the first branch of requesta.
     */
    private void search() {    //产品排行
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", offset + "");
        map.put("cate_id", cate_id + "");
        map.put("uid", uid);
        if (sortKey != null) {
            map.put(sortKey, sortValue);
        }
        pressenter.sendMessage(ListHotGoodsActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
    }

    @Override
    protected ListHotGoodsModel initModel() {
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Shows the sort bar only in category mode, since remen() sends no sort or category
        // parameters.
        if (cate_id != 0) {
            pai.setVisibility(View.VISIBLE);
            search();
        } else {
            pai.setVisibility(View.GONE);
            remen();

        }

    }

    /**
     * Sends only the token and page, so sort controls and cate_id have no effect on this list.
     */
    private void remen() {  //热销产品
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", offset + "");
        pressenter.sendMessage(ListHotGoodsActivity.this, "/appapi/goods/list_hot_goods", map, ListHotGoodsEntity.class);
    }

    @Override
    public void requesta(Object obj) {
        if (obj instanceof GetMyShopinfo) {
            GetMyShopinfo getMyShopinfo = (GetMyShopinfo) obj;
            // A code of 1 is treated as a page with data; any other code is treated as empty.
            if (getMyShopinfo.getCode() == 1) {

                image.setVisibility(View.GONE);
                listHotGoodsRecycler.setVisibility(View.VISIBLE);
                // On page 1 the list reference is replaced by the response's list and a fresh
                // adapter is attached, dropping old rows. Later pages append to that same list, so
                // the adapter and the click handler see the combined rows. For example, page 1
                // with 10 items followed by page 2 with 10 items leaves allSearch at 20 and offset
                // at 3.
                if (offset == 1) {
                    allSearch = getMyShopinfo.getData();
                    shopAdapter = new ShopAdapter(this);
                    shopAdapter.setaddClick(new ShopAdapter.OnIntentClick() {
                        @Override
                        public void item(int position) {
                            @SuppressLint("WrongConstant") Intent intent = new Intent(ListHotGoodsActivity.this, CommodityDetailsActivity.class);
                            // The position is looked up in allSearch, which is the list handed to
                            // the adapter, so indexes line up.
                            intent.putExtra("gid", allSearch.get(position).getGoods_id());
                            intent.putExtra("shop_id", allSearch.get(position).getShop_id());
                            startActivity(intent);
                        }
                    });
                    listHotGoodsRecycler.setAdapter(shopAdapter);
                } else {
                    allSearch.addAll(getMyShopinfo.getData());
                }
                if (allSearch.size() > 0) {
                    listHotGoodsRecycler.setVisibility(View.VISIBLE);
                }
                shopAdapter.setShopList(allSearch);
                // The page counter advances only on success, so after a non-success code or a
                // failure the next load-more asks for the same page again.
                offset++;

            } else {
                // An empty first page swaps the grid for the empty-state image; an empty later
                // page keeps the rows and shows the no-more-data toast.
                if (offset == 1) {
                    image.setVisibility(View.VISIBLE);
                    listHotGoodsRecycler.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
            // Both completion calls run whichever gesture started the request, so neither the
            // refresh header nor the load-more footer keeps spinning.
            listHotGoodsRecycler.loadMoreComplete();
            listHotGoodsRecycler.refreshComplete();
        } else if
        (obj instanceof ListHotGoodsEntity) {
            ListHotGoodsEntity listHotGoodsEntity = (ListHotGoodsEntity) obj;
            if (listHotGoodsEntity.getCode() == 1) {
                image.setVisibility(View.GONE);
                listHotGoodsRecycler.setVisibility(View.VISIBLE);
                if (offset == 1) {
                    // As in the category branch, page 1 replaces the list reference that the click
                    // handler below reads from.
                    listHotGoodstitles = listHotGoodsEntity.getData();
                    listHotGoodsAdapter = new ListHotGoodsAdapter(this);
                    listHotGoodsRecycler.setAdapter(listHotGoodsAdapter);
                    listHotGoodsAdapter.setaddClick(new ListHotGoodsAdapter.OnShopClick() {
                        @Override
                        public void item(int position) {
                            @SuppressLint("WrongConstant") Intent intent = new Intent(ListHotGoodsActivity.this, CommodityDetailsActivity.class);
                            intent.putExtra("shop_id", listHotGoodstitles.get(position).getShop_id());
                            intent.putExtra("gid", listHotGoodstitles.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });

                } else {
                    listHotGoodstitles.addAll(listHotGoodsEntity.getData());
                }
                listHotGoodsAdapter.setShopList(listHotGoodstitles);
                offset++;
            } else {
                if (offset == 1) {
                    image.setVisibility(View.VISIBLE);
                    listHotGoodsRecycler.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
            listHotGoodsRecycler.refreshComplete();
            listHotGoodsRecycler.loadMoreComplete();
        }
    }


    @Override
    public void fail(String msg) {
        listHotGoodsRecycler.refreshComplete();
        listHotGoodsRecycler.loadMoreComplete();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Each sort tap resets offset to 1 so the reply rebuilds the list, sends page 1 directly, and
     * records sortKey and sortValue so later pages built by search() keep that order. sortKey
     * holds one name, so only one sort applies at a time.
     */
    @OnClick({R.id.xiao, R.id.lin_price, R.id.renqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xiao://销量
                offset = 1;
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", offset + "");
                map.put("cate_id", cate_id + "");
                map.put("uid", uid);
                map.put("sale_num", "1");
                sortKey = "sale_num";
                sortValue = "1";
                pressenter.sendMessage(ListHotGoodsActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
                xiao.setTextColor(getResources().getColor(R.color.main));
                renqi.setTextColor(getResources().getColor(R.color.mainblack));

                // Clearing the price toggle means the next price tap starts again from price=1
                // (ascending arrow).
                price.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);
                price.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.lin_price://价格
                offset = 1;
                // The checkbox flips on each tap of its row. Checked sends price=1 with the up
                // arrow highlighted, and unchecked sends price=2 with the down arrow highlighted.
                // So the first tap sends price=1 and a second tap sends price=2.
                price.setChecked(!price.isChecked());
                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                xiao.setTextColor(getResources().getColor(R.color.mainblack));

                if (price.isChecked()) {
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("token", Constant.TOKEN);
                    map1.put("page", offset + "");
                    map1.put("cate_id", cate_id + "");
                    map1.put("uid", uid);
                    map1.put("price", "1");
                    sortKey = "price";
                    sortValue = "1";

                    pressenter.sendMessage(ListHotGoodsActivity.this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                    priceup.setImageResource(R.mipmap.priceups);
                    pricedown.setImageResource(R.mipmap.pricedownn);
                } else {
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("token", Constant.TOKEN);
                    map1.put("page", offset + "");
                    map1.put("cate_id", cate_id + "");
                    map1.put("uid", uid);
                    map1.put("price", "2");
                    sortKey = "price";
                    sortValue = "2";

                    pressenter.sendMessage(ListHotGoodsActivity.this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                    priceup.setImageResource(R.mipmap.priceupn);
                    pricedown.setImageResource(R.mipmap.pricedowns);
                }

                price.setTextColor(getResources().getColor(R.color.main));
                break;
            case R.id.renqi://人气
                offset = 1;
                Map<String, String> map1 = new HashMap<>();
                map1.put("token", Constant.TOKEN);
                map1.put("page", offset + "");
                map1.put("cate_id", cate_id + "");
                map1.put("uid", uid);
                map1.put("renqi", "1");
                sortKey = "renqi";
                sortValue = "1";
                pressenter.sendMessage(ListHotGoodsActivity.this, "/appapi/goods/get_goods_by_catId", map1, GetMyShopinfo.class);
                xiao.setTextColor(getResources().getColor(R.color.mainblack));
                renqi.setTextColor(getResources().getColor(R.color.main));

                // Resets the price control the same way as the sales tap, so that only the
                // popularity label appears selected.
                price.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);
                price.setTextColor(getResources().getColor(R.color.black));
                break;
            default:
                break;
        }
    }
}
