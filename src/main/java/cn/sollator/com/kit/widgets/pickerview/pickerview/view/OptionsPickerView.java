/*
 * Builds a picker dialog from an OptionsPickerBuilder: it inflates the custom layout, appends a
 * horizontal row of three wheels run by WheelOptions, lets CustomListener wire up the layout, then
 * puts it in a dialog placed at the center or bottom. Callers fill the wheels with setNPicker,
 * preselect with setSelectOptions, and call returnData to send the three current indexes to the
 * select listener.
 */
package cn.sollator.com.kit.widgets.pickerview.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.pickerview.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

/**
 * 条件选择器：弹窗显示自定义布局，布局下方是三个滚轮，returnData 把选中的下标交给回调
 */
public class OptionsPickerView<T> {
    public final WheelOptions<T> wheelOptions;
    private final Dialog dialog;
    private final OnOptionsSelectListener selectListener;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        selectListener = builder.selectListener;
        // Inflated without a parent, so the root's own layout params from the XML are not applied;
        // it is cast to ViewGroup below.
        View root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        ((ViewGroup) root).addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelOptions = new WheelOptions<>(wheels, builder.changeListener);
        // customLayout sees the root with the wheel row already attached at its end.
        if (builder.customListener != null) builder.customListener.customLayout(root);
        // The dialog style and the window gravity below both follow isDialog.
        dialog = new Dialog(builder.context, builder.isDialog ? R.style.CenterDialog : R.style.BottomDialog);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            // Full width, with height taken from the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheelOptions.setNPicker(options1, options2, options3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        if (selectListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            // A hidden wheel contributes index 0; the view argument is always null here.
            selectListener.onOptionsSelect(items[0], items[1], items[2], null);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public interface OnOptionsSelectChangeListener {
        void onOptionsSelectChanged(int options1, int options2, int options3);
    }

    public interface CustomListener {
        void customLayout(View v);
    }
}
