/*
 * Shows a list of HomeBannerData as an auto-playing BannerViewPager with slider indicators,
 * inflated from view_round_banner. afterViews finds the pager, writes spacing values into the
 * CommBannerConfig instance and builds the adapter. setData then reads those config values to
 * configure the pager and creates it from the list. Calls must follow that order, because until
 * afterViews runs banner is null and setData, stopLoop and startLoop do nothing.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.CommBannerConfig;
import cn.sollator.com.kit.bean.HomeBannerData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.bannerview.BannerViewPager;

import java.util.List;

public class RoundBannerView extends ViewBase {
    private BannerViewPager banner;
    private CommBannerConfig config;
    private CommRoundBannerAdapter roundBannerAdapter;

    public RoundBannerView(Context context) {
        super(context);
    }

    public RoundBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundBannerView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    public void afterViews(View view) {
        banner = view.findViewById(R.id.banner_view);
        // These values are written to whatever instance getInstance returns, so any other holder
        // of that instance sees them too.
        config = CommBannerConfig.getInstance();
        config.normalWidth = UIUtils.dip2px(4);
        config.checkedWidth = UIUtils.dip2px(8);
        config.pageMargin = UIUtils.dip2px(10);
        config.indicatorMargin = UIUtils.dip2px(6);
        // setData passes this zero to both setPageMargin and setRevealWidth, so each page fills
        // the width and no neighbour shows.
        config.revealWidth = 0;

        roundBannerAdapter = new CommRoundBannerAdapter(getCtrl());
    }

    public void setData(List<HomeBannerData> urlList, boolean isNeedPage, ViewPager2.OnPageChangeCallback pageChangeCallback) {
        // Nothing happens when the view has not been set up yet or when CommonUtils.ListNotNull
        // rejects the list, and no error is raised.
        if (banner != null && CommonUtils.ListNotNull(urlList)) {
            // normalWidth is also used as the indicator height, which makes the sliders 4dp tall,
            // 4dp wide when normal and 8dp wide when checked. The bottom margin is 10dp and the
            // other three sides are 6dp. create comes last, after the adapter and the page
            // callback are in place.
            banner.setAutoPlay(true)
                    .setIndicatorSliderGap(config.sliderGap) //设置指示器间距
                    .addLifecycleRegistry(getLifecycle())
                    .setIndicatorVisibility(isNeedPage ? View.VISIBLE : View.GONE)
                    .setIndicatorSlideMode(4)
                    .setIndicatorHeight(config.normalWidth)
                    .setIndicatorGravity(4)
                    .setIndicatorSliderWidth(config.normalWidth, config.checkedWidth)
                    .setIndicatorSliderColor(getContext().getResources().getColor(R.color.banner_indicator_normal), getContext().getResources().getColor(R.color.banner_indicator_check))
                    .setIndicatorStyle(4)
                    .setScrollDuration(config.scrollDuration)
                    .setPageMargin(config.revealWidth)
                    .setRevealWidth(config.revealWidth)
                    .setIndicatorMargin(config.indicatorMargin, config.indicatorMargin, UIUtils.dip2px(10), config.indicatorMargin)
                    .setAdapter(roundBannerAdapter)
                    .registerOnPageChangeCallback(pageChangeCallback)
                    .create(urlList);
        }
    }

    public void stopLoop() {
        // This guard lets the loop calls run safely even before afterViews has found the pager.
        if (banner != null) banner.stopLoop();
    }

    public void startLoop() {
        if (banner != null) banner.startLoop();
    }

    @Override
    public int getViewId() {
        return R.layout.view_round_banner;
    }

    /**
     * This returns null until afterViews has run.
     */
    public BannerViewPager getBanner() {
        return banner;
    }
}
