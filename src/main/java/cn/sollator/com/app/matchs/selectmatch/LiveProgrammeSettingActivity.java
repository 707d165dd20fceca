/*
 * Screen for creating or editing a live-broadcast plan, which has a name plus a start and end
 * time. afterViews reads the launch parameters, keeps the original name and times in modify mode,
 * and fills in a default window when needed. The name field's text watcher and the two time-picker
 * callbacks all update the shared name/startTime/endTime state and then call checkInput, which
 * enables the confirm button only when the input is complete and, in modify mode, differs from
 * what was loaded. submit sends the plan to one endpoint, with POST for add or PATCH for modify,
 * and closes the screen on success.
 */
package cn.sollator.com.app.matchs.selectmatch;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.CustomToastUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.EmojiFilter;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.PickOtherMatchTimeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加/修改直播计划
 */
public class LiveProgrammeSettingActivity extends RRActivity implements TextWatcher, TextView.OnEditorActionListener {
    /**
     * Selects add (0) or modify (1) behaviour in afterViews, checkInput and submit. Any other
     * value leaves the button text unset, and checkInput never enables the button.
     */
    private int type; //0-添加直播计划，1-修改直播计划
    private String title = UIUtils.getString(R.string.live_programme_setting);
    private String sportId;
    private String eventId;
    private String planId;
    /**
     * Epoch milliseconds of the chosen window. 0 means unset, and checkInput requires both values
     * to be positive.
     */
    private long startTime, endTime;
    /**
     * Captured only in modify mode, so checkInput can tell whether anything was edited.
     */
    private long last_startTime, last_endTime;
    private String last_planName;

    @BindView(R.id.programmeName_TV)    //直播计划名称
            EditText programmeName_TV;
    @BindView(R.id.selectTime_1_TV)     //直播开始时间
            TextView selectTime_1_TV;
    @BindView(R.id.selectTime_2_TV)     //直播结束时间
            TextView selectTime_2_TV;
    @BindView(R.id.tv_affirm)
    Button tvAffirm;
    PickOtherMatchTimeUtil pickMatchTimeUtil;//通用时间选择控件

    {
        // Created during construction, before afterViews, so the picker already exists when either
        // time label is clicked.
        pickMatchTimeUtil = new PickOtherMatchTimeUtil(this);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_live_programme_setting;
    }

    @Override
    public void afterViews() {
        type = NumberUtils.stringToInt(getStringParam("type"));
        sportId = getStringParam("sport_id");
        eventId = getStringParam("event_id");
        planId = getStringParam("plan_id");
        startTime = NumberUtils.stringToLong(getStringParam("start_time"));
        endTime = NumberUtils.stringToLong(getStringParam("end_time"));
        programmeName_TV.setText(getStringParam("plan_name"));
        switch (type) {
            case 0:
                tvAffirm.setText(UIUtils.getString(R.string.confirm_1));
                break;
            case 1:
                tvAffirm.setText(UIUtils.getString(R.string.confirm_modify_1));
                // Snapshot of the values loaded for editing; checkInput compares the current input
                // against these.
                last_planName = getStringParam("plan_name");
                last_startTime = startTime;
                last_endTime = endTime;
                break;
        }
        commTitle.init(title);
        programmeName_TV.addTextChangedListener(this);
        // Emoji are filtered out and the name is capped at the length configured in resources.
        programmeName_TV.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(UIUtils.getInteger(R.integer.programmeName_length))});
        //设置默认时间
        if (type == 0 || startTime == 0 || endTime == 0) {
            // SocketPresent.now is treated as seconds, hence the multiplier. startTime is set here
            // but is replaced below by the rounded value.
            long currentLongTime = startTime = SocketPresent.now * 1000L;
            String dateText = DateUtils.covertDateToString(currentLongTime, DateUtils.DATE_TIME_FORMAT);
            String dateTextArray[] = dateText.split(":");
            // The second colon-separated field of the formatted time is read as the minute.
            int dateTextInt1 = NumberUtils.stringToInt(dateTextArray[1]);
            String dateTextFinal = "";
            int dateTextIntFinal = 0;
            // Minutes 55–58 roll over to the top of the next hour. Adding 5 minutes crosses into
            // that hour, and its hour prefix is then kept with :00:00; for example, 10:57 becomes
            // 11:02, which gives 11:00:00.
            if (dateTextInt1 >= 55 && dateTextInt1 < 59) {
                currentLongTime += 5 * 60 * 1000;
                dateText = DateUtils.covertDateToString(currentLongTime, DateUtils.DATE_TIME_FORMAT);
                dateTextArray = dateText.split(":");
                dateTextFinal = dateTextArray[0] + ":00:00";
            } else {
                // Otherwise the code picks the first multiple of 5 strictly greater than the
                // current minute. For example, minute 23 gives 25, minute 50 gives 55, and an
                // exact 20 moves on to 25.
                for (int i = 0; i < 13; i++) {
                    int m = 5 * i;
                    if (m > dateTextInt1) {
                        dateTextIntFinal = m;
                        break;
                    }
                }
                dateTextFinal = dateTextArray[0] + ":" + dateTextIntFinal + ":00";
            }
            startTime = DateUtils.stringToLong(dateTextFinal, DateUtils.DATE_TIME_FORMAT);
            // The default length is six hours: 6 × 60 × 60 × 1000 = 21,600,000 ms.
            endTime = startTime + 6 * 60 * 60 * 1000;
        }
        selectTime_1_TV.setText(DateUtils.covertDateToString(startTime, DateUtils.SHORT_DATE_FORMAT_CHINESE3));
        selectTime_2_TV.setText(DateUtils.covertDateToString(endTime, DateUtils.SHORT_DATE_FORMAT_CHINESE3));
        // Sets the initial button state before the user edits anything.
        checkInput();
        if (type == 0) {
            KeyBoardUtils.setEditTextState(programmeName_TV);
        }
    }

    @OnClick({R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_affirm: //确定
                submit();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-evaluated on every keystroke, so the confirm button follows the name field.
        checkInput();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true reports the editor action as handled.
        return true;
    }

    /**
     * Enables the confirm button when the trimmed name is non-empty, both times are positive, and
     * the input counts as changed. Add mode always counts as changed; modify mode counts as
     * changed only when the name, start or end differs from the loaded values. For example,
     * picking the same start time again while editing keeps the button disabled.
     */
    private void checkInput() {
        boolean isChanged = false;
        if (type == 0) {
            isChanged = true;
        } else if (type == 1) {
            isChanged = !(last_planName.equals(programmeName_TV.getText().toString().trim()) && last_startTime == startTime && last_endTime == endTime);
        }
        if (!TextUtils.isEmpty(programmeName_TV.getText().toString().trim()) && startTime > 0 && endTime > 0 && isChanged) {
            CommonUtils.setCommClickable(tvAffirm, true);
        } else {
            CommonUtils.setCommClickable(tvAffirm, false, com.google.zxing.R.color.colorPrimary, R.color.gray37);
            // Clickability is also switched off directly, on top of the disabled styling.
            tvAffirm.setClickable(false);
        }
    }

    @OnClick(R.id.selectTime_1_TV)  //开始时间
    void selectTime_1_TV() {
        // Lower bound for the picker: the current start if it is still in the future, otherwise
        // five minutes after the server time.
        long minTime = startTime > SocketPresent.now * 1000L ? startTime : SocketPresent.now * 1000L + 1000 * 60 * 5;
        // The callback replaces only the start and leaves the end time as is, then re-runs
        // checkInput.
        pickMatchTimeUtil.showPickTime(0, minTime, 0, (long startTime) -> {
                    this.startTime = startTime;
                    selectTime_1_TV.setText(DateUtils.covertDateToString(startTime, DateUtils.SHORT_DATE_FORMAT_CHINESE3));
                    checkInput();
                }
        );
    }

    @OnClick(R.id.selectTime_2_TV)  //结束时间
    void selectTime_2_TV() {
        // The current start and end are passed to the picker, and its result replaces endTime.
        pickMatchTimeUtil.showPickTime(1, startTime, this.endTime, endTime -> {
                    this.endTime = endTime;
                    selectTime_2_TV.setText(DateUtils.covertDateToString(endTime, DateUtils.SHORT_DATE_FORMAT_CHINESE3));
                    checkInput();
                }
        );
    }

    private void submit() {
        // Stops a submission while the button is disabled, for example with an empty name or an
        // unchanged edit.
        if (tvAffirm != null && !tvAffirm.isEnabled()) {
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Add sends the sport and event the plan belongs to; modify identifies the plan by id
        // only.
        if (type == 0) {
            params.put("sport_id", sportId);
            params.put("event_id", eventId);
        } else if (type == 1) {
            params.put("plan_id", planId);
        }
        params.put("plan_name", programmeName_TV.getText().toString().trim());
        // Times are sent as strings formatted with DATE_TIME_FORMAT, not as milliseconds.
        params.put("start_time", DateUtils.covertDateToString(startTime, DateUtils.DATE_TIME_FORMAT));
        params.put("end_time", DateUtils.covertDateToString(endTime, DateUtils.DATE_TIME_FORMAT));
        AppService.CommonCallback callback = new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                closeDialog();
                if (type == 0) {
                    toast(UIUtils.getString(R.string.added_live_plan));
                } else if (type == 1) {
                    toast(UIUtils.getString(R.string.modify_success));
                }
                LiveProgrammeSettingActivity.this.finish();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                if (!TextUtils.isEmpty(msg)) {
                    // On code 510 the screen closes first. The server message is shown 100 ms
                    // later through the application context as a 5 s toast, so it stays visible
                    // after this activity is gone.
                    if (code == 510) {
                        finish();
                        MyApp.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CustomToastUtils.showText(MyApp.getContext(), msg, 5000);//5s
                            }
                        }, 100);
                    } else {
                        toast(msg);
                    }
                } else {
                    // With no server message, modify shows a generic failure text.
                    if (type == 0) {
                        toast("");
                    } else if (type == 1) {
                        toast(UIUtils.getString(R.string.modify_fail));
                    }
                }
            }
        };
        // Both modes use the same URL; only the HTTP method differs, POST to add and PATCH to
        // modify.
        if (type == 0) {
            AppService.Instance().commonPostRequest(AppService.URL_ADD_LIVE_PLAN, params, callback);
        } else if (type == 1) {
            AppService.Instance().commonPatchRequest(AppService.URL_ADD_LIVE_PLAN, params, callback);
        }
    }
}
