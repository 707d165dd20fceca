/*
 * Calls the load-more listener whenever scrolling comes to rest with the list already at its top.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 消息列表：滑到顶部时回调加载更早的数据
 */
public class PullLoadMoreRecycleView extends MyRecyclerView {
    private OnLoadMoreListener loadMoreListener;

    public PullLoadMoreRecycleView(Context context) {
        super(context);
    }

    public PullLoadMoreRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // canScrollVertically(-1) is false only at the top; nothing here tracks a load in
        // progress, so the listener must ignore repeat calls while loading.
        if (state == RecyclerView.SCROLL_STATE_IDLE && !canScrollVertically(-1) && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
