/*
 * Horizontal tab strip for MagicIndicator. When attached, it builds title views and an optional
 * indicator from a CommonNavigatorAdapter, then follows ViewPager events. In adjust mode the
 * titles share the full width in a plain frame; otherwise they sit in a horizontal scroll view.
 * After each layout the title bounds are collected and given to the indicator, and page events
 * drive title transitions, indicator motion and scrolling. The views are rebuilt when the adapter
 * or its data changes, but only once the first attach has created the title container.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向导航栏：显示 adapter 的标题和指示器，跟随 ViewPager 滑动
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    /**
     * Bounds of each title in title-container coordinates, rebuilt on every layout. Indices match
     * adapter positions.
     */
    private final List<Rect> mPositions = new ArrayList<>();
    private boolean mAdjustMode;            // 标题平分宽度，不滚动
    private boolean mNeedSetTitleWidth = true;  // 平分时每个标题等宽，否则按文字宽度分配
    private boolean mEnablePivotScroll;     // 滑动时选中的标题始终居中
    /**
     * Last selected page. It is stored even before the views exist and applied again after each
     * layout.
     */
    private int mCurrentIndex;
    /**
     * Set when a drag starts and cleared only at idle, so it stays true while the page settles.
     */
    private boolean mDragging;

    /**
     * Rebuilds on the adapter's data-change notice, but only after the container exists.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mTitleContainer != null) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Returns early for the same adapter, so the observer is never registered twice.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        // Before the first attach, building is left to onAttachToMagicIndicator.
        if (mTitleContainer != null) {
            init();
        }
    }

    /**
     * The three mode flags are read only in init, so they take effect at the next build: attach,
     * setAdapter or a data change.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setNeedSetTitleWidth(boolean needSetTitleWidth) {
        mNeedSetTitleWidth = needSetTitleWidth;
    }

    public void setEnablePivotScroll(boolean enablePivotScroll) {
        mEnablePivotScroll = enablePivotScroll;
    }

    /**
     * 修改标题颜色
     *
     * @param position 当前选中的位置
     */
    public void setTitleColor(int position, int normalColor, int selectedColor) {
        if (mTitleContainer == null) {
            return;
        }
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View view = mTitleContainer.getChildAt(i);
            if (view instanceof ColorTransitionPagerTitleView) {
                ((ColorTransitionPagerTitleView) view).setNormalColor(normalColor);
                ((ColorTransitionPagerTitleView) view).setSelectedColor(selectedColor);
            }
        }
        // Runs selection for position again after the colors change.
        onPageSelected(position);
    }

    public void setIndicatorColor(int color) {
        // Only a LinePagerIndicator is recolored; any other indicator is left as it is.
        if (mIndicator instanceof LinePagerIndicator) {
            ((LinePagerIndicator) mIndicator).setColors(color);
        }
    }

    private void init() {
        // A full rebuild: the old views are dropped and the indicator is reset, in case the
        // adapter now supplies none.
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mIndicator = null;
        // Without a scroll view, every scrolling branch in the page callbacks is skipped.
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches the content to at least the visible width when the titles are
            // narrower.
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(context);
            // The indicator is added before the title container, so it is drawn beneath the
            // titles.
            if (mIndicator instanceof View) {   // 指示器在标题下面
                content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // Each title has to be both a View and an IPagerTitleView, because the page
                // callbacks cast children to IPagerTitleView.
                View title = (View) mAdapter.getTitleView(context, i);
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    // Weight 1 with width 0 splits the width equally: 3 titles in 900 px get 300
                    // each. With wrap_content, each title keeps its text width and the space left
                    // over is shared by weight.
                    lp = new LinearLayout.LayoutParams(mNeedSetTitleWidth ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView(title, lp);
            }
        }
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        // The container sits at the content's origin, so these bounds also match the scroll view's
        // scroll coordinates.
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            mPositions.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
        }
        // After a layout that happens outside a drag, re-syncs titles, indicator and scroll to the
        // current page using the fresh bounds.
        if (!mDragging) {
            onPageSelected(mCurrentIndex);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // The first build happens here, once the navigator is attached.
        init();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            // At position 1 with offset 0.3, title 1 leaves by 0.3, title 2 enters by 0.3, and
            // every other title is set fully left.
            if (i == position) {
                title.onLeave(i, count, positionOffset, true);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset, true);
            } else {
                title.onLeave(i, count, 1, true);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // The view center is interpolated between the current and next title centers. Centers 150
        // and 350 at offset 0.5 give 250, and a 400 px view scrolls to 50. On the last title, next
        // equals current.
        if (mScrollView != null && mEnablePivotScroll && position >= 0 && position < mPositions.size()) {
            Rect current = mPositions.get(position);
            Rect next = mPositions.get(Math.min(position + 1, mPositions.size() - 1));
            float center = current.exactCenterX() + (next.exactCenterX() - current.exactCenterX()) * positionOffset;
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        // With offset 0, the page-selected call above snaps titles and indicator straight to
        // position.
        if (!mDragging) {   // 点击或代码切换：直接到位；手指拖动时由 onPageScrolled 跟随
            onPageScrolled(position, 0, 0);
        }
        // Without pivot scrolling, the selected title is smoothly centered: center 700 in a 400 px
        // view scrolls to 500.
        if (mScrollView != null && !mEnablePivotScroll && position >= 0 && position < mPositions.size()) {
            mScrollView.smoothScrollTo(mPositions.get(position).centerX() - mScrollView.getWidth() / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // SCROLL_STATE_SETTLING matches neither branch, so the flag keeps its value until idle.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            mDragging = true;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            mDragging = false;
        }
    }
}
