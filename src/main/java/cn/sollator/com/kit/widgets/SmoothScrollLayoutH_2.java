/*
 * Horizontal link ticker: items that carry text and a link URL scroll left in a RecyclerView, and
 * tapping one reports its URL. setData joins the texts with a gap; when the measured result is
 * wider than the list, it gives the adapter an endless count, takes positions modulo the list size
 * and posts the first tick. Each tick (message 0) posts the next one every DURING_TIME ms
 * regardless of state, while isScroll decides whether that tick moves SMOOTH_X pixels. Touch down
 * clears isScroll, and message 1, sent 100 ms after touch up or cancel, sets it again.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.ScrollTextViewData;
import cn.sollator.com.kit.interfaces.NoDoubleClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 横向文字滚动布局
 */
public class SmoothScrollLayoutH_2 extends FrameLayout {

    private TextView mTvNews;  //用于计算宽度
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter mAdapter;

    public static int  SMOOTH_X=5;

    private static int  DURING_TIME = 60;
    private boolean isScroll = true;
    private ScrollHandler mHandler;
    /**
     * Put in front of every item's text except at position 0 and included in the width
     * measurement, so the overflow test sees the same spacing that is shown.
     */
    private String gap = "                  ";

    public SmoothScrollLayoutH_2(@NonNull Context context) {
        this(context,null);
    }

    public SmoothScrollLayoutH_2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    public SmoothScrollLayoutH_2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_smooth_scroll_2,this);
        mHandler = new ScrollHandler(this);
        mAdapter = new MyAdapter();
        mTvNews = (TextView) findViewById(R.id.tv_news);
        recyclerView = (RecyclerView) findViewById(R.id.rvNews);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }
    public void setData(List<ScrollTextViewData> list, SmoothScrollLayoutH_2.OnClickLinkListener listener) {
        setData(list, 0,listener);
    }

    /**
     * width is subtracted from the screen width only while the list is not laid out. Null entries
     * are skipped in the measurement but kept in the list passed to the adapter.
     */
    public void setData(List<ScrollTextViewData> list, int width, SmoothScrollLayoutH_2.OnClickLinkListener listener) {
        if (list != null && list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                ScrollTextViewData news = list.get(i);
                if (news != null) {
                    builder.append(i == 0 ? "" : gap).append(news.getText());
                }
            }

            int listWidth = (int)linearLayoutManager.getWidth();
            int itemWidth = listWidth <= 0 ? UIUtils.getScreenWidth(getContext()) - width : listWidth;
            // The text must be strictly wider: text measuring exactly itemWidth is shown once
            // without scrolling. Example: 1300 px of text against 1080 px available gives an
            // endless list.
            boolean unlimit = mTvNews.getPaint().measureText(builder.toString()) > itemWidth;
            mAdapter.setList(list, unlimit ? Integer.MAX_VALUE : list.size(),listener);
            if (unlimit){
                if (mHandler !=null){
                    // Drops earlier ticks and any pending resume message, so only one tick chain
                    // runs.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendEmptyMessageDelayed(0, DURING_TIME);
                }
            }
        }
    }

    /**
     * The next tick is posted even while paused, so movement resumes as soon as isScroll turns
     * true; only removing the messages ends the chain.
     */
    public void smoothScroll(){
        if (isScroll){
            recyclerView.smoothScrollBy(SMOOTH_X, 0);
        }
        mHandler.sendEmptyMessageDelayed(0,DURING_TIME);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This ends the tick chain, and within this class only setData posts a first tick again.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isScroll = false;
                recyclerView.stopScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resumes through message 1 rather than at once. The tick chain kept running
                // during the touch, so nothing else needs to be posted.
                mHandler.sendEmptyMessageDelayed(1,100);
                break;
            default:
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    private class MyAdapter extends RecyclerView.Adapter<ViewHolder> {
        private int mItemCount = Integer.MAX_VALUE;
        private List<ScrollTextViewData> list = new ArrayList<>();
        private SmoothScrollLayoutH_2.OnClickLinkListener listener;
        public void setList(List<ScrollTextViewData> list, int itemCount,SmoothScrollLayoutH_2.OnClickLinkListener listener) {
            this.list.clear();
            this.list.addAll(list);
            this.mItemCount = itemCount;
            this.listener = listener;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return ViewHolder.createViewHolder(parent,R.layout.item_smooth_scroll_h);
        }

        /**
         * Kept on the adapter and handed to each new listener, so the 1000 ms double-click guard
         * carries across items and rebinds.
         */
        private long lastClickTime;
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // With 4 items, position 9 binds item 1. The list is never empty here, because
            // getItemCount returns 0 for an empty list.
            final int myPosition = position % list.size();
            final ScrollTextViewData data = list.get(myPosition);
            holder.setText(R.id.tv_content, (position == 0 ? "" : gap)+data.getText());
            holder.getConvertView().setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    lastClickTime = getLastClickTime();
                    if (listener!=null){
                        // Scrolling is switched back on only when a listener is set.
                        listener.onClickLink(data.getLinkUrl());
                        isScroll = true;
                    }
                }
            }.setLastClickTime(lastClickTime).setMinClickDelayTime(1000));
        }

        @Override
        public int getItemCount() {
            return list.size() > 0 ? mItemCount : 0;
        }
    }

    /**
     * Holds the layout through a weak reference; once the layout is collected, ticks call nothing
     * and stop posting.
     */
    private static class ScrollHandler extends Handler {
        private WeakReference<SmoothScrollLayoutH_2> view;
        public ScrollHandler(SmoothScrollLayoutH_2 view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                switch (msg.what) {
                    case 0:
                        if (view.get() != null) {
                            view.get().smoothScroll();
                        }
                        break;
                    case 1:
                        if (view.get() != null) {
                            // Delayed resume after touch up or cancel; the nested class can set
                            // the private field directly.
                            view.get().isScroll = true;
                        }
                        break;
                }
            }
        }


    }

    public interface OnClickLinkListener{
        public void onClickLink(String url);
    }
}
