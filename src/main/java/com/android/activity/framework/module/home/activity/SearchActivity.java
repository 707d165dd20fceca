/*
 * Shows a two-column, paged grid of goods from one of three server endpoints, chosen by the "type"
 * intent extra: "1" lists one shop's goods, "2" lists goods by category or keyword, and any other
 * value runs a goods-name search that also offers tappable search-term tags. Each request is a
 * String map handed to the presenter, and every reply comes back through requesta, which branches
 * on the reply's class. The fields offset, value, sort and shopGoodsName are shared state that the
 * refresh and load-more listeners read at the moment they fire. So whatever a search or sort click
 * last stored is what later pages repeat. A sort click resets offset to 1 and re-sends page one,
 * and in shop mode it also installs a new listener that keeps that sort for later pages.
 */
package com.android.activity.framework.module.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.mine.ShopAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.GetMyShopinfo;
import com.android.activity.entitybean.GetMysearch;
import com.android.activity.framework.module.commodity.activity.CommodityDetailsActivity;
import com.android.activity.utils.SpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view: requesta and fail are the LoginContract.IView callbacks through
 * which every reply or error reaches this screen.
 */
public class SearchActivity extends BaseActiitytNew implements LoginContract.IView {
    /**
     * Keyword input; its text being empty or not decides whether sou is shown (see the watcher in
     * initData).
     */
    @BindView(R.id.et_seach)
    EditText etSeach;
    @BindView(R.id.searchclear)
    ImageView searchclear;
    /**
     * Panel holding the search-term tags; shown while the input is empty and hidden once a results
     * page arrives with at least one item.
     */
    @BindView(R.id.sou)
    RelativeLayout sou;
    /**
     * Two-column results grid whose pull-to-refresh and load-more listener is swapped whenever a
     * new search or shop sort is started.
     */
    @BindView(R.id.recycle_star)
    XRecyclerView recycleStar;
    /**
     * Sales sort label for the non-shop modes; tapping it highlights it and dims renqi.
     */
    @BindView(R.id.xiao)
    TextView xiao;
    @BindView(R.id.renqi)
    TextView renqi;
    /**
     * Price sort toggle for the non-shop modes; its checked state chooses which price value
     * lin_price sends.
     */
    @BindView(R.id.price)
    CheckBox price;
    /**
     * Time sort toggle in shop mode, flipped by lin_time and cleared by the other shop sort
     * controls.
     */
    @BindView(R.id.time)
    CheckBox time;
    @BindView(R.id.priceup)
    ImageView priceup;
    @BindView(R.id.pricedown)
    ImageView pricedown;
    @BindView(R.id.timeup)
    ImageView timeup;
    @BindView(R.id.timedown)
    ImageView timedown;
    /**
     * Filled by the second GetMysearch reply, which answers the get_mysearch request made right
     * after his_search is filled.
     */
    @BindView(R.id.recycle_search)
    TagFlowLayout recycle_search;
    /**
     * Filled by the first GetMysearch reply handled while ishis is false, which answers initData's
     * hot_search request; the laji control hides or shows it.
     */
    @BindView(R.id.his_search)
    TagFlowLayout his_search;
    /**
     * Made visible once a results page holds at least one item.
     */
    @BindView(R.id.recy_line)
    LinearLayout recy_line;
    /**
     * Empty-state view shown instead of the grid when the page-one reply has a code other than 1.
     */
    @BindView(R.id.image)
    LinearLayout image;
    /**
     * Keyword bar, visible only in category mode (type "2").
     */
    @BindView(R.id.search_bar)
    LinearLayout searchBar;
    @BindView(R.id.shop_xiao)
    TextView shopXiao;
    @BindView(R.id.shop_renqi)
    TextView shopRenqi;
    @BindView(R.id.shop_price)
    CheckBox shopPrice;
    @BindView(R.id.lin_time)
    LinearLayout linTime;
    @BindView(R.id.shop_priceup)
    ImageView shopPriceup;
    @BindView(R.id.shop_pricedown)
    ImageView shopPricedown;
    @BindView(R.id.shop_lin_price)
    LinearLayout shopLinPrice;
    /**
     * Shop sort bar, visible only in shop mode (type "1").
     */
    @BindView(R.id.shop_search)
    LinearLayout shopSearch;

    /**
     * Holds "1" while his_search is visible and "0" while it is hidden; only the laji click flips
     * it.
     */
    private String isshow;

    private PressenterImpl pressenter;
    /**
     * List behind the adapter: replaced by a page-one reply, appended to by later pages, and
     * indexed by position when an item is tapped.
     */
    private List<GetMyShopinfo.DataBean> allSearch;
    /**
     * Recreated on each successful page-one reply, so the item-click handler and the grid's
     * adapter are reset together.
     */
    private ShopAdapter shopAdapter;
    /**
     * Number of the next page to request. It is set to 1 before each page-one request and
     * incremented only after a reply with code 1. Example: after pages 1 and 2 succeed it is 3, so
     * load-more asks for page 3.
     */
    private int offset;
    private String type;
    /**
     * Last term passed to search or typed in category mode. It stays null until then, so a sort
     * click before any search puts a null goods_name into the map.
     */
    private String value;
    /**
     * User id read from SpUtils in initView and sent with the search, sort, history and clear
     * requests.
     */
    private String uid;
    /**
     * Shop id from the intent, set only in shop mode and sent with every shop-mode request.
     */
    private String shop_id;
    /**
     * Optional filter from the intent. The first shop request and its listener add ct1 and ct2
     * only when non-empty, while the sort requests put them unconditionally.
     */
    private String ct1;
    private String ct2;
    /**
     * Name filter set by the search button in shop mode; putShopGoodsName adds it as goodsName so
     * shop sort requests keep it.
     */
    private String shopGoodsName;
    /**
     * Set only in sendSort; nothing resets it, so once a sort is chosen every later search or
     * category request made through putSort carries it.
     */
    private String[] sort;//普通搜索、分类模式选的排序（参数名、值），刷新、翻页时带上


    /**
     * Tells requesta which tag layout a GetMysearch reply fills: false means his_search, true
     * means recycle_search. A successful clear sets it back to false so initData's reload starts
     * over.
     */
    private boolean ishis = false;

    /**
     * Binds views, attaches the presenter and, by type, shows the matching header and installs the
     * first loading listener. Shop and category modes request page one at once, while the plain
     * search mode waits for a term. type is compared with equals, so the launching intent must
     * carry the "type" extra.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // setStatusBarColor exists only from API 21, which is why this method carries the NewApi
        // suppression.
        getWindow().setStatusBarColor(getResources().getColor(R.color.main));
        // Binding must come first, because every field used below is injected here.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Attaching before any sendMessage gives the presenter a view to deliver requesta and fail
        // to.
        pressenter.attachView(this);
        uid = SpUtils.getString(this, "uid");

        // Two items per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycleStar.setLayoutManager(gridLayoutManager);

        type = getIntent().getStringExtra("type");//type1是店铺 2是分类 其他是普通搜索
        // The first request of any mode is page one.
        offset = 1;
        isshow = "1";

        // Both gestures are enabled in every mode; what they send depends on the listener
        // installed next.
        recycleStar.setLoadingMoreEnabled(true);
        recycleStar.setPullRefreshEnabled(true);

        // Shop mode: only the shop sort bar is shown, and goods are listed by shop_id, narrowed by
        // ct1 and ct2 when those extras are non-empty.
        if (type.equals("1")) {
            searchBar.setVisibility(View.GONE);
            shopSearch.setVisibility(View.VISIBLE);
            sou.setVisibility(View.GONE);
            shop_id = getIntent().getStringExtra("shop_id");//店铺id
            ct1 = getIntent().getStringExtra("ct1");
            ct2 = getIntent().getStringExtra("ct2");

            // Page one is requested right away; a reply with code 1 rebuilds the grid and moves
            // offset to 2.
            Map<String, String> map = new HashMap<>();
            map.put("token", Constant.TOKEN);
            map.put("shop_id", shop_id);
            if (ct1 != null && !ct1.equals("")) {
                map.put("ct1", ct1);
            }
            if (ct2 != null && !ct2.equals("")) {
                map.put("ct2", ct2);
            }
            map.put("page", offset + "");
            pressenter.sendMessage(this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);


            // Repeats the shop request with the same filters: refresh goes back to page 1,
            // load-more asks for the page offset points at.
            recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Resetting first makes requesta treat the reply as page one and replace the
                    // list instead of appending.
                    offset = 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("shop_id", shop_id);
                    if (ct1 != null && !ct1.equals("")) {
                        map.put("ct1", ct1);
                    }
                    if (ct2 != null && !ct2.equals("")) {
                        map.put("ct2", ct2);
                    }
                    map.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                }

                @Override
                public void onLoadMore() {
                    // No reset here: offset was already moved past the last page that loaded, so
                    // this fetches the following page.
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("shop_id", shop_id);
                    if (ct1 != null && !ct1.equals("")) {
                        map.put("ct1", ct1);
                    }
                    if (ct2 != null && !ct2.equals("")) {
                        map.put("ct2", ct2);
                    }
                    map.put("page", offset + "");
                    pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                }
            });
        } else if (type.equals("2")) {
            // Category mode: the keyword bar is shown, and the goods_name extra only fills the
            // input. The first request sends cate_id alone, with no keyword.
            searchBar.setVisibility(View.VISIBLE);
            shopSearch.setVisibility(View.GONE);
            sou.setVisibility(View.GONE);
            String cate_id = getIntent().getStringExtra("cate_id");
            String keyWord = getIntent().getStringExtra("goods_name");
            etSeach.setText(keyWord);

            Map<String, String> map = new HashMap<>();
            map.put("token", Constant.TOKEN);
            map.put("cate_id", cate_id);
            map.put("page", offset + "");
            // No putSort on this first call because no sort has been chosen yet at creation.
            pressenter.sendMessage(this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);

            // These listeners call putSort, so after a sort click in this mode later pages keep
            // that sort key and value.
            recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    offset = 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("cate_id", cate_id);
                    map.put("page", offset + "");
                    putSort(map);
                    pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
                }

                @Override
                public void onLoadMore() {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("cate_id", cate_id);
                    map.put("page", offset + "");
                    putSort(map);
                    pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
                }
            });
        } else {
            // Plain search mode: only the tag panel is shown, and nothing is requested until a
            // term is searched or a tag is tapped.
            searchBar.setVisibility(View.GONE);
            shopSearch.setVisibility(View.GONE);
            sou.setVisibility(View.VISIBLE);
            // Both handlers reuse the value field, so paging repeats the last searched term along
            // with any stored sort.
            recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    offset = 1;
                    // Passing the field back to search keeps value unchanged and sends page 1
                    // after the reset above.
                    search(value);
                }

                @Override
                public void onLoadMore() {
                    search(value);
                }
            });

        }
    }

    /**
     * Watches the input to toggle the tag panel and asks for the hot search terms; requesta calls
     * it again after a successful clear.
     */
    @Override
    protected void initData() {
        etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the tag panel again and any text hides it, so clearing the
                // input brings the tags back.
                if (etSeach.getText().toString().length() <= 0) {
                    sou.setVisibility(View.VISIBLE);
                } else {
                    sou.setVisibility(View.GONE);
                }
            }
        });
        // The GetMysearch reply lands in requesta, which, with ishis false, fills his_search and
        // then asks for the user's own list.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(this, "/appapi/search/hot_search", map, GetMysearch.class);


    }

    /**
     * Stores the term so the listeners and sort clicks can reuse it, then requests the page offset
     * points at, carrying uid and any stored sort. Example: with sort {"price","2"} the map also
     * gets price=2.
     */
    private void search(String value) {
        // Storing the term here is what lets the refresh and load-more handlers of plain mode
        // repeat it.
        this.value = value;
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("goods_name", value);
        map.put("page", offset + "");
        map.put("uid", uid);
        putSort(map);
        pressenter.sendMessage(this, "/appapi/goods/goods_search", map, GetMyShopinfo.class);
    }

    /**
     * Adds the name filter only after a shop-mode search has set it, so shop sort requests made
     * before that list the whole shop.
     */
    private void putShopGoodsName(Map<String, String> map) {
        if (shopGoodsName != null) {
            map.put("goodsName", shopGoodsName);
        }
    }

    /**
     * sort is a two-element pair of key and value. Example: {"sale_num","1"} adds sale_num=1 to
     * the map.
     */
    private void putSort(Map<String, String> map) {
        if (sort != null) {
            map.put(sort[0], sort[1]);
        }
    }

    /**
     * 普通搜索、分类模式的排序，从第一页取：分类模式在分类里（搜过词的按词）排，其他是商品搜索
     */
    private void sendSort(Map<String, String> map, String key) {
        // Records the chosen key with the value already in the map, so putSort can repeat it on
        // later pages. Example: key "price" with price="2" in the map gives {"price","2"}.
        sort = new String[]{key, map.get(key)};
        // Category mode drops goods_name and swaps in either the intent's cate_id or the typed
        // keyword, then calls the category endpoint with the remaining keys.
        if (type.equals("2")) {
            map.remove("goods_name");
            // value is still null only if no keyword was searched in this mode, so the sort
            // applies to the whole category from the intent.
            if (value == null) {
                map.put("cate_id", getIntent().getStringExtra("cate_id"));
            } else {
                map.put("keyword", value);
            }
            pressenter.sendMessage(this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
        } else {
            // Other modes send the map as built, including goods_name set to value, to the goods
            // search endpoint.
            pressenter.sendMessage(this, "/appapi/goods/goods_search", map, GetMyShopinfo.class);
        }
    }

    /**
     * Branches on the reply's class: GetMysearch fills the tag layouts, Bean confirms a history
     * clear, and GetMyShopinfo fills or extends the results grid.
     */
    @Override
    public void requesta(Object success) {
        if (success instanceof GetMysearch) {
            GetMysearch getMysearch = (GetMysearch) success;
            // True only when the hot list was already shown, so this reply is the user's own list
            // from get_mysearch.
            if (ishis) {
                recycle_search.setAdapter(new TagAdapter<String>((getMysearch.getData())) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView inflate = (TextView) View.inflate(SearchActivity.this, R.layout.text_flow, null);
                        inflate.setText(s);
                        return inflate;
                    }
                });
                recycle_search.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Setting the text hides the tag panel through the watcher, and search
                        // stores the tapped term in value.
                        etSeach.setText(getMysearch.getData().get(position));
                        search(getMysearch.getData().get(position));
                        return true;
                    }
                });
            } else {
                // Flipped before the next request so that its reply takes the other branch instead
                // of looping back here.
                ishis = true;
                his_search.setAdapter(new TagAdapter<String>((getMysearch.getData())) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView inflate = (TextView) View.inflate(SearchActivity.this, R.layout.text_flow, null);
                        inflate.setText(s);
                        return inflate;
                    }
                });
                his_search.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        etSeach.setText(getMysearch.getData().get(position));
                        search(getMysearch.getData().get(position));
                        return true;
                    }
                });

                // Asks for this user's own search terms; that reply fills recycle_search.
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                pressenter.sendMessage(this, "/appapi/search/get_mysearch", map, GetMysearch.class);

            }
        } else if (success instanceof Bean) {
            // Only code 1 counts as a successful clear: ishis is reset and initData reloads both
            // tag lists from scratch.
            Bean bean = (Bean) success;
            if (bean.getCode() == 1) {
                ishis = false;
                initData();
            }
        } else if (success instanceof GetMyShopinfo) {
            GetMyShopinfo getMyShopinfo = (GetMyShopinfo) success;
            // Any code other than 1 is handled as an empty page below.
            if (getMyShopinfo.getCode() == 1) {
                // Page one replaces the list and adapter; later pages append to allSearch and hand
                // the same list back to the adapter.
                if (offset == 1) {
                    image.setVisibility(View.GONE);
                    recycleStar.setVisibility(View.VISIBLE);
                    allSearch = getMyShopinfo.getData();

                    // A fresh adapter per page one means its click handler reads the list that was
                    // just assigned.
                    shopAdapter = new ShopAdapter(this);
                    shopAdapter.setaddClick(new ShopAdapter.OnIntentClick() {
                        @Override
                        public void item(int s) {

                            Intent intent = new Intent(SearchActivity.this, CommodityDetailsActivity.class);
                            // s is the tapped position, used to look up the goods and shop ids
                            // passed to the details screen.
                            intent.putExtra("gid", allSearch.get(s).getGoods_id());
                            intent.putExtra("shop_id", allSearch.get(s).getShop_id());
                            startActivity(intent);
                        }
                    });
                    recycleStar.setAdapter(shopAdapter);

                } else {
                    // Appends in place; allSearch is the same list the adapter was given on page
                    // one.
                    allSearch.addAll(getMyShopinfo.getData());
                }

                // Only a non-empty list shows the grid container and hides the tag panel; an empty
                // page-one list leaves them as they were.
                if (allSearch.size() > 0) {
                    recy_line.setVisibility(View.VISIBLE);
                    sou.setVisibility(View.GONE);
                }
                shopAdapter.setShopList(allSearch);
                // Moving forward only on code 1 means a failed or empty page is asked for again on
                // the next load-more.
                offset++;
            } else {
                // On page one the empty-state image replaces the grid; on later pages the toast
                // says there is no more data and the shown list is kept.
                if (offset == 1) {
                    image.setVisibility(View.VISIBLE);
                    recycleStar.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }

            }
            // Both indicators are ended because the reply does not record whether refresh or
            // load-more asked for it.
            recycleStar.loadMoreComplete();
            recycleStar.refreshComplete();
        }
    }

    /**
     * Stops both indicators and shows the error text; offset is left as it was, so the next
     * load-more asks for the same page.
     */
    @Override
    public void fail(String fail) {
        recycleStar.refreshComplete();
        recycleStar.loadMoreComplete();
        Toast.makeText(this, fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    /**
     * One handler serves twelve ids: back, search, clear input, six sort controls (three for the
     * search and category modes, four in shop mode), the history visibility toggle and history
     * clear.
     */
    @OnClick({R.id.return_seach, R.id.seach_sousuo, R.id.searchclear, R.id.lin_price, R.id.xiao, R.id.renqi, R.id.shop_renqi, R.id.shop_xiao, R.id.shop_lin_price, R.id.lin_time, R.id.laji, R.id.clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_seach:
                finish();
                break;
            case R.id.seach_sousuo:
                // Empty input shows a prompt and returns before offset or any field changes.
                if (etSeach.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                offset = 1;
                String s = etSeach.getText().toString();

                // Shop mode searches by name within the shop. This request carries shop_id and
                // goodsName only, without ct1, ct2 or a sort.
                if (type.equals("1")) {
                    // Kept so that a later shop sort click still filters by this name through
                    // putShopGoodsName.
                    shopGoodsName = s;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("shop_id", shop_id);
                    map.put("goodsName", s);
                    map.put("page", offset + "");
                    pressenter.sendMessage(this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                    // The new listener captures s, so paging repeats this name even after the
                    // input is edited.
                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("goodsName", s);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("goodsName", s);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }
                    });
                } else if (type.equals("2")) {
                    // Stored so sendSort uses this term as the keyword instead of the intent's
                    // cate_id.
                    value = s;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    // A keyword request sends no cate_id, but it still carries any sort chosen
                    // before.
                    map.put("keyword", s);
                    map.put("page", offset + "");
                    putSort(map);
                    pressenter.sendMessage(this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);

                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("keyword", s);
                            map.put("page", offset + "");
                            putSort(map);
                            pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("keyword", s);
                            map.put("page", offset + "");
                            putSort(map);
                            pressenter.sendMessage(SearchActivity.this, "/appapi/goods/get_goods_by_catId", map, GetMyShopinfo.class);
                        }
                    });

                } else {
                    // search stores the term in value and sends page 1, since offset was just
                    // reset.
                    search(s);
                }
                break;
            case R.id.searchclear:
                // Emptying the box fires the watcher, which shows the tag panel again.
                etSeach.setText("");
                break;
            case R.id.xiao:
                // Sales sort for the non-shop modes: it clears the price toggle and its arrows,
                // highlights this label, and sendSort records sale_num=1 for later pages.
                offset = 1;
                xiao.setTextColor(getResources().getColor(R.color.main));
                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                price.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);
                price.setTextColor(getResources().getColor(R.color.black));


                Map<String, String> map1 = new HashMap<>();
                map1.put("token", Constant.TOKEN);
                // goods_name is the last searched term; sendSort removes it in category mode.
                map1.put("goods_name", value);
                map1.put("page", offset + "");
                map1.put("uid", uid);
                map1.put("sale_num", "1");
                sendSort(map1, "sale_num");
                break;
            case R.id.renqi:
                // Same flow as xiao with the key renqi=1 stored as the sort.
                offset = 1;
                xiao.setTextColor(getResources().getColor(R.color.mainblack));
                renqi.setTextColor(getResources().getColor(R.color.main));
                price.setChecked(false);
                priceup.setImageResource(R.mipmap.priceupn);
                pricedown.setImageResource(R.mipmap.pricedownn);
                price.setTextColor(getResources().getColor(R.color.black));
                Map<String, String> map8 = new HashMap<>();
                map8.put("token", Constant.TOKEN);
                map8.put("goods_name", value);
                map8.put("page", offset + "");
                map8.put("uid", uid);
                map8.put("renqi", "1");
                sendSort(map8, "renqi");
                break;
            case R.id.shop_renqi:
                // Shop sort with msort=1: resets the time and price controls, highlights this
                // label, and requests page one with the shop filters and any name filter.
                time.setTextColor(getResources().getColor(R.color.mainblack));
                time.setChecked(false);
                timeup.setImageResource(R.mipmap.priceupn);
                timedown.setImageResource(R.mipmap.pricedownn);
                shopXiao.setTextColor(getResources().getColor(R.color.mainblack));
                shopRenqi.setTextColor(getResources().getColor(R.color.main));
                shopPrice.setChecked(false);
                shopPrice.setTextColor(getResources().getColor(R.color.mainblack));
                shopPriceup.setImageResource(R.mipmap.priceupn);
                shopPricedown.setImageResource(R.mipmap.pricedownn);
                offset = 1;
                Map<String, String> map5 = new HashMap<>();
                map5.put("token", Constant.TOKEN);
                map5.put("shop_id", shop_id);
                map5.put("ct1", ct1);
                map5.put("ct2", ct2);
                putShopGoodsName(map5);
                map5.put("msort", "1");
                map5.put("mdesc", "0");
                map5.put("page", offset + "");
                pressenter.sendMessage(this, "/appapi/shop/get_shop_goods_list", map5, GetMyShopinfo.class);

                // Replaces the previous listener so refresh and load-more keep msort=1; the
                // load-more map here has no mdesc key.
                recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        offset = 1;

                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("shop_id", shop_id);
                        map.put("ct1", ct1);
                        map.put("ct2", ct2);
                        map.put("mdesc", "0");
                        map.put("msort", "1");
                        putShopGoodsName(map);
                        map.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                    }

                    @Override
                    public void onLoadMore() {

                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("shop_id", shop_id);
                        map.put("ct1", ct1);
                        map.put("ct2", ct2);
                        map.put("msort", "1");
                        putShopGoodsName(map);
                        map.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);

                    }
                });
                break;
            case R.id.shop_xiao:
                // Shop sort with msort=2 and mdesc=0; it also resets the price and time controls
                // and installs a listener that repeats both keys.
                offset = 1;
                shopXiao.setTextColor(getResources().getColor(R.color.main));
                shopRenqi.setTextColor(getResources().getColor(R.color.mainblack));
                shopPrice.setChecked(false);
                shopPriceup.setImageResource(R.mipmap.priceupn);
                shopPricedown.setImageResource(R.mipmap.pricedownn);
                shopPrice.setTextColor(getResources().getColor(R.color.black));
                time.setTextColor(getResources().getColor(R.color.mainblack));
                time.setChecked(false);
                timeup.setImageResource(R.mipmap.priceupn);
                timedown.setImageResource(R.mipmap.pricedownn);
                Map<String, String> map4 = new HashMap<>();
                map4.put("token", Constant.TOKEN);
                map4.put("shop_id", shop_id);
                map4.put("ct1", ct1);
                map4.put("ct2", ct2);
                putShopGoodsName(map4);
                map4.put("msort", "2");
                map4.put("mdesc", "0");
                map4.put("page", offset + "");
                pressenter.sendMessage(this, "/appapi/shop/get_shop_goods_list", map4, GetMyShopinfo.class);

                recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        offset = 1;
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("shop_id", shop_id);
                        map.put("ct1", ct1);
                        map.put("ct2", ct2);
                        map.put("msort", "2");
                        putShopGoodsName(map);
                        map.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);

                    }

                    @Override
                    public void onLoadMore() {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("shop_id", shop_id);
                        map.put("ct1", ct1);
                        map.put("ct2", ct2);
                        map.put("msort", "2");
                        putShopGoodsName(map);
                        map.put("page", offset + "");
                        pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                    }
                });
                break;
            case R.id.shop_lin_price:
                // Resets the time toggle and other labels, then flips the price toggle and sorts
                // with msort=3. Example: from unchecked, the first tap checks it and sends
                // mdesc=1; the second tap unchecks it and sends mdesc=0.
                offset = 1;
                time.setTextColor(getResources().getColor(R.color.mainblack));
                time.setChecked(false);
                timeup.setImageResource(R.mipmap.priceupn);
                timedown.setImageResource(R.mipmap.pricedownn);
                // Flipped before the check below, so the branch follows the new state.
                shopPrice.setChecked(!shopPrice.isChecked());
                shopRenqi.setTextColor(getResources().getColor(R.color.mainblack));
                shopXiao.setTextColor(getResources().getColor(R.color.mainblack));

                if (shopPrice.isChecked()) {
                    shopPriceup.setImageResource(R.mipmap.priceups);
                    shopPricedown.setImageResource(R.mipmap.pricedownn);
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("token", Constant.TOKEN);
                    map2.put("shop_id", shop_id);
                    map2.put("ct1", ct1);
                    map2.put("ct2", ct2);
                    putShopGoodsName(map2);
                    map2.put("msort", "3");
                    map2.put("mdesc", "1");
                    map2.put("page", offset + "");
                    pressenter.sendMessage(this, "/appapi/shop/get_shop_goods_list", map2, GetMyShopinfo.class);

                    // Installed in the checked branch so that paging keeps msort=3 with mdesc=1.
                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "3");
                            map.put("mdesc", "1");
                            putShopGoodsName(map);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "3");
                            map.put("mdesc", "1");
                            putShopGoodsName(map);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }
                    });

                } else {
                    shopPriceup.setImageResource(R.mipmap.priceupn);
                    shopPricedown.setImageResource(R.mipmap.pricedowns);
                    Map<String, String> map3 = new HashMap<>();
                    map3.put("token", Constant.TOKEN);
                    map3.put("shop_id", shop_id);
                    map3.put("ct1", ct1);
                    map3.put("ct2", ct2);
                    putShopGoodsName(map3);
                    map3.put("msort", "3");
                    map3.put("mdesc", "0");
                    map3.put("page", offset + "");
                    pressenter.sendMessage(this, "/appapi/shop/get_shop_goods_list", map3, GetMyShopinfo.class);

                    // Installed in the unchecked branch so that paging keeps msort=3 with mdesc=0.
                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "3");
                            map.put("mdesc", "0");
                            putShopGoodsName(map);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "3");
                            map.put("mdesc", "0");
                            putShopGoodsName(map);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }
                    });
                }
                // Runs after either branch, so the price label is highlighted whichever way the
                // toggle went.
                shopPrice.setTextColor(getResources().getColor(R.color.main));
                break;
            case R.id.lin_time:
                // Shop time sort: resets the price toggle and labels, flips the time toggle, then
                // sends msort=6 with mdesc=1 when checked or mdesc=0 when not.
                offset = 1;
                shopRenqi.setTextColor(getResources().getColor(R.color.mainblack));
                shopXiao.setTextColor(getResources().getColor(R.color.mainblack));
                shopPrice.setTextColor(getResources().getColor(R.color.mainblack));
                time.setTextColor(getResources().getColor(R.color.main));
                shopPrice.setChecked(false);
                shopPriceup.setImageResource(R.mipmap.priceupn);
                shopPricedown.setImageResource(R.mipmap.pricedownn);
                priceup.setBackgroundResource(R.mipmap.priceupn);
                pricedown.setBackgroundResource(R.mipmap.pricedownn);
                // Flipped before the check, so the branch below follows the new state.
                time.setChecked(!time.isChecked());
                if (time.isChecked()) {
                    timeup.setImageResource(R.mipmap.priceups);
                    timedown.setImageResource(R.mipmap.pricedownn);
                    Map<String, String> map10 = new HashMap<>();
                    map10.put("token", Constant.TOKEN);
                    map10.put("shop_id", shop_id);
                    map10.put("ct1", ct1);
                    map10.put("ct2", ct2);
                    putShopGoodsName(map10);
                    map10.put("msort", "6");
                    map10.put("mdesc", "1");
                    map10.put("page", offset + "");
                    pressenter.sendMessage(this, "/appapi/shop/get_shop_goods_list", map10, GetMyShopinfo.class);

                    // Keeps msort=6 with mdesc=1 for refresh and load-more until another sort is
                    // picked.
                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "6");
                            map.put("mdesc", "1");
                            putShopGoodsName(map);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "6");
                            map.put("mdesc", "1");
                            putShopGoodsName(map);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);

                        }
                    });
                } else {
                    timeup.setImageResource(R.mipmap.priceupn);
                    timedown.setImageResource(R.mipmap.pricedowns);
                    Map<String, String> map11 = new HashMap<>();
                    map11.put("token", Constant.TOKEN);
                    map11.put("shop_id", shop_id);
                    map11.put("ct1", ct1);
                    map11.put("ct2", ct2);
                    putShopGoodsName(map11);
                    map11.put("msort", "6");
                    map11.put("mdesc", "0");
                    map11.put("page", offset + "");
                    pressenter.sendMessage(this, "/appapi/shop/get_shop_goods_list", map11, GetMyShopinfo.class);

                    // Keeps msort=6 with mdesc=0 for refresh and load-more until another sort is
                    // picked.
                    recycleStar.setLoadingListener(new XRecyclerView.LoadingListener() {
                        @Override
                        public void onRefresh() {
                            offset = 1;
                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "6");
                            map.put("mdesc", "0");
                            putShopGoodsName(map);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }

                        @Override
                        public void onLoadMore() {

                            Map<String, String> map = new HashMap<>();
                            map.put("token", Constant.TOKEN);
                            map.put("shop_id", shop_id);
                            map.put("ct1", ct1);
                            map.put("ct2", ct2);
                            map.put("msort", "6");
                            map.put("mdesc", "0");
                            putShopGoodsName(map);
                            map.put("page", offset + "");
                            pressenter.sendMessage(SearchActivity.this, "/appapi/shop/get_shop_goods_list", map, GetMyShopinfo.class);
                        }
                    });
                }
                break;

            case R.id.laji:
                // Flips the visibility of his_search and records the new state in isshow, so the
                // next tap undoes it.
                if (isshow.equals("1")) {
                    isshow = "0";
                    his_search.setVisibility(View.GONE);
                } else {
                    isshow = "1";
                    his_search.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.clear:
                // The Bean reply goes to requesta, which reloads both tag lists only when its code
                // is 1.
                Map<String, String> map2 = new HashMap<>();
                map2.put("token", Constant.TOKEN);
                map2.put("uid", uid);
                pressenter.sendMessage(this, "/appapi/search/clear_mysearch", map2, Bean.class);
                break;
            case R.id.lin_price:
                // Price sort for the non-shop modes: it flips the toggle, dims the other labels,
                // and sends price=1 when checked or price=2 when not, via sendSort so later pages
                // repeat it.
                offset = 1;
                // Flipped before the check, so the first tap from unchecked sends price=1.
                price.setChecked(!price.isChecked());
                renqi.setTextColor(getResources().getColor(R.color.mainblack));
                xiao.setTextColor(getResources().getColor(R.color.mainblack));
                if (price.isChecked()) {
                    //图标修改
                    priceup.setImageResource(R.mipmap.priceups);
                    pricedown.setImageResource(R.mipmap.pricedownn);
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("goods_name", value);
                    map.put("page", offset + "");
                    map.put("uid", uid);
                    map.put("price", "1");
                    sendSort(map, "price");
                } else {
                    //向下箭头
                    priceup.setImageResource(R.mipmap.priceupn);
                    pricedown.setImageResource(R.mipmap.pricedowns);
                    Map<String, String> map9 = new HashMap<>();
                    map9.put("token", Constant.TOKEN);
                    map9.put("goods_name", value);
                    map9.put("page", offset + "");
                    map9.put("uid", uid);
                    map9.put("price", "2");
                    sendSort(map9, "price");
                }
                // Runs after either branch, so the price label is highlighted whatever the new
                // state.
                price.setTextColor(getResources().getColor(R.color.main));
                break;
        }
    }
}
