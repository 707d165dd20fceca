/*
 * Caps the list's height at half the screen height, or at the parent's limit if that is smaller,
 * measuring with AT_MOST so shorter content stays short. Example: with a 1920px screen, a parent
 * exactly 800 gives at most 800, and an unspecified parent gives 960.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 最高为屏幕高度一半的列表
 */
public class MyMaxHeightRecyclerView extends MyRecyclerView {

    public MyMaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MyMaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            maxHeight = Math.min(maxHeight, MeasureSpec.getSize(heightSpec));
        }
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
