/*
 * Supplies a MagicIndicator CommonNavigator with one title view per string in the title list, plus
 * a single white line indicator under the tabs. The navigator builds each title on demand through
 * getTitleView. Tapping a title moves the linked ViewPager to that title's index, so the list
 * order must match the pager's page order. The normal and selected colors are the same, so a
 * selected tab differs only through the title view's scale setting and the indicator.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ChatNavigatorAdapter extends CommonNavigatorAdapter {

    private ViewPager mViewPager;
    private List<String> mTitles = new ArrayList<>();
    /**
     * Used as both the normal and the selected title color.
     */
    private int normalColor = Color.parseColor("#333333");
    /**
     * Passed straight to setTextSize for every title; the constructor sets it to 16 again.
     */
    private int mTextSize = 16;
    private boolean isSingleLine = true;

    public ChatNavigatorAdapter(List<String> mTitles, ViewPager viewPager) {
        this.mTitles = mTitles;
        this.mViewPager = viewPager;
        mTextSize = 16;
    }


    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the navigator asks for no title views.
        return mTitles == null ? 0 : mTitles.size();
    }


    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        ScaleTransitionPagerTitleView simpleTitleView = new ScaleTransitionPagerTitleView(context);
        // Empty text is used only when the list is null or empty; a non-empty list still needs
        // index to be in range.
        simpleTitleView.setText(mTitles != null && mTitles.size() > 0 ? mTitles.get(index) : "");
        simpleTitleView.setSingleLine(isSingleLine);
        simpleTitleView.setTextSize(mTextSize);
        // Gives 10dp of horizontal padding on each side; the minimum scale of 0.875 is 87.5% of
        // full size.
        int padding = UIUtil.dip2px(context, 10);
        simpleTitleView.setMinScale(0.875f);
        simpleTitleView.setPadding(padding, 0, padding, 0);
        simpleTitleView.setNormalColor(normalColor);
        simpleTitleView.setSelectedColor(normalColor);
        simpleTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no pager attached, a tap on a title does nothing.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });

        return simpleTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        // The line is 2dp tall with 2dp rounded corners and a 5dp Y offset; the offset uses the
        // app's UIUtils, the other sizes use the library's UIUtil.
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setYOffset(UIUtils.dip2px(context, 5));
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(Color.parseColor("#FFFFFF"));
        return indicator;
    }
}
