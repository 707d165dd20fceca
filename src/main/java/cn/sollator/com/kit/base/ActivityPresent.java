/*
 * Helper shared by screens through an ActivityIntentInterface. It launches other screens by
 * class-name string via IntentUtils and redirects to login when the target or the caller requires
 * it. It also opens and closes loading and common dialogs through MyDialogManager and wraps
 * toasts. Every launch stores the current screen's data URI as an extra, so the next screen can
 * read where it came from. The static fields hold click-throttle state and a view to re-click
 * after login, shared by every instance.
 */
package cn.sollator.com.kit.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.BaseApp;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.bean.LoadingDialogData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.mydialogkit.CommonDialog;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.LoadingDialog;

import java.util.HashMap;

/**
 * 页面的公共逻辑：按 host 跳转、登录检查、加载框、提示
 */
public class ActivityPresent {
    /** 跳转 Activity 的 meta-data：为 true 时未登录先去登录 */
    public static final String META_NEED_LOGIN = "needLogin";
    /**
     * Extra key under which each launch stores the calling screen's data URI string.
     */
    private static final String LAST_HOST_URL = "last_host_url";
    /**
     * Window in milliseconds during which a repeat launch of the same class name is dropped.
     */
    private static final long MIN_CLICK_TIME = 500;
    /**
     * Set by isFastClick on every launch attempt, including dropped ones.
     */
    public static long lastClickTime;
    private static String lastClassName;
    /** 未登录时点击的控件，登录成功后再次点击 */
    public static View needClickView;

    /**
     * Can be null. getContext then returns null, launches and showDialog return early, and
     * checkLogin skips starting login.
     */
    private final ActivityIntentInterface ctrl;

    public ActivityPresent(ActivityIntentInterface ctrl) {
        this.ctrl = ctrl;
    }

    public ActivityIntentInterface getCtrl() {
        return ctrl;
    }

    public Activity getContext() {
        return ctrl == null ? null : ctrl.getActivity();
    }

    public String getString(int resId) {
        return BaseApp.getMyString(resId);
    }

    public void toast(String text) {
        toast(text, -1);
    }

    /**
     * Every toast variant ends here and shows the plain text through BaseApp.toast; typeId does
     * not change what is shown.
     */
    public void toast(String text, int typeId) {
        BaseApp.toast(text);
    }

    public void toastSuccess(String text) {
        toast(text, -1);
    }

    public void toastInfo(String text) {
        toast(text, -1);
    }

    public void toastWarning(String text) {
        toast(text, -1);
    }

    public void toastError(String text) {
        toast(text, -1);
    }

    public void showDialog(String text, boolean isCancelable, boolean canceledOnTouchOutside) {
        Activity activity = getContext();
        // Nothing is queued when there is no activity or it is finishing.
        if (activity == null || activity.isFinishing()) return;
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.LoadingDialog,
                new LoadingDialogData(text, isCancelable, canceledOnTouchOutside, activity));
    }

    public void closeDialog() {
        MyDialogManager manager = MyDialogManager.getManager();
        manager.removeDialog(MyDialogManager.LoadingDialog);
        LoadingDialog dialog = manager.getLoadingDialog();
        // Only a loading dialog created for this same activity is dismissed, so one screen cannot
        // close another's. The manager's reference is cleared even if the dialog was already
        // hidden.
        if (dialog != null && dialog.getMyContext() == getContext()) {
            if (dialog.isShowing()) dialog.dismiss();
            manager.loadingDialog = null;
        }
    }

    public boolean dialogShowIng() {
        LoadingDialog dialog = MyDialogManager.getManager().getLoadingDialog();
        return dialog != null && dialog.isShowing() && dialog.getMyContext() == getContext();
    }

    public void showCommonDialog(String title, String content, String confirmText, String cancelText,
                                 View.OnClickListener confirm, View.OnClickListener cancel) {
        // CommDialogData takes the cancel text before the confirm text, and the cancel listener
        // before the confirm listener, the reverse of this method's parameters.
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog,
                new CommDialogData(title, content, cancelText, confirmText, cancel, confirm));
    }

    public void closeCommonDialog() {
        MyDialogManager manager = MyDialogManager.getManager();
        // Closes only when the manager's current dialog is a CommonDialog that is showing.
        if (manager.currentDialog instanceof CommonDialog && manager.currentDialog.isShowing())
            manager.currentDialog.dismiss();
    }

    public boolean isLogin() {
        return SPUtil.isLogin();
    }

    public boolean checkLogin() {
        // A false result means login has been started and the caller should stop its action.
        if (isLogin()) return true;
        if (ctrl != null) ctrl.goToLoginActivity();
        return false;
    }

    /**
     * 未登录时记下 view，登录成功后再次点击它
     */
    public boolean checkLogin(View view) {
        if (isLogin()) return true;
        // Overwrites any earlier view, so only the latest tap is replayed after login.
        needClickView = view;
        if (ctrl != null) ctrl.goToLoginActivity();
        return false;
    }

    /**
     * 已登录直接跳转，未登录先去登录，登录成功后跳转 callback
     */
    public void checkLogin(String className, HashMap par) {
        if (isLogin()) {
            startClass(className, par);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Copies the caller's params so adding callback leaves their map untouched. For example,
        // par {id=5} for className X becomes {id=5, callback=X} for the login screen.
        if (par != null) map.putAll(par);
        map.put("callback", className);
        startClass(getString(R.string.LoginActivity), map);
    }

    public void startClass(String className) {
        startClass(className, null);
    }

    public void startClass(String className, HashMap par) {
        startClass(className, par, false, null);
    }

    public void startClass(String className, HashMap par, int... flags) {
        startClass(className, par, false, null, flags);
    }

    public void startClass(String className, HashMap par, boolean closeNow, Bundle bundle, int... flags) {
        // A request code of -1 means a plain startActivity with no result.
        startClassForResult(className, par, -1, closeNow, bundle, flags);
    }

    public void startClassForResult(String className, HashMap par, int requestCode) {
        startClassForResult(className, par, requestCode, false, null);
    }

    @SuppressWarnings("unchecked")
    public void startClassForResult(String className, HashMap par, int requestCode, boolean closeNow, Bundle bundle, int... flags) {
        Activity activity = getContext();
        // An empty class name, or the same name again within 500 ms, ends the launch silently.
        if (activity == null || !CommonUtils.StringNotNull(className) || isFastClick(className)) return;
        Intent intent = IntentUtils.getIntent(activity, className, par);
        if (intent == null) return;
        // The bundle is nested under the jsonBundle key, not merged into the top-level extras.
        if (bundle != null) intent.putExtra(activity.getString(R.string.jsonBundle), bundle);
        if (flags != null) {
            for (int flag : flags) intent.addFlags(flag);
        }
        // Records the caller's address, which getLastHostUrl reads on the next screen.
        intent.putExtra(LAST_HOST_URL, getThisHostUrl());
        // Runs after the extras are added, but if it substitutes the login intent, that intent
        // does not carry the bundle, flags or caller extra.
        intent = intentFilter(intent, true, className);
        try {
            // A Fragment controller starts the request itself so that its own onActivityResult
            // receives the result.
            if (requestCode < 0) activity.startActivity(intent);
            else if (ctrl instanceof Fragment) ((Fragment) ctrl).startActivityForResult(intent, requestCode);
            else activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // If starting fails, for example because no activity matches, the current screen stays
            // open even when closeNow is set.
            e.printStackTrace();
            return;
        }
        if (closeNow) activity.finish();
    }

    /**
     * 检查跳转：目标页面声明了 needLogin 且未登录时，改为跳转登录页，登录成功后回到原地址
     *
     * @param intent     原跳转
     * @param checkLogin 是否做登录检查
     * @param host       目标 host
     * @return 实际要启动的 Intent
     */
    public Intent intentFilter(Intent intent, boolean checkLogin, String host) {
        // Returns the intent unchanged when checking is off, the user is logged in, or there is no
        // activity.
        if (intent == null || !checkLogin || isLogin() || getContext() == null) return intent;
        Bundle meta = IntentUtils.getActivityBundle(getContext(), intent);
        // Only targets whose activity meta-data sets needLogin to true are redirected.
        if (meta == null || !meta.getBoolean(META_NEED_LOGIN, false)) return intent;
        Uri data = intent.getData();
        HashMap<String, String> map = new HashMap<>();
        // The login callback is the intent's data URI if it has one, and otherwise the given host
        // string.
        map.put("callback", data != null ? data.toString() : host);
        Intent login = IntentUtils.getIntent(getContext(), getString(R.string.LoginActivity), map);
        // If no login intent can be built, the original launch goes ahead unchanged.
        return login == null ? intent : login;
    }

    private static boolean isFastClick(String className) {
        long now = System.currentTimeMillis();
        // Launches of the same name at 0, 300 and 600 ms are all dropped after the first, because
        // the timestamp also updates on dropped clicks and each repeat extends the block. A
        // different name always passes.
        boolean fast = className.equals(lastClassName) && now - lastClickTime < MIN_CLICK_TIME;
        lastClickTime = now;
        lastClassName = className;
        return fast;
    }

    public HashMap<String, String> getParams() {
        return IntentUtils.getUrlParam(getContext());
    }

    public Bundle getBundleParams() {
        return IntentUtils.getBundleParams(getContext());
    }

    public void setResult(int resultCode, Bundle bundle) {
        Activity activity = getContext();
        if (activity != null)
            activity.setResult(resultCode, IntentUtils.getResultBundleIntent(activity, bundle));
    }

    public String getThisHostUrl() {
        Activity activity = getContext();
        // Returns "" when there is no activity, no intent or no data URI.
        Uri data = activity == null || activity.getIntent() == null ? null : activity.getIntent().getData();
        return data == null ? "" : data.toString();
    }

    public String getThisHost() {
        return getHost(getThisHostUrl());
    }

    public String getLastHostUrl() {
        Activity activity = getContext();
        String url = activity == null || activity.getIntent() == null ? null : activity.getIntent().getStringExtra(LAST_HOST_URL);
        return url == null ? "" : url;
    }

    public String getLastHost() {
        return getHost(getLastHostUrl());
    }

    private static String getHost(String url) {
        if (!CommonUtils.StringNotNull(url)) return "";
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    /**
     * 回到首页，tabIndex 主 tab，subIndex 子 tab（-1 不切换）
     */
    public void gotoMainActivity(int tabIndex, int subIndex) {
        Activity activity = getContext();
        if (activity == null) return;
        Intent intent = new Intent(activity, MainActivity.class);
        // The main screen reads index as the main tab and nav as the sub-tab, where -1 means the
        // sub-tab is left as it is.
        intent.putExtra("index", tabIndex);
        intent.putExtra("nav", subIndex);
        // CLEAR_TOP with SINGLE_TOP closes the screens above an existing MainActivity and hands it
        // these extras, instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
