/*
 * Shows a paged list of shop items fetched from the server, under a header that shows either the
 * user's avatar, name, greeting and coin balance or a login prompt. Every fetch goes through
 * getShopList. Its success callback fills the header, then replaces or appends to dataList, and
 * moves page forward only when items arrive. Pull-to-refresh, retry and the price filter restart
 * from page 0, while load-more reuses the current page counter. A scroll listener fades in a title
 * bar and switches the status bar text colour, and a repeating handler task shifts the banner text
 * upward.
 */
package cn.sollator.com.app.me;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.ShopInfo;
import cn.sollator.com.kit.bean.ShopItem;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.StatusBarUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exchange mall screen: views are bound by ButterKnife, and the page, sort, needLoading and
 * dataReady fields carry list state between getShopList and its callbacks.
 */
public class MallCenterActivity extends RRActivity {

    String TAG=getClass().getSimpleName();
    @BindView(R.id.portraitImageView)
    ImageView portraitImageView;
    @BindView(R.id.accountTextView)
    TextView accountTextView;
    @BindView(R.id.login_TV)
    TextView login_TV;
    @BindView(R.id.golde_LL)
    LinearLayout golde_LL;
    @BindView(R.id.goldeCoinNum_TV)
    TextView goldeCoinNum_TV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.loadingLayout2)
    LoadingLayout loadingLayout2;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.title_content_LL)
    LinearLayout title_content_LL;
    @BindView(R.id.topContent)
    RelativeLayout topContent;
    @BindView(R.id.title_FL)
    RelativeLayout title_FL;
    @BindView(R.id.fliter_IV)
    ImageView fliter_IV;
    @BindView(R.id.price_TV)
    TextView price_TV;
    @BindView(R.id.bannerText_LL)
    LinearLayout bannerText_LL;
    @BindView(R.id.userWelcome_TV)
    TextView userWelcome_TV;
    @BindView(R.id.exchangeRecord_IB)
    ImageButton exchangeRecord_IB;

    /**
     * Handed to the adapter in afterViews, so clearing or appending here and then calling notify
     * is how the list view changes.
     */
    private List<CommData> dataList;
    /**
     * Number of the next page to request; 0 means the response replaces the list instead of
     * extending it.
     */
    int page=0;
    MallListAdapter adapter;
    Handler handler=new Handler();
    int sort=0;//0:默认;1:倒序;2:正序
    /**
     * When true, a page-0 request may show the full-screen loading view; load-more and filter
     * changes set it false.
     */
    boolean needLoading=true;
    boolean isHide=false;
    /**
     * Scroll distance in pixels over which the title bar fades in; set to 50dp in afterViews.
     */
    int transHeight=0;
    /**
     * False until the first page-0 success; that first success hides the title bar so the header
     * shows.
     */
    boolean dataReady=false;
    /**
     * Last parsed response; stays null until a fetch succeeds, and onResume checks it to choose
     * the status bar text colour.
     */
    private ShopInfo shopInfo;

    @Override
    public void afterViews() {

        // Caps the name width so a long nickname cannot push the coin display off the header.
        accountTextView.setMaxWidth(UIUtils.getResource().getDimensionPixelSize(R.dimen.mallcenter_userName_max_width));


        commTitle.init(UIUtils.getString(R.string.exchange_mall));
        // The status bar height in pixels pads both title bars down, so their content sits below
        // the status bar; it is passed through px2dip for setPadding.
        int height= StatusBarUtil.getStatusBarHeight(getContext());
        UIUtils.setPadding(getContext(),title_FL,0,UIUtils.px2dip(height),0,0);
        UIUtils.setPadding(getContext(),title_content_LL,0,UIUtils.px2dip(height),0,0);


        // Header height is 173dp plus the status bar, e.g. at density 3 with a 72px status bar:
        // 519 + 72 = 591px.
        topContent.getLayoutParams().height=UIUtils.dip2px(173)+height;
        topContent.requestLayout();

        dataList=new ArrayList<>();
        adapter=new MallListAdapter(this);
        adapter.setData(dataList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The row and its buy button lead to the same detail screen with the item's shop_id,
        // through checkLogin. The cast relies on clicks on these views coming from shop item rows.
        adapter.setOnItemClickListener(R.id.item_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                ShopItem shopItem= (ShopItem) data;
                checkLogin(R.string.ExchangeDetailActivity, IntentUtils.getHashObj(new String[]{"shop_id",shopItem.getId()}));
            }
        });

        adapter.setOnItemClickListener(R.id.buy_Button, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                ShopItem shopItem= (ShopItem) data;
                checkLogin(R.string.ExchangeDetailActivity, IntentUtils.getHashObj(new String[]{"shop_id",shopItem.getId()}));
            }
        });

        // Retry restarts from the first page with the full-screen loading view.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=0;
                needLoading=true;
                getShopList();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=0;
                needLoading=true;
                getShopList();
            }
        });
        // Load-more leaves page alone, so it requests the page after the last one that returned
        // items.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                needLoading=false;
                getShopList();
            }
        });

        startBannerTextAnimate();
        title_content_LL.setVisibility(View.VISIBLE);

        // At density 3 this gives 150px of fade distance.
        transHeight=CommonUtils.dip2px(this,50);


        loadingLayout.showLoading();

        // Starts unsorted, with the default filter icon and the unselected price colour; fliter_LL
        // cycles from here.
        sort=0;
        fliter_IV.setImageResource(R.drawable.mall_fliter_default);
        price_TV.setTextColor(0xff999999);

        setScrollListener();
        setBlackText();

        sort=0;
        needLoading=true;
        page=0;
        // The first fetch runs 600ms later on the app's main handler; the loading view shown above
        // covers the wait.
        MyApp.getMainHandler().postDelayed(()->getShopList(),600);

    }

    @Override
    public int getViewId() {
        return R.layout.activity_mall_center;
    }

    /**
     * Before any data arrives the status bar text stays black. After that it is black while the
     * title bar is visible and white over the header.
     */
    @Override
    public void onResume() {
        super.onResume();
        hintStatusBar();

        if(shopInfo==null){
            setBlackText();
            return;
        }else if(title_content_LL.getVisibility()==View.VISIBLE){
            setBlackText();
        }else setWhiteText();
    }

    private void getShopList(){

        // A full-screen loading view appears only when all of these hold: first page, needLoading
        // set, and the refresh layout not already refreshing or loading. So pull-to-refresh (page
        // 0, needLoading true, state Refreshing) keeps its own header indicator, while retry shows
        // the loading view.
        if (page==0 && needLoading
                && refreshLayout.getState()!= RefreshState.Refreshing
                && refreshLayout.getState()!=RefreshState.Loading){

            title_content_LL.setVisibility(View.VISIBLE);

            loadingLayout.showLoading();
            // Closes any pull or load-more indicator, since the loading view now stands for the
            // request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }



        // Requests 18 items per page; sort is sent as 0, 1 or 2.
        Map<String, String> param=new HashMap<>();
        param.put("page", page+"");
        param.put("page_size", "18");
        param.put("sort", sort+"");

        AppService.Instance().commonGetRequest(AppService.URL_getShopList, param, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object responseInfo) {
                loadingLayout.showContent();
                closeDialog();

                // The response is parsed into shopInfo before the header is filled, so onResume
                // sees non-null data from here on.
                shopInfo= HandlerJsonUtils.handlerJson(responseInfo.toString(), ShopInfo.class);
                ArrayList<ShopItem> shopItems=shopInfo.getShop_list();
                if (isLogin()){
                    GlideUtil.loadCircleImage(SPUtil.getUserPhoto(), portraitImageView, R.drawable.login_img_headportrait);
                    accountTextView.setText(SPUtil.getNickName());
                    // Language 1 hides the greeting. Otherwise getTime's text is wrapped in a
                    // comma and an exclamation mark; status 0 yields just those two marks.
                    if (MyApp.language == 1) {
                        userWelcome_TV.setVisibility(View.GONE);

                    }else {
                        userWelcome_TV.setVisibility(View.VISIBLE);
                        userWelcome_TV.setText("，" + getTime(shopInfo.getStatus()) + "！");
                    }


                    login_TV.setVisibility(View.GONE);
                    golde_LL.setVisibility(View.VISIBLE);
                    // Saves the returned coin count to preferences as well as showing it.
                    SPUtil.setUserCoinNum(shopInfo.getCoin_num());
                    goldeCoinNum_TV.setText(shopInfo.getCoin_num()+"");
                }else {
                    portraitImageView.setImageResource(R.drawable.login_img_headportrait);
                    accountTextView.setText(getString(R.string.login_and_regist));
                    userWelcome_TV.setVisibility(View.GONE);
                    login_TV.setVisibility(View.VISIBLE);
                    golde_LL.setVisibility(View.GONE);
                }

                // First page: the old items are dropped, and the empty view or the content is
                // chosen from the result size.
                if(page==0){
                    refreshLayout.finishRefresh();
                    dataList.clear();
                    if(shopItems.size()<1){
                        loadingLayout2.showEmpty();
                        refreshLayout.setDataContent(false);
                        LinearLayout.LayoutParams linearLayout= (LinearLayout.LayoutParams)
                                loadingLayout2.getLayoutParams();
                        // Centres the empty view vertically: with a 1800px refresh layout and
                        // 492dp = 1476px at density 3, the top margin is (1800 - 1476) / 2 =
                        // 162px.
                        linearLayout.topMargin=(refreshLayout.getHeight()-UIUtils.dip2px(492))/2;
                        loadingLayout2.setLayoutParams(linearLayout);
                    }else {
                        refreshLayout.setDataContent(true);
                        loadingLayout2.showContent();
                        LinearLayout.LayoutParams linearLayout= (LinearLayout.LayoutParams)
                                loadingLayout2.getLayoutParams();
                        linearLayout.topMargin=0;
                        loadingLayout2.setLayoutParams(linearLayout);
                    }

                    // Only the first successful load hides the title bar; later refreshes keep
                    // whatever visibility scrolling has set.
                    if (!dataReady){
                        title_content_LL.setVisibility(View.GONE);
                    }
                    if (title_content_LL.getVisibility()==View.VISIBLE){
                        setBlackText();
                    }else setWhiteText();
                    dataReady=true;
                    openRefresh(refreshLayout, loadingLayout2);
                }else {
                    // An empty later page ends paging. A 10-high blank row is appended as trailing
                    // space, and load-more is marked as having no more data.
                    if(shopItems.size()<1){
                        BlankItemData blankItemData = new BlankItemData();
                        blankItemData.setHeight(10);
                        dataList.add(blankItemData);
                        adapter.notifyItemChanged(dataList.size() - 1);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.finishLoadMore();
                    }
                }
                // page moves forward only when items arrive, so an empty response leaves the
                // counter on the same page number.
                if(shopItems.size()>0){
                    page++;
                    dataList.addAll(shopItems);
                    adapter.notifyDataSetChanged();
                }


            }

            // A failed first page replaces the screen with the error view, whose retry calls
            // getShopList again. A failed later page only shows the message and keeps the loaded
            // items.
            @Override
            public void onUiFailure(int errorCode, String message) {
                closeDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(page==0){
                    title_content_LL.setVisibility(View.VISIBLE);
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                    setBlackText();
                }else {
                    toast(message);
                }
            }
        });
    }


    /**
     * Maps the server's status 1 to 4 to a greeting string; 0 and any other value give an empty
     * string.
     */
    String getTime(int status) {
        switch (status) {
            case 0:
                return "";
            case 1:
                return UIUtils.getString(R.string.good_morning);
            case 2:
                return UIUtils.getString(R.string.good_noon);
            case 3:
                return UIUtils.getString(R.string.good_afternoon);
            case 4:
                return UIUtils.getString(R.string.good_night);
        }
        return "";


    }

    @OnClick(R.id.fliter_LL)
    void fliter_LL(){
        // Each tap advances the cycle 0 → 1 → 2 → 0; from the default, two taps reach sort 2 with
        // the positive icon.
        switch (sort){
            case 0://默认
                sort=1;
                fliter_IV.setImageResource(R.drawable.mall_fliter_inverted);
                price_TV.setTextColor(0xff666666);
                break;
            case 1://倒序
                sort=2;
                fliter_IV.setImageResource(R.drawable.mall_fliter_positive);
                price_TV.setTextColor(0xff666666);
                break;
            case 2://正序
                sort=0;
                fliter_IV.setImageResource(R.drawable.mall_fliter_default);
                price_TV.setTextColor(0xff999999);
                break;
        }

        page=0;
        // A filter change shows a dialog instead of the full-screen loading view, and empties the
        // list at once so old ordering is not shown while the request runs.
        needLoading=false;
        showDialog();
        dataList.clear();
        adapter.notifyDataSetChanged();
        getShopList();
    }

    private void setScrollListener(){

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Title opacity follows scroll: with transHeight 150px, scrollY 75 gives alpha
                // 0.5, scrollY 0 hides the bar, and anything past 150 stays at alpha 1.
                float transY=scrollY/(transHeight*1.0f);

                if(transY==0){
                    title_content_LL.setVisibility(View.GONE);
                }else {
                    title_content_LL.setVisibility(View.VISIBLE);
                }

                if(transY<=1){
                    title_content_LL.setAlpha(transY);
                }else {
                    title_content_LL.setAlpha(1);
                }

                // The status bar text is black while the title bar shows and white over the bare
                // header.
                if (title_content_LL.getVisibility()==View.VISIBLE){
                    setBlackText();
                }else setWhiteText();
            }
        });
    }

    /**
     * Every 3.5 seconds, the banner text margin animates 20dp upward over 500ms. Once a value
     * reaches -60dp or below, the margin snaps back to 0, so the margin goes 0 → -20 → -40 → -60
     * (reset to 0) and then starts over.
     */
    void startBannerTextAnimate() {

        int maxTopMargin= UIUtils.dip2px(-60);

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                ValueAnimator valueAnimator=ValueAnimator.ofInt(((LinearLayout.LayoutParams)(bannerText_LL.getLayoutParams())).
                                topMargin,
                        ((LinearLayout.LayoutParams)(bannerText_LL.getLayoutParams())).topMargin-UIUtils.dip2px(20));
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value= (int) animation.getAnimatedValue();
                        if(value<=maxTopMargin){
                            ((LinearLayout.LayoutParams)(bannerText_LL.getLayoutParams())).topMargin=0;
                        }else {
                            ((LinearLayout.LayoutParams)(bannerText_LL.getLayoutParams())).topMargin=value;
                        }

                        bannerText_LL.requestLayout();
                    }
                });
                valueAnimator.setDuration(500);
                valueAnimator.start();
                // The runnable reposts itself, so the loop runs until onDestroy clears the
                // handler.
                handler.postDelayed(this, 3500);
            }
        }, 3500);

    }



    /**
     * Tapping the login text, avatar or name calls checkLogin with no target screen.
     */
    @OnClick({R.id.login_TV, R.id.portraitImageView, R.id.accountTextView})
    void gotoLogin(){
        checkLogin();
    }

    @OnClick(R.id.exchangeRecord_IB)
    void exchangeRecord_IB(){

        // Ignores rapid repeat taps so the records screen is not opened twice.
        if(CommonUtils.isFastClick()) return;

        checkLogin(R.string.ExchangeRecordsActivity);
    }

    @OnClick(R.id.mallBanner)
    void mallBanner(){
        if(CommonUtils.isFastClick()) return;

        startClass(R.string.TaskCenterActivity);
        // Slides the task centre in from the right, overriding the default transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @OnClick(R.id.back)
    void back(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending banner runnable so the animation loop stops with the activity.
        handler.removeCallbacksAndMessages(null);
        handler=null;
    }
}
