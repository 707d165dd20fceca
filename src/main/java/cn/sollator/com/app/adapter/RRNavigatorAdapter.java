/*
 * Supplies title views and a line indicator to a tab navigator, with one scaling title for each
 * string in the title list. getTitleView and getIndicator read the colors, text size, minimum
 * scale, padding, bold flag and scroll mode from fields each time they build views, so a setter
 * affects only views built later. Of the setters, only setColor calls notifyDataSetChanged itself.
 * Tapping a title first notifies the optional click listener and then moves the bound ViewPager to
 * that index.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RRNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> mTitles = new ArrayList<>();
    private int mTextSize = 18;
    private boolean isSingleLine = true;
    /**
     * Color for selected titles; it also colors the indicator unless an override color has been
     * set.
     */
    private int select;
    /**
     * Indicator-only color, used only once hasSelectColor_2 is true, so the initial -1 is never
     * drawn.
     */
    private int selectColor_2 = -1;
    private boolean hasSelectColor_2;
    private int normal;
    /**
     * Passed to each title view as its minimum scale.
     */
    private float mMinScale = 0.84f;
    private Context context;
    private final int padding10;
    private final int padding15;
    private OnItemClickListener clickListener;
    private ViewPager mViewPager;

    /**
     * Loads the default colors from resources, leaving the click listener null and the text size
     * at 18; padding 0 selects the per-index default padding.
     */
    public RRNavigatorAdapter(Context context, List<String> titles, ViewPager viewPager) {
        this.context = context;
        this.mTitles = titles;
        this.mViewPager = viewPager;
        this.normal = context.getResources().getColor(R.color.rr_navigator_normal);
        this.select = context.getResources().getColor(R.color.rr_navigator_select);
        padding10 = UIUtil.dip2px(context, 10);
        padding15 = UIUtil.dip2px(context, 15);
        this.padding = 0;
    }

    /**
     * Takes explicit colors, text size, scale and click listener; padding keeps its default of 0
     * here.
     */
    public RRNavigatorAdapter(Context context,
                              List<String> titles,
                              ViewPager viewPager,
                              int normal, int select, int textSize,
                              float minScale, OnItemClickListener clickListener) {
        this.context = context;
        this.mTitles = titles;
        this.mViewPager = viewPager;
        this.normal = normal;
        this.select = select;
        this.mTextSize = textSize;
        this.mMinScale = minScale;
        this.clickListener = clickListener;
        padding10 = UIUtil.dip2px(context, 10);
        padding15 = UIUtil.dip2px(context, 15);
    }

    /**
     * Horizontal padding in pixels; 0 selects the default scheme in getTitleView.
     */
    private int padding;
    private boolean smoothScroll;
    private boolean needBoldText;

    /**
     * A null title list gives zero tabs.
     */
    public int getCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(mTitles != null && mTitles.size() > 0 ? mTitles.get(index) : "");
        simplePagerTitleView.setSingleLine(isSingleLine);
        simplePagerTitleView.setTextSize(mTextSize);
        simplePagerTitleView.setNeedBoldText(needBoldText);
        simplePagerTitleView.setMinScale(mMinScale);
        // A custom padding is applied equally to both sides. Otherwise the first title gets 15 dp
        // on the left and 10 dp on the right, and each later title gets 10 dp on both sides; at
        // density 2, index 0 gets 30 px left and 20 px right.
        if (padding != 0) {
            simplePagerTitleView.setPadding(padding, 0, padding, 0);
        } else {
            simplePagerTitleView.setPadding(index == 0 ? padding15 : padding10, 0, padding10, 0);
        }
        simplePagerTitleView.setNormalColor(normal);
        simplePagerTitleView.setSelectedColor(select);
        // The listener runs before the pager switches, and each title view captures its own index.
        simplePagerTitleView.setOnClickListener(v -> {

            if (clickListener != null) {
                clickListener.onItemClick(v, index);
            }
            if (mViewPager != null) {
                mViewPager.setCurrentItem(index, smoothScroll);
            }
        });
        return simplePagerTitleView;
    }

    public IPagerIndicator getIndicator(Context context) {
        // The local copy lets the override color replace the selected color for the indicator
        // only, leaving the title colors unchanged.
        int select = this.select;
        if (hasSelectColor_2) {
            select = selectColor_2;
        }


        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Exact mode draws a line of fixed size, 8 dp wide and 2 dp high, with a 2 dp corner
        // radius and a 2 dp offset.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 8));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setYOffset(UIUtil.dip2px(context, 2));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(select);
        return indicator;
    }

    /**
     * true switches to fixed colors parsed from hex strings, and false reloads the resource
     * colors. The notify call afterwards lets the navigator rebuild its views with the new colors.
     */
    public void setColor(boolean bool) {
        if (bool) {
            normal = UIUtils.myParseColor("#EEEEEE");
            select = UIUtils.myParseColor("#FFFFFF");
        } else {
            normal = context.getResources().getColor(R.color.rr_navigator_normal);
            select = context.getResources().getColor(R.color.rr_navigator_select);
        }
        notifyDataSetChanged();
    }

    public void setNormalColor(int normalColor) {
        this.normal = normalColor;
    }

    public void setSelectColor(int selectColor) {
        this.select = selectColor;
    }
    /**
     * Also sets the flag, so getIndicator uses this color from then on; no method clears the flag.
     */
    public void setSelectColor_2(int selectColor_2) {
        this.selectColor_2 = selectColor_2;
        this.hasSelectColor_2 = true;
    }

    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
    }

    /**
     * Takes dp and stores pixels; passing 0 stores 0, which restores the default per-index
     * padding.
     */
    public void setPadding(int padding) {
        this.padding = UIUtil.dip2px(context, padding);
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Controls whether a title tap animates the ViewPager's page change.
     */
    public void setSmoothScroll(boolean bool) {
        this.smoothScroll = bool;
    }

    public void setNeedBoldText(boolean needBoldText) {
        this.needBoldText = needBoldText;
    }
}
