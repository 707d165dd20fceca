/*
 * ScrollView that can be inflated from XML and declares a listener type for scroll-position
 * callbacks; it adds no scrolling behavior itself.
 */
package com.android.activity.framework.module.commodity.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 商品详情的滚动布局，滚动位置交给监听者做标题栏渐变
 */
public class GradationScrollView extends ScrollView {

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ScrollViewListener {
        /**
         * x and y are the new scroll offsets, and oldx and oldy are the previous ones.
         */
        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
