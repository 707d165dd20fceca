/*
 * ListView that measures to its full content height, so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package com.android.activity.framework.module.commodity.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌在ScrollView里的ListView，展开全部条目不自己滚动
 */
public class NoScrollListView extends ListView {

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec packs size and mode into one int, leaving 30 bits for the size.
        // Integer.MAX_VALUE >> 2 is 536870911, the largest size that fits, and AT_MOST lets the
        // list measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
