/*
 * Exposes methods that script inside the betting web view can call, and routes them to the hosting
 * activity and fragment. Script calls do not arrive on the UI thread, so work that touches views
 * or starts screens is posted through runOnUiThread. State shared with the fragment is the static
 * BetWebFragment.betToken, which getToken reads and loginOut clears, plus a status-bar height
 * computed once at construction.
 */
package cn.sollator.com.kit.common;

import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.MyActivityManager;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.StatusBarUtil;

import com.hjq.toast.ToastUtils;

/**
 * 投注界面
 */

public class BetWebJavaScriptInterface {
    RRActivity activity;

    BetWebFragment fragment;
    int statusBarHeight;

    public BetWebJavaScriptInterface(RRActivity activity, BetWebFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        init();
    }


    void init() {
        // The height is converted from pixels to dp once, so script always gets this cached value.
        // The fragment must already have a context when the interface is built.
        statusBarHeight = UIUtils.px2dip(StatusBarUtil.getStatusBarHeight(fragment.getContext()));
    }


    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        return statusBarHeight;
    }


    /**
     * 获取token
     */
    @JavascriptInterface
    public String getToken() {
        return BetWebFragment.betToken;
    }

    /**
     * 打开WebView
     *
     * @param title
     * @param url
     */
    @JavascriptInterface
    public void openPage(String title, String url) {
        // Both title and url must pass StringNotNull, otherwise the call does nothing.
        if (CommonUtils.StringNotNull(title, url)) {
            runOnUiThread(() -> {
                if (activity != null) {
                    activity.startClass(MyApp.getMyString(R.string.BetWebViewActivity), IntentUtils.getHashObj(new String[]{"title", title, "url", url}));
                }
            });
        }
    }


    @JavascriptInterface
    public void setTitle(String title, String leftTitle, String rightTitle) {
    }

    /**
     * 关闭WebView
     */
    @JavascriptInterface
    public void closeWebView() {
        if (activity != null) {
            // This finishes the activity directly on the script's calling thread rather than
            // posting through runOnUiThread.
            activity.finish();
        }
    }

    /**
     * 刷新本页
     */
    @JavascriptInterface
    public void reFreshPageHandle() {
        runOnUiThread(() -> {
            if (fragment != null) {

                fragment.refresh();
            }
        });
    }


    /***
     * 是否隐藏 tab栏
     */
    @JavascriptInterface
    public void isHidden(boolean b) {
        runOnUiThread(() -> {
            if (fragment != null) {

                // Script passes true to hide the tab bar, so the flag is inverted before
                // showTabView.
                fragment.showTabView(!b);
            }
        });
    }


    /***
     * web是否可以滚动
     */
    @JavascriptInterface
    public void scrollEnable(boolean b) {
        runOnUiThread(() -> {
            if (fragment != null) {
                fragment.scrollEnable(b);

            }
        });
    }

    /***
     * h5退出登录
     */
    @JavascriptInterface
    public void loginOut(String msg) {
        Log.e("BetWebJavaScript", "loginOut " + msg);
        // Whether a token existed is captured before it is cleared, because the posted block below
        // runs later and branches on it.
        boolean isBet = CommonUtils.StringNotNull(BetWebFragment.betToken);
        BetWebFragment.betToken = "";
        runOnUiThread(() -> {
            if (fragment != null) {
                fragment.goHome();
                if (isBet) {

                    // If the app login is still present, the bet dialog opens with status 4.
                    // Otherwise MainActivity is looked up by simple class name and a
                    // TokenTimeOutEvent is posted for subscribers.
                    if (SPUtil.isLogin()) {
                        fragment.showBetDialog(4);
                    } else {
                        MainActivity mainActivity =  (MainActivity) MyActivityManager.getActivityManager().getActivityByName(MainActivity.class.getSimpleName());
                        if (mainActivity != null && mainActivity.betStatus()) {
                            mainActivity.setBottomPourClick();
                        }
                        EventBusUtil.post(new TokenTimeOutEvent(true, false, ""));
                    }

                }
            }
        });
    }

    /**
     * Java 打印log
     *
     * @param msg
     */
    @JavascriptInterface
    public void log(String msg) {

        // The "" concatenation turns a null message into the text "null".
        Log.e("webView", msg + "");
    }


    /**
     * 显示toast
     *
     * @param msg
     */
    @JavascriptInterface
    public void toast(String msg) {
        runOnUiThread(() -> ToastUtils.show(msg + ""));
    }


    /**
     * Posts to the activity's UI thread; with a null activity the runnable is dropped and never
     * runs.
     */
    void runOnUiThread(Runnable runnable) {
        if (activity != null)
            activity.runOnUiThread(runnable);
    }
}
