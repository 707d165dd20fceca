/*
 * Base activity that most screens of the app extend. It forces the app-wide locale from MyApp onto
 * three Resources objects before creation, on resume and on configuration change, and it registers
 * with EventBus on create and unregisters on destroy. It reacts to login-success, token-expiry and
 * foreground/background events. Navigation, URL parameters, login checks, dialogs and toasts are
 * forwarded to a single ActivityPresent helper. It also holds shared status-bar styling, clipboard
 * share-code handling, task reporting, and installing a downloaded update APK through
 * DownloadManager and FileProvider.
 */
package cn.sollator.com.app.base;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.core.content.FileProvider;

import cn.kanqiulive.com.R;
import cn.wildfirechat.remote.ChatManager;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.login.SMSLoginActivity;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.app.main.StartActivity;
import cn.sollator.com.app.sendgift.bean.greedao.DbDaoDiyExpression;
import cn.sollator.com.kit.base.ActivityPresent;
import cn.sollator.com.kit.base.ClientInfo;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.AppFrontBackEvent;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.ShareDetailDialogData;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.mydialogkit.UpdateDialog;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.CustomToastUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MyActivityManager;
import cn.sollator.com.kit.utils.MyDataManager;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.StatusBarUtil;
import cn.sollator.com.kit.utils.update.utils.Md5Util;
import cn.sollator.com.kit.widgets.CommTitle;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class RRActivity extends ActivityBase implements ActivityIntentInterface {

    /**
     * Single helper created with this activity; every startClass, checkLogin, dialog and toast
     * method below forwards to it, so any navigation or parameter behaviour lives there.
     */
    ActivityPresent activityPresent = new ActivityPresent(this);

    /**
     * Subclasses set these flags before onResume runs: isStatusBar lets setStatusBar paint the
     * white bar, isDecorViewBg clears the window background on resume, and needResumeStatusBar
     * decides whether onResume calls setStatusBar at all.
     */
    protected boolean isStatusBar = true;
    protected boolean isDecorViewBg = true;
    /**
     * Updated from AppFrontBackEvent through appFrontBackEvent; starts as true.
     */
    public boolean isFront = true;
    public boolean needResumeStatusBar = true;
    public CommTitle commTitle;
    /**
     * Holds a login event that arrived while this screen was hidden, so onResume can deliver it
     * once and then clear it.
     */
    protected LoginSuccessEvent loginSuccessEvent;

    @Override
    public void beforeOnCreate() {

    }

    @Override
    public RRActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate so that views inflated during creation
        // already read strings in MyApp.locale; this activity's resources and both UIUtils
        // resource sets get the same treatment.
        updateResuource(getResources());
        updateResuource(UIUtils.getResource());
        updateResuource(cn.wildfirechat.UIUtils.getResource());
        super.onCreate(savedInstanceState);
        // Registration happens here and unregistration in onDestroy, so the @Subscribe methods
        // only receive events while the activity is alive.
        initEventBus();
        beforeOnCreate();
    }

    /**
     * Overwrites the locale in the given Resources with MyApp.locale and keeps its current display
     * metrics. A null Resources is ignored, so either UIUtils source may return null without harm.
     */
    void updateResuource(Resources resources) {
        if (resources == null) return;
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.locale = MyApp.locale;
        resources.updateConfiguration(configuration, dm);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // The locale is applied again because another screen or a system configuration change may
        // have reset it while this activity was in the background.
        updateResuource(getResources());
        updateResuource(UIUtils.getResource());
        updateResuource(cn.wildfirechat.UIUtils.getResource());
        super.onResume();
        // Toasts are shown through whichever activity resumed most recently.
        CustomToastUtils.activity = this;
        if (needResumeStatusBar) setStatusBar();
        if (isDecorViewBg) setDecorViewBg(true);
        // Delivers the event saved by onEventMainThread while this screen was hidden, then clears
        // it so it is handled only once.
        if (loginSuccessEvent != null) {
            loginSuccessEvent(loginSuccessEvent);
            loginSuccessEvent = null;
        }
        // Once any screen of the app is visible again, the floating player service is stopped.
        if (MyApp.superPlayerView != null)
            MyApp.superPlayerView.stopPlayerService();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateResuource(getResources());
        updateResuource(UIUtils.getResource());
        updateResuource(cn.wildfirechat.UIUtils.getResource());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The floating player service is started only when the whole app has left the screen and
        // the player is in floating mode; pausing to move to another in-app screen leaves it off.
        if (!CommonUtils.isAppShow(MyApp.getContext()) && MyApp.superPlayerView != null && MyApp.superPlayerView.isFloatPlay())
            MyApp.superPlayerView.startPlayerService();
    }

    @Override
    protected void onDestroy() {
        // Any open loading dialog is closed before the window goes away, and the EventBus
        // subscription is removed before the superclass tears down.
        closeDialog();
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    public void setStatusBar() {
        if (isStatusBar) setWhiteStatus();
    }

    @Override
    public void finish() {
        // Closes the loading dialog before finishing so that it does not stay attached to the
        // activity's window.
        closeDialog();
        super.finish();
    }

    @Override
    public void superViews() {
        super.superViews();
        try {
            // commTitle stays null when the layout has no view with id comm_title, so subclasses
            // must check it before use.
            commTitle = findViewById(R.id.comm_title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBefore() {

    }

    public void appFrontBackEvent(boolean isFront) {
        this.isFront = isFront;
    }

    public void loginSuccessEvent(LoginSuccessEvent event) {

    }

    /**
     * 登录成功事件，界面不可见时留到 onResume 再处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final LoginSuccessEvent event) {
        if (event != null) {
            if (this instanceof MainActivity) {
                ((MainActivity) this).connectSuccess();
            }
            if (!isShow()) {
                loginSuccessEvent = event;
                return;
            }
            loginSuccessEvent(event);
        }
    }

    private void bindImId(SucceedCallBackListener<Boolean> listener) {
        LogUtils.e("bindImId   ImId = " + SPUtil.getImId());
        HashMap mp = new HashMap();
        AppService.Instance().commonPostRequest(AppService.URL_SYNCHRONIZE_IM_UID, mp, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                if (isFinishing()) return;
                if (listener != null) listener.succeedCallBack(true);
            }

            @Override
            public void onUiFailure(int i, String s) {
                toast(s);
                listener.succeedCallBack(false);
            }
        });
    }

    /**
     * Time in milliseconds of the last token-expiry event that was acted on; used to skip repeats
     * that arrive within one second.
     */
    private Long lastTime = new Long(0);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenLoss(TokenTimeOutEvent timeOutEvent) {
        try {
            if (lastTime == null)
                lastTime = new Long(0);
            // Only MainActivity and StartActivity react, which keeps one logout path even though
            // every open screen receives the event. The IM connection is dropped on every such
            // event, including those that are then skipped.
            if ((this instanceof MainActivity || this instanceof StartActivity)) {
                ChatManager.Instance().disconnect(false);
                synchronized (lastTime) {
                    long cur = Calendar.getInstance().getTimeInMillis();
                    // Example: events at 5000 ms and 5600 ms give a gap of 600, so the second is
                    // skipped; a third at 6200 ms is 1200 after the last one handled and runs.
                    // lastTime only moves forward when an event is handled.
                    if (cur - lastTime > 1000)//如果token 过期失败回调时间差小于1秒。则跳过本次回调
                    {
                        LogUtils.e("loginOut", timeOutEvent.errorMsg + "name=" + getComponentName().getClassName() + "time=" + cur);
                        tokenTimeOut(timeOutEvent);
                        lastTime = cur;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Local login state, request headers, analytics profile and the DIY-expression store are
     * always cleared first. After that, when MainActivity reports betStatus true the method stops,
     * so no login screen opens and no screens are closed.
     */
    public void tokenTimeOut(TokenTimeOutEvent timeOutEvent) {
        if (timeOutEvent == null) return;
        SPUtil.setLoginOut();
        ClientInfo.initHeadParams(this);
        MobclickAgent.onProfileSignOff();
        DbDaoDiyExpression.release();
        MainActivity mainActivity = (MainActivity) MyActivityManager.getActivityManager().getActivityByName(MainActivity.class.getSimpleName());
        if (mainActivity != null && mainActivity.betStatus()) return;

        // When the event asks for it, the login screen is opened unless one is already in the
        // stack. The toast uses the event's own message, or a default expired-login string when
        // that is empty. Every activity except start, main and login is then closed and bet data
        // is removed.
        if (timeOutEvent.isGoToLogin()) {
            boolean isLogin = MyActivityManager.getActivityManager().isContains(SMSLoginActivity.class);
            if (!isLogin) {
                ActivityPresent.lastClickTime = 0;
                goToLoginActivity();
                if (timeOutEvent.isShowToast())
                    toast(CommonUtils.StringNotNull(timeOutEvent.errorMsg) ? timeOutEvent.errorMsg : UIUtils.getString(R.string.login_expired_please_login_again));
            }
            MyActivityManager.getActivityManager().popAllActivityExceptMore(StartActivity.class, MainActivity.class, SMSLoginActivity.class);
            SPUtil.clearBetData();
        }
    }

    @Override
    public void goToLoginActivity() {
        // SINGLE_TOP keeps a login screen already on top from being stacked again.
        startClassWithFlag(getString(R.string.LoginActivity), null, Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    public void startClass(String activityName) {
        activityPresent.startClass(activityName);
    }

    @Override
    public void startClass(int resId) {
        activityPresent.startClass(getString(resId), null);
    }

    @Override
    public void startClass(String activityName, HashMap par) {
        activityPresent.startClass(activityName, par);
    }

    @Override
    public void startClass(int resId, HashMap par) {
        activityPresent.startClass(getString(resId), par);
    }

    private long lastClickTime;

    @Override
    public void startClassWithFlag(String activityName, HashMap par, int... flag) {
        activityPresent.startClass(activityName, par, flag);
    }

    @Override
    public void startClassForResult(String activityName, HashMap par, int requestCode) {
        activityPresent.startClassForResult(activityName, par, requestCode);
    }

    @Override
    public HashMap<String, String> getUrlParam() {
        return activityPresent.getParams();
    }

    /**
     * Returns defValue when the parameter is missing or empty; otherwise the text goes through
     * NumberUtils.stringToInt.
     */
    public int getIntParam(String params, int defValue) {
        String data = getStringParam(params);
        return CommonUtils.StringNotNull(data) ? NumberUtils.stringToInt(data) : defValue;
    }

    public long getLongParam(String params, int defValue) {
        String data = getStringParam(params);
        return CommonUtils.StringNotNull(data) ? NumberUtils.stringToLong(data) : defValue;
    }

    /**
     * Returns an empty string, never null from this path, when the parameter map is empty or lacks
     * the key. The value is cast to String, so the map must hold String values.
     */
    public String getStringParam(String params) {
        String data = "";
        HashMap map = getUrlParam();
        if (CommonUtils.MapNotNull(map) && map.containsKey(params)) {
            data = (String) map.get(params);
        }
        return data;
    }

    @Override
    public Bundle getBundleParams() {
        return activityPresent.getBundleParams();
    }

    @Override
    public void setResult(int resultCode, Bundle bundle) {
        activityPresent.setResult(resultCode, bundle);
    }

    @Override
    public String getThisHost() {
        return activityPresent.getThisHost();
    }

    @Override
    public String getThisHostUrl() {
        return activityPresent.getThisHostUrl();
    }

    @Override
    public String getLastHost() {
        return activityPresent.getLastHost();
    }

    @Override
    public String getLastHostUrl() {
        return activityPresent.getLastHostUrl();
    }

    @Override
    public void startClassForResult(String activityName, HashMap par, int requestCode, boolean closeNow, Bundle bundle, int... flag) {
        activityPresent.startClassForResult(activityName, par, requestCode, closeNow, bundle, flag);
    }

    @Override
    public void startClass(String activityName, HashMap par, boolean closeNow, Bundle bundle, int... flag) {
        activityPresent.startClass(activityName, par, closeNow, bundle, flag);
    }

    @Override
    public void checkLogin(String activityName, HashMap par) {
        activityPresent.checkLogin(activityName, par);
    }

    public void checkLogin(int activityId) {
        activityPresent.checkLogin(getString(activityId), null);
    }

    public void checkLogin(int activityId, HashMap par) {
        activityPresent.checkLogin(getString(activityId), par);
    }

    @Override
    public boolean checkLogin() {
        return activityPresent.checkLogin();
    }

    @Override
    public boolean checkLogin(View view) {
        return activityPresent.checkLogin(view);
    }

    @Override
    public boolean isLogin() {
        return activityPresent.isLogin();
    }

    /**
     * When not logged in, this opens the login screen rather than showing a toast, and returns
     * false.
     */
    public boolean isLoginToast() {
        boolean isLogin = activityPresent.isLogin();
        if (!isLogin) {
            goToLoginActivity();
        }
        return isLogin;
    }

    protected void initEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void showDialog(String test, boolean isCancelable, boolean canceledOnTouchOutside) {
        activityPresent.showDialog(test, isCancelable, canceledOnTouchOutside);
    }

    @Override
    public void closeDialog() {
        activityPresent.closeDialog();
    }

    @Override
    public void toast(String text, int typeId) {
        activityPresent.toast(text, typeId);
    }

    /**
     * Type id -1 is passed for a toast with no explicit type.
     */
    public void toast(String text) {
        toast(text, -1);
    }

    @Override
    public void toastSuccess(String text) {
        activityPresent.toastSuccess(text);
    }

    @Override
    public void toastInfo(String text) {
        activityPresent.toastInfo(text);
    }

    @Override
    public void toastWarning(String text) {
        activityPresent.toastWarning(text);
    }

    @Override
    public void toastError(String text) {
        activityPresent.toastError(text);
    }

    /**
     * Both short forms show a dialog that cannot be cancelled and does not close on outside touch;
     * the first has empty text.
     */
    public void showDialog() {
        showDialog("", false, false);
    }

    public void showDialog(String text) {
        showDialog(text, false, false);
    }

    @Override
    public void showCommonDialog(String title, String content, String okTitle, String cancleTitle, View.OnClickListener okListener, View.OnClickListener cancleListener) {
        activityPresent.showCommonDialog(title, content, okTitle, cancleTitle, okListener, cancleListener);
    }

    @Override
    public void closeCommonDialog() {
        activityPresent.closeCommonDialog();
    }

    /**
     * White bar at alpha 1 paired with dark status icons; setBlackStatus below pairs a black bar
     * with light icons.
     */
    public void setWhiteStatus() {
        setStatusBarColor(0xFFFFFFFF, 1);
        setBlackText();
    }

    public void setBlackStatus() {
        setStatusBarColor(0xFF000000, 1);
        setStatusText();
    }

    public void setWhiteOrBlackText(boolean isWhite) {
        if (isWhite)
            setWhiteText();
        else
            setBlackText();
    }

    public void setWhiteText() {
        //文字的颜色,true为灰色，false为白色
        setOPPOStatusTextColor(false, this);
    }

    public void setBlackText() {
        //文字的颜色,true为灰色，false为白色
        setOPPOStatusTextColor(true, this);
    }

    /**
     * 动态设置oppo状态栏中通知区域的文字颜色
     *
     * @param isBlackTextColor true为灰色 false白色
     */
    private void setOPPOStatusTextColor(boolean isBlackTextColor, Activity activity) {
        // Reads the decor view's current system UI flags and changes only the text-colour bit, so
        // other flags such as fullscreen stay as they were. Below Lollipop the flags are written
        // back unchanged.
        Window window = activity.getWindow();
        int ver;
        // Integer.MIN_VALUE is 0x80000000, the bit used by
        // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which lets the window draw
        // its own status-bar colour.
        window.addFlags(Integer.MIN_VALUE);
        ver = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android M and later 0x2000 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR: setting it
            // gives dark icons and clearing it gives light ones. Between Lollipop and M the
            // constant SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT is toggled instead.
            ver = isBlackTextColor ? ver | 0x00002000 : ver & ~0x00002000;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ver = isBlackTextColor ? ver | SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT : ver & ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
        }
        window.getDecorView().setSystemUiVisibility(ver);
    }

    public void setStatusText() {
        setWhiteText();
    }

    /**
     * Removes all padding from the root content view.
     */
    public void hintStatusBar() {
        ViewGroup mContentView = findViewById(android.R.id.content);
        if (mContentView != null)
            mContentView.setPadding(0, 0, 0, 0);
    }

    public void setStatusBarBg(boolean islive) {
    }

    public void setStatusBarColor(@ColorInt int statusColor) {
        StatusBarUtil.setColor(this, statusColor);
    }

    /**
     * True paints the decor view with R.color.no_color and false with R.color.main_bg; onResume
     * passes true when isDecorViewBg is set.
     */
    public void setDecorViewBg(boolean isFinish) {
        if (getWindow() != null)
            ((ViewGroup) getWindow().getDecorView()).setBackgroundColor(getResources().getColor(isFinish ? R.color.no_color : R.color.main_bg));
    }

    public void setStatusBarColor(@ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusAlpha) {
        StatusBarUtil.setColorForSwipeBack(this, statusColor, statusAlpha);
    }

    public String getRecommendTag() {
        return SPUtil.getRecommendTag();
    }

    public String getClassName() {
        return getClass().getSimpleName();
    }

    public void gotoMainActivity(int tabIndex, int subIndex) {
        activityPresent.gotoMainActivity(tabIndex, subIndex);
    }

    @Override
    public void gotoMainActivity(int tabIndex) {
        super.gotoMainActivity(tabIndex);
    }

    /**
     * A null or empty url opens nothing; the one-argument form passes an empty title.
     */
    public void gotoWebView(String url) {
        gotoWebView(url, "");
    }

    public void gotoWebView(String url, String title) {
        if (!CommonUtils.StringNotNull(url)) {
            return;
        }
        startClass(R.string.WebViewActivity, IntentUtils.getHashObj(
                new String[]{"url", url, "title", title}));
    }

    private final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    private long firstTime = 0;

    /**
     * Returns false on a first press and shows the exit hint, and true when pressed again within
     * 2000 ms. Example: with firstTime 0, a press at 10000 shows the hint and stores 10000; a
     * press at 11500 is 1500 later and returns true. A null context always returns true.
     */
    public boolean exitBy2Click(Context context) {
        if (System.currentTimeMillis() - firstTime >= 2000 && context != null) {
            toast(context.getString(R.string.toast_next_press_exit));
            firstTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // The nonRoot argument is ignored and true is always passed, so the whole task goes to the
        // back even when this activity is not the task's root.
        return super.moveTaskToBack(true);
    }

    /**
     * 根据LoadingLayout状态更新刷新控件
     *
     * @param refreshLayout 刷新控件
     * @param ll            负责控制空布局的控件
     */
    protected void openRefresh(RefreshLayout refreshLayout, LoadingLayout ll) {
        // Does nothing while the LoadingLayout is still loading or is null. Once loading ends,
        // pure scroll mode is turned off and load-more is enabled only when the list is not empty.
        if (ll == null || !ll.notLoading()) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.setEnablePureScrollMode(false);
            refreshLayout.setEnableLoadMore(!ll.isEmpty());
        }

    }

    /**
     * Runs only for the activity currently on top, and never for StartActivity. While that
     * activity is not shown, it tries again every 1000 ms on the main handler; the retries stop
     * once another activity becomes current.
     */
    public void checkShareCode() {
        ActivityBase activityBase = MyActivityManager.getActivityManager().getCurrentActivity();
        if (activityBase == null || !this.equals(activityBase) || activityBase instanceof StartActivity)
            return;
        if (!isShow()) {
            MyApp.getMainHandler().postDelayed(this::checkShareCode, 1 * 1000);
            return;
        }
        // The share code comes from the clipboard; when none is found, no request is made.
        String code = CommonUtils.getClipShareCode();
        if (!CommonUtils.StringNotNull(code)) return;
        getShareDetail(code);
    }

    protected void getShareDetail(String code) {//获取活动code的内容
        HashMap<String, String> map = new HashMap<String, String>() {{
            put("room_code", code);
        }};
        // Asks the server what the room code points to and, when suitable, queues a share-detail
        // dialog.
        AppService.Instance().commonGetRequest(AppService.URL_GET_ROOM_POP, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                // The clipboard is cleared on every successful reply, even one that shows no
                // dialog, so the same code is not looked up again.
                CommonUtils.cleanClipboardText(getApplicationContext());
                if (o == null) {
                    return;
                }
                ShareDetailDialogData shareDetailDialogData = HandlerJsonUtils.handlerJson(o.toString(), ShareDetailDialogData.class);
                // No dialog is shown when the reply has no room title, when the logged-in user
                // created the share, or when it came from this same device id.
                if (shareDetailDialogData == null || !CommonUtils.StringNotNull(shareDetailDialogData.getRoom_title()))
                    return;
                if (isLogin() && SPUtil.getUserId().equals(shareDetailDialogData.getUser_id()))
                    return;
                String DeviceId = SPUtil.getDeviceId();
                if (CommonUtils.StringNotNull(DeviceId) && DeviceId.equals(shareDetailDialogData.getImei()))
                    return;
                // Queued through MyDialogManager at level THREE instead of being shown directly.
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.ShareDetailDialog, shareDetailDialogData);
            }

            @Override
            public void onUiFailure(int i, String s) {

            }
        });

    }

    /**
     * Reports a share task of task_type 3. Day 2 is sent even without login; any other day needs a
     * logged-in user. The room, sport and match ids are added only when non-empty, and the server
     * reply is ignored.
     */
    protected void taskShare(int day, String roomId, String sportId, String matchId) {
        if (day != 2 && !isLogin()) return;
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("task_type", 3);
            put("day", day);
            if (!TextUtils.isEmpty(roomId))
                put("room_id", roomId);
            if (!TextUtils.isEmpty(sportId))
                put("sport_id", sportId);
            if (!TextUtils.isEmpty(matchId))
                put("match_id", matchId);
        }};
        AppService.Instance().commonPostRequest(AppService.URL_getTask, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {

            }

            @Override
            public void onUiFailure(int i, String s) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppFrontBackEvent event) {
        if (event != null) {
            appFrontBackEvent(event.isFront);
        }
    }

    /**
     * REORDER_TO_FRONT brings an existing live-play screen forward instead of stacking a new one.
     * An empty room id opens nothing.
     */
    public void gotoLiveRoom(String liveRoomId, String mainMatchId, String type) {
        if (!CommonUtils.StringNotNull(liveRoomId)) return;
        startClassWithFlag(MyApp.getMyString(R.string.LivePlayActivity),
                IntentUtils.getHashObj(new String[]{"live_room_id", liveRoomId, "match_id", mainMatchId, "sport_id", type}),
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    public void gotoLiveRoom(String liveRoomId) {
        // Also returns without navigating for the id "888888888". Match and sport ids are sent as
        // empty strings.
        if (!CommonUtils.StringNotNull(liveRoomId) || "888888888".equals(liveRoomId)) return;
        startClassWithFlag(MyApp.getMyString(R.string.LivePlayActivity),
                IntentUtils.getHashObj(new String[]{"live_room_id", liveRoomId, "match_id", "", "sport_id", ""}),
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    /**
     * Defaults open_share to "0".
     */
    public void gotoMatchDetail(String liveRoomId, String mainMatchId) {
        gotoMatchDetail(liveRoomId, mainMatchId, "0");
    }

    public void gotoMatchDetail(String liveRoomId, String mainMatchId, String shareOpen) {
        if (!CommonUtils.StringNotNull(liveRoomId)) return;
        // liveRoomId is sent under the key match_id and mainMatchId under sport_id;
        // REORDER_TO_FRONT reuses an existing detail screen.
        startClassWithFlag(MyApp.getMyString(R.string.MatchDetailActivity),
                IntentUtils.getHashObj(new String[]{"match_id", liveRoomId, "sport_id", mainMatchId, "open_share", shareOpen}),
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    /**
     * Installs the APK from a finished DownloadManager download. An id of -1 means no download and
     * returns at once. Any exception is printed and otherwise swallowed.
     */
    public void installApp(long id) {
        try {
            Context activity = getContext();
            if (id == -1 || activity == null) {
                return;
            }

            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            // When the download id has no row, the update dialog is reset and its update is
            // cancelled in the else branch below.
            Cursor cursor = downloadManager.query(query.setFilterById(id));
            if (null != cursor && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                path = Uri.parse(path).getPath();
                cursor.close();
                if (!TextUtils.isEmpty(path)) {
                    File file = null;
                    // The file is kept only when an APK version name can be read from it, so a
                    // partial or non-APK file takes the downError path.
                    if (CommonUtils.StringNotNull(MyDataManager.GetApkVersionName(activity, path))) {
                        file = new File(path);
                    }
                    if (file != null && file.exists() && file.isFile()) {
                        String md5code = SPUtil.getUpdateMd5();
                        String downLoadUrl = SPUtil.getDownBrowserUrl();
                        // When a checksum was saved and the file does not match it, the APK is
                        // deleted and the saved browser download URL is opened instead. No install
                        // is attempted, and an empty saved checksum skips this check.
                        if (CommonUtils.StringNotNull(md5code) && !Md5Util.checkFileMd5(md5code, file)) {
                            MyDataManager.deleteUpdateApk(activity);
                            Intent intent = IntentUtils.getWebIntent(downLoadUrl);
                            if (intent != null) {
                                toast(UIUtils.getString(R.string.please_install_browser_2));
                                activity.startActivity(intent);
                            }
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // if sdk >= 7.0
                            // if sdk >= 7.0, apk file shared
                            Uri fileUri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileProvider", file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        }
                        // NEW_TASK starts the package installer in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        downError();
                    }
                }
            } else {
                UpdateDialog updateDialog = MyDialogManager.getManager().getUpdateDialog();
                if (updateDialog != null) {
                    updateDialog.initStatus();
                    updateDialog.cancelUpdate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when the downloaded file is missing or not a readable APK: cancelUpdate and then
     * clickUpdate are called on the current update dialog, in that order, when one exists.
     */
    private void downError() {
        UpdateDialog updateDialog = MyDialogManager.getManager().getUpdateDialog();
        if (updateDialog != null) {
            updateDialog.cancelUpdate();
            updateDialog.clickUpdate();
        }
    }
}
