/*
 * Runs the settings screen: it binds switches and rows, reads and writes local preferences through
 * SPUtil, and calls AppService for user options, logout, user info and pay-password status.
 * afterViews restores switch states, attaches listeners, starts a version check, computes the
 * cache size on a pool thread and wires the timed-close picker. onResume re-syncs the UI from
 * MyApp's shared countdown state, overlay permission and login state. The timed-close feature
 * shares MyApp.countDownListenerList, which holds this screen's tick listener until onDestroy
 * removes it. The small-window and Wi-Fi switches are written to preferences only in saveData,
 * which runs from onPause and back.
 */
package cn.sollator.com.app.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.bean.OptionInfo;
import cn.sollator.com.kit.bean.PayPasswordStatusData;
import cn.sollator.com.kit.bean.UserInfo;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.AppUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MyDataManager;
import cn.sollator.com.kit.utils.NetWorkUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.SpannableStringUtils;
import cn.sollator.com.kit.utils.ThreadManager;
import cn.sollator.com.kit.utils.VersionUpdateUtils;
import cn.sollator.com.kit.widgets.ShowAllTextView;
import cn.sollator.com.kit.widgets.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends RRActivity {
    String TAG = "SettingActivity";

    @BindView(R.id.versionText)
    TextView versionText;
    @BindView(R.id.receiveStranger_RL)
    RelativeLayout receiveStranger_RL;
    @BindView(R.id.receiveStranger_switch)
    SwitchButton receiveStranger_switch;
    @BindView(R.id.smallWindow_switch)
    SwitchButton smallWindow_switch;
    @BindView(R.id.playBackground_switch)
    SwitchButton playBackground_switch;
    @BindView(R.id.wifiPlay_switch)
    SwitchButton wifiPlay_switch;
    @BindView(R.id.noPermissionNotice_LL)
    LinearLayout noPermissionNotice_LL;
    @BindView(R.id.versionUpdateIcon)
    View versionUpdateIcon;
    @BindView(R.id.exit_ll)
    LinearLayout exit_ll;

    @BindView(R.id.noPermission_TV)
    ShowAllTextView noPermission_TV;
    @BindView(R.id.startPermission)
    TextView startPermission;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @BindView(R.id.timedClose_switch)
    SwitchButton timedClose_switch;
    @BindView(R.id.timedView_RL)
    RelativeLayout timedView_RL;
    @BindView(R.id.countDown_TV)
    TextView countDown_TV;
    @BindView(R.id.timed_1_LL)
    LinearLayout timed_1_LL;
    @BindView(R.id.timed_2_LL)
    LinearLayout timed_2_LL;
    @BindView(R.id.timed_3_LL)
    LinearLayout timed_3_LL;
    @BindView(R.id.timed_4_LL)
    LinearLayout timed_4_LL;
    @BindView(R.id.paypassword_LL)
    LinearLayout paypassword_LL;

    @BindView(R.id.timer_1_View)
    View timer_1_View;
    @BindView(R.id.timer_2_View)
    View timer_2_View;
    @BindView(R.id.timer_3_View)
    View timer_3_View;
    @BindView(R.id.timer_4_View)
    View timer_4_View;
    @BindView(R.id.min1_TV)
    TextView min1_TV;
    @BindView(R.id.min2_TV)
    TextView min2_TV;
    @BindView(R.id.min3_TV)
    TextView min3_TV;
    @BindView(R.id.min4_TV)
    TextView min4_TV;
    @BindView(R.id.shutUpOptionItemView)
    RelativeLayout shutUpOptionItemView;
    @BindView(R.id.privacyOption_LL)
    LinearLayout privacyOption_LL;
    @BindView(R.id.remindServiceOptionItemView)
    LinearLayout remindServiceOptionItemView;
    @BindView(R.id.blackList_LL)
    LinearLayout blackList_LL;
    @BindView(R.id.updateOptionItemView)
    LinearLayout updateOptionItemView;

    /**
     * Latest version string reported by the redDot callback; upDateVersion stores it under
     * "scratch_status" so the red dot is not shown again for that version.
     */
    private String version;

    /**
     * Formatted cache size. It stays null until the pool task in afterViews finishes. cleanStorage
     * compares it with MyDataManager.DEFAULT_FILE_SIZE to decide whether there is anything to
     * clear.
     */
    private String internalCache;
    /**
     * Created with no looper argument while the activity is constructed, so it posts to that
     * thread's looper; only the delayed overlay recheck in onActivityResult uses it.
     */
    Handler hander = new Handler();
    /**
     * The listener most recently added to MyApp.countDownListenerList by this screen; onDestroy
     * removes only this instance.
     */
    private SucceedCallBackListener countDownListener;

    @Override
    public int getViewId() {
        return R.layout.setting_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Index-aligned with timerDotViews: position i is timer option i, whose length comes from
     * CommonUtils.countDownTimes[i] and which is started with MyApp.startCountDown(i).
     */
    ArrayList<LinearLayout> timerLLViews = new ArrayList<>();
    ArrayList<View> timerDotViews = new ArrayList<>();

    /**
     * Each switch is restored with setChecked before its listener is attached, so restoring a
     * saved value does not run the listener. The stranger switch gets its listener first, but
     * getSwitchDataInfo later sets it with setCheckedNoEvent, so loading the server value never
     * sends a PATCH back.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void afterViews() {
        versionText.setText("V" + AppUtils.getVersionName(getApplicationContext()));
        smallWindow_switch.setChecked(SPUtil.getSmallWindow(true));

        // Unlike the small-window and Wi-Fi switches, this value is written to preferences on
        // every change rather than in saveData.
        playBackground_switch.setChecked(SPUtil.getBooleanValue("play_background", false));
        playBackground_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.setBooleanValue("play_background", isChecked);
            }
        });
        smallWindow_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The notice appears only when the switch is turned on without overlay permission;
                // turning the switch off always hides it.
                if (isChecked) {
                    if (!CommonUtils.canDrawOverlays()) {
                        noPermissionNotice_LL.setVisibility(View.VISIBLE);
                    } else {
                        noPermissionNotice_LL.setVisibility(View.GONE);
                    }
                } else {
                    noPermissionNotice_LL.setVisibility(View.GONE);
                }
            }
        });

        receiveStranger_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeSwitchDataInfo(receiveStranger_switch, isChecked);
            }
        });

        // No listener is attached here; the current state is read and saved only in saveData.
        wifiPlay_switch.setChecked(SPUtil.getWifiPlay(false));

        // false suppresses the "already latest version" toast; the on-demand check in
        // upDateVersion passes true.
        getVersionList(false);

        // Only logged-in users fetch the stranger-message option and see its row.
        if (isLogin()) {
            getSwitchDataInfo();
            receiveStranger_RL.setVisibility(View.VISIBLE);
        } else {
            receiveStranger_RL.setVisibility(View.GONE);
        }

        SpannableStringUtils utils = new SpannableStringUtils();
        utils.addText(12, 0xFF9A9A9A, UIUtils.getString(R.string.float_window_permission_closed_cant_open_small_window));
        // The second span is clickable and calls requestPermission, so the notice text doubles as
        // the permission shortcut.
        utils.addText(12, 0xFFFB725B, UIUtils.getString(R.string.open_now), view -> requestPermission());
        noPermission_TV.setText(utils.toSpannableString());
        // Reading the cache size runs off the main thread. The result is posted back with
        // runOnUiThread because tvCache may only be touched on the UI thread.
        ThreadManager.getThreadPool().execute(() -> {
            internalCache = MyDataManager.getInternalCache(getContext());
            runOnUiThread(() -> {
                tvCache.setText(internalCache);
            });
        });
        // These labels are fixed text; the actual durations come from CommonUtils.countDownTimes
        // by the same index.
        min1_TV.setText("15" + UIUtils.getString(R.string.minutes));
        min2_TV.setText("30" + UIUtils.getString(R.string.minutes));
        min3_TV.setText("60" + UIUtils.getString(R.string.minutes));
        min4_TV.setText("90" + UIUtils.getString(R.string.minutes));

        timerLLViews.clear();
        timerLLViews.add(timed_1_LL);
        timerLLViews.add(timed_2_LL);
        timerLLViews.add(timed_3_LL);
        timerLLViews.add(timed_4_LL);
        timerDotViews.clear();
        timerDotViews.add(timer_1_View);
        timerDotViews.add(timer_2_View);
        timerDotViews.add(timer_3_View);
        timerDotViews.add(timer_4_View);
        for (int i = 0; i < timerLLViews.size(); i++) {
            // A copy is needed because the anonymous listener can only capture an effectively
            // final variable.
            int finalI = i;
            timerLLViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the whole list before re-adding leaves exactly one listener
                    // receiving ticks, this screen's new one. It also drops any listener
                    // registered elsewhere.
                    MyApp.countDownListenerList.clear();
                    addCountDownListener();
                    // The countdownTimes entry is multiplied by 60 before formatting, so the text
                    // is correct before the first tick arrives; for example, an entry of 30 is
                    // passed as 1800.
                    countDown_TV.setText(CommonUtils.formartMinuteTime(CommonUtils.countDownTimes[finalI] * 60));
                    setTimerDotColor(finalI);
                    MyApp.startCountDown(finalI);
                }
            });
        }
        // Turning the switch on shows the picker and simulates a click on the first option, so
        // enabling always starts the first duration. Turning it off clears the text and calls
        // startCountDown(-1).
        timedClose_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timedView_RL.setVisibility(View.VISIBLE);
                    if (timerLLViews.size() > 0) {
                        timerLLViews.get(0).callOnClick();
                    }
                } else {
                    countDown_TV.setText("");
                    MyApp.startCountDown(-1);
                    timedView_RL.setVisibility(View.GONE);
                }
            }
        });

        // The initial registration lets ticks from a countdown started before this screen opened
        // reach countDown_TV. A later option click clears the list and registers a replacement
        // listener.
        addCountDownListener();
    }

    /**
     * The callback casts its argument to int, so MyApp must pass an Integer. It may be called from
     * any thread, so the view updates go through runOnUiThread and are null-checked. A negative
     * count blanks the text. A count of 0 or less unchecks the switch, which runs the switch
     * listener and calls startCountDown(-1). For example, count 0 shows the formatted zero time
     * and then the listener clears it.
     */
    public void addCountDownListener() {
        countDownListener = new SucceedCallBackListener() {
            @Override
            public void succeedCallBack(@Nullable Object object) {
                int count = (int) object;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (countDown_TV != null) {
                            countDown_TV.setText(count >= 0 ? CommonUtils.formartMinuteTime(count) : "");
                        }
                        if (timedClose_switch != null && count <= 0) {
                            timedClose_switch.setChecked(false);
                        }
                    }
                });
            }
        };
        MyApp.countDownListenerList.add(countDownListener);
    }

    /**
     * Gives the selected dot the orange drawable and every other dot the grey one. An index
     * outside 0 to 3, such as -1, greys all four dots.
     */
    private void setTimerDotColor(int index) {
        for (int i = 0; i < timerDotViews.size(); i++) {
            if (index == i) {
                timerDotViews.get(i).setBackgroundResource(R.drawable.shape_corner99_orange);
            } else {
                timerDotViews.get(i).setBackgroundResource(R.drawable.shape_corner99_grey2);
            }
        }
    }

    /**
     * Opens the system overlay-permission page only when the permission is missing. It uses
     * request code 0, which onActivityResult checks for.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    void requestPermission() {
        if (!CommonUtils.canDrawOverlays()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.getPackageName()));
            startActivityForResult(intent, 0);
        }
    }


    /**
     * The countdown may have ticked or ended while the screen was away, so the timed-close UI is
     * rebuilt from MyApp.countDown and countDownIndex. setCheckedNoEvent(true) avoids the switch
     * listener, which would restart the first option. The else branch uses setChecked(false),
     * which runs the listener when the switch was on.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onResume() {
        super.onResume();

        if (MyApp.countDown > 0) {
            timedClose_switch.setCheckedNoEvent(true);
            timedView_RL.setVisibility(View.VISIBLE);
            setTimerDotColor(MyApp.countDownIndex);
            countDown_TV.setText(CommonUtils.formartMinuteTime(MyApp.countDown));
        } else {
            timedClose_switch.setChecked(false);
            countDown_TV.setText("");
            timedView_RL.setVisibility(View.GONE);
        }

        // Overlay permission can change in system settings while paused, so the notice is
        // recomputed on every resume.
        if (smallWindow_switch.isChecked() && !CommonUtils.canDrawOverlays()) {
            noPermissionNotice_LL.setVisibility(View.VISIBLE);
        } else {
            noPermissionNotice_LL.setVisibility(View.GONE);
        }

        if (SPUtil.isLogin()) {
            exit_ll.setVisibility(View.VISIBLE);
        } else {
            exit_ll.setVisibility(View.GONE);
        }
        // Page analytics start; onPause ends the same label.
        onPageStart("设置");

        // The cached "show_manage_setting" flag decides the manager row right away. getUserInfo
        // below then refreshes both the flag and the row from the server. The remind row's
        // background is switched to match whether the shut-up row is visible.
        if (!TextUtils.isEmpty(SPUtil.getUserId()) && SPUtil.getBooleanValue("show_manage_setting")) {
            shutUpOptionItemView.setVisibility(View.VISIBLE);
            remindServiceOptionItemView.setBackgroundResource(R.drawable.selector_common_item);
        } else {
            shutUpOptionItemView.setVisibility(View.GONE);
            remindServiceOptionItemView.setBackgroundResource(R.drawable.selector_common_item_bottom5);
        }

        getUserInfo();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay-permission request uses code 0. The permission is rechecked 1000 ms
        // after returning, calling Settings.canDrawOverlays directly.
        if (requestCode == 0) {
            hander.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!Settings.canDrawOverlays(SettingActivity.this)) {
                        noPermissionNotice_LL.setVisibility(View.VISIBLE);
                    } else {
                        noPermissionNotice_LL.setVisibility(View.GONE);
                    }
                }
            }, 1000);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick(R.id.startPermission)
    void startPermission() {
        requestPermission();
    }

    @OnClick(R.id.exit_ll)
    void exit() {
        // Shows a confirm dialog; only its confirm button runs exitOut.
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog,
                new CommDialogData(UIUtils.getString(R.string.logout),
                        getString(R.string.exit_out), UIUtils.getString(R.string.cancel), UIUtils.getString(R.string.confirm_exit),
                        null, view -> exitOut()));
    }

    /**
     * Sends a PATCH with an empty body to the logout URL. Local state is cleared and the screen
     * finishes only when the result is true. The order is: clear appointment data, mark logged
     * out, clear bet data, post TokenTimeOutEvent, then finish. A non-boolean result throws inside
     * the try and is only logged. On failure the user stays logged in and sees the message.
     */
    private void exitOut() {
        HashMap<String, Object> map = new HashMap<>();
        AppService.Instance().commonPatchRequest(AppService.URL_LOGIN_OUT, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                try {
                    boolean b = (boolean) object;
                    if (b) {
                        MyApp.getAppointManagerDataList().clear();
                        SPUtil.setLoginOut();
                        SPUtil.clearBetData();
                        EventBusUtil.post(new TokenTimeOutEvent(false, false, ""));
                        finish();
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "exitOut e = " + e.toString());
                }
            }

            @Override
            public void onUiFailure(int code, String message) {
                toast(message);
            }
        });
    }

    @OnClick(R.id.cleanStorage)
    void cleanStorage() {
        // Skips the dialog when the cache already equals the default size string, including right
        // after a clear.
        if (MyDataManager.DEFAULT_FILE_SIZE.equals(internalCache)) {
            return;
        }
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog,
                new CommDialogData(UIUtils.getString(R.string.clear_cache),
                        UIUtils.getString(R.string.current_cache_space) + internalCache, UIUtils.getString(R.string.cancel),
                        UIUtils.getString(R.string.confirm_clear), null,
                        view -> {
                            // deleteAllCache runs on the UI thread. internalCache is reset at once
                            // so a second tap returns early. The label and loading dialog update
                            // 2000 ms later.
                            showDialog();
                            MyDataManager.deleteAllCache(getContext());
                            internalCache = MyDataManager.DEFAULT_FILE_SIZE;
                            tvCache.postDelayed(() -> {
                                tvCache.setText(MyDataManager.DEFAULT_FILE_SIZE);
                                closeDialog();
                            }, 2000);
                        })
        );
    }

    @OnClick(R.id.aboutUs)
    void aboutUs() {
        startClass(R.string.AboutActivity);
    }


    /**
     * GETs the user options; push_private == 1 means the switch is checked. If parsing returns
     * null, the switch is left unchanged. On failure the switch is hidden.
     */
    private void getSwitchDataInfo() {
        AppService.Instance().commonGetRequest(AppService.URL_GET_USER_OPTION, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                OptionInfo strangerInfo = HandlerJsonUtils.handlerJson(object.toString(), OptionInfo.class);
                if (strangerInfo != null) {
                    receiveStranger_switch.setVisibility(View.VISIBLE);
                    receiveStranger_switch.setCheckedNoEvent(strangerInfo.getPush_private() == 1);
                }
            }

            @Override
            public void onUiFailure(int code, String message) {
                receiveStranger_switch.setVisibility(View.GONE);
                toast(message);
            }
        });

    }

    /**
     * Called after the switch has already flipped, so every failure path flips it back with
     * setCheckedNoEvent to avoid re-entering this method. Offline, it reverts without a request.
     * Only receiveStranger_switch is handled; any other id returns without a request. A response
     * of "false" reverts the switch, while a null response leaves it as set.
     */
    private void changeSwitchDataInfo(SwitchButton switchButton, boolean isChecked) {
        if (!NetWorkUtils.isNetworkConnected()) {
            toast(UIUtils.getString(R.string.connect_network_fail));
            switchButton.setCheckedNoEvent(!isChecked);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (switchButton.getId() != R.id.receiveStranger_switch) {
            return;
        }
        map.put("push_private", String.valueOf(isChecked ? 1 : 0));
        AppService.Instance().commonPatchRequest(AppService.URL_GET_USER_OPTION, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                if (object != null) {
                    boolean b = Boolean.parseBoolean(object.toString());
                    if (!b) {
                        switchButton.setCheckedNoEvent(!isChecked);
                    }
                }
            }

            @Override
            public void onUiFailure(int code, String message) {
                switchButton.setCheckedNoEvent(!isChecked);
                toast(message);
            }
        });
    }


    /**
     * 获取用户信息，设置隐藏和UI的显示
     */
    public void getUserInfo() {
        if (!isLogin()) {
            return;
        }
        LogUtils.e(TAG, "getUserInfo start ");
        AppService.Instance().commonGetRequest(AppService.URL_getUserInfo, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                try {
                    UserInfo info = HandlerJsonUtils.handlerJson(object.toString(), UserInfo.class);
                    // The manager row shows when the user has a non-empty chatroom id or
                    // room_manage equals 1. The flag is saved so the next onResume can show the
                    // row before this request returns. A null info throws, and the exception is
                    // caught and logged.
                    if (!TextUtils.isEmpty(info.getChatroom_id()) || info.getRoom_manage() == 1) {
                        SPUtil.setBooleanValue("show_manage_setting", true);
                        shutUpOptionItemView.setVisibility(View.VISIBLE);
                        remindServiceOptionItemView.setBackgroundResource(R.drawable.selector_common_item);
                    } else {
                        SPUtil.setBooleanValue("show_manage_setting", false);
                        shutUpOptionItemView.setVisibility(View.GONE);
                        remindServiceOptionItemView.setBackgroundResource(R.drawable.selector_common_item_bottom5);
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "getUserInfo e = " + e.toString());
                }
            }

            @Override
            public void onUiFailure(int code, String message) {
                toast(message);
            }
        });
    }

    @OnClick(R.id.shutUpOptionItemView)
    void gotoshutUpSetting() {
        checkLogin(R.string.ShutUpSettingActivity);
    }

    @OnClick(R.id.remindServiceOptionItemView)
    void gotoRemindServiceSetting() {
        checkLogin(R.string.RemindSettingActivity);
    }

    /**
     * Hides the red dot, reruns the check with the toast enabled and records the current version
     * as seen. The StringNotNull guard covers the case where redDot has not yet supplied a
     * version.
     */
    @OnClick(R.id.upDate_version_RL)
    void upDateVersion() {
        versionUpdateIcon.setVisibility(View.GONE);
        getVersionList(true);
        if (CommonUtils.StringNotNull(version)) {
            SPUtil.setStringValue("scratch_status", version);
        }
    }

    @OnClick(R.id.privacyOption_LL)
    void privacyOption_LL() {
        checkLogin(R.string.PrivacySettingActivity);
    }

    @OnClick(R.id.blackList_LL)
    void blackList_LL() {
        checkLogin(R.string.BlackListActivity);
    }

    /**
     * Builds a notification-settings intent by API level. Level 26 and up uses the APP_PACKAGE
     * extra. Levels 21 to 25 use the "app_package" and "app_uid" extras. Lower levels fall back to
     * the app details page.
     */
    @OnClick(R.id.newMessageOption_LL)
    void newMessageOption_LL() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 26) {
            // android 5.0-7.0
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT < 21) {
            // 4.4
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        }
        startActivity(intent);
    }


    @OnClick(R.id.paypassword_LL)
    void paypassword_LL() {
        // The pay-password status is requested only when checkLogin returns true for this row.
        if (checkLogin(paypassword_LL)) {
            checkPayPassword();
        }
    }

    /**
     * The loading dialog is closed on both success and failure. paypwd == 1 opens the change
     * screen with type "1" and any other value with type "0". If parsing returns null, nothing
     * opens.
     */
    private void checkPayPassword() {
        showDialog();
        AppService.Instance().commonGetRequest(AppService.GET_PAY_PASSWORD_STATUS, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                closeDialog();
                PayPasswordStatusData payPasswordStatusData = HandlerJsonUtils.handlerJson(object.toString(), PayPasswordStatusData.class);
                if (payPasswordStatusData != null) {
                    if (payPasswordStatusData.getPaypwd() == 1) {
                        startClass(R.string.ChangePayPasswordActivity, IntentUtils.getHashObj(new String[]{"type", "1"}));
                    } else {
                        startClass(R.string.ChangePayPasswordActivity, IntentUtils.getHashObj(new String[]{"type", "0"}));
                    }
                }
            }

            @Override
            public void onUiFailure(int code, String message) {
                closeDialog();
                toast(message);
            }
        });
    }

    /**
     * When small window is off, the saved match and play URLs are also cleared to empty strings.
     */
    void saveData() {
        SPUtil.setSmallWindow(smallWindow_switch.isChecked());
        SPUtil.setWifiPlay(wifiPlay_switch.isChecked());

        if (!smallWindow_switch.isChecked()) {
            SPUtil.setMatchUrl("");
            SPUtil.setPlayUrl("");
        }
    }

    /**
     * Saves on every loss of foreground. Leaving through back() therefore runs saveData twice,
     * once there and once here.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveData();
        onPageEnd("设置");
    }

    @OnClick(R.id.back)
    void back() {
        saveData();
        finish();
    }

    /**
     * The hardware back key is routed through back() so settings are saved, and returning true
     * stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * isToast controls only the "already latest" toast and is inverted for the fourth argument.
     * redDot stores the reported version and shows the icon when it differs from the one saved
     * under "scratch_status".
     */
    public void getVersionList(boolean isToast) {
        VersionUpdateUtils.initVersionUpdateUtils(SettingActivity.this, new VersionUpdateUtils.VersionCallback() {
            @Override
            public void toast() {
                if (isToast) {
                    SettingActivity.this.toast(UIUtils.getString(R.string.current_is_latest_version));
                }
            }

            @Override
            public void redDot(String version) {
                SettingActivity.this.version = version;
                if (!version.equals(SPUtil.getStringValue("scratch_status"))) {
                    versionUpdateIcon.setVisibility(View.VISIBLE);
                }
            }
        }, true, !isToast, true);
    }

    /**
     * Removes this screen's listener so MyApp stops posting ticks to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.countDownListenerList.remove(countDownListener);

    }

}
