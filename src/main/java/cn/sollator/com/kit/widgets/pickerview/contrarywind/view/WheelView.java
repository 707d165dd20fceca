/*
 * Wraps NumberPicker as a wheel over a list: setItems turns each item into display text, using
 * getPickerViewText when the item provides it and String.valueOf otherwise, and the selected index
 * is the picker value. An empty or null list hides the wheel, and a hidden wheel reports index 0.
 */
package cn.sollator.com.kit.widgets.pickerview.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

import cn.sollator.com.kit.widgets.pickerview.contrarywind.interfaces.IPickerViewData;
import cn.sollator.com.kit.widgets.pickerview.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

/**
 * 滚轮选择控件（基于 NumberPicker），数据为空时隐藏
 */
public class WheelView extends NumberPicker {
    private boolean scrolling;

    public WheelView(Context context) {
        super(context);
        // Keeps the inner text field from taking focus, so values are picked by scrolling rather
        // than typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Tracks whether a scroll or fling is in progress, for isScrolling.
        setOnScrollListener((view, state) -> scrolling = state != OnScrollListener.SCROLL_STATE_IDLE);
    }

    public void setItems(List<?> items) {
        boolean empty = items == null || items.isEmpty();
        setVisibility(empty ? GONE : VISIBLE);
        if (empty) return;
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            Object item = items.get(i);
            values[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // Labels are cleared first so the old, possibly shorter, label array is never indexed with
        // the new range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        // No wrap-around: the wheel stops at the first and last item.
        setWrapSelectorWheel(false);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener(listener == null ? null : (picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        // Hidden means no items were set, so 0 is returned instead of the picker's stale value.
        return getVisibility() == VISIBLE ? getValue() : 0;
    }

    public boolean isScrolling() {
        return scrolling;
    }
}
