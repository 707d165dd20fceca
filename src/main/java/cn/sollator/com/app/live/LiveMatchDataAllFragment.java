/*
 * Hosts four match data pages (result, analysis, exponent, formation) in a swipeable pager with a
 * tab indicator, and keeps them all on the same sport and match ids. afterViews calls initView. If
 * the pages already exist, initView only forwards the ids. Otherwise it defers building them
 * through the main handler until the child fragment manager can be used. setMatchId may arrive
 * before or after the build, and either way the ids reach the children. Page selection, loadData
 * and refreshAllData mark children for init. onDestroy cancels any pending build and destroys the
 * built children.
 */
package cn.sollator.com.app.live;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.LiveRankingNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class LiveMatchDataAllFragment extends PageBaseFragment {
    private String anchor_id;
    String sport_id, matchId;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewPager;

    /**
     * The title order must match the order in which addMatchDataFragment_4 adds pages, so title
     * index 3 labels liveFormationFragment.
     */
    private List<String> mTitles = new ArrayList<String>() {{
        add(UIUtils.getString(R.string.match_result));
        add(UIUtils.getString(R.string.analyse));
        add(UIUtils.getString(R.string.exponent));
        add(UIUtils.getString(R.string.formation));
    }};

    LiveMatchFragment liveMatchInfoFragment;
    LiveAnalyseFragment liveAnalyseFragment;
    LiveExponentFragment liveExponentFragment;
    LiveFormationFragment liveFormationFragment;
    /**
     * Index of the selected page. It stays 0 until onPageSelected changes it, and loadData uses it
     * to pick which child to initialise.
     */
    int position = 0;
    private Runnable addMatchDataTask;
    /**
     * Empty until the pages are built. A non-empty list means all four child fields are set, and
     * the size checks in this class rely on that.
     */
    public List<PageBaseFragment> fragmentList = new ArrayList<>();


    @Override
    protected void afterViews() {
        isReload = true;
        initView();
    }

    public void setMatchId(String sport_id, String matchId) {
        this.sport_id = sport_id;
        this.matchId = matchId;

        // Before the pages exist the ids are only stored here. addMatchDataFragment_4 hands them
        // to the children when it builds them.
        if (fragmentList.size() > 0) {
            liveMatchInfoFragment.setMatchId(sport_id, matchId);
            liveAnalyseFragment.setMatchId(sport_id, matchId);
            liveExponentFragment.setMatchId(sport_id, matchId);
            liveFormationFragment.setMatchId(sport_id, matchId);
        }
    }


    void initView() {

        // When afterViews runs again and the pages already exist, this branch only refreshes their
        // ids instead of rebuilding them.
        if (fragmentList.size() > 0) {
            liveMatchInfoFragment.setMatchId(sport_id, matchId);
            liveAnalyseFragment.setMatchId(sport_id, matchId);
            liveExponentFragment.setMatchId(sport_id, matchId);
            liveFormationFragment.setMatchId(sport_id, matchId);
        } else {
            // Child fragments can only be added once the fragment manager is ready; retry until then
            addMatchDataTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getChildFragmentManager() != null) {
                            addMatchDataFragment_4();
                        }
                    } catch (IllegalStateException e) {
                        // getChildFragmentManager throws IllegalStateException while the fragment
                        // is not attached. The task then reposts itself every 500 ms until the
                        // pages are built or onDestroy removes it.
                        MyApp.getMainHandler().postDelayed(this, 500);
                    }
                }
            };
            MyApp.getMainHandler().postDelayed(addMatchDataTask, 500);
        }

    }

    void addMatchDataFragment_4() {
        // The list is emptied first so a repeat build does not keep the old pages next to the new
        // ones.
        fragmentList.clear();

        liveMatchInfoFragment = new LiveMatchFragment(1);
        liveMatchInfoFragment.setMatchId(sport_id, matchId);
        fragmentList.add(liveMatchInfoFragment);


        liveAnalyseFragment = new LiveAnalyseFragment(1);
        liveAnalyseFragment.setMatchId(sport_id, matchId);
        fragmentList.add(liveAnalyseFragment);

        liveExponentFragment = new LiveExponentFragment(1);
        liveExponentFragment.setMatchId(sport_id, matchId);
        fragmentList.add(liveExponentFragment);


        liveFormationFragment = new LiveFormationFragment(1);
        liveFormationFragment.setMatchId(sport_id, matchId);
        fragmentList.add(liveFormationFragment);

        LiveRankingNavigatorAdapter navigatorAdapter = new LiveRankingNavigatorAdapter(
                getContext(),
                mTitles,
                viewPager,
                indicator.getWidth()
        );

        PagerBaseAdapter mAdapter = new PagerBaseAdapter(getChildFragmentManager(), fragmentList);

        viewPager.setAdapter(mAdapter);
        // With the limit equal to the page count (4), all pages stay alive while the user swipes.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);// 让tab的每个标题平均填充indicator大小
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);
        if (viewPager != null) {
            // Drops listeners left from an earlier build, including the one ViewPagerHelper.bind
            // adds, so they do not pile up when the pages are rebuilt.
            viewPager.clearOnPageChangeListeners();
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                position = pos;
                CommonUtils.setInitFragmentData(fragmentList, position);

            }
        });
        // Makes the indicator follow the pager's scrolling and page selection.
        ViewPagerHelper.bind(indicator, viewPager);

    }

    /**
     * 初始化子Fragment数据
     */
    @Override
    protected void loadData() {
        if (CommonUtils.ListNotNull(fragmentList)) {
            PageBaseFragment fragment = fragmentList.get(position);
            if (fragment != null) {
                // Only the child at position is marked for init before setInitFragmentData is
                // called with that index.
                fragment.setInit(true);
                CommonUtils.setInitFragmentData(fragmentList, position);
            }
        }
    }

    /**
     * @Description 刷新所有子Fragment数据
     */
    public void refreshAllData() {
        if (CommonUtils.ListNotNull(fragmentList)) {
            // Unlike loadData, every child from index 0 to 3 is marked for init and passed to
            // setInitFragmentData in turn.
            for (int i = 0; i < fragmentList.size(); i++) {
                PageBaseFragment fragment = fragmentList.get(i);
                if (fragment != null) {
                    fragment.setInit(true);
                    CommonUtils.setInitFragmentData(fragmentList, i);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Removing the pending task keeps it from building pages on a fragment that is being
        // destroyed.
        if (addMatchDataTask != null) MyApp.getMainHandler().removeCallbacks(addMatchDataTask);
        // The children are destroyed directly only if they were built; a non-empty list guarantees
        // all four fields are set.
        if (fragmentList.size() > 0) {
            liveMatchInfoFragment.onDestroy();
            liveAnalyseFragment.onDestroy();
            liveExponentFragment.onDestroy();
            liveFormationFragment.onDestroy();
        }
        super.onDestroy();

    }

    @Override
    public int getViewId() {
        return R.layout.fragment_live_matchdata_all;
    }
}
