/*
 * Wraps a ViewPager2 with a custom indicator drawn over its bottom edge. The builder-style setters
 * configure autoplay, indicator look and paging before create hands the data to the adapter,
 * attaches it and starts the loop. The loop is a self-reposting runnable on this view's handler
 * that steps one page every INTERVAL ms; a touch, lifecycle pause or destroy and detaching remove
 * it, and resume or touch release restart it. The page callback keeps the indicator's index in
 * step with the pager.
 */
package cn.sollator.com.kit.widgets.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * 基于 ViewPager2 的轮播图：自动轮播、圆角矩形指示器（选中项更宽），随生命周期暂停/恢复
 */
public class BannerViewPager<T, VH extends RecyclerView.ViewHolder> extends FrameLayout {
    /**
     * Autoplay delay in milliseconds between page steps.
     */
    private static final int INTERVAL = 3000;
    private final ViewPager2 viewPager;
    private final IndicatorView indicator;
    private BaseBannerAdapter<T, VH> adapter;
    private boolean autoPlay;
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // Read at each tick, so a change in item count after create is picked up.
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Wraps to the first page after the last, e.g. with 3 items page 2 moves to (2 +
                // 1) % 3 = 0; it reposts itself only while there are at least two items.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(-1, -1));
        indicator = new IndicatorView(context);
        addView(indicator, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only the selected index changes here, not the width, so invalidate is enough.
                indicator.current = position;
                indicator.invalidate();
            }
        });
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> addLifecycleRegistry(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // Each call adds another observer, which starts the loop on resume and stops it on
            // pause or destroy.
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    startLoop();
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    stopLoop();
                }
            });
        }
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        indicator.height = height;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        return this;
    }

    /**
     * 0 居中，2 靠左，4 靠右
     */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        // Always bottom-aligned; 2 maps to start, 4 to end and any other value to center.
        lp.gravity = Gravity.BOTTOM | (gravity == 2 ? Gravity.START : gravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        ((LayoutParams) indicator.getLayoutParams()).setMargins(left, top, right, bottom);
        return this;
    }

    /**
     * 指示器只有圆角矩形一种样式、切换方式和滚动时长用 ViewPager2 默认值，这三项参数不起作用
     */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        return this;
    }

    public BannerViewPager<T, VH> setScrollDuration(int duration) {
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    /**
     * 左右露出相邻页的宽度
     */
    public BannerViewPager<T, VH> setRevealWidth(int width) {
        // ViewPager2's first child is its internal RecyclerView; padding it without clipping
        // leaves neighboring pages visible in the padded strips.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(width, 0, width, 0);
        recyclerView.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (callback != null) viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /**
     * Returns without effect if no adapter is set. Data goes to the adapter before it is attached,
     * and the indicator count is read afterwards so it matches.
     */
    public void create(List<T> data) {
        if (adapter == null) return;
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        indicator.count = adapter.getItemCount();
        indicator.current = viewPager.getCurrentItem();
        // A new layout is needed because the indicator's measured width depends on count.
        indicator.requestLayout();
        startLoop();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void startLoop() {
        // Removing any pending run first keeps at most one loop scheduled, however often this is
        // called.
        stopLoop();
        // With autoplay off, no adapter or fewer than two items nothing is scheduled.
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) postDelayed(loopRunnable, INTERVAL);
    }

    public void stopLoop() {
        removeCallbacks(loopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Pauses autoplay while the user touches and restarts the full interval on release or
        // cancel.
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the runnable from firing after the view leaves the window.
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /**
     * Draws count rounded bars in a row, the selected one checkedWidth wide in checkedColor; every
     * setting starts at zero, so the indicator measures zero by zero until they are set.
     */
    private static class IndicatorView extends View {
        int count, current, gap, height, normalWidth, checkedWidth, normalColor, checkedColor;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        IndicatorView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Ignores the parent's specs: e.g. 4 items, normalWidth 10, gap 5, checkedWidth 20
            // gives 3 * (10 + 5) + 20 = 65 px wide, and height px tall.
            int width = count > 0 ? (count - 1) * (normalWidth + gap) + checkedWidth : 0;
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float left = 0;
            for (int i = 0; i < count; i++) {
                float w = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                rect.set(left, 0, left + w, height);
                // A corner radius of half the height fully rounds each bar's ends.
                canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
                left += w + gap;
            }
        }
    }
}
