/*
 * Shows the home screen: a tab strip of channels fetched from the server, a ViewPager with one
 * HomeListFragment per channel, and a marquee of hot search terms. getCategory parses the channel
 * list on a worker thread, then setCategory rebuilds the pages, tab navigator and page listener on
 * the main thread. The parallel collections mDataList, classify and colors are keyed by page
 * index, and position tracks the selected page. While the user swipes, the header, status bar and
 * tab colours are blended between per-page colours that the child pages report back through
 * HomeFragmentInterface. Page-start and page-end statistics are sent on every page change.
 */
package cn.sollator.com.app.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.MarqueeViewAdapter;
import cn.sollator.com.app.adapter.RRNavigatorAdapter;
import cn.sollator.com.app.base.ActivityBase;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MainCategoryData;
import cn.sollator.com.kit.events.MainDoubleClickIndexEvent;
import cn.sollator.com.kit.interfaces.HomeFragmentInterface;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.ThreadManager;
import cn.sollator.com.kit.widgets.ArcView;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;
import cn.sollator.com.kit.widgets.xmarqueeview.XMarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends PageBaseFragment implements View.OnClickListener, HomeFragmentInterface, OnItemClickListener {

    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewpager;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;   //多状态布局


    @BindView(R.id.arc_view)
    ArcView arcView;

    @BindView(R.id.indicator)
    MagicIndicator indicator;

    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.ll_concern)
    LinearLayout llConcern;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;

    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.tv_activity)
    TextView tvActivity;

    @BindView(R.id.XMarqueeView)
    XMarqueeView xmarqueeView;

    /**
     * Created once by initViewPage and reused on later reloads; setChangeColor also writes tab and
     * indicator colours into it.
     */
    private CommonNavigator commonNavigator;
    /**
     * position is the selected page index, updated in onPageSelected; pageState is the last
     * ViewPager scroll state, read by onPageScrolled to tell dragging from settling.
     */
    int position, pageState;
    /**
     * True when the header uses a custom page colour; it is read only when the marquee adapter is
     * first created.
     */
    boolean change;

    /**
     * One HomeListFragment per loaded channel, in page order; classify holds the matching channel
     * names at the same indices.
     */
    List<PageBaseFragment> mDataList = new ArrayList<PageBaseFragment>();
    private List<String> classify = new ArrayList<>();
    /**
     * Only ids that parse as numbers are added, in page order; getCategoryIndex returns a position
     * within this list.
     */
    private List<Integer> categoryIds = new ArrayList<>();
    /**
     * Page index to header colour, seeded with white for every page and updated by
     * setCurrentColor(int, int); a value of -1 is read as white.
     */
    private HashMap<Integer, Integer> colors = new HashMap<>();


    private RRNavigatorAdapter rrNavigatorAdapter;
    private MarqueeViewAdapter marqueeViewAdapter;
    @BindView(R.id.ll_title_content)
    LinearLayout llTitleContent;
    /**
     * SocketPresent.now at the last page end, or -1 when none is pending; eventRefresh compares it
     * on the next page start.
     */
    private long lastRefresh = -1;
    /**
     * Channel id to open once categories load; -1 leaves the first page selected.
     */
    private int categoryId = -1;
    /**
     * Parsed once and compared by value against page colours, so every white check uses this same
     * int.
     */
    int white = UIUtils.myParseColor("#FFFFFF");

    @Override
    protected void afterViews() {
        // The retry button of the loading layout is routed to onClick, which reloads both
        // requests.
        mLoadingLayout.setRetryListener(this);
    }

    @Override
    protected void loadData() {
        // Both requests run independently; retry calls this again, so each one rebuilds its own UI
        // from scratch.
        getCategory();
        getHotSearch();
    }

    /**
     * 获取热门搜索
     */
    private void getHotSearch() {
        // The hot-search request starts 1.5 s after loadData. A null body or a failure both end in
        // saveHotSearch(null), so the marquee always gets at least the hint text.
        MyApp.getMainHandler().postDelayed(() -> AppService.Instance().commonGetRequest(AppService.URL_GET_SEARCH_HOT, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                if (object != null) {
                    saveHotSearch(CommonUtils.getStringList(object.toString()));
                } else {
                    saveHotSearch(null);
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                saveHotSearch(null);
            }
        }), 1500);
    }

    final void saveHotSearch(List<String> list) {
        // Persists the list as JSON, or an empty string when the list is null or empty, then shows
        // it.
        SPUtil.setSearchHot(CommonUtils.ListNotNull(list) ? JSONUtils.toJson(list) : "");
        setMarqueeView(list);
    }

    private void setMarqueeView(List<String> list) {
        // Falls back to a one-item list holding the search hint string, so the marquee is never
        // empty.
        if (!CommonUtils.ListNotNull(list)) {
            list = new ArrayList<>(Collections.singleton(MyApp.getMyString(R.string.search_hint)));
        }
        // The adapter is built only once, capturing the current change flag; later calls only swap
        // its data.
        if (marqueeViewAdapter == null) {
            marqueeViewAdapter = new MarqueeViewAdapter(list, change, this);
            xmarqueeView.setAdapter(marqueeViewAdapter);
        } else {
            marqueeViewAdapter.setData(list);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Flipping runs only between onStart and onStop; the null check covers a view that is not
        // bound yet.
        if (xmarqueeView != null) xmarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (xmarqueeView != null) xmarqueeView.stopFlipping();
    }

    @Override
    public void refreshFinish() {
    }


    /**
     * 获取分类
     */
    private void getCategory() {
        AppService.Instance().commonGetRequest(AppService.URL_getChannelList, null, new AppService.CommonCallback() {

            @Override
            public void onUiSuccess(final Object object) {
                // JSON parsing runs on the thread pool, and every UI change is posted back to the
                // main thread, including the ones inside setCategory.
                ThreadManager.getThreadPool().execute(() -> {
                    // A null body or an empty parsed list both show the empty state, not an error.
                    if (object == null) {
                        MyApp.post(() -> {
                            if (mLoadingLayout != null) {
                                mLoadingLayout.showEmpty();
                            }
                        });
                        return;
                    }
                    List<MainCategoryData> list = (List<MainCategoryData>) HandlerJsonUtils.handlerJson(object.toString(), MainCategoryData.class);
                    if (CommonUtils.ListNotNull(list)) {
                        setCategory(list);
                    } else {
                        MyApp.post(() -> {
                            if (mLoadingLayout != null) {
                                mLoadingLayout.showEmpty();
                            }
                        });
                    }
                });
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // isInit comes from the base class and is set only on failure, before the error
                // state is shown.
                isInit = true;
                if (mLoadingLayout != null) {
                    mLoadingLayout.showError();
                }
            }
        });
    }


    /**
     * 设置分类数据
     */
    private void setCategory(List<MainCategoryData> list) {
        MyApp.post(() -> {
            // The fragment may have been detached while parsing ran, so nothing is touched unless
            // it is still added.
            if (!isAdded()) {
                return;
            }
            // All four collections are cleared together so they stay index-aligned with the pages
            // rebuilt below.
            classify.clear();
            mDataList.clear();
            categoryIds.clear();
            colors.clear();
            initViewPage();
            for (int i = 0; i < list.size(); i++) {
                MainCategoryData mainCategoryData = list.get(i);
                // Null entries are skipped, but i still advances, so the "index" argument and the
                // colors key follow the raw list index.
                if (mainCategoryData == null) continue;
                String categoryId = mainCategoryData.getId();
                String categoryName = mainCategoryData.getChannel_name();
                classify.add(categoryName);
                HomeListFragment fragment = new HomeListFragment();
                fragment.setHomeListener(this);
                Bundle bundle = new Bundle();
                bundle.putString("category", categoryName);
                bundle.putString("category_id", categoryId);
                bundle.putInt("index", i);
                fragment.setArguments(bundle);
                mDataList.add(fragment);
                colors.put(i, white);
                if (CommonUtils.StringNotNull(categoryId) && NumberUtils.isNumeric(categoryId)) {
                    categoryIds.add(NumberUtils.stringToInt(categoryId));
                }
            }

            // Each page is a HomeListFragment registered with this fragment as its listener, so
            // the cast in onPageScrollStateChanged and setCurrentColor holds.
            PagerBaseAdapter adapter = new PagerBaseAdapter(getChildFragmentManager(), mDataList);
            viewpager.setAdapter(adapter);
            // Keeps every page in memory so no page is recreated and loses its state on switching.
            viewpager.setOffscreenPageLimit(mDataList.size());   //保存切换时的状态
            rrNavigatorAdapter = new RRNavigatorAdapter(getContext(), classify, viewpager);
            rrNavigatorAdapter.setClickListener(this);
            commonNavigator.setAdapter(rrNavigatorAdapter);
            indicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(indicator, viewpager);
            viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                // currentBannerPosition is the page the blend starts from; positionOffset is the
                // last accepted, truncated offset.
                int currentBannerPosition;
                float positionOffset;

                @Override
                public void onPageSelected(int i) {
                    // position still holds the old page here, so its banner is paused and its end
                    // statistic is sent before position moves to i.
                    if (CommonUtils.ListNotNull(mDataList)) {
                        mDataList.get(position).onPauseBanner(position);
                    }
                    setUmengEndPageStatistics();
                    position = i;
                    if (CommonUtils.ListNotNull(mDataList)) {
                        mDataList.get(position).onResumeBanner(position);
                    }
                    setUmengStartPageStatistics();
                    CommonUtils.setInitFragmentData(mDataList, i);
                }


                // Blends the header colour between the current page colour and its neighbour as
                // the pager scrolls, then hands the result to setColor(int).
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (positionOffset < 0 || positionOffset > 1) {
                        return;
                    }
                    // Offsets are cut to four characters to reduce redundant recolouring: 0.123456
                    // becomes "0.12", and repeats of the same value return early.
                    String f = String.valueOf(positionOffset);
                    if (f.length() >= 4) {
                        f = f.substring(0, 4);
                        positionOffset = NumberUtils.stringToFloat(f);
                    }
                    if (this.positionOffset == positionOffset) {
                        return;
                    }
                    this.positionOffset = positionOffset;
                    currentBannerPosition = viewpager.getCurrentItem();
                    int toPosition;
                    boolean isScrollToNext;
                    // While dragging, ViewPager reports the left-hand page. If that equals the
                    // current item the user is moving forward; otherwise it is the previous page,
                    // and the offset is inverted. Example: current 2, position 1, offset 0.7 gives
                    // backward and a real offset of 0.3.
                    if (pageState == ViewPager.SCROLL_STATE_DRAGGING) {
                        toPosition = position;
                        isScrollToNext = (toPosition == currentBannerPosition);
                    } else {
                        toPosition = position;
                        currentBannerPosition = toPosition;
                        isScrollToNext = true;
                    }
                    float mRealOffset = isScrollToNext ? positionOffset : 1 - positionOffset;
                    if (mRealOffset < 0 || mRealOffset > 1) {
                        return;
                    }
                    int[] colorGradient = getNextColors(isScrollToNext, currentBannerPosition);
                    if (isScrollToNext) {
                        // Once the scroll is 84% of the way (75% backward) toward a white page,
                        // the header snaps to pure white instead of finishing the blend.
                        if ((mRealOffset >= 0.84f && (colorGradient[1] == white))) {
                            setColor(white);
                            return;
                        }
                    } else {
                        if ((mRealOffset >= 0.75f && (colorGradient[1] == white))) {
                            setColor(white);
                            return;
                        }
                    }
                    // Linear ARGB blend: at offset 0 it gives colorGradient[0], and at 1 it gives
                    // colorGradient[1].
                    int argb = ArgbEvaluatorHolder.eval(mRealOffset, colorGradient[0], colorGradient[1]);
                    setColor(argb);

                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    // The scroll state is stored for onPageScrolled and forwarded to the page at
                    // position.
                    pageState = i;
                    if (CommonUtils.ListNotNull(mDataList)) {
                        ((HomeListFragment) mDataList.get(position)).setPageState(pageState);
                    }

                }
            });


            // Runs 100 ms later so the adapter and indicator are attached before a page is chosen.
            // A pending categoryId is mapped to its page, and getCategoryIndex never returns a
            // negative value.
            viewpager.postDelayed(() -> {
                if (mLoadingLayout != null) mLoadingLayout.showContent();
                int currentItem = 0;
                if (categoryId >= 0) {
                    currentItem = getCategoryIndex(categoryId);
                }
                viewpager.setCurrentItem(currentItem >= 0 ? currentItem : 0, false);
                // Page data and the start statistic are triggered directly here rather than left
                // to onPageSelected.
                CommonUtils.setInitFragmentData(mDataList, (currentItem < 0 ? 0 : currentItem));
                setUmengStartPageStatistics();
            }, 100);
        });
    }

    /**
     * 根据数字id取分类的下标位置
     *
     * @param id id
     * @return 下标位置
     */
    private int getCategoryIndex(int id) {
        // Returns the first position whose id matches, and 0 when nothing matches, the list is
        // empty or id is negative. Example: [3, 7, 9] with id 7 gives 1, and with id 5 gives 0.
        int index = 0;
        if (CommonUtils.ListNotNull(categoryIds) && id >= 0) {
            for (int i = 0; i < categoryIds.size(); i++) {
                Integer integer = categoryIds.get(i);
                if (integer != null) {
                    if (id == integer) {
                        return i;
                    }
                }
            }
        }
        return index;
    }


    private void initViewPage() {
        Context context = getContext();
        // Creates the navigator only once, and only while a Context is available.
        if (context != null && commonNavigator == null) {
            commonNavigator = new CommonNavigator(context);
            commonNavigator.setNeedSetTitleWidth(false);
        }
    }

    @OnClick({R.id.iv_scan, R.id.rl_search, R.id.ll_concern, R.id.ll_activity})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any screen is opened.
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_scan:
                startClass(R.string.ScanQRCodeActivity);
                break;
            case R.id.rl_search:
                startClass(R.string.SearchActivity);

                break;
            case R.id.ll_concern:
                // The follow list needs a logged-in user; it is opened with type "2" and the
                // current user's id as anchor_id.
                if (checkLogin()) {
                    startClass(getContext().getString(R.string.ConcernOrFansListActivity), IntentUtils.getHashObj(new String[]{"type", "2", "anchor_id", SPUtil.getUserId()}));
                }
                break;
            case R.id.ll_activity:
                startClass(R.string.DailyActivity);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows the loading state and repeats both requests.
            case R.id.retry_button:
                if (mLoadingLayout != null) {
                    mLoadingLayout.showLoading();
                }
                loadData();
                break;
        }
    }

    /**
     * A null or empty string restores the default look: transparent arc and white backgrounds and
     * status bar. Any other string is parsed and applied to all of them, and exceptions are caught
     * and printed.
     */
    private void setStyle(String color) {
        try {
            boolean custom = CommonUtils.StringNotNull(color);
            arcView.setBgColor(custom ? UIUtils.myParseColor(color) : UIUtils.myParseColor("#00000000"));
            indicator.setBackgroundColor(custom ? UIUtils.myParseColor(color) : UIUtils.myParseColor("#FFFFFF"));
            llTitleContent.setBackgroundColor(custom ? UIUtils.myParseColor(color) : UIUtils.myParseColor("#FFFFFF"));
            FragmentActivity activity = getActivity();
            RRActivity mainActivity1 = null;
            if (activity != null) {
                // The host activity is cast to RRActivity to set the status bar colour; a
                // different host type ends in the catch below.
                mainActivity1 = (RRActivity) activity;
                mainActivity1.setStatusBarColor(custom ? UIUtils.myParseColor(color) : UIUtils.myParseColor("#FFFFFFFF"), 1);
            }
            setChangeColor(mainActivity1, custom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setStyle(int color) {
        try {
            // -1 selects the default look; any other value, white included, is treated as a custom
            // colour.
            boolean custom = color != -1;
            arcView.setBgColor(custom ? color : UIUtils.myParseColor("#00000000"));
            indicator.setBackgroundColor(custom ? color : UIUtils.myParseColor("#FFFFFF"));
            llTitleContent.setBackgroundColor(custom ? color : UIUtils.myParseColor("#FFFFFF"));
            FragmentActivity activity = getActivity();
            RRActivity mainActivity1 = null;
            if (activity != null) {
                mainActivity1 = (RRActivity) activity;
                mainActivity1.setStatusBarColor(custom ? color : UIUtils.myParseColor("#FFFFFFFF"), 1);
            }
            setChangeColor(mainActivity1, custom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setChangeColor(RRActivity mainActivity1, boolean isCustom) {
        // Records whether a custom colour is active and switches text and icons to the light set
        // (custom) or the dark and accent set (default).
        change = isCustom;
        if (mainActivity1 != null) {
            mainActivity1.setWhiteOrBlackText(isCustom);
        }
        // Tab title colours are applied relative to the selected page at position.
        commonNavigator.setTitleColor(position, UIUtils.myParseColor(isCustom ? "#EEEEEE" : "#666666"), UIUtils.myParseColor(isCustom ? "#FFFFFF" : "#FB725B"));
        commonNavigator.setIndicatorColor(UIUtils.myParseColor(isCustom ? "#FFFFFF" : "#FB725B"));

        rlSearch.setBackgroundResource(isCustom ? R.drawable.shape_home_search_bg_gray : R.drawable.shape_home_search_bg);
        if (xmarqueeView != null) {
            xmarqueeView.setColor(UIUtils.myParseColor(isCustom ? "#80FFFFFF" : "#999999"));
        }
        ivSearch.setImageResource(isCustom ? R.drawable.icon_search : R.drawable.icon_search_gray);
        ivScan.setImageResource(isCustom ? R.drawable.icon_home_scan : R.drawable.icon_home_scan_gray);
        ivAttention.setImageResource(isCustom ? R.drawable.icon_attention : R.drawable.icon_attention_gary);
        tvConcern.setTextColor(isCustom ? UIUtils.myParseColor("#F9F9F9") : UIUtils.myParseColor("#333333"));
        tvActivity.setTextColor(isCustom ? UIUtils.myParseColor("#F9F9F9") : UIUtils.myParseColor("#FB725B"));

    }


    public HomeFragment() {
        // Field initialisers run before this body, so white is already parsed. The shared colour
        // pair starts as white to white.
        color = new int[]{white, white};
    }

    public void setCurrentColor() {
        if (CommonUtils.ListNotNull(mDataList)) {
            // Uses the page's own banner colour unless that page hides its banner, in which case
            // the header goes white.
            HomeListFragment fragment = (HomeListFragment) mDataList.get(position);
            if (!fragment.isHideBanner()) {
                int color = fragment.getCurrentColor();
                setStyle(color);
            } else {
                setStyle(white);
            }
        }
    }


    @Override
    public void onPauseBanner(int position) {
        if (CommonUtils.ListNotNull(mDataList) && viewpager != null) {
            // Forwards to the page the pager shows, not to position, passing the given position
            // through unchanged.
            mDataList.get(viewpager.getCurrentItem()).onPauseBanner(position);
        }
    }

    @Override
    public void onResumeBanner(int position) {
        if (CommonUtils.ListNotNull(mDataList) && viewpager != null) {
            mDataList.get(viewpager.getCurrentItem()).onResumeBanner(position);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_home;
    }

    /**
     * Delivered on the main thread. A repeat tap on the home tab scrolls the visible page to the
     * top, but only while this fragment is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainDoubleClick(MainDoubleClickIndexEvent event) {
        if (event == null) return;
        if (event.currentIndex == MainActivity.TAB_HOME) {
            if (isVisible) {
                if (CommonUtils.ListNotNull(mDataList) && viewpager != null) {
                    PageBaseFragment fragment = mDataList.get(viewpager.getCurrentItem());
                    if (fragment != null) {
                        fragment.scrollTop();
                    }
                }
            }
        }
    }

    @Override
    public void setColor(String color) {
        // Colour requests from pages are ignored unless the home tab is active and the pager has
        // settled on position, so a page that is scrolling away cannot repaint the header.
        if (MainActivity.position != MainActivity.TAB_HOME) return;
        if (viewpager != null && viewpager.getCurrentItem() != position) return;
        setStyle(color);
    }

    @Override
    public void setColor(int color) {
        if (MainActivity.position != MainActivity.TAB_HOME) return;
        if (viewpager != null && viewpager.getCurrentItem() != position) return;
        setStyle(color);
    }

    @Override
    public boolean isCurrentPosition(int position) {
        // True only when the pager shows this index and that page reports itself as shown.
        boolean cur = viewpager != null && viewpager.getCurrentItem() == position;
        if (cur && CommonUtils.ListNotNull(mDataList) && mDataList.get(position) != null && mDataList.get(position).isShow()) {
            return true;
        }
        return false;
    }


    /**
     * Only read by the delayed block in setCategory, so it must be set before the categories
     * finish loading.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    @Override
    public void setIndex(int index) {
        // index is matched as a category id through getCategoryIndex, not used as a page position;
        // the page switch is delayed 100 ms like the first load.
        if (CommonUtils.ListNotNull(categoryIds) && index >= 0) {
            int currentItem = getCategoryIndex(index);
            if (currentItem >= 0) {
                viewpager.postDelayed(() -> {
                    viewpager.setCurrentItem(currentItem, false);
                    CommonUtils.setInitFragmentData(mDataList, currentItem);
                }, 100);
            }
        }
    }

    @Override
    public void tokenTimeOut() {
        // Passes null as the event to the shared login handler for a token timeout.
        CommonUtils.setFragmentLogin(mDataList, null, position);
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        CommonUtils.setFragmentLogin(mDataList, event, position);
    }

    private void refreshCurrent() {
        if (CommonUtils.ListNotNull(mDataList)) {
            // Forces the page at position to refresh.
            mDataList.get(position).refresh(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 统计页面开始调用
     */
    @Override
    public void setUmengStartPageStatistics() {
        // Nothing is recorded while the host ActivityBase is not shown; otherwise the refresh
        // check runs before the channel name is looked up.
        if (getActivity() != null && !((ActivityBase) getActivity()).isShow()) {
            return;
        }
        eventRefresh(true);
        // The bounds check yields an empty name, and no statistic, when position is past the
        // loaded channels.
        String channelName = CommonUtils.ListNotNull(classify) && position < classify.size() ? classify.get(position) : "";
        if (CommonUtils.StringNotNull(channelName))
            onPageStart("首页-" + channelName);
    }

    /**
     * 统计页面结束调用
     */
    @Override
    public void setUmengEndPageStatistics() {
        // Unlike the start call, this always runs and stamps lastRefresh.
        eventRefresh(false);
        String channelName = CommonUtils.ListNotNull(classify) && position < classify.size() ? classify.get(position) : "";
        if (CommonUtils.StringNotNull(channelName))
            onPageEnd("首页-" + channelName);
    }

    private void eventRefresh(boolean isStart) {
        // A page end stores the current time. On the next start, a gap of at least 300 units of
        // SocketPresent.now reloads every page and clears the stamp. Example: end at 1000 and
        // start at 1300 reloads; start at 1299 does not.
        if (!isStart) {
            lastRefresh = SocketPresent.now;
        } else {
            //离开时长达到间隔后回来时刷新全部频道
            if (lastRefresh > 0 && ((SocketPresent.now - lastRefresh) >= 300L)) {
                lastRefresh = -1;
                try {
                    if (CommonUtils.ListNotNull(mDataList)) {
                        for (PageBaseFragment fragment : mDataList) {
                            if (fragment != null) {
                                // Each page is re-marked for init and reloaded, not only the
                                // visible one.
                                fragment.setInit(true).setInitData();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public void setCurrentColor(int color, int position) {
        // Stores a page's banner colour, read by getNextColors during scrolling.
        if (colors != null) colors.put(position, color);
    }

    /**
     * 颜色数组
     */
    private int[] color;

    /**
     * 获取颜色
     */
    final int[] getNextColors(boolean scrollToNext, int currentBannerPosition) {
        // Writes into the single array built in the constructor and returns it, so callers must
        // read both entries before the next call. When colors is empty the previous pair is
        // returned unchanged.
        if (CommonUtils.MapNotNull(colors)) {
            Integer color1 = colors.get(currentBannerPosition);
            color1 = color1 != null && color1 != -1 ? color1 : white;
            color[0] = color1;

            int potion;
            // The neighbour wraps around, using colors.size() as the page count. Example: with 4
            // pages, forward from 3 goes to 0 and backward from 0 goes to 3.
            if (scrollToNext) {
                potion = currentBannerPosition + 1;
                if (potion >= colors.size()) {
                    potion = 0;
                }
            } else {
                potion = currentBannerPosition - 1;
                if (potion < 0) {
                    potion = colors.size() - 1;
                }
            }
            LogUtils.d("位置_" + currentBannerPosition + "__" + potion);
            Integer color2 = colors.get(potion);
            color2 = color2 != null && color2 != -1 ? color2 : white;
            color[1] = color2;
        }
        return color;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A tab tap jumps without animation, so no scroll blending happens. onPageSelected runs
        // during setCurrentItem and updates position, so setCurrentColor then applies the new
        // page's colour directly.
        if (this.position != position) {
            viewpager.setCurrentItem(position, false);
            setCurrentColor();
        }
    }

}
