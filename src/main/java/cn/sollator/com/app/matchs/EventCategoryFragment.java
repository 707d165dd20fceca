/*
 * Second-level pager inside the middle tab of EventAllFragment. It fetches sport categories from
 * AppService.URL_EVENTS_CATE and builds one MatchsFragment per category (type 1 plus its
 * sport_id), each sharing the refresh image supplied by the parent. The LoadingLayout moves
 * between loading, content, empty and error states, and retry fetches again. The parent calls
 * refreshData, refreshAllData, getScreenParam, isLoadingReserveData and setMatchSelector, which
 * act on the selected tab or on all tabs. lastRefresh is stamped on each load and tab switch, so a
 * switch after 300 or more marks the other tabs for reinitialising.
 */
package cn.sollator.com.app.matchs;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.RRNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.EventResultData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MatchSelectorData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MatchRefreshImage;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class EventCategoryFragment extends PageBaseFragment implements View.OnClickListener {
    @BindView(R.id.indicator)
    public MagicIndicator indicator;
    @BindView(R.id.viewPager)
    public ViewPagerFixed viewpager;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * Not bound from the layout; the parent sets it through setIvRefresh, and it must be set
     * before categories arrive because init passes it to every child and registers this class on
     * it.
     */
    MatchRefreshImage ivRefresh;

    String TAG="EventCategoryFragment";
    boolean isloaded=false;
    List<String> classify=new ArrayList<String >();
    public List<PageBaseFragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected category tab, reset to 0 after each successful fetch.
     */
    int position=0;
    /**
     * Value of SocketPresent.now at the last load or tab switch; -1 until the first load.
     */
    long lastRefresh=-1;
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void afterViews() {
        isReload = true;
        // Retry shows the loading state and fetches again; getData returns at once if the tabs
        // already exist.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                getData();
            }
        });
    }

    private void init(List<EventResultData> categorys){
        // Runs only once; getData passes it a non-empty list, so titles and children stay in
        // server order.
        if(CommonUtils.ListNotNull(classify)){
            return;
        }
        classify.clear();
        MatchsFragment matchsFragment;
        for(EventResultData data:categorys){
            classify.add(data.getName());
            matchsFragment = new MatchsFragment();
            Bundle bundle_date = new Bundle();
            bundle_date.putInt("type", 1);
            bundle_date.putString("sport_id",data.getSport_id());
            matchsFragment.setArguments(bundle_date);
            matchsFragment.setIvRefresh(ivRefresh);
            fragmentList.add(matchsFragment);
        }

        PagerBaseAdapter adapter = new PagerBaseAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(fragmentList.size());
        viewpager.setScanScroll(true);
        // Navigator with gray and selected colours, size 13 and padding 17.
        final RRNavigatorAdapter commonNavigatorAdapter = new RRNavigatorAdapter(getContext(),classify,viewpager,UIUtils.getColor(R.color.gray7),UIUtils.getColor(R.color.rr_navigator_select),13,1f,null);
        commonNavigatorAdapter.setPadding(17);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setNeedSetTitleWidth(false);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewpager);
        ivRefresh.addOnClickListener(this);
        // Checks staleness while position still names the tab being left, then restamps. Example:
        // lastRefresh 1000 and a switch at 1400 gives 400 ≥ 300, so every tab except the one being
        // left is marked for init, and the new tab then loads.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                eventRefresh();
                lastRefresh= SocketPresent.now;
                position=i;
                CommonUtils.setInitFragmentData(fragmentList,i);
            }
        });
    }

    private void getData(){
        // Categories already loaded: there is nothing to fetch.
        if(classify!=null&&classify.size()>0){
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        AppService.Instance().commonGetRequest(AppService.URL_EVENTS_CATE, param, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object result) {
                // A null parse result shows the error state and an empty list the empty state.
                // Otherwise tabs are built, tab 0 is selected, marked for init and loaded.
                closeDialog();
                List<EventResultData> categorys =  HandlerJsonUtils.handlerJson(result.toString(),EventResultData.class);
                if(categorys!=null){
                    if(categorys.size()>0){
                        isloaded = true;
                        loadingLayout.showContent();
                        init(categorys);
                        position=0;
                        fragmentList.get(position).setInit(true);
                        CommonUtils.setInitFragmentData(fragmentList,position);
                    }else{
                        loadingLayout.showEmpty();
                    }
                }else{
                    loadingLayout.showError();
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                loadingLayout.showError();
            }
        });
    }

    public void setMatchSelector(MatchSelectorData matchSelectorData,boolean refresh){
        // Every child whose sportId equals the selector's sport id receives it; all children must
        // be MatchsFragment.
        for (PageBaseFragment fragment:fragmentList) {
            MatchsFragment matchsFragment=(MatchsFragment)fragment;
            if(matchsFragment.sportId.equals(matchSelectorData.getSportId())){
                matchsFragment.setSelectorData(matchSelectorData,refresh);
            }
        }
    }

    @Override
    protected void loadData() {
        // Fetches until the first successful result, after that only re-initialises the selected
        // tab; the stamp is refreshed either way.
        if(!isloaded){
            getData();
        }else{
            CommonUtils.setInitFragmentData(fragmentList,position);
        }
        lastRefresh= SocketPresent.now;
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

    private void eventRefresh(){
        // Does nothing until a stamp exists and 300 or more has passed.
        if(lastRefresh>0&& SocketPresent.now-lastRefresh>=5*60){
            prepareRefreshExcept(position);
        }
    }
    @Override
    public int getViewId() {
        return R.layout.fragment_common_indicator;
    }

    @Override
    public void tokenTimeOut(){
        CommonUtils.setFragmentLogin(fragmentList,null,position);
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        CommonUtils.setFragmentLogin(fragmentList,event,position);
    }

    public void setIvRefresh(MatchRefreshImage ivRefresh){
        this.ivRefresh=ivRefresh;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Moves the selected sport tab back to today, if that tab exists.
     */
    public void refreshData(){
        if (CommonUtils.ListNotNull(fragmentList) && fragmentList.size() > position) {
            PageBaseFragment fragment = fragmentList.get(position);
            if (null != fragment) {
                MatchsFragment MatchsFragment = (MatchsFragment) fragment;
                MatchsFragment.goToday();
            }
        }
    }

    //[sport_id,select_id,unselect_id]
    String[] getScreenParam(){
        if(CommonUtils.ListNotNull(fragmentList)){
            MatchsFragment MatchsFragment = (MatchsFragment) fragmentList.get(position);
            if(MatchsFragment!=null){
                return new String[]{MatchsFragment.getCurrentSportId(),MatchsFragment.getSelectorData().getMatchChecked(),MatchsFragment.getSelectorData().getMatchUnchecked()};
            }
        }
        return null;
    };

    /**
     * False when there are no tabs.
     */
    boolean isLoadingReserveData(){
        boolean flag=false;
        if(CommonUtils.ListNotNull(fragmentList)){
            MatchsFragment MatchsFragment = (MatchsFragment) fragmentList.get(position);
            if(MatchsFragment!=null){
                flag=MatchsFragment.isLoadingReserveData();
            }
        }
        return flag;
    }

    /**
     * Marks every tab for init, then loads only the selected one; the others load later when
     * selected.
     */
    void refreshAllData(){
        if (CommonUtils.ListNotNull(fragmentList) && fragmentList.size() > position) {
            //全部子页面标记init=true 再加载当前页面
            if (CommonUtils.ListNotNull(fragmentList) && fragmentList.size() > position) {
                for (PageBaseFragment fragment:fragmentList) {
                    MatchsFragment MatchsFragment = (MatchsFragment) fragment;
                    MatchsFragment.setInit(true);
                }
            }
            CommonUtils.setInitFragmentData(fragmentList, position);
        }
    }

    /**
     * 除exceptPosition外的所有tab标记init=true
     */
    void prepareRefreshExcept(int exceptPosition){
        // Only marks tabs; no data is loaded here.
        if (CommonUtils.ListNotNull(fragmentList) && fragmentList.size() > position) {
            for (int i=0;i<fragmentList.size();i++) {
                if(exceptPosition==i){
                    continue;
                }
                MatchsFragment MatchsFragment = (MatchsFragment) fragmentList.get(i);
                MatchsFragment.setInit(true);
            }
        }
    }
}
