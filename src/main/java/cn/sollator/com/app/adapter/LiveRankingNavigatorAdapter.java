/*
 * Supplies the tab titles and the pill-shaped indicator for the gift ranking navigator. Each title
 * switches the given ViewPager with a smooth scroll when tapped. The indicator takes the total
 * width, or a dimension resource when none was given, divides it evenly among the titles and
 * insets it by 2dp on every side, so it fills one tab as a rounded highlight.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import cn.kanqiulive.com.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 礼物排行榜导航栏
 */

public class LiveRankingNavigatorAdapter  extends CommonNavigatorAdapter {

    private Context context;
    private ViewPager mViewPager;
    private List<String> mTitles = new ArrayList<>();
    /**
     * Total navigator width in pixels. The value 0 means it has not been set, and getIndicator
     * then fills it from live_ranking_navigator_width once and keeps it.
     */
    float width = 0;

    public LiveRankingNavigatorAdapter(Context context, List<String> mTitles, ViewPager mViewPager) {
        this.context = context;
        this.mTitles = mTitles;
        this.mViewPager = mViewPager;
    }

    public LiveRankingNavigatorAdapter(Context context, List<String> mTitles, ViewPager mViewPager, float width) {
        this.context = context;
        this.mTitles = mTitles;
        this.mViewPager = mViewPager;
        this.width = width;
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView temTitleView = new ColorTransitionPagerTitleView(context);
        // The list is only checked for being non-empty, so the index is expected to stay within
        // getCount.
        temTitleView.setText(mTitles != null && mTitles.size() > 0 ? mTitles.get(index) : "");
        temTitleView.setSingleLine(true);
        temTitleView.setTextSize(12);
        temTitleView.setPadding(0,0,0,0);
        temTitleView.setNormalColor(0xFF999999);//正常：0xFF999999
        temTitleView.setSelectedColor(0xFF333333);//选中：0xFF333333
        temTitleView.setOnClickListener(v -> {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(index, true);
            }
        });
        return temTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        float height = context.getResources().getDimension(R.dimen.live_ranking_navigator_height);
        if (width == 0) {
            width = context.getResources().getDimension(R.dimen.live_ranking_navigator_width);
        }
        // The width is split evenly per tab. For example, 200px with 2 titles gives 100px; with a
        // 2dp border of 4px at density 2, the line is 92px wide, and a 30px height gives a 22px
        // line with an 11px radius and a 4px offset.
        float wid=width/ (getCount() * 1.0f);
        float border = UIUtil.dip2px(context, 2);
        indicator.setLineHeight(height - border * 2);
        indicator.setLineWidth(wid - border * 2);
        // A radius of half the line height makes the ends fully round.
        indicator.setRoundRadius((height - border * 2) / 2);
        indicator.setYOffset(border);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(0xFFFFFFFF);
        return indicator;
    }
}
