/*
 * Shows search results as four tabs, each a SearchResultFragment that gets its tab index as type
 * and this fragment as parent, in a pager tied to a title indicator. SearchActivity fills each
 * tab's keyword and loading state directly through the public fragmentList. This fragment loads
 * the selected tab's data on page change and in loadData. refreshLiveList reloads tabs 0, 2 and 3.
 */
package cn.sollator.com.app.search;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.MatchDetailNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 类描述：搜索页
 */
public class SearchListFragment extends PageBaseFragment {

    String TAG = "SearchListFragment";

    @BindView(R.id.page_LL)
    LinearLayout page_LL;

    @BindView(R.id.indicator)
    MagicIndicator indicator;

    @BindView(R.id.viewPager)
    ViewPagerFixed viewpager;

    /**
     * Public because SearchActivity.goToSearch walks it; its order matches the titles, so index i
     * holds the tab whose type is i.
     */
    public List<PageBaseFragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected tab, passed along when loading data and forwarding login events.
     */
    int position = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_search_list;
    }

    @Override
    public void afterViews() {
        isReload = true;

        List<String> titles = new ArrayList<>();

        titles.add(UIUtils.getString(R.string.all));
        titles.add(UIUtils.getString(R.string.user));
        titles.add(UIUtils.getString(R.string.matchSchedule));
        titles.add(UIUtils.getString(R.string.live));

        // type follows title order: 0 all, 1 user, 2 match schedule, 3 live.
        for (int i = 0; i < titles.size(); i++) {
            SearchResultFragment fragment = new SearchResultFragment();
            fragment.setInit(true);
            fragment.type = i;
            fragment.parent = this;
            fragmentList.add(fragment);
        }
        PagerBaseAdapter adapter = new PagerBaseAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        // Keeps all four tabs alive so goToSearch can reach each tab's views.
        viewpager.setOffscreenPageLimit(fragmentList.size());

        MatchDetailNavigatorAdapter navigatorAdapter = new MatchDetailNavigatorAdapter(getContext(), titles, viewpager);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setNeedSetTitleWidth(true);
        // Adjust mode is on only when MyApp.language is 0.
        if (MyApp.language == 0) {
            commonNavigator.setAdjustMode(true);
        } else {
            commonNavigator.setAdjustMode(false);
        }
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);

        // Forwards the pager's scrolling and selection to the indicator so the highlighted title
        // follows the pages.
        ViewPagerHelper.bind(indicator, viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                SearchListFragment.this.position = position;
                CommonUtils.setInitFragmentData(fragmentList, position);
            }
        });
    }

    @Override
    protected void loadData() {
        // Loads whichever tab is currently selected.
        CommonUtils.setInitFragmentData(fragmentList, position);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads tabs 0, 2 and 3 and leaves tab 1 alone; an index error from a shorter list, or any
     * failure while reloading, is caught and printed rather than passed on.
     */
    public void refreshLiveList() {
        if (CommonUtils.ListNotNull(fragmentList)) {
            try {
                fragmentList.get(0).setInit(true).setInitData();
                fragmentList.get(2).setInit(true).setInitData();
                fragmentList.get(3).setInit(true).setInitData();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // Passes the login event to the tabs together with the selected index.
        CommonUtils.setFragmentLogin(fragmentList, loginSuccessEvent, position);
    }
}
