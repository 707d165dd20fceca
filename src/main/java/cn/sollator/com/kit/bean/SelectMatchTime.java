/*
 * Pairs a long time value with its display text; getPickerViewText, required by IPickerViewData,
 * returns timeString, and time is never formatted here.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.kit.widgets.pickerview.contrarywind.interfaces.IPickerViewData;

public class SelectMatchTime implements IPickerViewData {
    public long time;
    public String timeString;

    public SelectMatchTime(long time, String timeString) {

        this.time = time;
        this.timeString = timeString;
    }


    @Override
    public String getPickerViewText() {
        return timeString;
    }
}
