/*
 * Shows a dialog with three NumberPicker columns for province, city and area, and passes the
 * chosen names to a listener. The province data is parsed once from an asset file into a static
 * cache that all instances share. Changing the province rebuilds the city column, which in turn
 * rebuilds the area column. Each rebuild preselects the previously chosen name if it is still
 * listed, and index 0 otherwise. On confirm, the displayed labels are read back and sent as a
 * {province, city, area} array.
 */
package cn.sollator.com.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.JSONUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级选择，数据来自 assets/json/province.json：
 * [{"name":"省","city":[{"name":"市","area":["区"]}]}]
 * 选择结果以 {省, 市, 区} 回调
 */
public class PickAddressUtils {
    /**
     * Filled lazily by showPick and kept for the life of the process. If parsing gives null, the
     * next showPick tries again.
     */
    private static List<Province> provinces;
    private final Activity activity;
    private final SucceedCallBackListener<String[]> listener;
    /**
     * Names used to preselect each column. Confirm overwrites them, so reopening the same instance
     * starts at the last choice.
     */
    private String province, city, area;
    private NumberPicker provincePicker, cityPicker, areaPicker;

    public PickAddressUtils(Activity activity, String province, String city, String area, SucceedCallBackListener<String[]> listener) {
        this.activity = activity;
        this.province = province;
        this.city = city;
        this.area = area;
        this.listener = listener;
    }

    public void showPick() {
        if (provinces == null) {
            provinces = JSONUtils.fromJson(JSONUtils.getStringByAss("json/province.json", activity), new TypeToken<List<Province>>() {
            });
        }
        // With no province data, no dialog appears and the listener is not called.
        if (provinces == null || provinces.isEmpty()) return;
        LinearLayout layout = new LinearLayout(activity);
        provincePicker = addPicker(layout);
        cityPicker = addPicker(layout);
        areaPicker = addPicker(layout);
        List<String> names = new ArrayList<>();
        for (Province p : provinces) names.add(p.name);
        // The province column must be filled first, because updateCity reads
        // provincePicker.getValue() to choose its city list.
        setValues(provincePicker, names, province);
        updateCity();
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateCity());
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateArea());
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    province = current(provincePicker);
                    city = current(cityPicker);
                    area = current(areaPicker);
                    if (listener != null) listener.succeedCallBack(new String[]{province, city, area});
                })
                .show();
    }

    private NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(activity);
        // Stops the picker's text field from taking focus, so values cannot be typed and no soft
        // keyboard opens.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 splits the row into three equal columns.
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void updateCity() {
        List<String> names = new ArrayList<>();
        // Each province entry must carry a non-null city list; the loop reads it directly.
        for (City c : provinces.get(provincePicker.getValue()).city) names.add(c.name);
        setValues(cityPicker, names, city);
        updateArea();
    }

    private void updateArea() {
        List<City> cities = provinces.get(provincePicker.getValue()).city;
        // A province with no cities gives an empty area list, which setValues shows as one blank
        // entry.
        List<String> areas = cities.isEmpty() ? new ArrayList<>() : cities.get(cityPicker.getValue()).area;
        setValues(areaPicker, areas, area);
    }

    private static void setValues(NumberPicker picker, List<String> values, String selected) {
        // A null or empty list becomes a single "" entry, so the range 0..length-1 is never empty.
        // Confirm then reports "" for that column.
        String[] array = values == null || values.isEmpty() ? new String[]{""} : values.toArray(new String[0]);
        // Clearing the old labels before changing the range keeps setMaxValue from being applied
        // against an older, shorter label array, for example when switching from 3 cities to 10.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(array.length - 1);
        picker.setDisplayedValues(array);
        // A missing name or a null selected gives -1, which Math.max turns into index 0.
        int index = values == null ? -1 : values.indexOf(selected);
        picker.setValue(Math.max(index, 0));
    }

    private static String current(NumberPicker picker) {
        // Returns the label rather than the index, so the callback gets names.
        return picker.getDisplayedValues()[picker.getValue()];
    }

    /**
     * Gson maps the asset JSON onto these fields by name, so the keys must be name and city here,
     * and name and area in City.
     */
    private static class Province {
        String name;
        List<City> city;
    }

    private static class City {
        String name;
        List<String> area;
    }
}
