/*
 * Tab title for a pager indicator that grows toward full size as its page scrolls in and shrinks
 * to mMinScale as it scrolls out, while the parent class fades the color. Selecting a tab sets the
 * selected color and bold weight, and deselecting it sets the normal color and plain weight. Bold
 * changes take effect only when needBoldText is true.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.text.TextPaint;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * This is the scale of a fully unselected title, and setMinScale changes it for the next
     * onEnter or onLeave.
     */
    private float mMinScale = 0.75f;
    private boolean needBoldText;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale moves linearly from mMinScale up to 1. With 0.75 and an enterPercent of 0.5 it
        // becomes 0.75 + 0.25 × 0.5 = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This is the mirror of onEnter: a leavePercent of 0 gives 1.0 and a leavePercent of 1
        // gives mMinScale, for example 0.75.
        setScaleX((mMinScale - 1.0f) * leavePercent + 1.0f);
        setScaleY((mMinScale - 1.0f) * leavePercent + 1.0f);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public boolean isNeedBoldText() {
        return needBoldText;
    }

    public void setNeedBoldText(boolean needBoldText) {
        this.needBoldText = needBoldText;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The selected color is applied in one step instead of through the scroll fractions.
        setTextColor(mSelectedColor);
        setTextBold(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTextBold(false);
    }

    /**
     * 设置字体是否加粗
     *
     * @param needBold 是否加粗，仅在 needBoldText 为 true 时生效
     */
    public void setTextBold(boolean needBold) {
        if (needBoldText) {
            TextPaint paint = super.getPaint();
            if (paint != null) {
                // Fake bold thickens the glyphs on the current font without swapping the typeface.
                paint.setFakeBoldText(needBold);
                // Changing the paint does not trigger a redraw by itself, so invalidate is needed
                // to show the new weight.
                invalidate();
            }
        }
    }
}
