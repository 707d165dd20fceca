/*
 * Horizontal tab strip built from a list of titles. initData inflates one item layout per title,
 * tags it with its position, and registers this class as its click handler. A click goes through
 * onClick to setIndex, which moves the selected state from the old item to the new one, records
 * current and reports the view and index to the OnItemClickListener. Because current survives a
 * rebuild, initData finishes by calling setIndex with index 0 to bring it back in line with the
 * freshly selected first item.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CommPageIndicator extends LinearLayout implements View.OnClickListener {
    private List<View> views;
    public int current;
    /**
     * Assigned before the list check in initData, so it is replaced even when no views are
     * rebuilt.
     */
    private OnItemClickListener listener;


    public CommPageIndicator(Context context) {
        super(context);
        init();
    }

    public CommPageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommPageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void initData(List<String> data, OnItemClickListener listener) {
        // Type 1 picks the first item layout.
        initData(data, 1, listener);
    }


    public void initData(List<String> data, int type, OnItemClickListener listener) {
        this.listener = listener;
        if (CommonUtils.ListNotNull(data)) {
            removeAllViews();
            views = new ArrayList<>();
            Context context = getContext();
            if (context != null) {
                View selView = null;
                for (int i = 0; i < data.size(); i++) {
                    View view = null;
                    // Only types 1 and 2 map to a layout; any other type leaves view null, and the
                    // findViewById call below throws NullPointerException.
                    if (type == 1) {
                        view = View.inflate(getContext(), R.layout.view_item_comm_page_indicator, null);
                    } else if (type == 2) {
                        view = View.inflate(getContext(), R.layout.view_item_comm_page_indicator_2, null);
                    }
                    TextView textView = view.findViewById(R.id.tv_title);
                    textView.setText(data.get(i));
                    boolean currentSel = i == 0;
                    if (currentSel) {
                        selView = view;
                    }
                    view.setSelected(currentSel);
                    textView.setSelected(currentSel);
                    // onClick later unboxes this tag as the item's index.
                    view.setTag(i);
                    view.setOnClickListener(this);
                    views.add(view);
                    addView(view);
                }
                // Item 0 is already marked selected. This call sets current to 0 and notifies the
                // listener, but if current was already 0 the guard skips it and no callback fires.
                setIndex(selView, 0);
            }
        }
    }

    public void setIndex(View view, int index) {
        // The guard ignores re-selecting the current item, a null view and an index past the end.
        // For example, with current 2, a click on the item tagged 0 deselects item 2, selects item
        // 0, sets current to 0 and calls the listener.
        if (index != current && view != null && CommonUtils.ListNotNull(views) && index < views.size()) {
            // 重新初始化后旧的下标可能超出新列表
            if (current < views.size()) {
                views.get(current).setSelected(false);
            }
            views.get(index).setSelected(true);
            current = index;
            if (listener != null) {
                // Receives the clicked view, or the first item when the call comes from initData.
                listener.onItemClick(view,index);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            setIndex(v, (Integer) v.getTag());
        }
    }
}
