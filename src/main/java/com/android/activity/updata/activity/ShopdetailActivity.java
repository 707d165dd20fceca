/*
 * Shows one shop's header, a follow toggle and two pages (home and all goods), all fed by the same
 * shop info reply. initView posts get_shop_info, and every presenter reply arrives in requesta,
 * which routes it by class. GetShopDetailBean fills the screen, while GetCollectionShop and Bean
 * drive the follow toggle. Unfollowing takes two requests: the first lists the user's collected
 * shops to find the favorite id, and the second deletes by that id. Following takes a single add
 * request. The getShopDetailBean field is shared by the page build, the click guard and the Bean
 * handler, which updates its is_collect flag in place.
 */
package com.android.activity.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.MainNewVpFgAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.GetCollectionShop;
import com.android.activity.entitybean.GetShopDetailBean;
import com.android.activity.fragment.wode.shop.ShopFregment;
import com.android.activity.framework.module.home.activity.SearchActivity;
import com.android.activity.uiview.main.MainActivitytNew;
import com.android.activity.updata.fragment.ShopDetailAllFragment;
import com.android.activity.utils.SpUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * desc   :  店铺详情
 */
public class ShopdetailActivity extends BaseActiitytNew implements LoginContract.IView {


    @BindView(R.id.shop_image)
    SimpleDraweeView shopImage;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.shopcheckimage)
    ImageView shopcheckimage;
    @BindView(R.id.shopchecktext)
    TextView shopchecktext;
    @BindView(R.id.shopcheck)
    LinearLayout shopcheck;
    @BindView(R.id.main_tablayout)
    TabLayout mainTablayout;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    private ArrayList<Fragment> fragments;
    private PressenterImpl pressenter;
    /**
     * Holds the last shop info reply. The follow button acts only once this holds code 1 with
     * data.
     */
    private GetShopDetailBean getShopDetailBean;

    private MainNewVpFgAdapter mainVpFgAdapter;
    /**
     * uid is read through SpUtils under the key uid and is sent with every request here. shop_id
     * comes from the intent extra of the same name.
     */
    private String uid, shop_id;
    private ArrayList<String> titles;
    private ShopFregment shopFregment;
    private ShopDetailAllFragment shopFregment1;

    @Override
    protected int getLayout() {
        return R.layout.activity_shopdetail2;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);


        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        uid = SpUtils.getString(this, "uid");
        shop_id = getIntent().getStringExtra("shop_id");

        // A zero indicator height hides the underline under the selected tab.
        mainTablayout.setSelectedTabIndicatorHeight(0);

        // Fixed titles in page order. getView indexes this list, so it must stay the same length
        // as fragments.
        titles = new ArrayList<>();
        titles.add("首页");
        titles.add("全部商品");


        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("shop_id", shop_id);
        pressenter.sendMessage(this, "/appapi/shop/get_shop_info", map, GetShopDetailBean.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requesta(Object o) {
        if (o instanceof GetShopDetailBean) {
            getShopDetailBean = (GetShopDetailBean) o;
            // A reply whose code is not 1 leaves the header blank and builds no pages.
            if (getShopDetailBean.getCode() == 1) {
                shopImage.setImageURI("http://www.shop-host.example/" + getShopDetailBean.getData().getShopImg());
                shopName.setText(getShopDetailBean.getData().getShopName());
                addr.setText(getShopDetailBean.getData().getShopAddress());
                // An is_collect of 1 means followed. Any other value shows the unfollowed style.
                if (getShopDetailBean.getData().getIs_collect() == 1) {
                    shopcheck.setBackgroundResource(R.drawable.back_btn);//设置drawable
                    shopchecktext.setText("已收藏");
                } else {
                    shopcheck.setBackgroundResource(R.drawable.back_shop_liken);//设置drawable
                    shopchecktext.setText("收藏店铺");
                }

                fragments = new ArrayList<>();
                // Both pages are given the same reply object this screen holds.
                shopFregment = new ShopFregment(getShopDetailBean);
                shopFregment1 = new ShopDetailAllFragment(getShopDetailBean);

                fragments.add(shopFregment);
                fragments.add(shopFregment1);

                mainVpFgAdapter = new MainNewVpFgAdapter(getSupportFragmentManager(), fragments, titles);


                changeTextColor(mainTablayout);
                mainVp.setAdapter(mainVpFgAdapter);
                // ViewPager raises limits below 1 to 1, so the neighbouring page is still kept
                // alive.
                mainVp.setOffscreenPageLimit(0);
                mainTablayout.setupWithViewPager(mainVp);
                // Must follow setupWithViewPager, which creates the tabs that setupTabIcons gives
                // custom views.
                setupTabIcons();

            }
        } else if (o instanceof GetCollectionShop) {
            GetCollectionShop getCollectionShop = (GetCollectionShop) o;
            // Scans the user's collected shops for this shop. shopId is turned into a string so it
            // can match the intent's shop_id; for example, 42 becomes "42".
            if (getCollectionShop.getCode() == 1) {
                for (int i = 0; i < getCollectionShop.getData().size(); i++) {
                    if (shop_id.equals("" + getCollectionShop.getData().get(i).getShopId())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("token", Constant.TOKEN);
                        map.put("uid", uid);
                        map.put("type", "1");
                        // cid is the favorite id of the matching entry, which the delete call
                        // takes instead of the shop id.
                        map.put("cid", "" + getCollectionShop.getData().get(i).getFavoriteId());
                        pressenter.sendMessage(this, "/appapi/shop/del_shop_collect", map, Bean.class);
                        // Setting i to the size ends the loop after the first match, so at most
                        // one delete is sent.
                        i = getCollectionShop.getData().size();
                    } else {
                        // Runs for each entry before a match, or for every entry if none matches,
                        // and sets the button to the unfollowed style.
                        shopcheck.setBackgroundResource(R.drawable.back_shop_liken);//设置drawable
                        shopchecktext.setText("收藏店铺");
                    }
                }
            }

        } else if (o instanceof Bean) {
            Bean bean = (Bean) o;
            // The server message is shown whether or not the call succeeded.
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            if (bean.getCode() == 1) {
                // Add and delete both answer with Bean, so the message tells them apart. The
                // follow-success text sets is_collect to 1, and any other success message sets it
                // to 0.
                if(bean.getMessage().equals("关注成功")){
                    // getShopDetailBean is non-null here, because Bean requests are sent only
                    // after the click guard has checked it.
                    getShopDetailBean.getData().setIs_collect(1);
                }else{
                    getShopDetailBean.getData().setIs_collect(0);
                }
                if (getShopDetailBean.getData().getIs_collect() == 1) {
                    shopcheck.setBackgroundResource(R.drawable.back_btn);//设置drawable
                    shopchecktext.setText("已收藏");
                } else {
                    shopcheck.setBackgroundResource(R.drawable.back_shop_liken);//设置drawable
                    shopchecktext.setText("收藏店铺");
                }
            }
        }
    }

    /**
     * Reaches TabLayout's private mTabStrip field by reflection and calls its
     * setSelectedIndicatorColor. Any exception, such as the field not existing, is caught and
     * printed, and the indicator keeps its color.
     */
    private void changeTextColor(TabLayout tabs) {
        try {
            Field tabStrip = TabLayout.class.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            Object ll_tab = tabStrip.get(tabs);
            Method method = ll_tab.getClass().getDeclaredMethod("setSelectedIndicatorColor", int.class);
            method.setAccessible(true);
            method.invoke(ll_tab, Color.parseColor("#ffffff"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setupTabIcons() {
        // Assumes one tab per fragment. getTabAt returns null past the last tab.
        for (int i = 0; i < fragments.size(); i++) {
            mainTablayout.getTabAt(i).setCustomView(getView(i));
        }
    }

    @SuppressLint("NewApi")
    private View getView(int i) {
        // Inflated with no parent, because the tab adds the view itself when it is set as the
        // tab's custom view.
        View v = LayoutInflater.from(this).inflate(R.layout.tabshop, null);
        TextView b = v.findViewById(R.id.b);
        TextView tv = v.findViewById(R.id.tabtv);
        tv.setText(titles.get(i));
        b.setBackgroundResource(R.drawable.tab_white);
        return v;
    }


    @Override
    public void fail(String msg) {

    }




    @OnClick({R.id.back, R.id.mainsearch_homefg, R.id.shopping, R.id.shopcheck, R.id.tab, R.id.shopdetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.mainsearch_homefg://搜索
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.shopping://购物车

                Intent intent1 = new Intent(this, MainActivitytNew.class);

                intent1.putExtra("type", "1");
                startActivity(intent1);

                break;
            case R.id.shopcheck:
                // Clicks before a successful shop info reply are ignored, since is_collect is not
                // yet known.
                if (getShopDetailBean == null || getShopDetailBean.getCode() != 1 || getShopDetailBean.getData() == null) {
                    break;
                }
                // Already followed: the collection list is fetched first, because the delete needs
                // its favorite id. The reply continues in requesta.
                if (getShopDetailBean.getData().getIs_collect() == 1) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    map.put("type", "1");
                    pressenter.sendMessage(this, "/appapi/shop/my_shop_collects", map, GetCollectionShop.class);

                } else {

                    // Not followed: the shop is added directly by shop id, and the Bean reply
                    // updates the button.
                    Map<String, String> map = new HashMap<>();
                    map.put("token", Constant.TOKEN);
                    map.put("uid", uid);
                    map.put("id", shop_id);
                    map.put("type", "1");
                    pressenter.sendMessage(this, "/appapi/shop/add_shop_collect", map, Bean.class);
                }

                break;
            case R.id.tab:
                // Passes shop_id on, so the category screen and the introduction screen load the
                // same shop.
                Intent intent2 = new Intent(this, ShopTypeActivity.class);
                intent2.putExtra("shop_id", shop_id);
                startActivity(intent2);
                break;
            case R.id.shopdetail:
                Intent intent3 = new Intent(this, ShopintroduceActivity.class);
                intent3.putExtra("shop_id", shop_id);
                startActivity(intent3);



                break;
        }
    }
}
