/*
 * Shows a day, hour and minute picker that edits one millisecond time, the start when type is 0
 * and the end otherwise, and hands it back through OnSelectListener. showPickTime fixes isStart
 * from type, builds the dialog over days counted from the current time and seeds both times from
 * wheel positions; wheel changes then write only to the chosen field. selectData checks the value
 * against now or against the six-hour span before addTime passes it on and closes the dialog.
 */
package cn.sollator.com.kit.utils;

import android.view.View;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.bean.SelectMatchTime;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.pickerview.pickerview.builder.OptionsPickerBuilder;
import cn.sollator.com.kit.widgets.pickerview.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class PickOtherMatchTimeUtil {
    private OptionsPickerView<SelectMatchTime> pvCustomOptions;
    private OnSelectListener selectListener;
    private List<SelectMatchTime> options1Items = new ArrayList<>();
    private List<SelectMatchTime> options2Items = new ArrayList<>();
    private List<SelectMatchTime> options3Items = new ArrayList<>();
    private long startTime, endTime;
    private ActivityIntentInterface anInterface;
    private boolean isStart = true;
    /**
     * 0 edits the start and 1 the end; other values skip every check and return nothing.
     */
    private int type;

    public PickOtherMatchTimeUtil(ActivityIntentInterface anInterface) {
        initSelectPickData();
        this.anInterface = anInterface;
    }

    private void initSelectPickData() {
        options2Items = DateUtils.getOneDayHour();
        options3Items = DateUtils.getOneDayMinute();
    }

    public void showPickTime(int type, long startTime, long endTime, OnSelectListener selectListener) {
        this.type = type;
        if (CommonUtils.isFastClick()) {
            return;
        }
        this.startTime = startTime;
        options1Items = DateUtils.getAfterThreeDay(SocketPresent.now * 1000);
        // isStart is fixed here from type, and no button in this layout switches it.
        if (type == 0) {
            isStart = true;
        } else {
            isStart = false;
        }
        this.selectListener = selectListener;
        // A non-positive endTime defaults to six hours after startTime; e.g. a start of 1,000,000
        // ms gives 22,600,000.
        if (endTime > 0) {
            this.endTime = endTime;
        } else {
            this.endTime = this.startTime + 1000L * 3600 * 6;
        }
        pvCustomOptions = new OptionsPickerBuilder(anInterface.getContext(), (options1, options2, options3, v) -> selectData())
                .setLayoutRes(R.layout.select_match2_pickerview, v -> setViewEvent(v))
                .setOptionsSelectChangeListener((options1, options2, options3) -> setRealData(options1, options2, options3, isStart)).setOutSideCancelable(false)
                .isDialog(true)
                .build();
        pvCustomOptions.setNPicker(options1Items, options2Items, options3Items);
        setSelectOptions(true);
        pvCustomOptions.show();
    }

    private void setRealData(int opt1, int opt2, int opt3, boolean isStart) {
        if (!CommonUtils.ListNotNull(options1Items) || !CommonUtils.ListNotNull(options2Items) || !CommonUtils.ListNotNull(options3Items)) {
            return;
        }
        SelectMatchTime day = options1Items.get(opt1);
        SelectMatchTime hour = options2Items.get(opt2);
        SelectMatchTime minute = options3Items.get(opt3);
        long realTime = 0;
        if (day != null) {
            realTime += day.time;
        }
        if (hour != null) {
            realTime += hour.time;
        }
        if (minute != null) {
            realTime += minute.time;
        }
        if (isStart) {
            startTime = realTime;
        } else {
            endTime = realTime;
        }
    }

    /**
     * 设置滚轮选中项
     */
    private void setSelectOptions(boolean setAll) {
        if (setAll) {
            // A start earlier than now is placed at now, and setRealData then writes the
            // wheel-derived value back, so a past start is replaced by the time now maps to on the
            // wheels.
            int[] startOptions = DateUtils.getSelectIndex(startTime > (SocketPresent.now * 1000) ? startTime : (SocketPresent.now * 1000), options1Items, options2Items, options3Items);
            setRealData(startOptions[0], startOptions[1], startOptions[2], true);
            int[] endOptions = DateUtils.getSelectIndex(endTime, options1Items, options2Items, options3Items);
            setRealData(endOptions[0], endOptions[1], endOptions[2], false);
            // Only the edited time is shown on the wheels; the other keeps its wheel-derived value
            // for the span check.
            if (isStart) {
                pvCustomOptions.setSelectOptions(startOptions[0], startOptions[1], startOptions[2]);
            } else {
                pvCustomOptions.setSelectOptions(endOptions[0], endOptions[1], endOptions[2]);
            }
        } else {
            long date = isStart ? startTime : endTime;
            int[] options = DateUtils.getSelectIndex(date, options1Items, options2Items, options3Items);
            pvCustomOptions.setSelectOptions(options[0], options[1], options[2]);
        }
    }

    private void setViewEvent(View view) {
        view.findViewById(R.id.ll_pick_content).setOnClickListener(view1 -> {
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(view12 -> {
            // Cancel only dismisses; the next showPickTime sets isStart again from type.
            pvCustomOptions.dismiss();
        });
        view.findViewById(R.id.tv_finish).setOnClickListener(view1 -> {
            pvCustomOptions.returnData();
        });
    }

    private void selectData() {
        if (type == 0) {
            // The start must not be earlier than now at confirmation; e.g. now 1,000 s and start
            // 999,000 ms is rejected.
            if (startTime < (SocketPresent.now * 1000)) {
                anInterface.toast(UIUtils.getString(R.string.sorry_start_time_cant_be_less_than_now), -1);
                return;
            }
        } else if (type == 1) {
            // The end must lie more than 0 and at most six hours after startTime.
            long account_date = endTime - startTime;
            if (account_date <= 0) {
                anInterface.toast(UIUtils.getString(R.string.sorry_end_time_cant_be_less_than_start), -1);
                return;
            }
            if (account_date > 1000L * 3600 * 6) {
                anInterface.toast(UIUtils.getString(R.string.sorry_live_time_cant_longer_than_6_hours), -1);
                return;
            }
        }
        addTime();
    }

    private void addTime() {
        if (type == 0) {
            // Only the edited value is passed on; close then runs even when type matched neither
            // branch.
            selectListener.selectTime(startTime);
        } else if (type == 1) {
            selectListener.selectTime(endTime);
        }
        close();
    }

    private void close() {
        if (anInterface != null) {
            anInterface.closeDialog();
        }
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
    }

    public interface OnSelectListener {
        void selectTime(long time);
    }
}
