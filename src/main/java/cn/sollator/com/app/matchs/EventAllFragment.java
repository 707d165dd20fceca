/*
 * Hosts a three-tab pager (all, match schedule, my order) whose middle tab is an
 * EventCategoryFragment, and keeps the toolbar and refresh logic in step with the selected tab.
 * The tabs, navigator and page listener are built once, on the first loadData, which then opens
 * tab 1. After that each tab switch closes page statistics for the old tab, opens them for the new
 * one, initialises the new tab's data and toggles the toolbar buttons. The fields position,
 * isloaded and the two lastRefresh stamps are shared by the statistics hooks and eventRefresh. The
 * filter button launches a selector activity with request code 121134, and onActivityResult hands
 * the choice back to the middle tab.
 */
package cn.sollator.com.app.matchs;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.RRNavigatorAdapter;
import cn.sollator.com.app.base.ActivityBase;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MatchSelectorData;
import cn.sollator.com.kit.events.MainDoubleClickIndexEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.MatchRefreshImage;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the shared refresh image, which is registered in init and also
 * handed to the middle and last child tabs.
 */
public class EventAllFragment extends PageBaseFragment implements View.OnClickListener {
    @BindView(R.id.indicator)
    public MagicIndicator indicator;
    @BindView(R.id.matchFilter_IV)
    ImageView matchFilter_IV;
    @BindView(R.id.eventSearch_IB)
    ImageButton eventSearch_IB;
    @BindView(R.id.viewPager)
    public ViewPagerFixed viewpager;
    @BindView(R.id.match_refresh_image)
    MatchRefreshImage ivRefresh;
    /**
     * Direct reference to tab 1, so the filter button and activity results can reach it without
     * casting a list entry; stays null until init runs.
     */
    private EventCategoryFragment eventCategoryFragment;
    String TAG="ScheduleFragment";
    /**
     * False until the first loadData selects tab 1; the statistics hooks return early while it is
     * false.
     */
    boolean isloaded=false;
    /**
     * Tab titles, index-aligned with fragmentList; a non-empty list also marks the tabs as already
     * built.
     */
    List<String> classify=new ArrayList<String >();
    public List<PageBaseFragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected tab; starts at 1 to match the tab that the first loadData opens.
     */
    int position=1;
    /**
     * Stamps taken when leaving tab 1, one from SocketPresent.now and one from the local clock in
     * seconds; -1 means no stamp is pending.
     */
    long lastRefresh=-1;
    long lastRefresh_local=-1;
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void afterViews() {
        isReload = true;
    }

    private void init(){
        // Later loadData calls return here, so the tabs and listeners are not added a second time.
        if(CommonUtils.ListNotNull(classify)){
            return;
        }
        classify.add(getString(R.string.all));
        classify.add(getString(R.string.matchSchedule));
        classify.add(getString(R.string.myOrder));

        // Tab 0 gets type 0 and has no refresh image, since setRefresh hides the image on that tab
        // anyway.
        EventsFragment eventsFragment = new EventsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        eventsFragment.setArguments(bundle);
        fragmentList.add(eventsFragment);

        // Tab 1 gets empty arguments and the shared refresh image before it is attached to the
        // pager.
        eventCategoryFragment = new EventCategoryFragment();
        eventCategoryFragment.setIvRefresh(ivRefresh);
        Bundle bundle_categoty = new Bundle();
        eventCategoryFragment.setArguments(bundle_categoty);
        fragmentList.add(eventCategoryFragment);

        // Tab 2 gets type 2 and also shares the refresh image.
        MatchsFragment matchsFragment = new MatchsFragment();
        Bundle bundle_myorder = new Bundle();
        bundle_myorder.putInt("type", 2);
        matchsFragment.setArguments(bundle_myorder);
        matchsFragment.setIvRefresh(ivRefresh);
        fragmentList.add(matchsFragment);

        PagerBaseAdapter adapter = new PagerBaseAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        // Sets the offscreen limit to the tab count (3), which keeps every tab alive when
        // switching.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        viewpager.setScanScroll(true);
        final RRNavigatorAdapter commonNavigatorAdapter = new RRNavigatorAdapter(getContext(),classify,viewpager);
        commonNavigatorAdapter.setNeedBoldText(true);
        commonNavigatorAdapter.setSelectColor(MyApp.getMyColor(R.color.rr_navigator_normal));
        commonNavigatorAdapter.setSelectColor_2(MyApp.getMyColor(R.color.no_color));
        commonNavigatorAdapter.setTextSize(UIUtils.getResource().getInteger(R.integer.event_all_fragment_navigator_textSize));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setNeedSetTitleWidth(false);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewpager);
        ivRefresh.addOnClickListener(this);
        // Order matters: statistics end while position still names the old tab, then position
        // moves, then statistics start for the new one.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                setUmengEndPageStatistics();
                position=i;
                setUmengStartPageStatistics();
                CommonUtils.setInitFragmentData(fragmentList,i);
                setRefresh();
            }
        });
    }

    private void setRefresh(){
        // The refresh image and the filter appear only on tab 1 and search only on tab 0; tab 2
        // shows none of them.
        ivRefresh.setVisibility(position==1?View.VISIBLE:View.GONE);
        matchFilter_IV.setVisibility(position==1?View.VISIBLE:View.GONE);
        eventSearch_IB.setVisibility(position==0?View.VISIBLE:View.GONE);
    }

    @Override
    protected void loadData() {
        init();
        // The first call jumps to tab 1 without animation. Any statistics call made during that
        // switch returns early because isloaded is still false, so isloaded is set first and
        // statistics are then started explicitly.
        if(!isloaded){
            viewpager.setCurrentItem(1, false);
            isloaded=true;
            setUmengStartPageStatistics();
        }else{
            // On later loads only the selected tab is asked to initialise its data.
            CommonUtils.setInitFragmentData(fragmentList,position);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume ");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("setUserVisibleHint = " + isVisibleToUser);
    }

    /**
     * 页面统计开始
     */
    @Override
    public void setUmengStartPageStatistics(){
        // Skips statistics before the first load and while the host activity reports it is not
        // shown; the host must be an ActivityBase or the cast fails.
        if (!isloaded) {
            return;
        }
        if (getActivity() != null && !((ActivityBase) getActivity()).isShow()) {
            return;
        }
        String classifyStr="";
        // A position outside the titles leaves the name empty, which skips onPageStart but still
        // runs the stale-data check below.
        if(CommonUtils.ListNotNull(classify)&&classify.size()>position){
            classifyStr=classify.get(position);
        }
        if(CommonUtils.StringNotNull(classifyStr)){
            onPageStart("赛程-" + classifyStr);
        }
        // Returning to tab 1 may trigger a full reload in eventRefresh.
        eventRefresh(true);
    }

    /**
     * 页面统计结束
     */
    @Override
    public void setUmengEndPageStatistics(){
        if (!isloaded) {
            return;
        }
        // Stamps the leave time before the page end is recorded.
        eventRefresh(false);
        String classifyStr="";
        if(CommonUtils.ListNotNull(classify)&&classify.size()>position){
            classifyStr=classify.get(position);
        }
        if(CommonUtils.StringNotNull(classifyStr)){
            onPageEnd("赛程-" + classifyStr);
        }
    }

    /**
     * Acts only on tab 1. Leaving stamps both clocks; on return, if either clock has moved 300 or
     * more since its stamp, both stamps reset to -1 and every category tab reloads. Example: left
     * at local second 1000, back at 1310 gives 310, so a reload happens; back at 1200 gives 200,
     * so nothing happens. The reset means one reload per absence.
     */
    private void eventRefresh(boolean isStart){
        if(position==1){
            if(!isStart){
                lastRefresh= SocketPresent.now;
                lastRefresh_local =System.currentTimeMillis()/1000;
            }else{
                if((lastRefresh>0&& SocketPresent.now-lastRefresh>=5*60)||(lastRefresh_local >0&&System.currentTimeMillis()/1000- lastRefresh_local >=5*60)){
                    lastRefresh=-1;
                    lastRefresh_local=-1;
                    if(CommonUtils.ListNotNull(fragmentList)){
                        ((EventCategoryFragment)fragmentList.get(1)).refreshAllData();
                    }
                }
            }
        }
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_event_all;
    }

    @Override
    public void tokenTimeOut(){
        // A null event tells the child tabs the session expired; the selected position is passed
        // along.
        CommonUtils.setFragmentLogin(fragmentList,null,position);
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        CommonUtils.setFragmentLogin(fragmentList,event,position);
    }

    /**
     * Runs on the main thread and only for a double tap on the schedule tab while this fragment is
     * visible. On tab 1 it simulates a tap on the refresh image; on the other tabs it scrolls the
     * current list to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainDoubleClick(MainDoubleClickIndexEvent event) {//主页面双击当前index刷新功能
        if (event == null) {
            return;
        }
        if (event.currentIndex != MainActivity.TAB_SCHEDULE) {
            return;
        }
        if (!isVisible) {
            return;
        }
        if (!CommonUtils.ListNotNull(fragmentList)) {
            return;
        }
        if(viewpager==null){
            return;
        }
        int currentItem=viewpager.getCurrentItem();
        PageBaseFragment fragment=fragmentList.get(currentItem);
        if (fragment != null) {
            if(currentItem==1){
                if (ivRefresh != null) {
                    ivRefresh.performClick();
                }
            }else{
                fragment.scrollTop();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils.ListNotNull(fragmentList)) {
            PageBaseFragment fragment = fragmentList.get(1);
            if (null != fragment) {
                EventCategoryFragment eventCategoryFragment = (EventCategoryFragment) fragment;
                eventCategoryFragment.refreshData();
            }
        }
    }

    @Override
    public void setIndex(int index){
        if(!CommonUtils.ListNotNull(fragmentList)){
            return;
        }
        if(index<0){
            return;
        }
        viewpager.post(() -> viewpager.setCurrentItem(index, false));
    }

    @OnClick(R.id.eventSearch_IB)
    void eventSearch_IB(){
        startClass(R.string.SearchEventActivity);
    }

    @OnClick(R.id.matchFilter_IV)
    void matchFilter_IV(){
        // Ignored on a rapid repeat tap, before tab 1 exists, while tab 1 is loading reserve data,
        // or when it returns fewer than the three ids sport, selected and unselected.
        if(CommonUtils.isFastClick()){
            return;
        }
        EventCategoryFragment eventCategoryFragment = this.eventCategoryFragment;
        if (eventCategoryFragment == null) {
            return;
        }
        if(eventCategoryFragment.isLoadingReserveData()){
            return;
        }
        String[] screenParams= eventCategoryFragment.getScreenParam();
        if(screenParams==null){
            return;
        }
        if(screenParams.length<3){
            return;
        }
        // Passes the flags and the three ids as extras under request code 121134, which
        // onActivityResult matches, then swaps in a slide-from-bottom transition if the fragment
        // is still attached.
        startClassForResult(MyApp.getMyString(R.string.SelectMatchActivity), IntentUtils.getHashObj(new String[]{"is_screen", "true", "has_match", "true", "sport_id", screenParams[0], "select_id", screenParams[1], "unselect_id", screenParams[2]}), 121134);
        FragmentActivity activity = getActivity();
        if (null != activity) {
            activity.overridePendingTransition(R.anim.dialog_bottom_in_150, R.anim.anim_none_150);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK for request 121134 with data present; need_refresh defaults to
        // false, and the three ids are rebuilt into a MatchSelectorData for tab 1.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 121134:
                        if (null != data) {
                            String sportId = data.getStringExtra("sport_id");
                            String select_id = data.getStringExtra("select_id");
                            String unselect_id = data.getStringExtra("unselect_id");
                            boolean need_refresh = data.getBooleanExtra("need_refresh", false);
                            MatchSelectorData matchSelectorData = new MatchSelectorData(sportId, select_id, unselect_id);
                            EventCategoryFragment eventCategoryFragment = this.eventCategoryFragment;
                            if (null != eventCategoryFragment) {
                                eventCategoryFragment.setMatchSelector(matchSelectorData, need_refresh);
                            }
                        }
                        break;
                }
                break;
        }
    }
}
