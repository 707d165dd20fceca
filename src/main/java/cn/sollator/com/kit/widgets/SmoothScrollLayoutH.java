/*
 * Horizontal news ticker that scrolls a RecyclerView of strings to the left by itself. setData
 * joins the strings with a gap, measures the result with a TextView's paint and compares it with
 * the list width. Text that fits is shown once; text that overflows makes the adapter endless,
 * repeating the list by position modulo its size. Handler message 0 then calls smoothScroll every
 * DURING_TIME ms, moving SMOOTH_X pixels each time, for as long as isScroll stays true. Touch down
 * stops the loop, touch up or cancel restarts it, and detaching from the window removes pending
 * messages.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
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
import cn.sollator.com.kit.interfaces.NoDoubleClickListener;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SmoothScrollLayoutH extends FrameLayout {
    /**
     * Only its paint is read here, so the overflow test measures with this TextView's font and
     * size.
     */
    private TextView mTvNews;  //用于计算宽度
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter mAdapter;

    /**
     * Public and static, so a change affects every instance. At 5 px every 60 ms the ticker moves
     * about 83 px per second.
     */
    public static int  SMOOTH_X=5;

    private static int  DURING_TIME = 60;
    private boolean isScroll = true;
    private ScrollHandler mHandler;


    /**
     * Used both in the overflow measurement and in each item's gap view, so the measured width
     * matches the spacing actually shown.
     */
    private String gap = "\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000";
    private int textColor = 0xff666666;
    private int textSize = 12;

    public SmoothScrollLayoutH(@NonNull Context context) {
        this(context,null);
    }

    public SmoothScrollLayoutH(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    public SmoothScrollLayoutH(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_smooth_scroll,this);
        mHandler = new ScrollHandler(this);
        mAdapter = new MyAdapter();
        mTvNews = (TextView) findViewById(R.id.tv_content);
        recyclerView = (RecyclerView) findViewById(R.id.rvNews);
        recyclerView.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * The color and the dip size set here are read only in onBindViewHolder, so they reach items
     * bound after the call.
     */
    public SmoothScrollLayoutH setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SmoothScrollLayoutH setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public void setData(List<String> list, SucceedCallBackListener<Integer> listener) {
        setData(list, 0,listener);
    }

    /**
     * width is subtracted from the display width only while the list has not been laid out
     * (getWidth() is 0). Null or empty lists are ignored, and null entries are skipped when
     * joining but still passed to the adapter.
     */
    public void setData(List<String> list, int width, SucceedCallBackListener<Integer> listener) {
        if (list != null && list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                String news = list.get(i);
                if (news != null) {
                    builder.append(i == 0 ? "" : gap).append(news);
                }
            }

            // An equal list (same strings in the same order) is not rebound; scrolling just
            // resumes from the current position.
            if (mAdapter != null && list.equals(mAdapter.getList())) {
                start();
            } else {
                int listWidth = (int)linearLayoutManager.getWidth();
                int itemWidth = listWidth <= 0 ? UIUtils.getDisplayWidth() - width : listWidth;
                // Example: with a list 1000 px wide, 1250 px of joined text gives an endless count
                // and starts ticking, while 800 px shows each item once and posts no tick.
                boolean unlimit = mTvNews.getPaint().measureText(builder.toString()) >= itemWidth;
                mAdapter.setList(list, unlimit ? Integer.MAX_VALUE : list.size(),listener);
                if (unlimit){
                    isScroll = true;
                    if (mHandler !=null){
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessageDelayed(0, DURING_TIME);
                    }
                }
            }
        }
    }

    /**
     * Scrolls and posts the next tick only while isScroll is true, so after stop() the chain ends
     * and start() has to post a fresh one.
     */
    public void smoothScroll(){
        if (isScroll){
            recyclerView.smoothScrollBy(SMOOTH_X, 0);
            mHandler.sendEmptyMessageDelayed(0,DURING_TIME);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Pausing and resuming wrap the normal dispatch, so the children still get the touch and item
     * taps still arrive.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                start();
                break;

            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Removing pending ticks first keeps repeated start() calls from running two chains at once,
     * which would double the speed.
     */
    public void start(){
        isScroll = true;
        if (mHandler!=null) {
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0,DURING_TIME);
        }
    }

    public void stop(){
        isScroll = false;
        if (recyclerView!=null)
            recyclerView.stopScroll();
    }

    private class MyAdapter extends RecyclerView.Adapter<ViewHolder> {
        private int mItemCount = Integer.MAX_VALUE;
        private List<String> list = new ArrayList<>();
        private SucceedCallBackListener<Integer> listener;
        /**
         * Copies the strings, so the equals check in setData compares against this copy, not
         * against the caller's list.
         */
        public void setList(List<String> list, int itemCount,SucceedCallBackListener<Integer> listener) {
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
         * Shared by all bindings and handed to each new listener, so the 1000 ms double-click
         * guard holds across items and rebinds.
         */
        private long lastClickTime;
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Maps the endless position back into the list: with 3 strings, position 7 binds item
            // 1. The list is not empty here, because getItemCount returns 0 for an empty list.
            final int myPosition = position % list.size();
            String news = list.get(myPosition);
            holder.setText(R.id.tv_gap,gap);
            // The gap is hidden only at position 0, so each later repeat of the first item still
            // starts after a gap.
            holder.setVisible(R.id.tv_gap,position != 0);
            holder.setText(R.id.tv_content, news);
            holder.setTextColor(R.id.tv_content,textColor);
            ((TextView)holder.getView(R.id.tv_content)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
            holder.setOnClickListener(R.id.tv_content, new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    lastClickTime = getLastClickTime();
                    // Sets isScroll again, then reports the index within the list rather than the
                    // adapter position.
                    isScroll = true;
                    if (listener!=null){
                        listener.succeedCallBack(myPosition);
                    }
                }
            }.setLastClickTime(lastClickTime).setMinClickDelayTime(1000));
        }

        @Override
        public int getItemCount() {
            return list.size() > 0 ? mItemCount : 0;
        }

        public List<String> getList() {
            return list;
        }
    }

    /**
     * Static with a weak reference, so queued ticks hold the layout only weakly; once it is
     * collected a tick does nothing and the chain ends.
     */
    private static class ScrollHandler extends Handler {
        private WeakReference<SmoothScrollLayoutH> view;
        public ScrollHandler(SmoothScrollLayoutH view) {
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
                }
            }
        }
    }

    /**
     * When the text loops this is Integer.MAX_VALUE, not the number of strings.
     */
    public int getListSize(){
        return  mAdapter == null ? 0:mAdapter.getItemCount();
    }

    public boolean notNull(){
        return mAdapter != null && mAdapter.getItemCount() > 0;
    }
}
