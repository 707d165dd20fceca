/*
 * Grid layout manager whose layout pass catches IndexOutOfBoundsException thrown by RecyclerView,
 * prints it and returns, leaving that pass unfinished instead of crashing.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据快速变化时忽略 RecyclerView 的越界异常
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
