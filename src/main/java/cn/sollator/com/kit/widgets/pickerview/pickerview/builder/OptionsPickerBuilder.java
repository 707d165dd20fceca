/*
 * Collects settings for an OptionsPickerView, whose constructor reads these public fields
 * directly; each setter returns the builder for chaining and build creates the view. The context
 * and select listener are fixed at construction, outside taps cancel by default, and isDialog
 * chooses a centered instead of a bottom dialog.
 */
package cn.sollator.com.kit.widgets.pickerview.pickerview.builder;

import android.content.Context;

import cn.sollator.com.kit.widgets.pickerview.pickerview.view.OptionsPickerView;

/**
 * 条件选择器的构建器
 */
public class OptionsPickerBuilder {
    public final Context context;
    public final OptionsPickerView.OnOptionsSelectListener selectListener;
    public OptionsPickerView.OnOptionsSelectChangeListener changeListener;
    public OptionsPickerView.CustomListener customListener;
    /**
     * Layout inflated as the picker's root; the wheel row is appended to it, so it must be a
     * ViewGroup.
     */
    public int layoutRes;
    public boolean outSideCancelable = true;
    public boolean isDialog;

    public OptionsPickerBuilder(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, OptionsPickerView.CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OptionsPickerView.OnOptionsSelectChangeListener listener) {
        changeListener = listener;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
