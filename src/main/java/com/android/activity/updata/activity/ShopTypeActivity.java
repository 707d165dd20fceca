/*
 * Shows a shop's product categories as a vertical tab strip paired with a pager of
 * ShopTypeFragment pages. initView sends the get_shop_cats request for the shop_id passed in the
 * intent, and the presenter hands the parsed GetShopCats to requesta. requesta builds one fragment
 * per category and only then wires both adapters. The tab adapter and the pager adapter read the
 * same getShopCats and fragments fields, so tab i, page i and title i refer to the same category.
 * Failures reach fail, which does nothing, so the screen stays empty.
 */
package com.android.activity.updata.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetShopCats;
import com.android.activity.framework.utils.StringUtil;
import com.android.activity.updata.fragment.ShopTypeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

/**
 *     desc   :  分类
 */
public class ShopTypeActivity extends BaseActiitytNew implements LoginContract.IView {

    @BindView(R.id.tab_type)
    VerticalTabLayout typeTab;
    @BindView(R.id.vp_type)
    ViewPager typeVp;
   private PressenterImpl pressenter;
    private GetShopCats getShopCats;

    /**
     * Filled only in requesta. The pager adapter reads this list, so the adapter must not be
     * created before a reply arrives.
     */
    private List<Fragment> fragments;
    private ClassIficationVpFgAdapter classificationVpFgAdapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_shop_type;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // ShopdetailActivity sets this extra when its category entry is tapped.
        String shop_id = getIntent().getStringExtra("shop_id");
        Map<String,String> map =new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("shop_id",shop_id);
        pressenter.sendMessage(this, "/appapi/shop/get_shop_cats", map,GetShopCats.class);


    }

    @Override
    protected void initData() {

    }

    @Override
    public void requesta(Object o) {
        // This screen sends only this one request, so the reply is cast without a type check.
        getShopCats = (GetShopCats) o;
        fragments =new ArrayList<>();
        for(GetShopCats.DataBean dataBean :getShopCats.getData()){
            fragments.add(new ShopTypeFragment(dataBean));
        }

       // Tab titles come from catName in list order. Icons and badges are null, so each tab shows
       // text only.
       typeTab.setTabAdapter(new TabAdapter(){
           @Override
           public int getCount() {
               return getShopCats.getData().size();
           }

           @Override
           public ITabView.TabTitle getTitle(int position) {
               return new ITabView.TabTitle.Builder()
                       .setContent(getShopCats.getData().get(position).getCatName())
                       .build();
           }

           @Override
           public int getBackground(int position) {
               return R.drawable.button_bg;
           }

           @Override
           public ITabView.TabIcon getIcon(int position) {
               return null;
           }

           @Override
           public ITabView.TabBadge getBadge(int position) {
               return null;
           }
       });

        classificationVpFgAdapter = new ClassIficationVpFgAdapter(getSupportFragmentManager());
        typeVp.setAdapter(classificationVpFgAdapter);
        // Called after both adapters are set, so that selecting a tab moves the pager and swiping
        // the pager moves the tab.
        typeTab.setupWithViewPager(typeVp);
        classificationVpFgAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {

    }

    /**
     * An inner class rather than a static one, because getItem, getCount and getPageTitle read the
     * activity's fragments and getShopCats fields directly.
     */
    class ClassIficationVpFgAdapter extends FragmentPagerAdapter {
        public ClassIficationVpFgAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int i) {
            return StringUtil.preventNull(getShopCats.getData().get(i).getCatName());
        }


    }
}
