/*
 * Base fragment that passes dialogs, toasts, screen navigation, launch-parameter reads and login
 * checks to one ActivityPresent helper built around this fragment. The subclass only sees the
 * ActivityIntentInterface methods. The child fragment manager is captured in onCreate. The
 * fragment registers with the event bus in onCreate and again in onViewCreated, and unregisters in
 * onDestroyView after closing any open dialog. Typed parameter getters sit on top of getUrlParam,
 * and the web-view and login helpers sit on top of startClass.
 */
package cn.sollator.com.app.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.login.SMSLoginActivity;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.kit.base.ActivityPresent;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.MobclickAgentUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public abstract class RRFragment extends FragmentBase implements ActivityIntentInterface {

    /**
     * Built with this fragment at field initialisation, so it exists before any lifecycle
     * callback. Every dialog, toast, navigation and parameter method below delegates to it.
     */
    ActivityPresent activityPresent = new ActivityPresent(this);
    /**
     * Null until onCreate runs, so subclasses may use it only after calling super.onCreate.
     */
    protected FragmentManager mFragmentManager;
    protected String typeName;
    private long lastClickTime = 0L;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getChildFragmentManager();
        initEventBus();
    }

    /*
     *
     * onCreate之前进行一些操作
     */
    @Override
    public void beforeOnCreate() {

    }
    @Override
    public void onBefore() {

    }


    /**
     * Protected so subclasses can override it to skip or change registration. It is called from
     * both onCreate and onViewCreated.
     */
    protected void initEventBus() {
        EventBusUtil.register(this);
    }

    /**
     * super runs first, then registration, so the subclass view exists before events can arrive.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventBus();//onDestroyView 里注销了，视图重建（从返回栈回来）时再注册
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed before unregistering and before super, so a loading dialog does not
        // outlive the view it belongs to.
        closeDialog();
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These statistics hooks and refreshToken do nothing here; subclasses override the ones they
     * need.
     */
    public void setUmengStartPageStatistics() {
    }
    public void setUmengStartPageStatistics(int stringId) {
    }
    public void setUmengEndPageStatistics() {
    }
    public void setUmengEndPageStatistics(int stringId) {
    }
    protected void refreshToken() {

    }
    @Override
    public void showDialog(String msg, boolean cancelAble, boolean canceledOnTouchOutside) {
        activityPresent.showDialog(msg, cancelAble, canceledOnTouchOutside);
    }
    public boolean dialogShowIng() {
        return activityPresent.dialogShowIng();
    }
    @Override
    public void closeDialog() {
        activityPresent.closeDialog();
    }

    @Override
    public void toast(String text, int status) {
        activityPresent.toast(text, status);
    }
    /**
     * Passes status -1 to the full overload; ActivityPresent decides what -1 means.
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
     * Empty message. The dialog cannot be cancelled, either by back or by touching outside.
     */
    public void showDialog() {
        showDialog("",false,false);
    }
    public void showDialog(String msg) {
        showDialog(msg,false,false);
    }

    @Override
    public void showCommonDialog(String titleText, String content, String cancelText, String confirmText, View.OnClickListener onConfirm, View.OnClickListener onCancel) {
            activityPresent.showCommonDialog(titleText, content, cancelText, confirmText, onConfirm, onCancel);
    }

    @Override
    public void closeCommonDialog() {
        activityPresent.closeCommonDialog();
    }

    @Override
    public void goToLoginActivity() {
        // FLAG_ACTIVITY_SINGLE_TOP reuses a login screen that is already on top of the task
        // instead of stacking a second one.
        Intent intent = new Intent(getActivity(), SMSLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
    @Override
    public void startClass(String className) {
        activityPresent.startClass(className, null);
    }
    /**
     * The class name comes from a string resource. Fragment.getString needs an attached context
     * and throws IllegalStateException when the fragment is detached; the same holds for the int
     * overloads below.
     */
    @Override
    public void startClass(int classNameId) {
        activityPresent.startClass(getString(classNameId), null);
    }
    @Override
    public void startClass(String className, HashMap params) {
        activityPresent.startClass(className, params);
    }
    @Override
    public void startClass(int classNameId, HashMap params) {
        activityPresent.startClass(getString(classNameId), params);
    }
    @Override
    public void startClassWithFlag(String className, HashMap params, int... flags) {
        activityPresent.startClass(className, params, flags);
    }
    @Override
    public void startClassForResult(String className, HashMap params, int requestCode) {
        activityPresent.startClassForResult(className, params, requestCode);
    }

    /**
     * This map is the source for getStringParam and the typed getters built on it.
     */
    @Override
    public HashMap<String, String> getUrlParam() {
        return activityPresent.getParams();
    }

    @Override
    public Bundle getBundleParams() {
        return activityPresent.getBundleParams();
    }

    @Override
    public void setResult(int resultCode, Bundle bundle) {
        activityPresent.setResult(resultCode,bundle);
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
    public void startClassForResult(String className, HashMap params, int requestCode, boolean animate, Bundle bundle, int... flags) {
        activityPresent.startClassForResult(className, params, requestCode, animate, bundle, flags);
    }
    @Override
    public void startClass(String className, HashMap params, boolean animate, Bundle bundle, int... flags) {
        activityPresent.startClass(className, params, animate, bundle, flags);
    }

    @Override
    public void checkLogin(String className, HashMap params) {
        activityPresent.checkLogin(className, params);
    }
    /**
     * Resolves the resource name and checks login with no parameters; the outcome of the check is
     * decided inside ActivityPresent.
     */
    public void checkLogin(int classNameId) {
        activityPresent.checkLogin(getString(classNameId), null);
    }
    public void checkLogin(int classNameId, HashMap map) {
        activityPresent.checkLogin(getString(classNameId), map);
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
     * Shows no toast. When logged out it opens SMSLoginActivity, and it still returns false so the
     * caller can stop.
     */
    public boolean isLoginToast() {
        boolean isLogin = activityPresent.isLogin();
        if (!isLogin) {
            goToLoginActivity();
        }
        return isLogin;
    }
    /**
     * A value accepted by CommonUtils.StringNotNull is converted by NumberUtils.stringToInt. A
     * missing key yields "" from getStringParam, which then goes through the same check before
     * defaultValue is returned.
     */
    public int getIntParam(String key, int defaultValue) {
        String value = getStringParam(key);
        return CommonUtils.StringNotNull(value) ? NumberUtils.stringToInt(value) : defaultValue;
    }
    /**
     * Same flow as getIntParam. The default is an int widened to long, so callers cannot pass a
     * default outside the int range.
     */
    public long getLongParam(String key, int defaultValue) {
        String value = getStringParam(key);
        return CommonUtils.StringNotNull(value) ? NumberUtils.stringToLong(value) : defaultValue;
    }
    /**
     * Returns "" when the map fails MapNotNull or lacks the key. A key that is present but mapped
     * to null returns null.
     */
    public String getStringParam(String key) {
        HashMap<String, String> params = getUrlParam();
        if (CommonUtils.MapNotNull(params) && params.containsKey(key)) {
            return params.get(key);
        }else {
            return "";
        }
    }
    public String getRecommendTag() {
        return SPUtil.getRecommendTag();
    }
    public String getClassName() {
        return this.getClass().getSimpleName();
    }

    public void gotoWebView(String url) {
        gotoWebView(url, "");
    }

    /**
     * A url that fails StringNotNull opens nothing. Otherwise the screen named by
     * R.string.WebViewActivity receives url and title; the one-argument overload passes title as
     * "".
     */
    public void gotoWebView(String url, String title) {
        if (!CommonUtils.StringNotNull(url)) {
            return;
        }
        startClass(R.string.WebViewActivity, IntentUtils.getHashObj(new String[]{"url",
                url,"title", title}));
    }


    /**
     * 判断应用是否在前台
     * @return true:应用在前台
     */
    public boolean isAppForeground(String packageName) {
        // Returns false when the fragment is not attached to an activity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityManager am = (ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.RunningTaskInfo task;
            List<ActivityManager.RunningTaskInfo> runningTask;
            // Asks for at most one entry, the most recent task. Since Android 5.0, getRunningTasks
            // returns only the caller's own tasks.
            runningTask = am.getRunningTasks(1);
            task = runningTask.get(0);
            ComponentName cn = task.topActivity;
            String strTopActivityName = cn.getPackageName();
            // True only for a non-empty top package name that equals packageName exactly.
            if(!TextUtils.isEmpty(strTopActivityName) && strTopActivityName.equals(packageName)) {
                // 还在App前台运行
                return true;
            }
        }
        return false;
    }
    @Override
    public void gotoMainActivity(int position) {
        FragmentActivity activity = getActivity();
        // Hosts that are not ActivityBase ignore the request, so nothing happens.
        if (activity != null && activity instanceof ActivityBase) {
            ((ActivityBase) activity).gotoMainActivity(position);
        }
    }
    public void onPageStart(String pageName) {
        MobclickAgentUtils.onPageStart(pageName);
    }
    public void onPageEnd(String pageName) {
        MobclickAgentUtils.onPageEnd(pageName);
    }

    protected void openRefresh(RefreshLayout refreshLayout, LoadingLayout loadingLayout) {
        // Acts only once loading has finished and both layouts exist. It turns off pure scroll
        // mode and enables load-more only when the loading layout is not showing its empty state.
        if (loadingLayout != null && loadingLayout.notLoading() && refreshLayout != null) {
            refreshLayout.setEnablePureScrollMode(false);
            refreshLayout.setEnableLoadMore(!loadingLayout.isEmpty());
        }
    }

    public boolean isCurrentPage(int position) {
        // Requires the host activity to be a MainActivity. Returns true only while the fragment is
        // attached and the host's current position equals position.
        return getActivity() != null && ((MainActivity) getActivity()).getPosition() == position;
    }
}
