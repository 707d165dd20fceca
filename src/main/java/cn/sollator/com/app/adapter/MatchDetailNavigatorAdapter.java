/*
 * Supplies the tab titles and the short line indicator for the match detail pager. The normal and
 * selected colors are read from resources once in the constructor and shared by every title and by
 * the indicator. A tap on a title moves the given ViewPager to that page.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MatchDetailNavigatorAdapter extends CommonNavigatorAdapter {

    private Context context;
    private ViewPager mViewPager;
    private List<String> mTitles = new ArrayList<>();
    private int mTextSize = 14;
    private boolean isSingleLine = true;
    /**
     * padding is kept in pixels, and 0 means no horizontal padding is applied to titles.
     */
    private int select, normal,padding;

    public MatchDetailNavigatorAdapter(Context context, List<String> mTitles, ViewPager mViewPager) {
        this.context = context;
        this.mTitles = mTitles;
        this.mViewPager = mViewPager;
        normal = context.getResources().getColor(R.color.match_detail_navigator_normal);
        select = context.getResources().getColor(R.color.match_detail_navigator_select);
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView temTitleView = new ScaleTransitionPagerTitleView(context);
        temTitleView.setText(mTitles != null && mTitles.size() > 0 ? mTitles.get(index) : "");
        temTitleView.setSingleLine(isSingleLine);
        temTitleView.setTextSize(mTextSize);
        // A minimum scale of 1.0 keeps unselected titles at full size, so only the color changes
        // between states.
        temTitleView.setMinScale(1.0f);
        // Padding is read when each title view is built, so setPadding has to run before the
        // navigator builds its titles to take effect.
        if (padding != 0) {
            temTitleView.setPadding(padding,0,padding,0);
        }
        temTitleView.setNormalColor(normal);
        temTitleView.setSelectedColor(select);

        temTitleView.setOnClickListener(v -> {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(index);
            }
        });
        return temTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The indicator is fixed at 8dp by 2dp with a 1dp radius and a 4dp offset, whatever the
        // tab width, and is drawn in the selected color.
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        indicator.setLineWidth(UIUtil.dip2px(context, 8));
        indicator.setYOffset(UIUtil.dip2px(context, 4));
        indicator.setColors(select);
        return indicator;
    }

    /**
     * Converts dp to pixels with the constructor's context. For example, 10dp at density 3 stores
     * 30.
     */
    public void setPadding(int dp){
        this.padding=UIUtil.dip2px(context, dp);
    }
}
