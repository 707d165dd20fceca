/*
 * Shows a seven-day sign-in calendar and submits the sign-in for the current day. setData lays the
 * TaskData task list over the seven day views, picks the current day, greys out the button when
 * today is already signed, and shows the dialog. signButton posts task_type 1 with the one-based
 * day when logged in, and marks that day signed on success. When not logged in, it dismisses the
 * dialog and parks the data in the static loginFlag and delayedData. showSignedAnima renders the
 * unsigned state and then, 1300 ms later, the signed state. initView must run before setData,
 * because it builds dayList.
 */
package cn.sollator.com.kit.mydialogkit;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.bean.TaskData;
import cn.sollator.com.kit.bean.TaskItemData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.SignInItemView;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SignInDialog extends DialogBase {
    @BindView(R.id.cancel_IB)
    ImageButton cancel_IB;
    @BindView(R.id.day1)
    SignInItemView day1;
    @BindView(R.id.day2)
    SignInItemView day2;
    @BindView(R.id.day3)
    SignInItemView day3;
    @BindView(R.id.day4)
    SignInItemView day4;
    @BindView(R.id.day5)
    SignInItemView day5;
    @BindView(R.id.day6)
    SignInItemView day6;
    @BindView(R.id.day7)
    SignInItemView day7;
    String TAG = this.getClass().getSimpleName();
    /**
     * Day views in order, so index i shows task list entry i.
     */
    ArrayList<SignInItemView> dayList;
    TaskData data;
    /**
     * Zero-based index of the current day, or -1 while setData is still searching. It goes to the
     * server as curentNum + 1.
     */
    int curentNum = -1;
    /**
     * True when setData restarted a finished cycle at day 1. A successful sign then wipes the old
     * marks from all seven days.
     */
    boolean newStart = false;

    @BindView(R.id.signButton)
    public Button signButton;
    public boolean isSignButtonClicked=false;
    /**
     * 解决登陆弹窗后未自动刷新签到数据
     */
    public static boolean loginFlag = false;
    /**
     * Static, so it outlives this dialog: it holds the data from a sign attempt made while logged
     * out, and show() clears it.
     */
    public static TaskData delayedData;

    public SignInDialog(ActivityIntentInterface ctrl) {
        super(ctrl);
    }

    @Override
    public void initView() {
        // ButterKnife binds the @BindView fields from the root view that setView returns, so day1
        // to day7 are set before they go into dayList.
        ButterKnife.bind(this, setView(R.layout.dialog_sign_in));

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        dayList = new ArrayList<SignInItemView>();
        dayList.add(day1);
        dayList.add(day2);
        dayList.add(day3);
        dayList.add(day4);
        dayList.add(day5);
        dayList.add(day6);
        dayList.add(day7);
    }

    /**
     * The first day with status 0 becomes current. If today is already signed (sign_status 1) and
     * that day isn't day 1, the day before it is current and drawn as signed instead. Example:
     * statuses 1,1,0,0,0,0,0 give curentNum 1 (day 2 signed) with sign_status 1, or curentNum 2
     * (day 3 selected) with sign_status 0.
     */
    public SignInDialog setData(TaskData taskData) {
        curentNum = -1;
        data = taskData;
        if (null != taskData) {
            // The list needs at least seven entries, or get(i) throws.
            ArrayList<TaskItemData> dataList = taskData.getTask_list();
            for (int i = 0; i < dayList.size(); i++) {
                dayList.get(i).clearnSelected();
                if (null != dataList.get(i)) {
                    dayList.get(i).setData(dataList.get(i));
                    if (dataList.get(i).getStatus() == 0 && curentNum == -1) {//未签到的第一天
                        if (taskData.getSign_status() == 1 && i > 0) {//今天已签到 定于已签到的一个
                            curentNum = i - 1;
                            dayList.get(curentNum).signThis();
                        } else {
                            curentNum = i;
                            dayList.get(curentNum).setSelected();
                        }
                    }
                }
            }
            //表示大家都没签到
            if (taskData.getSign_status() == 0 && curentNum == -1) {
                // Today is unsigned but no day has status 0, meaning all seven are signed. Every
                // item is reset to status 0 in the caller's list, and the cycle restarts at day 1.
                curentNum = 0;
                newStart = true;
                for (int i = 0; i < dayList.size(); i++) {
                    TaskItemData temp = dataList.get(i);
                    temp.setStatus(0);
                    dayList.get(i).setData(temp);
                }
                dayList.get(curentNum).setSelected();
            }
            if (taskData.getSign_status() == 1) {
                signButton.setClickable(false);
                // The explain field fills the string's day-count placeholder.
                signButton.setText(String.format(UIUtils.getString(R.string.continuous_sign_in_day), taskData.getExplain()));
                signButton.setTextColor(0xffBCBCBC);
                signButton.setBackgroundResource(R.drawable.shape_corner5_grey);
            }
            //标记任务中心签到提醒
            SPUtil.setTaskSignInTime();

            // The guard lets the second setData from showSignedAnima refresh the dialog in place.
            if (!isShowing()) {
                show();
            }
        }
        return this;
    }

    @Override
    public void show() {
        // Once a dialog appears, any data parked by a logged-out tap is dropped.
        super.show();
        if (null != delayedData) {
            delayedData = null;
        }
    }

    @OnClick(R.id.signButton)
    public void signButton() {
        isSignButtonClicked=true;
        if (null != getCtrl() && getCtrl().checkLogin()) {
            loginFlag = false;
            Map params = new HashMap();
            params.put("task_type", 1);
            // The server takes a one-based day, e.g. curentNum 2 sends day 3.
            params.put("day", curentNum + 1);
            AppService.Instance().commonPostRequest(AppService.URL_getTask, params, new AppService.CommonCallback() {
                @Override
                public void onUiSuccess(Object tag) {
                    // The success tag is cast to Boolean, and false leaves the dialog unchanged.
                    if ((Boolean) tag) {
                        if (curentNum == 0 && newStart) {
                            for (int i = 0; i < dayList.size(); i++) {
                                dayList.get(i).clearnSelected();
                                dayList.get(i).clearnSigned();
                            }
                        }
                        //加金币动画
                        dayList.get(curentNum).signThis();
                        signButton.setClickable(false);
                        // The count is curentNum + 1, so signing day 3 shows 3.
                        signButton.setText(String.format(UIUtils.getString(R.string.continuous_sign_in_day), (curentNum + 1) + ""));
                        signButton.setTextColor(0xffBCBCBC);
                        signButton.setBackgroundResource(R.drawable.shape_corner5_grey);
                    }
                }

                @Override
                public void onUiFailure(int code, String tag) {
                    // Failure text is shown only when it is non-empty.
                    if (!TextUtils.isEmpty(tag)) {
                        ToastUtils.show(tag);
                    }
                }
            });
        } else {
            // Not logged in: the dialog closes, loginFlag marks a pending refresh, and the current
            // data is parked for after login.
            if (isShowing()) {
                dismiss();
            }
            loginFlag = true;//用于登陆后 重新设置
            delayedData = data;
        }
    }

    @OnClick(R.id.gotoSee)
    void gotoSee() {
        if (null != getCtrl()) {
            getCtrl().startClass(R.string.TaskCenterActivity);
            dismiss();
        }
    }

    @OnClick(R.id.cancel_IB)
    void cancel_IB() {
        dismiss();
    }

    /**
     * The signed day is the one before the first status-0 day, or day 1 when that day is index 0
     * or no status-0 day exists. It is swapped for an unsigned copy with sign_status 0 and
     * rendered, then restored. Example: statuses 1,1,1,0,... give finalSignIndex 2, so day 3 first
     * shows as selected and then as signed.
     */
    public void showSignedAnima(TaskData data) {
        int temp = 0;
        for (int i = 0; i < data.getTask_list().size(); i++) {
            if (data.getTask_list().get(i).getStatus() == 0) {
                temp = i;
                break;
            }
        }
        int finalSignIndex = temp > 0 ? temp - 1 : temp;
        TaskItemData signeditem = new TaskItemData();
        TaskItemData tempItem = data.getTask_list().get(finalSignIndex);
        signeditem.setStatus(0);
        signeditem.setExplain(tempItem.getExplain());
        signeditem.setGold_num(tempItem.getGold_num());
        signeditem.setIcon_type(tempItem.getIcon_type());
        signeditem.setName(tempItem.getName());
        data.getTask_list().set(finalSignIndex, signeditem);
        data.setSign_status(0);
        SignInDialog.this.setData(data);

        MyApp.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed restore runs only if the dialog is still showing, since setData
                // would otherwise show a dismissed dialog again.
                if (null != SignInDialog.this && SignInDialog.this.isShowing()) {
                    data.getTask_list().set(finalSignIndex, tempItem);
                    data.setSign_status(1);
                    SignInDialog.this.setData(data);
                }
            }
        }, 1300);
    }
}
