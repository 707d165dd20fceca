/*
 * Creates three WheelViews of equal width in a horizontal container and treats them as one
 * selection of three indexes. A change on any wheel reports all three current indexes to the
 * optional change listener. Wheels are filled and set independently, so one wheel's list does not
 * depend on another's choice.
 */
package cn.sollator.com.kit.widgets.pickerview.pickerview.view;

import android.widget.LinearLayout;

import cn.sollator.com.kit.widgets.pickerview.contrarywind.view.WheelView;

import java.util.List;

/**
 * 三个并排、互不联动的滚轮
 */
public class WheelOptions<T> {
    public final WheelView wv_option1;
    public final WheelView wv_option2;
    public final WheelView wv_option3;

    WheelOptions(LinearLayout container, OptionsPickerView.OnOptionsSelectChangeListener changeListener) {
        WheelView[] wheels = new WheelView[3];
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(container.getContext());
            // Width 0 with weight 1 splits the row into three equal columns.
            container.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i].setOnItemSelectedListener(index -> {
                if (changeListener != null) {
                    // Reads every wheel, not only the changed index, so the listener gets the full
                    // selection.
                    int[] items = getCurrentItems();
                    changeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
                }
            });
        }
        wv_option1 = wheels[0];
        wv_option2 = wheels[1];
        wv_option3 = wheels[2];
    }

    void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wv_option1.setItems(options1);
        wv_option2.setItems(options2);
        wv_option3.setItems(options3);
    }

    void setCurrentItems(int option1, int option2, int option3) {
        wv_option1.setCurrentItem(option1);
        wv_option2.setCurrentItem(option2);
        // Each index goes straight to setValue; the wheels do no range check of their own here.
        wv_option3.setCurrentItem(option3);
    }

    int[] getCurrentItems() {
        return new int[]{wv_option1.getCurrentItem(), wv_option2.getCurrentItem(), wv_option3.getCurrentItem()};
    }
}
