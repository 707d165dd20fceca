/*
 * Shows a year and month picker dialog and reports the chosen pair through OnSelectListener,
 * refusing any month later than the current one in the current year. showPickTime builds the
 * dialog, applies a year-month default and hooks both wheels so each scroll updates curentYear and
 * curentMonth and runs resetDate, which pulls a future month back. Confirming runs selectData,
 * which does not dismiss the picker itself; close() does that.
 */
package cn.sollator.com.kit.utils;

import android.text.TextUtils;
import android.view.View;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.SelectMatchTime;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.widgets.pickerview.contrarywind.listener.OnItemSelectedListener;
import cn.sollator.com.kit.widgets.pickerview.pickerview.builder.OptionsPickerBuilder;
import cn.sollator.com.kit.widgets.pickerview.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickMonthUtil {

    private OptionsPickerView<SelectMatchTime> pvCustomOptions;
    private OnSelectListener selectListener;
    private List<SelectMatchTime> options1Items = new ArrayList<>();
    private List<SelectMatchTime> options2Items = new ArrayList<>();
    private List<SelectMatchTime> options3Items = new ArrayList<>();

    private ActivityIntentInterface anInterface;
    private boolean isStart = true;
    /**
     * Chosen year and month as wheel text; while either is empty selectData does nothing.
     */
    String curentYear, curentMonth;
    /**
     * Fetched once in the constructor and used as the reference for the current year and month.
     */
    Calendar calendar;

    public PickMonthUtil(ActivityIntentInterface anInterface) {
        initSelectPickData();
        this.anInterface = anInterface;
        calendar = DateUtils.getCalendar();
    }

    private void initSelectPickData() {
        options2Items = DateUtils.getOneYearMonth();
    }

    public void showPickTime(String defaultTime, OnSelectListener selectListener) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        this.selectListener = selectListener;
        // The year list is rebuilt on each call while the constructor's month list is reused; the
        // third list stays empty.
        options1Items = DateUtils.getAllYears();
        pvCustomOptions = new OptionsPickerBuilder(anInterface.getContext(), (options1, options2, options3, v) -> selectData())
                .setLayoutRes(R.layout.select_month_pickerview, v -> setViewEvent(v))
                .setOptionsSelectChangeListener((options1, options2, options3) -> setRealData(options1, options2, options3, isStart)).setOutSideCancelable(false)
                .isDialog(true)
                .build();
        pvCustomOptions.setNPicker(options1Items, options2Items, options3Items);
        // The default is used only when it splits into exactly two parts on '-', year then month;
        // any other shape leaves the wheels and fields as they are.
        String[] defaultDates = defaultTime.split("-");
        if (defaultDates.length == 2) {
            setSelectOptions(defaultDates[0], defaultDates[1]);
        }
        pvCustomOptions.wheelOptions.wv_option1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                curentYear = options1Items.get(index).getPickerViewText();
                resetDate();
            }
        });
        pvCustomOptions.wheelOptions.wv_option2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                curentMonth = options2Items.get(index).getPickerViewText();
                resetDate();
            }
        });
        pvCustomOptions.show();
    }

    private void resetDate() {
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        // Only a month later than the current month in the current year is corrected; e.g. with
        // current month 5, choosing 8 moves the month wheel to the entry whose text parses to 5
        // and stores that text.
        if (!TextUtils.isEmpty(curentYear) && curentYear.equals(nowYear + "") &&
                !TextUtils.isEmpty(curentMonth) && Integer.valueOf(curentMonth) > nowMonth) {
            for (int i = 0; i < options2Items.size(); i++) {
                // The comparison is numeric, so a padded entry such as "05" also matches 5.
                if (Integer.valueOf(options2Items.get(i).getPickerViewText()) == nowMonth) {
                    curentMonth = options2Items.get(i).getPickerViewText();
                    pvCustomOptions.wheelOptions.wv_option2.setCurrentItem(i);
                }
            }
        }
    }

    private void setRealData(int opt1, int opt2, int opt3, boolean isStart) {
        if (!CommonUtils.ListNotNull(options1Items) || !CommonUtils.ListNotNull(options2Items)) {
            return;
        }
        SelectMatchTime year = options1Items.get(opt1);
        SelectMatchTime month = options2Items.get(opt2);
        if (year != null) {
            curentYear = year.timeString;
        }
        if (month != null) {
            curentMonth = month.timeString;
        }
    }

    /**
     * 设置滚轮选中的年月
     */
    private void setSelectOptions(String year, String month) {
        // The third index comes back from getSelectIndex2 and is passed on as is, though the third
        // wheel has no items.
        int[] startOptions = DateUtils.getSelectIndex2(options1Items, options2Items, year, month);
        setRealData(startOptions[0], startOptions[1], startOptions[2], true);
        pvCustomOptions.setSelectOptions(startOptions[0], startOptions[1], startOptions[2]);
    }

    private void setViewEvent(View view) {
        view.findViewById(R.id.ll_pick_content).setOnClickListener(view1 -> {
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(view12 -> {
            pvCustomOptions.dismiss();
            isStart = true;
        });
        view.findViewById(R.id.tv_finish).setOnClickListener(view1 -> {
            pvCustomOptions.returnData();
            isStart = true;
        });
    }

    private void selectData() {
        //防止滚动选择的时候，结束按钮之后重新查询，造成修改时间
        if (TextUtils.isEmpty(curentYear) || TextUtils.isEmpty(curentMonth)
                || pvCustomOptions.wheelOptions.wv_option2.isScrolling()) {
            return;
        }
        // The future-month rule is checked again because setRealData fills the fields without
        // running resetDate; a rejected choice returns with no message.
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        if (curentYear.equals(nowYear + "") && Integer.valueOf(curentMonth) > nowMonth) {
            return;
        }
        selectListener.selectTime(curentYear, curentMonth);
    }

    public void close() {
        if (anInterface != null) {
            anInterface.closeDialog();
        }
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
    }

    public interface OnSelectListener {
        void selectTime(String year, String month);
    }
}
