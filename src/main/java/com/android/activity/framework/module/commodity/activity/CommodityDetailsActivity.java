/*
 * Shows one product's detail page. It asks the server for the product through the presenter, and
 * requesta sorts each reply by its result class to fill the labels, the gallery banner, the shop
 * scores, the freight and the spec popup. Clicks handled in onClick send further requests
 * (collect, uncollect, add to cart, buy), and their replies come back through requesta. Fields
 * such as is_collect, isbuy, isbuy1, num, allprice and goodsSpecId carry state from each request
 * to its reply. The HTML description is rewritten, turned into a Spanned on a worker thread that
 * also downloads its images, and passed to handler to be set on the content view.
 */
package com.android.activity.framework.module.commodity.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.adapter.home.ImageDetailAdapter;
import com.android.activity.adapter.order.ParamTypeAdapter;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.GetCollectionList;
import com.android.activity.entitybean.GetGoodsFreightBean;
import com.android.activity.entitybean.GetGoodsSpecsBean;
import com.android.activity.entitybean.ShopCarBean;
import com.android.activity.framework.base.BaseActivity;
import com.android.activity.framework.module.commodity.base.GradationScrollView;
import com.android.activity.framework.module.commodity.base.NoScrollListView;
import com.android.activity.framework.module.commodity.base.ScrollViewContainer;
import com.android.activity.framework.module.commodity.base.StatusBarUtil;
import com.android.activity.framework.module.commodity.entity.OneGoodsEntity;
import com.android.activity.framework.module.commodity.model.CommodityDetailsModel;
import com.android.activity.framework.module.commodity.view.CommodityDetailsView;
import com.android.activity.framework.module.home.activity.SearchActivity;
import com.android.activity.framework.utils.GlideUtil;
import com.android.activity.uiview.home.GoodspingActivitytNew;
import com.android.activity.uiview.home.OrderdetailActivitytNew;
import com.android.activity.updata.activity.GoodsconsultActivity;
import com.android.activity.updata.activity.ShopdetailActivity;
import com.android.activity.utils.CustomJiaJian;
import com.android.activity.utils.SpUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the MVP view that receives requesta and fail, and also as the click listener and scroll
 * listener for its own views. Nearly all behaviour is a chain of a request sent through pressenter
 * followed by a branch in requesta.
 */
public class CommodityDetailsActivity extends BaseActivity<CommodityDetailsModel> implements CommodityDetailsView, LoginContract.IView, View.OnClickListener, GradationScrollView.ScrollViewListener {
    private ImageView collection;
    private ImageView commdetaiImg;
    private ImageView commdeFanhui;
    private ImageView commdeShare;
    private ImageView shopImage;
    private SimpleDraweeView goods_image;
    private TextView alldoods;
    private TextView timecount;
    private TextView servicecount;
    private TextView goodscount;
    private TextView shop_name;
    private TextView shop_type;
    private TextView commdePrice;
    private TextView yunfei;
    private TextView commdeTitle;
    private TextView oldPrice;
    private TextView goodsoldprice;
    /**
     * Favourite state taken from the product reply's favourite flag. At 0 the collect button sends
     * a collect request; at any other value it looks up the favourite so it can be deleted. The
     * collect and cancel replies set it to 1 and 0.
     */
    private int is_collect;
    private int is_support;
    private TextView commdetailJiaru;
    private TextView commdetailBuy;
    private TextView intoShop;
    private TextView area;
    private LinearLayout commdetailBottom;
    private LinearLayout commdeTitleLl;
    private LinearLayout commdeService;
    private LinearLayout commdeCollected;
    private LinearLayout commdeShop;
    private NoScrollListView commdetialNoscllv;
    private ScrollViewContainer container;
    private RelativeLayout commdeComment;
    private RelativeLayout commde_ask;
    private RelativeLayout param;
    private RecyclerView recy_image;
    private List<OneGoodsEntity> commodityDetailstitles;
    /**
     * 商品详情内容
     */
    private TextView content;
    /**
     * 商品详情的HTML文本
     */
    String H5String = "";
    /**
     * Sends every request on this page. attachView(this) in initViews routes its replies to
     * requesta and its errors to fail.
     */
    private PressenterImpl pressenter;
    /**
     * User id parsed from the stored uid string in initView. It is sent with the product, collect,
     * cart and footprint requests.
     */
    private int uid;
    /**
     * Product id from the launching intent, 1 when the extra is absent. It is sent as goodsId or
     * goods_id, and it is matched against the favourites list to find the entry to delete.
     */
    private int gid;
    /**
     * Starts as the intent extra and is replaced by the shop id in the product reply. Only the
     * all-goods search button reads it.
     */
    private int shop_id;
    /**
     * Quantity chosen in the popup counter, starting at 1. It is multiplied into allprice and sent
     * as buyNum. The freight request is made before the popup exists, so it carries the starting
     * value.
     */
    private int num = 1;
    /**
     * Height of the header image, measured after layout in initListener. onScrollChanged uses it
     * as the scroll distance over which the title bar fades in. While it is still 0, any positive
     * y lands in the fully opaque branch.
     */
    private int height;
    private int width;
    private TextView xiaoliang;
    private static final int MY_PERMISSIONS_CALL_PHONE = 1;
    private ImageDetailAdapter imageDetailAdapter;
    private OneGoodsEntity oneGoodsEntit;
    private TextView commde_price;
    float nowPrice = 0;
    /**
     * Id of the spec combination from the latest spec-price reply. It stays "0" until such a reply
     * arrives and is sent as goodsSpecId when adding to the cart.
     */
    String goodsSpecId = "0";
    /**
     * Spec and quantity popup, built only by showPopwindow after a successful product reply. The
     * cart and buy buttons ignore clicks while it is null.
     */
    private PopupWindow popWindow;
    /**
     * Current unit price times num, recomputed whenever either changes. It becomes the order
     * subtotal when buying.
     */
    private float allprice;
    /**
     * True when the popup was opened from the buy button and false when opened from the cart
     * button. It decides what the confirm button sends and whether a successful add opens the
     * order page.
     */
    private boolean isbuy;
    /**
     * Set only by the freight reply. The buy flow reads it to add freight when the product is not
     * free-shipping.
     */
    private GetGoodsFreightBean getGoodsFreightBean;
    /**
     * Colon-joined item ids of the checked spec items, one per spec group, built by getSpecIds.
     */
    private String specIds;
    /**
     * Set to 1 while a buy waits for its cart-delete reply. The Bean branch of requesta then sends
     * the add-to-cart request, resets this to 0, and skips the toast for that intermediate reply.
     */
    private int isbuy1;
    private Banner home_banner;


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected void initView() {
        //沉浸式状态栏
        StatusBarUtil.setTranslucentForImageView(this, commdeTitleLl);
        initViews();
        container = new ScrollViewContainer(getApplicationContext());
        Intent intent = getIntent();

        // Clears the pending-buy flag, so the first Bean reply is not taken as the delete step of
        // a buy.
        isbuy1 = 0;
        // Integer.parseInt throws if the stored value is not a decimal integer, so a usable uid
        // must already be saved.
        uid = Integer.parseInt(SpUtils.getString(this, "uid"));

        // Both ids fall back to 1 when the launching intent lacks them.
        gid = intent.getIntExtra("gid", 1);
        shop_id = intent.getIntExtra("shop_id", 1);

        commodityDetailstitles = new ArrayList<>();
        // Lays out the detail image list vertically with its own adapter.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        imageDetailAdapter = new ImageDetailAdapter(this);
        recy_image.setLayoutManager(manager);
        recy_image.setAdapter(imageDetailAdapter);
    }

    /**
     * Binds the views and registers this activity as click listener on the views that onClick
     * handles. Clicks on other views never reach it. The old price label gets a strike-through
     * paint flag.
     */
    private void initViews() {
        home_banner = findViewById(R.id.home_banner);
        commdetaiImg = findViewById(R.id.commdetai_img);
        collection = findViewById(R.id.collection);
        intoShop = findViewById(R.id.intoShop);
        intoShop.setOnClickListener(this);
        yunfei = findViewById(R.id.yunfei);
        xiaoliang = findViewById(R.id.xiaoliang);
        area = findViewById(R.id.area);
        commde_ask = findViewById(R.id.commde_ask);
        commde_ask.setOnClickListener(this);
        param = findViewById(R.id.param);
        param.setOnClickListener(this);

        shopImage = findViewById(R.id.shopImage);
        shop_name = findViewById(R.id.shop_name);
        shop_type = findViewById(R.id.shop_type);
        goodscount = findViewById(R.id.goodscount);
        timecount = findViewById(R.id.timecount);
        servicecount = findViewById(R.id.servicecount);
        alldoods = findViewById(R.id.alldoods);
        alldoods.setOnClickListener(this);

        content = (TextView) findViewById(R.id.content);
        commdePrice = findViewById(R.id.commde_price);
        commdeTitle = findViewById(R.id.commde_title);
        commdeComment = findViewById(R.id.commde_comment);
        commdeComment.setOnClickListener(this);
        oldPrice = findViewById(R.id.old_price);
        commdetialNoscllv = findViewById(R.id.commdetial_noscllv);
        recy_image = findViewById(R.id.recy_image);
        commdeFanhui = findViewById(R.id.commde_fanhui);
        commdeFanhui.setOnClickListener(this);
        commdeShare = findViewById(R.id.commde_share);
        commdeService = findViewById(R.id.commde_service);
        commdeService.setOnClickListener(this);

        commdeCollected = findViewById(R.id.commde_collected);
        commdeCollected.setOnClickListener(this);

        commdeShop = findViewById(R.id.commde_shop);
        commdeShop.setOnClickListener(this);
        commdetailJiaru = findViewById(R.id.commdetail_jiaru);
        commdetailJiaru.setOnClickListener(this);
        commdetailBuy = findViewById(R.id.commdetail_buy);
        commdetailBuy.setOnClickListener(this);
        commdetailBottom = findViewById(R.id.commdetail_bottom);
        commdeTitleLl = findViewById(R.id.commde_titlell);

        // Every request, starting with initJson, goes through pressenter, so it is created and
        // attached here before any request is sent.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Starts the page load with the product request. The rest of the page is filled when that
     * reply reaches requesta.
     */
    @Override
    protected void initData() {
        initJson();
    }

    @Override
    protected void initListener() {
        // getHeight is 0 before layout, so the header image is measured from a global layout
        // callback instead of directly.
        ViewTreeObserver observer = commdetaiImg.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        commdeTitleLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Stored for onScrollChanged, which divides the scroll offset by it.
                        height = commdetaiImg.getHeight();
                    }
                });
    }

    @Override
    protected CommodityDetailsModel initModel() {
        return new CommodityDetailsModel();
    }

    @Override
    public void getCommodityDetails(OneGoodsEntity oneGoodsEntity) {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each branch either opens another screen, copies text, sends a request whose reply is
        // handled in requesta, or opens the spec popup.
        switch (v.getId()) {
            case R.id.alldoods:
                Intent intent = new Intent(this, SearchActivity.class);
                // The search screen is filtered to this shop; both extras are passed as strings.
                intent.putExtra("shop_id", "" + shop_id);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.commde_collected:
                // Collects directly when the product is not collected. Otherwise it fetches the
                // user's favourites list, because deleting needs the favourite id, which the
                // GetCollectionList branch of requesta looks up.
                if (is_collect == 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", "" + uid);
                    map.put("type", "0");
                    map.put("id", gid + "");
                    pressenter.sendMessage(this, "/appapi/goods/collect_goods", map, Bean.class);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", "" + uid);
                    pressenter.sendMessage(this, "/appapi/goods/collect_list", map, GetCollectionList.class);
                }
                break;
            case R.id.intoShop:
                // The shop, consult, contact and shop-page branches read the product reply, so
                // they do nothing until it has arrived.
                if (oneGoodsEntit == null) break;
                Intent intent1 = new Intent(this, ShopdetailActivity.class);
                intent1.putExtra("shop_id", oneGoodsEntit.getData().getShopId() + "");
                startActivity(intent1);
                break;
            case R.id.commde_ask:
                if (oneGoodsEntit == null) break;
                Intent intent2 = new Intent(this, GoodsconsultActivity.class);
                //取货物Id
                intent2.putExtra("goodsId", oneGoodsEntit.getData().getGoodsId());
                //取货物相关咨询
                startActivity(intent2);
                break;
            case R.id.commde_fanhui:
                finish();
                break;
            case R.id.commde_comment:
                Intent intent3 = new Intent(this, GoodspingActivitytNew.class);
                //传入商品id
                intent3.putExtra("gid", gid);
                startActivity(intent3);
                break;
            case R.id.commde_service:
                if (oneGoodsEntit == null) break;
                // Copies the shop's QQ contact from the product reply to the system clipboard and
                // confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(oneGoodsEntit.getData().getShop().getShopQQ());
                Toast.makeText(this, "已复制联系QQ", Toast.LENGTH_SHORT).show();
                break;
            case R.id.commde_shop:
                if (oneGoodsEntit == null) break;
                Intent intent4 = new Intent(this, ShopdetailActivity.class);
                intent4.putExtra("shop_id", oneGoodsEntit.getData().getShopId() + "");
                startActivity(intent4);
                break;
            case R.id.commdetail_jiaru:
                if (popWindow == null) break;
                // Cart and buy open the same popup. isbuy tells the confirm button which flow to
                // run. The window is dimmed to 0.5 until the popup's dismiss listener restores it
                // to 1.
                isbuy = false;
                setBackgroundAlpha(0.5f);
                popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.commdetail_buy:
                if (popWindow == null) break;
                isbuy = true;
                setBackgroundAlpha(0.5f);
                popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        //动态设置标题栏背景颜色
        if (y <= 0) {   //设置标题的背景颜色
            commdeTitleLl.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
        } else if (y > 0 && y <= height) { //滑动距离小于banner图的高度时，设置背景颜色透明度渐变
            float scale = (float) y / height;
            float alpha = (255 * scale);
            commdeTitleLl.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {    //滑动到banner下面设置普通颜色
            commdeTitleLl.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPopwindow() {
        View popView = View.inflate(this, R.layout.popup_param, null);
        ImageView cancle = popView.findViewById(R.id.cancle);
        TextView kucun = popView.findViewById(R.id.kucun);
        goods_image = popView.findViewById(R.id.image);
        commde_price = popView.findViewById(R.id.commde_price);
        goodsoldprice = popView.findViewById(R.id.param);
        goodsoldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Stock count followed by its unit, both taken from the product reply.
        kucun.setText("库存：" + oneGoodsEntit.getData().getGoodsStock() + oneGoodsEntit.getData().getGoodsUnit());
        RecyclerView recy = popView.findViewById(R.id.recy);
        Button sure = popView.findViewById(R.id.sure);
        CustomJiaJian jiajian = popView.findViewById(R.id.jiajian);
        // Both counter callbacks recompute allprice from the price label, which holds the latest
        // spec price, so the total follows both quantity and spec. parseFloat throws if the label
        // is not a number.
        jiajian.setCustomListener(new CustomJiaJian.CustomListener() {

            @Override
            public void jiajian(int value) {
                num = value;
                allprice = Float.parseFloat(commde_price.getText().toString()) * num;
            }

            @Override
            public void shuRuZhi(int value) {
                num = value;
                allprice = Float.parseFloat(commde_price.getText().toString()) * num;
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            // Cart flow: adds directly with the current goodsSpecId. Buy flow: first deletes this
            // product from the cart; when the delete reply arrives, requesta adds it back with the
            // chosen quantity, and the success reply of that add opens the order page.
            @Override
            public void onClick(View v) {
                if (!isbuy) {
                    isbuy1 = 0;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("goods_id", oneGoodsEntit.getData().getGoodsId() + "");
                    map.put("buyNum", num + "");
                    map.put("uid", uid + "");
                    map.put("goodsSpecId", goodsSpecId + "");
                    pressenter.sendMessage(CommodityDetailsActivity.this, "/appapi/goods/add_shopping", map, Bean.class);
                } else {
                    isbuy1 = 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("goods_id", oneGoodsEntit.getData().getGoodsId() + "");
                    map.put("uid", uid + "");
                    pressenter.sendMessage(CommodityDetailsActivity.this, "/appapi/goods/del_goods_shopping", map, Bean.class);
                }
            }
        });

        // Starts from the base shop price. The spec reply for the default selection later replaces
        // the label and allprice with the spec price.
        nowPrice = Float.parseFloat(oneGoodsEntit.getData().getShopPrice());
        commde_price.setText(oneGoodsEntit.getData().getShopPrice());
        allprice = Float.parseFloat(oneGoodsEntit.getData().getShopPrice()) * num;
        goods_image.setImageURI("http://images.shop.example/" + oneGoodsEntit.getData().getGoodsImg());

        LinearLayoutManager layoutManagerx = new LinearLayoutManager(CommodityDetailsActivity.this);
        layoutManagerx.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManagerx);
        ParamTypeAdapter paramTypeAdapter = new ParamTypeAdapter(this);
        // Makes selection exclusive within one group. It unchecks every item in group position,
        // checks item position1, shows that item's image if it has one, requests the new
        // combination's price and refreshes the list.
        paramTypeAdapter.setaddClick(new ParamTypeAdapter.OnIntentClick() {
            @Override
            public void item(int position, int position1) {
                for (int c = 0; c < oneGoodsEntit.getData().getSpec().get(position).getList().size(); c++) {
                    oneGoodsEntit.getData().getSpec().get(position).getList().get(c).setParam_check("0");
                }
                oneGoodsEntit.getData().getSpec().get(position).getList().get(position1).setParam_check("1");
                if (!oneGoodsEntit.getData().getSpec().get(position).getList().get(position1).getItemImg().equals("")) {
                    goods_image.setImageURI("http://images.shop.example/" + oneGoodsEntit.getData().getSpec().get(position).getList().get(position1).getItemImg());
                }

                getSpecIds();


                paramTypeAdapter.setImageList(oneGoodsEntit.getData().getSpec());
            }
        });
        recy.setAdapter(paramTypeAdapter);
        // Checks the first item of every spec group as the default, so each group must hold at
        // least one item. With no spec groups the list is hidden.
        if (oneGoodsEntit.getData().getSpec() != null && oneGoodsEntit.getData().getSpec().size() != 0) {
            for (int i = 0; i < oneGoodsEntit.getData().getSpec().size(); i++) {
                oneGoodsEntit.getData().getSpec().get(i).getList().get(0).setParam_check("1");
            }
            paramTypeAdapter.setImageList(oneGoodsEntit.getData().getSpec());
        } else {
            recy.setVisibility(View.GONE);
        }
        // Asks for the default combination's price and spec id, so goodsSpecId is set before the
        // user confirms.
        if (oneGoodsEntit.getData().getSpec() != null && oneGoodsEntit.getData().getSpec().size() > 0) {
            getSpecIds();
        }
        // 需要设置一下此参数，点击外边可消失
        // 设置背景透明
        popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        // Focusable and outside-touchable, so a touch outside or the back key closes the popup and
        // fires the dismiss listener.
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        //设置doDismiss监听
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);  //弹框消失时背景透明度恢复正常
            }
        });
    }

    /**
     * Collects the checked item id of each spec group, in group order, and asks the server for
     * that combination's price. For example, groups whose checked items have ids 12 and 7 produce
     * "12:7". A group with nothing checked contributes 0, and item ids must parse as integers.
     */
    private void getSpecIds() {
        int[] i1 = new int[oneGoodsEntit.getData().getSpec().size()];

        for (int i = 0; i < oneGoodsEntit.getData().getSpec().size(); i++) {
            for (int o = 0; o < oneGoodsEntit.getData().getSpec().get(i).getList().size(); o++) {
                if (oneGoodsEntit.getData().getSpec().get(i).getList().get(o).getParam_check().equals("1")) {
                    i1[i] = Integer.parseInt(oneGoodsEntit.getData().getSpec().get(i).getList().get(o).getItemId());
                }
            }
        }

        specIds = "";
        for (int i = 0; i < i1.length; i++) {
            specIds += i1[i] + ":";
        }

        // Drops the trailing colon, for example "12:7:" becomes "12:7". Callers reach this only
        // when there is at least one spec group, so a colon is always there to drop.
        specIds = specIds.substring(0, specIds.length() - 1);

        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("goods_id", gid + "");
        map.put("specIds", specIds);
        // The reply arrives in the GetGoodsSpecsBean branch of requesta, which updates the popup
        // prices, allprice and goodsSpecId.
        pressenter.sendMessage(CommodityDetailsActivity.this, "/appapi/goods/get_goods_specs", map, GetGoodsSpecsBean.class);
    }

    /**
     * Changes the whole activity window's alpha. It is set to 0.5 while the popup shows and back
     * to 1 when it is dismissed.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Requests the product with the user id. The OneGoodsEntity branch of requesta fills the page
     * from the reply.
     */
    private void initJson() {

        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("goodsId", gid + "");
        map.put("uid", uid + "");
        pressenter.sendMessage(this, "/appapi/goods/one_goods", map, OneGoodsEntity.class);
    }


    @Override
    public void requesta(Object o) {
        if (o instanceof OneGoodsEntity) {
            oneGoodsEntit = (OneGoodsEntity) o;

            // Only code 1 fills the page. Other codes still store the reply but leave the page
            // blank and the popup unbuilt.
            if (oneGoodsEntit.getCode() == 1) {
                commdeTitle.setText(oneGoodsEntit.getData().getGoodsName());
                commdePrice.setText(oneGoodsEntit.getData().getShopPrice());
                shop_name.setText(oneGoodsEntit.getData().getShop().getShopName());
                shop_type.setText("主营：" + oneGoodsEntit.getData().getShop().getCatshops());
                oldPrice.setText("￥ " + oneGoodsEntit.getData().getMarketPrice());
                xiaoliang.setText(oneGoodsEntit.getData().getSaleNum());
                // Location is the two area names joined with no separator.
                area.setText(oneGoodsEntit.getData().getShop().getAreas().getAreaName1() + oneGoodsEntit.getData().getShop().getAreas().getAreaName2());
                GlideUtil.loadImage(this, "/" + oneGoodsEntit.getData().getShop().getShopImg(), shopImage);

                is_collect = oneGoodsEntit.getData().getFavGood();
                if (is_collect == 0) {
                    collection.setImageResource(R.mipmap.commodditydetails_notcollected);
                } else {
                    collection.setImageResource(R.mipmap.commodditydetails_collected);
                }

                // 解析商品评分
                goodscount.setText(oneGoodsEntit.getData().getShop().getScores().getGoodsScore());
                servicecount.setText(oneGoodsEntit.getData().getShop().getScores().getServiceScore());
                timecount.setText(oneGoodsEntit.getData().getShop().getScores().getTimeScore());

                // Replaces the intent's shop id with the server's; parseInt throws if the value is
                // not numeric.
                shop_id = Integer.parseInt(oneGoodsEntit.getData().getShop().getShopId());

                // "1" means free shipping. Any other value requests the freight, and the
                // GetGoodsFreightBean branch later sets the label.
                if (oneGoodsEntit.getData().getIsFreeShipping().equals("1")) {
                    yunfei.setText("快递:免运费");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("shop_id", oneGoodsEntit.getData().getShopId());
                    map.put("shippingFeeType", oneGoodsEntit.getData().getShippingFeeType());
                    map.put("goodsNum", num + "");
                    map.put("goodsWeight", oneGoodsEntit.getData().getGoodsWeight());
                    map.put("goodsVolume", oneGoodsEntit.getData().getGoodsVolume());
                    // An express id of "0" is sent as "1".
                    if (oneGoodsEntit.getData().getShopExpressId().equals("0")) {
                        map.put("shopExpressId", "1");
                    } else {
                        map.put("shopExpressId", oneGoodsEntit.getData().getShopExpressId());
                    }
                    pressenter.sendMessage(CommodityDetailsActivity.this, "/appapi/goods/get_goods_freight", map, GetGoodsFreightBean.class);
                }
                //轮播图
                home_banner.setImages(oneGoodsEntit.getData().getGallery())
                        .setDelayTime(3000)
                        .isAutoPlay(true)
                        .setBannerAnimation(Transformer.DepthPage)
                        .setOnBannerListener(position -> {
                        })
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                GlideUtil.loadImage(context, "/" + path, imageView);
                            }
                        })
                        .start();
                //详情界面数据处理
                H5String = oneGoodsEntit.getData().getGoodsDesc();
                StringBuffer stringBuffer = new StringBuffer(H5String);
                // Renames each data-original attribute to src so Html.fromHtml, which reads src,
                // sees those images. The buffer and H5String are kept equal, and each search
                // restarts 4 characters past the last hit, beyond the new 3-letter src. Example:
                // in "<img data-original=x>" the hit is at 5, the result is "<img src=x>", and the
                // next search starts at 9.
                int converStartIndex_One = 0;
                String converStr_one = "src";
                int converLength_One = "data-original".length();
                boolean hasFlag_One = true;
                while (hasFlag_One) {
                    converStartIndex_One = H5String.indexOf("data-original", converStartIndex_One + 4);
                    if (converStartIndex_One == -1) hasFlag_One = false;
                    else {
                        H5String = stringBuffer.replace(converStartIndex_One, converStartIndex_One + converLength_One, converStr_one).toString();
                    }
                }
                // 为相对路径的图片补全域名
                String addStr = "http://shop.example";
                // Inserts addStr in front of each "/upload" path. Later searches start 30
                // characters past the insert point, which clears the 19-character prefix and the
                // 7-character "/upload" after it. Example: a hit at 10 puts "/upload" at 29, and
                // the next search starts at 40.
                int firstStartIndex = 0;
                boolean hasFlag = true;
                while (hasFlag) {
                    if (firstStartIndex == 0) {
                        firstStartIndex = H5String.indexOf("/upload", firstStartIndex);
                    } else {
                        firstStartIndex = H5String.indexOf("/upload", firstStartIndex + 30);
                    }
                    if (firstStartIndex == -1) {
                        hasFlag = false;
                    } else {
                        H5String = stringBuffer.insert(firstStartIndex, addStr).toString();
                    }
                }
                // Has to follow both rewrites, since the keyword scan and the HTML conversion both
                // read H5String.
                getAndSetStrToTextView();// 转换并设置字符串

                // 请求规格弹框
                showPopwindow();
                // 请求足迹接口
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid + "");
                map.put("shop_id", oneGoodsEntit.getData().getShopId() + "");
                map.put("goods_id", gid + "");
                pressenter.sendMessage(CommodityDetailsActivity.this, "/appapi/goods/foot_goods", map, Bean.class);
            }
        } else if (o instanceof Bean) {
            Bean bean = (Bean) o;
            // The footprint success message is ignored. Every other Bean reply goes through the
            // buy step, the toast and the message checks below.
            if (bean.getMessage().equals("足迹保留成功")) {

            } else {
                // When a buy is waiting, this reply is the cart delete. The add with quantity and
                // spec follows, and its own reply comes back through this branch with isbuy1
                // reset.
                if (isbuy1 == 1) {
                    isbuy1 = 0;
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("goods_id", oneGoodsEntit.getData().getGoodsId() + "");
                    map.put("buyNum", num + "");
                    map.put("uid", uid + "");
                    map.put("goodsSpecId", goodsSpecId);
                    pressenter.sendMessage(CommodityDetailsActivity.this, "/appapi/goods/add_shopping", map, Bean.class);
                } else {
                    Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }

                if (bean.getCode() == 1) {
                    // The collect, cancel and cart-add results are told apart only by their
                    // success message text.
                    if (bean.getMessage().equals("关注成功")) {
                        is_collect = 1;
                        collection.setImageResource(R.mipmap.commodditydetails_collected);
                    } else if (bean.getMessage().equals("取消成功")) {
                        is_collect = 0;
                        collection.setImageResource(R.mipmap.commodditydetails_notcollected);
                    } else if (bean.getMessage().equals("添加成功")) {
                        // A successful cart add closes the popup. For a buy it also builds a
                        // one-shop, one-product cart list and opens the order page with it.
                        popWindow.dismiss();
                        if (isbuy) {
                            List<ShopCarBean> shopCarBeanList = new ArrayList<>();
                            ShopCarBean shopCarBean = new ShopCarBean();
                            shopCarBean.setShopName(oneGoodsEntit.getData().getShop().getShopName());
                            shopCarBean.setPeisong("快递运输");

                            ShopCarBean.GoodsBeans goodsBean = new ShopCarBean.GoodsBeans();
                            goodsBean.setCount(num + "");
                            goodsBean.setGoods_id(oneGoodsEntit.getData().getGoodsId());
                            goodsBean.setGoods_image(oneGoodsEntit.getData().getGoodsImg());
                            goodsBean.setName(oneGoodsEntit.getData().getGoodsName());
                            goodsBean.setPrice(oneGoodsEntit.getData().getShopPrice());
                            shopCarBean.addGoodsbean(goodsBean);

                            shopCarBeanList.add(shopCarBean);

                            // With free shipping the total is allprice and freight is "0.00".
                            // Otherwise the value from the freight reply is added to allprice and
                            // shown as the freight.
                            if (oneGoodsEntit.getData().getIsFreeShipping().equals("1")) {
                                shopCarBean.setHeji(allprice + "");
                                shopCarBean.setYunfei("0.00");
                                Intent intent = new Intent(this, OrderdetailActivitytNew.class);
                                intent.putExtra("shopCarBean", (Serializable) shopCarBeanList);
                                startActivity(intent);
                            } else {

                                shopCarBean.setHeji((allprice + getGoodsFreightBean.getData()) + "");
                                shopCarBean.setYunfei(getGoodsFreightBean.getData() + "");
                                Intent intent = new Intent(this, OrderdetailActivitytNew.class);
                                intent.putExtra("shopCarBean", (Serializable) shopCarBeanList);
                                startActivity(intent);
                            }

                        }
                    }
                }

            }
        } else if (o instanceof GetCollectionList) {
            // Finds this product in the user's favourites by goods id and deletes each matching
            // entry by its favourite id. The cancel reply then resets is_collect in the Bean
            // branch. If nothing matches, no request is sent and the state stays collected.
            GetCollectionList list = (GetCollectionList) o;
            if (list.getCode() == 1) {
                for (int i = 0; i < list.getData().size(); i++) {
                    if (gid == list.getData().get(i).getGoodsId()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid + "");
                        map.put("type", "0");
                        map.put("cid", list.getData().get(i).getFavoriteId() + "");
                        pressenter.sendMessage(CommodityDetailsActivity.this, "/appapi/goods/del_collect", map, Bean.class);
                    }
                }
            }
        } else if (o instanceof GetGoodsSpecsBean) {
            GetGoodsSpecsBean getGoodsSpecsBean = (GetGoodsSpecsBean) o;
            if (getGoodsSpecsBean.getCode() == 1) {
                // The spec reply sets the popup price, the struck-through market price, allprice
                // for the current num, and the spec id sent with cart adds.
                allprice = Float.parseFloat(getGoodsSpecsBean.getData().getSpecPrice()) * num;
                commde_price.setText(getGoodsSpecsBean.getData().getSpecPrice());
                goodsoldprice.setText(getGoodsSpecsBean.getData().getMarketPrice());
                goodsSpecId = getGoodsSpecsBean.getData().getId() + "";
            }
        } else if (o instanceof GetGoodsFreightBean) {
            getGoodsFreightBean = (GetGoodsFreightBean) o;
            // Shows the freight and keeps the reply for the total computed in the buy flow.
            yunfei.setText("快递: ￥" + getGoodsFreightBean.getData());
        }
    }

    @Override
    public void fail(String error) {
        Toast.makeText(this, "暂无该商品", Toast.LENGTH_SHORT).show();
        finish();
    }

    //HTML文本转为Spannable文本
    private void getAndSetStrToTextView() {
        HashSet<String> keyWordsSet = getAllKeyWords();
        //异步线程完成Html转换、关键字提取等操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                Spanned span = convertH5TextToSpanned();
                SpannableString spannableString = new SpannableString(span);
                // The plain text of the converted HTML, searched for keyword positions. Offsets
                // found in it match the spannable, because both come from the same Spanned.
                tempSplitedStr = spannableString.toString();
                for (String keyStr : keyWordsSet) {
                    findKeyAndSetEvent(spannableString, tempSplitedStr, keyStr, 0);
                }
                //处理完毕转至UI线程
                Message msg = handler.obtainMessage();
                msg.what = FLAG_CONVERT_H5TEXT_OVER;
                msg.obj = spannableString;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * H5文本转换操作
     */
    private Spanned convertH5TextToSpanned() {
        // Html.fromHtml asks the image getter for each img source. A source that fails to parse,
        // download or decode yields null for that image, and the conversion carries on.
        Spanned span = Html.fromHtml(H5String, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable mDrawable = null;
                InputStream input = null;
                try {
                    URL url = new URL(source);
                    input = (InputStream) url.getContent();
                    mDrawable = Drawable.createFromStream(input, "src");
                    // Scales each downloaded image to the full screen width.
                    setDrawableBounds(mDrawable, MODE_BASE_WINDOW_WITH);
                    input.close();
                } catch (MalformedURLException e) {
                    mDrawable = null;
                } catch (IOException e) {
                    mDrawable = null;
                } catch (Exception e) {
                    mDrawable = null;
                }
                return mDrawable;
            }
        }, null);
        return span;
    }

    /**
     * Sizing modes for setDrawableBounds; only the screen-width mode is used here.
     */
    private final int MODE_INTRINSIC = 1;
    private final int MODE_BASE_WINDOW_WITH = 2;

    /**
     * 设置drawable宽高，根据屏幕宽度和宽高比例自动缩放
     */
    private void setDrawableBounds(Drawable drawable, int mode) {
        switch (mode) {
            case MODE_INTRINSIC://设置 drawable为原始的大小
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                break;
            case MODE_BASE_WINDOW_WITH://设置 drawable 高宽以宽度充满整屏且自适应高宽缩放
                WindowManager wm = this.getWindowManager();
                int width = wm.getDefaultDisplay().getWidth();
                int dw = drawable.getIntrinsicWidth();
                drawable.setBounds(0, 0, width, (int) ((float) drawable.getIntrinsicHeight() * width / dw));
                break;
            default:
                break;
        }
    }

    /**
     * Message code that handler checks before setting the converted text.
     */
    private final int FLAG_CONVERT_H5TEXT_OVER = 1;//转换H5文本
    /**
     * 添加关键字监听及设置颜色
     */
    private void findKeyAndSetEvent(SpannableString spannable, String string, final String keyStr, int position) {
        int start = 0;
        int end = 0;
        if (keyStr.isEmpty())
            return;
        int charIndex = string.indexOf(keyStr);
        if (charIndex == -1)
            return;
        start = charIndex;
        end = charIndex + keyStr.length() - 1;
        // With position 0 the indices are already absolute. Otherwise charIndex is relative to the
        // substring that starts at position+1, so both ends are shifted by that amount.
        if (position != 0) {
            start = charIndex + position + 1;
            end = charIndex + keyStr.length() + position;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(CommodityDetailsActivity.this, "点我干嘛？关键字：" + keyStr, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xFFFF0000);
                ds.setUnderlineText(false);
            }
        }, start, end + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The search continues after this match, so overlapping occurrences are not marked.
        String tempStr = string.substring(charIndex + keyStr.length());
        //递归调用
        findKeyAndSetEvent(spannable, tempStr, keyStr, end);
    }

    /**
     * Written by the worker thread in getAndSetStrToTextView and read only there.
     */
    private String tempSplitedStr;//临时匹配的字符串(用于匹配关键字)

    /**
     * 获取所有需要添加事件的字符串
     */
    private HashSet<String> getAllKeyWords() {
        HashSet<String> set = new HashSet<String>();//set具有去除重复数据的效果
        Document doc = Jsoup.parse(H5String);
        Elements key_elements = doc.getElementsByTag("font");
        if (key_elements != null) {
            for (Element e : key_elements) {
                set.add(e.text());
            }
        }
        return set;
    }

    /**
     * Created while the activity is constructed, so its messages run on that thread's looper,
     * where setting the TextView is allowed. The worker thread sends the converted text here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg != null && msg.what == FLAG_CONVERT_H5TEXT_OVER) {
                content.setText((SpannableString) msg.obj);
                content.setMovementMethod(LinkMovementMethod.getInstance());//一定要添加这个，否则监听事件不生效
            }
        }
    };

}
