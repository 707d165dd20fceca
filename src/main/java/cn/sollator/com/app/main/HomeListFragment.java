/*
 * Builds one channel page of the home screen: a collapsible banner whose colours tint the parent
 * header, a bulletin ticker on the first tab only, a horizontal schedule strip, and a vertical
 * list of plate rows. loadData wires the views once, then refresh sends the banner, bulletin,
 * schedule and list requests independently, and any one that returns data switches the loading
 * layout to content. The list starts in channel mode, asking for six plates per page. It switches
 * to plate-paged mode when a plate is marked paged, then asks for eighteen rooms per page of that
 * plate and packs them two to a row, refilling a half-empty last row. Banner swipes blend
 * neighbouring colours and push the result to homeListener and the parent HomeFragment. EventBus
 * reserve events update schedule entries through listMap.
 */
package cn.sollator.com.app.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.HomePlateOneAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.home.HomeSchedulePlateAdapter;
import cn.sollator.com.kit.bean.BulletinData;
import cn.sollator.com.kit.bean.HomeBannerData;
import cn.sollator.com.kit.bean.HomePlateData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MainHomeData;
import cn.sollator.com.kit.bean.SchedulePlateData;
import cn.sollator.com.kit.bean.SchedulePlateData.MatchListBean;
import cn.sollator.com.kit.bean.SubcategoryData;
import cn.sollator.com.kit.events.ReserveStatusEvent;
import cn.sollator.com.kit.interfaces.HomeFragmentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.BoldTextView;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MyRecyclerView2;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.RoundBannerView;
import cn.sollator.com.kit.widgets.SmoothScrollLayoutH;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;
import cn.sollator.com.kit.widgets.pullleftlayout.PullLeftToRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so the loading layout's retry button can call back into onClick.
 */
public class HomeListFragment extends PageBaseFragment implements View.OnClickListener {


    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_view)
    RoundBannerView bannerView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private MultiItemTypeAdapter multiItemTypeAdapter;
    /**
     * Backing rows for multiItemTypeAdapter; the adapter is built on this same instance, so every
     * change must be followed by notifyDataSetChanged.
     */
    private List<MainHomeData> list = new ArrayList<>();
    /**
     * Zero-based page sent as "page". Reset to 0 on a full refresh and on the switch to
     * plate-paged mode, and incremented after each non-null success. handlerEmpty also reads it,
     * re-checking the app bar scroll flags only while it is 0.
     */
    private int pageIndex = 0;
    private String categoryName;
    private String categoryId;
    /**
     * Copy of the last getList argument; setData reads it to decide whether to clear the list
     * before appending.
     */
    private boolean isRefresh;
    private HomeFragmentInterface homeListener;
    private List<BulletinData> bulletinData;
    @BindView(R.id.rl_banner_content)
    RelativeLayout rlBannerContent;
    private List<HomeBannerData> bannerData;
    @BindView(R.id.ll_app_bar)
    LinearLayout llAppBar;
    @BindView(R.id.ll_smooth_scroll)
    LinearLayout llSmoothScroll;
    @BindView(R.id.smooth_scroll_layouth)
    SmoothScrollLayoutH smoothScrollLayouth;
    /**
     * True once the app bar offset has reached the banner height; it stops the banner loop and
     * freezes colour blending.
     */
    private boolean hideBanner;
    private int currentBannerPosition;
    /**
     * Position of this tab in the parent pager, taken from the arguments; -1 when absent. Only tab
     * 0 loads the bulletin.
     */
    private int index = -1;
    /**
     * Set through setPageState; while it is 1, string colour updates are not passed to the
     * listener.
     */
    private int pageState;
    /**
     * Guards against overlapping list requests; set before a request and cleared only in loadDone.
     */
    private boolean isListLoading;
    /**
     * Becomes true when a plate with is_page == 2 is found; from then on, load-more pages that
     * plate instead of the channel.
     */
    private boolean isPageType = false;
    /**
     * Style of the paged plate; plate-paged pages are turned into rows only when it is 1.
     */
    private int itemTypes;
    private String plateId;
    /**
     * Parsed banner colours in banner order, with white for blank colours; getNextColors indexes
     * into it.
     */
    private List<Integer> colors = new ArrayList<>();
    private int white = UIUtils.myParseColor("#FFFFFF");
    private int currentColor = white;
    /**
     * Two-slot array reused by every getNextColors call, so callers must read it before the next
     * call overwrites it.
     */
    private int[] color = new int[]{white, white};
    @BindView(R.id.refreshLayout_schedule)
    PullLeftToRefreshLayout refreshLayoutSchedule;
    @BindView(R.id.recyclerView_schedule)
    MyRecyclerView2 recyclerViewSchedule;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last known result of canScrollHorizontally(1) on the schedule strip; the scroll listener
     * acts only when this flips.
     */
    private boolean scheduleScroll;
    /**
     * Text of the schedule "more" button. When it is non-empty, the pull-left view and the
     * last-item state are enabled.
     */
    private String scheduleButton;
    private LinearLayoutManager scheduleLayoutManager;
    @BindView(R.id.iv_icon_schedule)
    ImageView ivIconSchedule;
    @BindView(R.id.tv_name)
    BoldTextView tvName;
    @BindView(R.id.ll_schedule_content)
    LinearLayout llScheduleContent;
    @BindView(R.id.ll_title_schedule)
    RelativeLayout llTitleSchedule;
    private String scheduleUrl;

    @Override
    public int getViewId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void afterViews() {
        // Retry clicks come back to this fragment's onClick.
        mLoadingLayout.setRetryListener(this);
    }

    @Override
    protected void loadData() {
        // isInit gates the one-time setup of adapters, layout managers and listeners; the refresh
        // at the end runs on every call.
        if (isInit) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                categoryName = bundle.getString("category");
                categoryId = bundle.getString("category_id");
                index = bundle.getInt("index", -1);
            }
            Context context = getContext();
            multiItemTypeAdapter = new MultiItemTypeAdapter(context, list);
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            multiItemTypeAdapter.addItemViewDelegate(new HomePlateOneAdapter(context));
            recyclerView.setAdapter(multiItemTypeAdapter);
            int height = (int) context.getResources().getDimension(R.dimen.home_banner_height);
            // The AppBarLayout offset is negative while collapsing. With a banner height of 300
            // px, an offset of -300 gives abs 300 >= 300, and the banner counts as hidden.
            appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> handlerScrollBanner(Math.abs(offset) >= height));
            // Pull-down reloads from the first page; load-more appends the next page.
            refreshLayout.setOnRefreshListener(layout -> refresh(true));
            refreshLayout.setOnLoadMoreListener(layout -> refresh(false));

            // The adapter shares mData, so later in-place changes to mData show up after a notify.
            // Its "more" click calls gotoScheduleMore.
            schedulePlateAdapter = new HomeSchedulePlateAdapter(context, mData, v -> gotoScheduleMore());
            recyclerViewSchedule.addOnScrollListener(new RecyclerView.OnScrollListener() {
                int newState;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // The state is stored but not read by onScrolled.
                    this.newState = newState;
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Only horizontal movement matters; dx of 0 means the strip did not move
                    // sideways.
                    if (dx != 0) {
                        boolean scrollHorizontally = recyclerViewSchedule.canScrollHorizontally(1);
                        LogUtils.d("赛程板块" + "_1_" + scrollHorizontally + "__" + scheduleScroll);
                        // Reacts only when the ability to scroll further right changes, for
                        // example when the user reaches or leaves the end of the strip.
                        if (scheduleScroll != scrollHorizontally) {
                            scheduleScroll = scrollHorizontally;

                            LogUtils.d("赛程板块" + "_2_" + scrollHorizontally + "__");

                            if (CommonUtils.StringNotNull(scheduleButton)) {
                                MatchListBean matchListBean = mData.get(mData.size() - 1);
                                if (CommonUtils.ListNotNull(mData)) {
                                    if (matchListBean != null) {
                                        // The last match's flag is 1 while more items lie to the
                                        // right and 2 once the end is reached. The pull-left view
                                        // shows only in the end state.
                                        matchListBean.setLast(scheduleScroll ? 1 : 2);
                                        try {
                                            if (schedulePlateAdapter != null) {
                                                // notifyItemChanged is wrapped in try/catch, so an
                                                // exception thrown by the adapter update is printed
                                                // instead of propagating.
                                                schedulePlateAdapter.notifyItemChanged(mData.size() - 1);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                if (refreshLayoutSchedule != null) {
                                    refreshLayoutSchedule.showView(!scheduleScroll);
                                }
                            } else {
                                if (refreshLayoutSchedule != null) {
                                    refreshLayoutSchedule.showView(false);
                                }
                            }
                        }
                    }
                }
            });
            scheduleLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewSchedule.setLayoutManager(scheduleLayoutManager);

            // Nested scrolling is off for the strip and its pull layout, so horizontal drags do
            // not feed the AppBarLayout's collapse.
            recyclerViewSchedule.setNestedScrollingEnabled(false);
            recyclerViewSchedule.closeDefaultAnimator();
            refreshLayoutSchedule.setNestedScrollingEnabled(false);
            recyclerViewSchedule.setAdapter(schedulePlateAdapter);

        }
        // Runs on every loadData call, including the first, which follows the one-time setup
        // above.
        refresh(true);
    }

    /**
     * Acts only on a change of state. Hiding stops the loops and resets the colour to white;
     * showing restarts them and restores the colour of the current banner page before both colour
     * sinks are updated.
     */
    private void handlerScrollBanner(boolean isHide) {
        if (hideBanner != isHide) {
            hideBanner = isHide;
            setBannerLoop(!isHide);
            if (!isHide) {
                getCurrentColor();
            } else {
                currentColor = white;
            }
            setCurrentColor();
            setStyleColor(currentColor);
        }
    }

    @Override
    public void refresh(boolean isRefresh) {
        // Banners are requested only on a full refresh, and getBanner itself skips the request
        // once banners are loaded.
        if (isRefresh) {
            getBanner();
        }
        getBulletin();
        getSchedule();
        getList(isRefresh);
    }

    private void getList(boolean isRefresh) {
        // With no channel id, or with a list request already running, it still closes the matching
        // refresh indicator so the spinner does not stay open.
        if (!CommonUtils.StringNotNull(categoryId) || isListLoading) {
            if (refreshLayout != null) {
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
            return;
        }
        isListLoading = true;
        this.isRefresh = isRefresh;
        // A full refresh always returns to channel mode at page 0, even if the list had switched
        // to plate-paged mode.
        if (isRefresh) {
            pageIndex = 0;
            isPageType = false;
        }
        if (isPageType) {
            // Plate-paged mode asks for 18 rooms of the captured plate per page.
            AppService.Instance().commonGetRequest(AppService.URL_PLATE_PAGE_LIST, new HashMap<String, String>() {

                {
                    put("page_size", "18");
                    put("page", String.valueOf(pageIndex));
                    put("plate_id", plateId);
                }
            }, new AppService.CommonCallback() {
                @Override
                public void onUiSuccess(Object data) {
                    if (data != null) {
                        List<HomePlateData.RoomsBean> list = HandlerJsonUtils.handlerJson(data.toString(), HomePlateData.RoomsBean.class);
                        // Only style 1 produces rows. For other styles nothing is appended, yet
                        // pageIndex still advances.
                        if (itemTypes == 1) {
                            addPlateList(list, 2, MainHomeData.Type.HOME_PLATE_ONE.getKey());
                        }
                        // An empty page marks no more data, so load-more stops.
                        if (!CommonUtils.ListNotNull(list)) {
                            setNoMoreData();
                        }
                        notifyDataSetChanged();
                        pageIndex++;
                    }
                    openRefresh(refreshLayout, mLoadingLayout);
                    loadDone(isRefresh);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    loadDone(isRefresh);
                    toast(msg);
                }
            });
        } else {
            // Channel mode asks for 6 plates per page of this channel.
            AppService.Instance().commonGetRequest(AppService.URL_PLATE_LIST, new HashMap<String, String>() {

                {
                    put("page_size", "6");
                    put("page", String.valueOf(pageIndex));
                    put("channel_id", categoryId);
                }
            }, new AppService.CommonCallback() {
                @Override
                public void onUiSuccess(Object data) {
                    if (data != null) {
                        List<HomePlateData> overallData = HandlerJsonUtils.handlerJson(data.toString(), HomePlateData.class);
                        // setData can switch to plate-paged mode and reset pageIndex to 0 inside
                        // setItemTypes; the increment below then makes it 1, so the next
                        // plate-paged request asks for page 1.
                        setData(overallData);
                        pageIndex++;
                    }
                    openRefresh(refreshLayout, mLoadingLayout);
                    loadDone(isRefresh);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    loadDone(isRefresh);
                    // The error view appears only when the list is empty and still showing
                    // loading; with rows on screen, the failure is only toasted.
                    if (!CommonUtils.ListNotNull(list)) {
                        if (mLoadingLayout != null && mLoadingLayout.isLoading()) {
                            mLoadingLayout.showError();
                        }
                    } else {
                        toast(msg);
                    }
                }
            });

        }
    }

    private void setNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Moves the last-row flag. Callers clear it before appending and set it after, so only the
     * current last row carries it.
     */
    private void setLastData(boolean isLast) {
        if (CommonUtils.ListNotNull(list)) {
            MainHomeData data = list.get(list.size() - 1);
            if (data!=null) {
                data.setLast(isLast);
            }
        }
    }

    /**
     * Clears the list only on a full refresh; an empty result marks no more data instead of
     * appending.
     */
    private void setData(List<HomePlateData> overallData) {
        if (isRefresh) {
            list.clear();
        }
        setLastData(false);
        if (CommonUtils.ListNotNull(overallData)) {
            list.addAll(setItemTypes(overallData));
        } else {
            setNoMoreData();
        }
        setLastData(true);
        notifyDataSetChanged();
    }

    /**
     * Turns plates into rows; only style 1 plates produce rows. The first plate flagged paged is
     * captured (style, id, page reset) after its own rows are built, so its title is still drawn.
     */
    private List<MainHomeData> setItemTypes(List<HomePlateData> overallData) {
        List<MainHomeData> list1 = new ArrayList<>();
        if (CommonUtils.ListNotNull(overallData)) {
            for (HomePlateData data : overallData) {
                if (data != null) {
                    int style = data.getStyle();
                    String id = data.getId();
                    // is_page == 2 marks a plate whose rooms continue through the plate-paged
                    // endpoint.
                    boolean isPage = data.getIs_page() == 2;
                    if (style == 1) {
                        addPlateListByType(list1, data.getRooms(), data, isPage, 2, MainHomeData.Type.HOME_PLATE_ONE.getKey());
                    }

                    // Only the first paged plate is captured; once isPageType is true, later paged
                    // plates do not replace it.
                    if (!isPageType && isPage) {
                        isPageType = isPage;
                        itemTypes = style;
                        plateId = id;
                        pageIndex = 0;
                    }
                }
            }
        }
        return list1;
    }

    /**
     * Splits one plate's rooms into chunks with averageList and adds one row per non-empty chunk.
     * For a paged plate, the last row records how many slots it lacks: with itemLength 2 and a
     * last chunk of one room, diffCount = 2 - 1 = 1.
     */
    private void addPlateListByType(List<MainHomeData> list, List<HomePlateData.RoomsBean> commPlateList, HomePlateData plateData, boolean isPage, int itemLength, int itemTypes) {
        if (CommonUtils.ListNotNull(commPlateList)) {
            List<List<HomePlateData.RoomsBean>> mPage = CommonUtils.averageList(commPlateList, itemLength);
            if (CommonUtils.ListNotNull(mPage)) {
                for (int i = 0; i < mPage.size(); i++) {
                    List<HomePlateData.RoomsBean> beans = mPage.get(i);
                    if (CommonUtils.ListNotNull(beans)) {
                        MainHomeData data = new MainHomeData();
                        if (i == mPage.size() - 1) {
                            if (isPage) {
                                data.setDiffCount(itemLength - beans.size());
                            }
                        }
                        // The plate title appears only on the plate's first row; for a paged
                        // plate, only while plate-paged mode has not started yet.
                        list.add(data.setNeedPlateTitle(isNeedPlateTitle(isPage, i))
                                .setPlateBean(plateData)
                                .setCommPlateList(beans)
                                .setSubcategoryData(new SubcategoryData(categoryId))
                                .setItemTypes(itemTypes));
                    }
                }
            }
        }
    }

    /**
     * Paged plate at position 0 before the switch gives true; after the switch, false. Non-paged
     * plates give true only at position 0.
     */
    private boolean isNeedPlateTitle(boolean isPage, int position) {
        return isPage ? (!isPageType && position == 0) : position == 0;
    }

    /**
     * Appends one plate-paged page. If the current last row has open slots, it is removed and its
     * rooms go to the front of the new page so the half row is refilled. Example: a last row with
     * 1 room and 18 new rooms gives 19 rooms, or nine full rows of two and one row of one with
     * diffCount 1.
     */
    private void addPlateList(List<HomePlateData.RoomsBean> overallData, int itemLength, int itemTypes) {
        if (CommonUtils.ListNotNull(overallData)) {
            setLastData(false);
            MainHomeData mainHomeData = list.isEmpty() ? null : list.get(list.size() - 1);
            if (mainHomeData != null && mainHomeData.getDiffCount() > 0) {
                list.remove(mainHomeData);
                overallData.addAll(0, mainHomeData.getCommPlateList());
            }

            List<List<HomePlateData.RoomsBean>> mPage = CommonUtils.averageList(overallData, itemLength);
            if (CommonUtils.ListNotNull(mPage)) {
                for (int i = 0; i < mPage.size(); i++) {
                    List<HomePlateData.RoomsBean> beans = mPage.get(i);
                    if (CommonUtils.ListNotNull(beans)) {
                        MainHomeData data = new MainHomeData();
                        if (i == mPage.size() - 1) {
                            data.setDiffCount(itemLength - beans.size());
                        }
                        list.add(data.setNeedPlateTitle(false)
                                .setCommPlateList(beans)
                                .setSubcategoryData(new SubcategoryData(categoryId))
                                .setItemTypes(itemTypes));
                    }
                }
            }
        }
        // Runs even when the page was empty, so the existing last row gets its flag back after any
        // earlier clear.
        setLastData(true);
    }

    private void notifyDataSetChanged() {
        if (multiItemTypeAdapter != null) {
            multiItemTypeAdapter.notifyDataSetChanged();
        }
        // Every list change also re-runs the empty check and, on page 0, the app bar scroll flags.
        handlerEmpty();
    }

    private void handlerEmpty() {
        if (mLoadingLayout != null) {
            // The empty view appears only when the list, bulletin, schedule and banner are all
            // empty; any one of them keeps the content visible.
            if (!CommonUtils.ListNotNull(list) && !CommonUtils.ListNotNull(bulletinData) && !CommonUtils.ListNotNull(mData) && !CommonUtils.ListNotNull(bannerData)) {
                refreshLayout.setDataContent(false);
                mLoadingLayout.showEmpty();
            } else {
                mLoadingLayout.showContent();
                refreshLayout.setDataContent(true);
            }
        }
        if (pageIndex == 0) {
            // The 10 ms delay lets the new rows be laid out before their heights are measured.
            MyApp.postDelayed(() -> setRecyclerViewScroll(), 10);
        }
    }

    private void setRecyclerViewScroll() {
        View toolbar = appbar.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        // The app bar is allowed to scroll and collapse only when there are rows and the root
        // height minus app bar and list heights is <= 0. Example: 1000 - 400 - 700 = -100 lets it
        // scroll; otherwise the header is pinned.
        if (CommonUtils.ListNotNull(list) && view.getMeasuredHeight() - appbar.getMeasuredHeight() - recyclerView.getMeasuredHeight() <= 0) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
        toolbar.setLayoutParams(params);
    }

    private HomeSchedulePlateAdapter schedulePlateAdapter;
    private List<MatchListBean> mData = new ArrayList<>();

    /**
     * Sends categoryId as channel_id; unlike getList and getBanner, no empty check is made first.
     */
    private void getSchedule() {
        AppService.Instance().commonGetRequest(AppService.URL_GET_SCHEDULE_PLATE, new HashMap<String, String>() {
            {
                put("channel_id", categoryId);
            }
        }, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                if (data != null) {
                    SchedulePlateData plateData = HandlerJsonUtils.handlerJson(data.toString(), SchedulePlateData.class);
                    if (plateData != null && CommonUtils.ListNotNull(plateData.getMatch_list())) {
                        setScheduleDetail(plateData);

                        List<MatchListBean> match_list = plateData.getMatch_list();
                        // mData is refilled in place because the schedule adapter holds this same
                        // list.
                        mData.clear();
                        mData.addAll(match_list);


                        for (int i = 0; i < mData.size(); i++) {
                            MatchListBean matchListBean = mData.get(i);
                            if (matchListBean != null) {
                                // Only the last match carries flag 1, and only when a button text
                                // exists; others get 0. Each match is also indexed by its combined
                                // match and sport id for reserve events.
                                matchListBean.setLast(i == mData.size() - 1 && CommonUtils.StringNotNull(scheduleButton) ? 1 : 0);
                                listMap.put(ReserveStatusEvent.getNewId(matchListBean.getMatch_id(),matchListBean.getSport_id()),matchListBean);
                            }
                        }
                        // A single match cannot scroll, so it goes straight to end state 2 and
                        // shows the pull-left view at once when a button exists.
                        if (mData.size() == 1) {
                            MatchListBean matchListBean = mData.get(0);
                            if (matchListBean != null) {
                                matchListBean.setLast(CommonUtils.StringNotNull(scheduleButton) ? 2 : 0);
                                if (refreshLayoutSchedule != null) {
                                    refreshLayoutSchedule.showView(CommonUtils.StringNotNull(scheduleButton));
                                }
                            }
                        } else {
                            if (refreshLayoutSchedule != null) {
                                refreshLayoutSchedule.showView(false);
                            }
                        }
                        schedulePlateAdapter.changeDataUi(mData);
                        // Resets the strip to its start so the scroll-end tracking begins from the
                        // first item.
                        recyclerViewSchedule.scrollToPosition(0);
                        llScheduleContent.setVisibility(View.VISIBLE);
                        mLoadingLayout.showContent();
                        openRefresh(refreshLayout, mLoadingLayout);
                        return;
                    }

                }
                // Reached on a null body, a failed parse or an empty match list; the whole
                // schedule block is hidden.
                llScheduleContent.setVisibility(View.GONE);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Failures are toasted only once content is showing, so a failure behind the
                // loading screen stays silent.
                if (mLoadingLayout != null && mLoadingLayout.isContent()) {
                    toast(msg);
                }
            }
        });
    }

    /**
     * Must run before mData is filled, because the flag loop in getSchedule reads the
     * scheduleButton stored here.
     */
    private void setScheduleDetail(SchedulePlateData plateData) {
        if (plateData != null) {
            String icon = plateData.getImg();
            scheduleUrl = plateData.getUrl();
            String name = plateData.getName();
            scheduleButton = plateData.getButton();
            if (CommonUtils.StringNotNull(name)) {
                tvName.setText(name);
                llTitleSchedule.setVisibility(View.VISIBLE);
                ivIconSchedule.setVisibility(CommonUtils.StringNotNull(icon) ? View.VISIBLE : View.GONE);
                // Called even when the icon is empty; the view is simply hidden in that case.
                GlideUtil.loadImage(icon, ivIconSchedule);
            } else {
                llTitleSchedule.setVisibility(View.GONE);
            }
            schedulePlateAdapter.setMore(scheduleButton);
            if (CommonUtils.StringNotNull(scheduleButton)) {
                refreshLayoutSchedule.setScheduleSro(true);
                refreshLayoutSchedule.setMoreText(scheduleButton);
                // Pulling left past the end opens the same target as the "more" item.
                refreshLayoutSchedule.setOnRefreshListener(this::gotoScheduleMore);
            } else {
                refreshLayoutSchedule.setScheduleSro(false);
                refreshLayoutSchedule.setOnRefreshListener(null);
            }
        }
    }

    private void gotoScheduleMore() {
        // Both the button text and the URL are passed to StringNotNull before navigating.
        if (CommonUtils.StringNotNull(scheduleButton, scheduleUrl)) {
            startClass(scheduleUrl);
        }
    }

    private void getBulletin() {
        // Only the first tab (index 0) shows bulletins.
        if (index != 0) {
            return;
        }
        AppService.Instance().commonGetRequest(AppService.URL_BULLETIN, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                if (data != null) {
                    bulletinData = HandlerJsonUtils.handlerJson(data.toString(), BulletinData.class);
                    if (CommonUtils.ListNotNull(bulletinData)) {
                        llSmoothScroll.setVisibility(View.VISIBLE);
                        // Ticker items are tapped by position; the position is checked against
                        // bulletinData's current size before indexing.
                        smoothScrollLayouth.setData(BulletinData.getSmoothString(bulletinData), UIUtils.dip2px(64), position -> {
                            if (position != null) {
                                if (position < bulletinData.size()) {
                                    BulletinData mBannerData = bulletinData.get(position);
                                    if (mBannerData != null) {
                                        startClass(mBannerData.getUrl());
                                    }
                                }
                            }
                        });
                        mLoadingLayout.showContent();
                        openRefresh(refreshLayout, mLoadingLayout);
                        return;
                    }
                }
                llSmoothScroll.setVisibility(View.GONE);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (mLoadingLayout != null && mLoadingLayout.isContent()) {
                    toast(msg);
                }
            }
        });
    }

    private void getBanner() {
        // Banners are loaded once per fragment: the request is skipped without a channel id or
        // once a non-empty banner list exists.
        if (!CommonUtils.StringNotNull(categoryId)) {
            return;
        }
        if (CommonUtils.ListNotNull(bannerData)) {
            return;
        }
        AppService.Instance().commonGetRequest(AppService.URL_GET_HOME_BANNER, new HashMap<String, String>() {

            {
                put("channel_id", categoryId);
            }
        }, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                if (data != null) {
                    bannerData = HandlerJsonUtils.handlerJson(data.toString(), HomeBannerData.class);
                    if (CommonUtils.ListNotNull(bannerData)) {

                        rlBannerContent.setVisibility(View.VISIBLE);
                        // Order matters: colors must be filled before getCurrentColor reads it.
                        // setStyleColor sends the first banner's raw colour string, and
                        // setCurrentColor then tells the parent.
                        setColors();
                        setStyleColor(bannerData, 0);
                        getCurrentColor();
                        setCurrentColor();
                        bannerView.setData(bannerData, true, new ViewPager2.OnPageChangeCallback() {
                            float positionOffset;
                            int state;

                            @Override
                            public void onPageScrollStateChanged(int state) {
                                this.state = state;
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // A settled page takes its own colour; the direction flag only
                                // affects the neighbour slot, which is ignored here.
                                int[] color = getNextColors(false, position);
                                currentColor = color[0];
                                setCurrentColor();
                            }

                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                // No blending while the banner is collapsed; the header stays
                                // white then.
                                if (hideBanner) {
                                    return;
                                }
                                if (positionOffset < 0 || positionOffset > 1) {
                                    return;
                                }
                                String str = String.valueOf(positionOffset);
                                // Truncates the offset to four characters, e.g. 0.123456 becomes
                                // "0.12" or 0.12, so tiny changes are dropped by the equality
                                // check below.
                                if (str.length() >= 4) {
                                    positionOffset = NumberUtils.stringToFloat(str.substring(0, 4));
                                }

                                if (this.positionOffset == positionOffset) {
                                    return;
                                }

                                this.positionOffset = positionOffset;
                                currentBannerPosition = bannerView.getBanner().getCurrentItem();
                                boolean isLeft = true;
                                // ViewPager2 state 1 is dragging. While dragging, position equals
                                // the current item only when moving toward the next page;
                                // otherwise the drag goes back, and the offset is inverted.
                                // Example: on page 3 dragging back, position 2 with offset 0.8
                                // becomes 0.2, blending colors[3] toward colors[2] by 0.2.
                                if (state == 1) {
                                    isLeft = position == currentBannerPosition;
                                } else {
                                    // While settling or idle, the reported position becomes the
                                    // base, and the blend always runs toward the next page.
                                    currentBannerPosition = position;
                                }
                                if (!isLeft) {
                                    positionOffset = 1 - positionOffset;
                                }
                                if (positionOffset < 0 || positionOffset > 1) {
                                    return;
                                }

                                int[] colors = getNextColors(isLeft, currentBannerPosition);
                                // Blends the base and neighbour colours linearly in ARGB by the
                                // offset; 0 gives the base colour, 1 gives the neighbour.
                                int evaluate = (int) ArgbEvaluatorHolder.eval(positionOffset, colors[0], colors[1]);
                                setStyleColor(evaluate);
                            }
                        });
                        mLoadingLayout.showContent();
                        openRefresh(refreshLayout, mLoadingLayout);
                        return;
                    }
                }
                // No usable banners: the block is hidden and the header falls back to white.
                rlBannerContent.setVisibility(View.GONE);
                currentColor = white;
                setStyleColor(white);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (mLoadingLayout != null && mLoadingLayout.isContent()) {
                    toast(msg);
                }
            }
        });
    }

    private void setStyleColor(List<HomeBannerData> data, int position) {
        // Skipped while the banner is collapsed or when the parent reports that this tab is not
        // the current one, so background tabs do not recolour the header.
        if (!CommonUtils.ListNotNull(data) || hideBanner) {
            return;
        }
        if (homeListener != null) {
            boolean currentPosition = homeListener.isCurrentPosition(index);
            if (!currentPosition) {
                return;
            }
        }
        HomeBannerData bannerData = data.get(position);
        if (bannerData != null) {
            String color = bannerData.getColor();
            // Blank colour strings map to white for currentColor, but the raw string is still
            // passed to the listener.
            currentColor = CommonUtils.StringNotNull(color) ? UIUtils.myParseColor(color) : white;
            setStyleColor(color);
        }
    }

    private void setCurrentColor() {
        Fragment fragment = getParentFragment();
        // Only a HomeFragment parent receives the colour, tagged with this tab's index.
        if (fragment instanceof HomeFragment) {
            HomeFragment fragment1 = (HomeFragment) fragment;
            fragment1.setCurrentColor(currentColor, index);
        }
    }

    private void setStyleColor(String color) {
        // The string variant is blocked while pageState is 1; the int variant below is not.
        if (pageState == 1) {
            return;
        }
        if (homeListener != null) {
            homeListener.setColor(color);
        }
    }

    private void setStyleColor(int color) {
        if (homeListener != null) {
            homeListener.setColor(color);
        }
    }

    /**
     * Ends the matching refresh indicator and clears isListLoading last, which re-enables getList.
     */
    private void loadDone(boolean isRefresh) {
        if (homeListener != null) {
            homeListener.refreshFinish();
        }
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        isListLoading = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry_button:
                if (mLoadingLayout != null) {
                    // Puts the layout back into its loading state before a full reload.
                    mLoadingLayout.setCommLoading(true);
                    mLoadingLayout.showLoading();
                }
                refresh(true);
                break;
        }
    }

    public void setHomeListener(HomeFragmentInterface homeListener) {
        this.homeListener = homeListener;
    }

    @Override
    public void onPauseBanner(int index) {
        setBannerLoop(false);
    }

    @Override
    public void onResumeBanner(int index) {
        setBannerLoop(true);
    }

    /**
     * Starting the banner loop is refused while the banner is collapsed. The ticker starts or
     * stops whenever it has data, whatever the banner state.
     */
    private void setBannerLoop(boolean isLoop) {
        if (bannerView != null) {
            if (isLoop) {
                if (isHideBanner()) {
                    bannerView.stopLoop();
                } else {
                    bannerView.startLoop();
                }
            } else {
                bannerView.stopLoop();
            }
        }
        if (smoothScrollLayouth != null && smoothScrollLayouth.notNull()) {
            if (isLoop) {
                smoothScrollLayouth.start();
            } else {
                smoothScrollLayouth.stop();
            }
        }
    }

    public int getCurrentColor() {
        // Reads the colour at currentBannerPosition; with no colours, color[0] keeps its last
        // value, white at first.
        int[] color = getNextColors(false, currentBannerPosition);
        currentColor = color[0];
        return currentColor;
    }

    public void setPageState(int state) {
        pageState = state;
        // state 1: the pager is being dragged
        if (state == 1 || isHideBanner()) {
            // Loops stop while the pager is dragged or the banner is collapsed, and run otherwise.
            setBannerLoop(false);
        } else {
            setBannerLoop(true);
        }
    }

    @Override
    public void scrollTop() {
        if (appbar != null) {
            // Expands the app bar without animation, jumps the list to the top, then starts a
            // pull-to-refresh.
            appbar.setExpanded(true, false);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.autoRefresh();
        }

    }

    public boolean isHideBanner() {
        return hideBanner;
    }

    private void setColors() {
        // Rebuilds the list from scratch for each banner load; blank colours become white.
        if (CommonUtils.ListNotNull(bannerData)) {
            colors.clear();
            for (HomeBannerData data : bannerData) {
                if (data != null) {
                    String color = data.getColor();
                    colors.add(CommonUtils.StringNotNull(color) ? UIUtils.myParseColor(color) : white);
                }
            }
        }
    }


    /*------------------------------赛程等状态改为已订阅 开始----------------------------------*/
    private LinkedHashMap<String, MatchListBean> listMap = new LinkedHashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reserveStatus(ReserveStatusEvent event) {
        // Needs a match id and a non-empty index; the event's combined id selects the schedule
        // entry.
        if (event != null && CommonUtils.MapNotNull(listMap) && CommonUtils.StringNotNull(event.match_id)) {
            MatchListBean listBean = listMap.get(event.getNewId());
            if (listBean != null && schedulePlateAdapter != null) {
                listBean.setReserve_status(event.reserve_status);
                // The status is written into the shared bean, so resending mData redraws the strip
                // with it.
                schedulePlateAdapter.changeDataUi(mData);
            }
        }
    }
    /*------------------------------赛程等状态改为已订阅 结束----------------------------------*/


    private int[] getNextColors(boolean isLeft, int position) {
        // With no colours, the array is returned unchanged.
        if (CommonUtils.ListNotNull(colors)) {
            color[0] = colors.get(position);
            // The neighbour wraps at both ends. Example with 4 colours: position 3 forward gives
            // 4, which wraps to 0; position 0 backward gives -1, which wraps to 3.
            int nextIndex = isLeft ? position + 1 : position - 1;
            if (isLeft) {
                nextIndex = nextIndex < colors.size() ? nextIndex : 0;
            } else {
                nextIndex = nextIndex >= 0 ? nextIndex : colors.size() - 1;
            }
            color[1] = colors.get(nextIndex);
        }
        return color;
    }

    @Override
    public void tokenTimeOut() {
        // Token expiry and login both refetch the schedule, and only when matches are already
        // shown.
        notifySchedule();
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        notifySchedule();
    }

    private void notifySchedule() {
        // An empty schedule is not refetched; the next refresh loads it instead.
        if (CommonUtils.ListNotNull(mData)) {
            getSchedule();
        }
    }
}
