/*
 * Shows a day, hour and minute picker dialog for a live broadcast's start and end times, checks
 * the chosen span, then creates or updates a live plan on the server. showPickTime adjusts the
 * incoming times, builds the dialog and seeds both times from the wheel positions. Each wheel
 * change writes into startTime or endTime, chosen by the isStart tab flag that the start and end
 * buttons toggle. Confirming runs selectData, which rejects a span that is not positive or is over
 * six hours and then calls addPlan or changePlan according to type; server results go back through
 * OnSelectListener.
 */
package cn.sollator.com.kit.utils;

import android.view.View;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.bean.SelectMatchTime;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.pickerview.pickerview.builder.OptionsPickerBuilder;
import cn.sollator.com.kit.widgets.pickerview.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PickMatchTimeUtil {
    private OptionsPickerView<SelectMatchTime> pvCustomOptions;
    private OnSelectListener selectListener;
    private List<SelectMatchTime> options1Items = new ArrayList<>();
    private List<SelectMatchTime> options2Items = new ArrayList<>();
    private List<SelectMatchTime> options3Items = new ArrayList<>();
    /**
     * Millisecond times being edited; once the dialog opens they hold values rebuilt from wheel
     * positions rather than the caller's raw input.
     */
    private long startTime, endTime;
    private ActivityIntentInterface anInterface;
    /**
     * Chooses which time a wheel change writes to, with true meaning start; cancel and finish set
     * it back to true so the next edit begins on the start tab.
     */
    private boolean isStart = true;
    private String id;
    private String sport_id;
    private String eventId;
    private int type;//0:增加直播 1:修改直播

    public PickMatchTimeUtil(ActivityIntentInterface anInterface, int type) {
        initSelectPickData();
        this.anInterface = anInterface;
        this.type = type;
    }

    private void initSelectPickData() {
        options2Items = DateUtils.getOneDayHour();
        options3Items = DateUtils.getOneDayMinute();
    }

    public void showPickTime(long startTime, long endTime, String id, String sport_id, String event_id, OnSelectListener selectListener) {
        // A rapid repeated call returns before any field is touched, so no state changes.
        if (CommonUtils.isFastClick()) {
            return;
        }
        // now is multiplied by 1000 so it can be compared with millisecond times. A past start
        // moves to five minutes from now and its end to six hours after that; e.g. now = 1,000,000
        // ms and start = 900,000 give start 1,300,000 and end 22,900,000.
        boolean isTimeLess = SocketPresent.now * 1000 > startTime;
        this.startTime = isTimeLess ? SocketPresent.now * 1000 + 1000 * 60 * 5 : startTime;
        if (isTimeLess || endTime <= 0) {
            this.endTime = this.startTime + 1000L * 3600 * 6;
        } else {
            this.endTime = endTime;
        }
        this.id = id;
        this.sport_id = sport_id;
        this.eventId = event_id;
        this.selectListener = selectListener;
        options1Items = DateUtils.getThreeDay(this.startTime);
        // The change lambda reads the isStart field at each call, so switching tabs redirects
        // later wheel changes without rebuilding the picker.
        pvCustomOptions = new OptionsPickerBuilder(anInterface.getContext(), (options1, options2, options3, v) -> selectData())
                .setLayoutRes(R.layout.select_match_pickerview, v -> setViewEvent(v))
                .setOptionsSelectChangeListener((options1, options2, options3) -> setRealData(options1, options2, options3, isStart)).setOutSideCancelable(false)
                .isDialog(true)
                .build();
        pvCustomOptions.setNPicker(options1Items, options2Items, options3Items);
        // Must run after setNPicker, because it maps both times to indexes in the lists just
        // installed.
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
        // The time is the sum of the chosen entries' time values, and a null entry adds nothing;
        // e.g. day D, hour 7,200,000 and minute 1,800,000 give D + 9,000,000.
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
        // The full pass sends both times through getSelectIndex and back through setRealData, so
        // each is replaced by the value its wheel positions produce, then shows the start; the
        // partial pass, run on tab switches, only moves the wheels to the active time.
        if (setAll) {
            int[] startOptions = DateUtils.getSelectIndex(startTime, options1Items, options2Items, options3Items);
            setRealData(startOptions[0], startOptions[1], startOptions[2], true);
            int[] endOptions = DateUtils.getSelectIndex(endTime, options1Items, options2Items, options3Items);
            setRealData(endOptions[0], endOptions[1], endOptions[2], false);
            pvCustomOptions.setSelectOptions(startOptions[0], startOptions[1], startOptions[2]);
        } else {
            long date = isStart ? startTime : endTime;
            int[] options = DateUtils.getSelectIndex(date, options1Items, options2Items, options3Items);
            pvCustomOptions.setSelectOptions(options[0], options[1], options[2]);
        }
    }

    private void setViewEvent(View view) {
        TextView tv_start = view.findViewById(R.id.tv_start);
        tv_start.setSelected(true);
        TextView tv_end = view.findViewById(R.id.tv_end);
        tv_start.setOnClickListener(view1 -> {
            tv_start.setSelected(true);
            tv_end.setSelected(false);
            isStart = true;
            setSelectOptions(false);
        });
        tv_end.setOnClickListener(view1 -> {
            tv_start.setSelected(false);
            tv_end.setSelected(true);
            isStart = false;
            setSelectOptions(false);
        });
        // An empty listener makes the content area clickable, so taps on it stop there instead of
        // reaching views behind it.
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
        // The span must be positive and at most six hours (21,600,000 ms); e.g. a 6.5-hour span of
        // 23,400,000 ms gets a toast and nothing is sent.
        long account_date = endTime - startTime;
        if (account_date <= 0) {
            anInterface.toast(UIUtils.getString(R.string.sorry_end_time_cant_be_less_than_start), -1);
            return;
        }
        if (account_date > 1000L * 3600 * 6) {
            anInterface.toast(UIUtils.getString(R.string.sorry_live_time_cant_longer_than_6_hours), -1);
            return;
        }
        // A type other than 0 or 1 passes the checks but sends nothing.
        if (type == 0) {
            addPlan();
        } else if (type == 1) {
            changePlan();
        }
    }

    private void addPlan() {
        if (anInterface != null) {
            anInterface.showDialog("", false, false);
        }
        // The map takes the field values when the request is built, so later wheel changes do not
        // alter a request already sent.
        AppService.Instance().commonPostRequest(AppService.URL_ADD_LIVE_PLAN, new HashMap<String, Object>() {{
            put("match_id", id);
            put("sport_id", sport_id);
            put("event_id", eventId);
            put("start_time", DateUtils.covertDateToString(startTime, DateUtils.DATE_TIME_FORMAT));
            put("end_time", DateUtils.covertDateToString(endTime, DateUtils.DATE_TIME_FORMAT));
        }}, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                close();
                if (anInterface != null) {
                    if (object != null) {
                        // Success needs a result whose text parses as true, ignoring case, and a
                        // listener; any other non-null result shows the network toast, while a
                        // null result only closes the dialogs.
                        if (Boolean.parseBoolean(object.toString()) && selectListener != null) {
                            selectListener.selectTime(id);
                        } else {
                            anInterface.toast(anInterface.getContext().getString(R.string.no_network), -1);
                        }
                    }
                }
            }

            @Override
            public void onUiFailure(int errorno, String msg) {
                if (anInterface != null) {
                    anInterface.closeDialog();
                    // Error 510 with a message closes the picker and shows that message in a
                    // custom toast with duration 5000; other errors leave the picker open and
                    // toast the message, or the network string when it is empty.
                    if (errorno == 510 && CommonUtils.StringNotNull(msg)) {
                        close();
                        CustomToastUtils.showText(anInterface.getContext(), msg, 5000);
                    } else {
                        anInterface.toast(!CommonUtils.StringNotNull(msg) ? anInterface.getContext().getString(R.string.no_network) : msg, -1);
                    }
                }
                // Error 511 closes everything and asks the listener to reload its list, in
                // addition to the toast above.
                if (errorno == 511) {
                    close();
                    if (selectListener != null) {
                        selectListener.refreshList();
                    }
                }
            }
        });
    }

    private void close() {
        if (anInterface != null) {
            anInterface.closeDialog();
        }
        if (pvCustomOptions != null) {
            pvCustomOptions.dismiss();
        }
    }

    //修改计划
    private void changePlan() {
        // Sends a PATCH to the same address keyed by plan_id with only the two times; its failure
        // path has no 510 case, so the picker stays open unless the code is 511.
        if (anInterface != null) {
            anInterface.showDialog("", false, false);
        }
        AppService.Instance().commonPatchRequest(AppService.URL_ADD_LIVE_PLAN, new HashMap<String, Object>() {{
            put("plan_id", id);
            put("start_time", DateUtils.covertDateToString(startTime, DateUtils.DATE_TIME_FORMAT));
            put("end_time", DateUtils.covertDateToString(endTime, DateUtils.DATE_TIME_FORMAT));
        }}, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                close();
                if (anInterface != null) {
                    if (object != null) {
                        if (Boolean.parseBoolean(object.toString()) && selectListener != null) {
                            selectListener.selectTime(id);
                        } else {
                            anInterface.toast(anInterface.getContext().getString(R.string.no_network), -1);
                        }
                    }
                }
            }

            @Override
            public void onUiFailure(int errorno, String msg) {
                if (anInterface != null) {
                    anInterface.closeDialog();
                    anInterface.toast(!CommonUtils.StringNotNull(msg) ? anInterface.getContext().getString(R.string.no_network) : msg, -1);
                }
                if (errorno == 511) {
                    close();
                    if (selectListener != null) {
                        selectListener.refreshList();
                    }
                }
            }
        });
    }

    /**
     * selectTime receives the match or plan id after a successful save; refreshList follows a 511
     * failure.
     */
    public interface OnSelectListener {
        void selectTime(String id);

        void refreshList();
    }
}
