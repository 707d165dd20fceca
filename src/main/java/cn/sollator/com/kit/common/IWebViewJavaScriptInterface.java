/*
 * Bridge between page script and a WebViewActivity and WebViewFragment pair. Script can read the
 * status-bar height, hide the title bar, toggle the bottom tab, open app screens, close the page,
 * log, toast and start share flows. Calls that change views are mostly posted to the UI thread
 * through the activity. Both share entry points require a logged-in user and reuse one lazily
 * created ShareDialog. They increment activity.shareStatus when a share callback reports a
 * non-null result, and WebViewActivity's pause and resume handlers then advance that value.
 */
package cn.sollator.com.kit.common;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.kit.bean.AnswerActivityShareData;
import cn.sollator.com.kit.bean.ShareAcitveData;
import cn.sollator.com.kit.bean.ShareDialogData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.StatusBarUtil;
import cn.sollator.com.kit.widgets.umengshare.ShareDialog;
import cn.sollator.com.kit.widgets.umengshare.ShareUtils;

import com.hjq.toast.ToastUtils;

import java.util.HashMap;

/**
 * 足花 交互文件
 */

public class IWebViewJavaScriptInterface {
    WebViewActivity activity;

    WebViewFragment fragment;
    int statusBarHeight;
    ShareDialog shareDialog;


    public IWebViewJavaScriptInterface(WebViewActivity activity, WebViewFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        init();
    }


    void init() {
        // Measured once from the activity and converted to dp; getStatusBarHeight returns this
        // cached value.
        statusBarHeight = UIUtils.px2dip(StatusBarUtil.getStatusBarHeight(activity));
    }


    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    /**
     * 隐藏标题栏
     *
     * @param b 状态栏文字颜色 true:黑色 false:白色
     */
    @JavascriptInterface
    public void hideTitleBar(boolean b) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (fragment != null) {
                        fragment.isShowProgressBar = false;
                        if (fragment.progressBar != null)
                            fragment.progressBar.setVisibility(View.GONE);
                    }

                    activity.commTitle.setVisibility(View.GONE);
                    activity.hintStatusBar();
                    if (b) {
                        activity.setBlackText();
                    } else {
                        activity.setWhiteText();
                    }
                }
            });

        }
    }

    /**
     * 是否显示底部导航栏
     *
     * @param b
     */
    @JavascriptInterface
    public void isShowBottomNavigationBar(boolean b) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (fragment != null) {
                        if (b) {
                            // This assumes the fragment's views are already bound when script
                            // calls it.
                            fragment.webTab.setVisibility(View.VISIBLE);
                        } else {
                            fragment.webTab.setVisibility(View.GONE);
                        }
                    }
                }
            });

        }
    }

    /**
     * 打开app内的界面
     *
     * @param classID
     */
    @JavascriptInterface
    public void openAppPage(String classID) {
        if (fragment != null) {
            // Runs on the calling thread; classID is passed to startClass unchanged.
            activity.startClass(classID);
        }
    }

    /**
     * 打开app内的界面
     *
     * @param classID
     */
    @JavascriptInterface
    public void openAppPage(String classID, HashMap hashMap) {
        if (fragment != null) {
            // This overload also forwards the map as extras for the new screen.
            activity.startClass(classID, hashMap);
        }
    }

    /**
     * 关闭WebView
     */
    @JavascriptInterface
    public void closeWebView() {
        if (activity != null) {
            activity.finish();
        }
    }


    /**
     * 活动分享
     */
    @JavascriptInterface
    public void shareActivity(String entity) {
        // Null or empty JSON stops here, and a user who is not logged in stops at checkLogin,
        // which runs on the script thread before anything is posted.
        if (TextUtils.isEmpty(entity)) return;
        if (activity != null) {
            if (!activity.checkLogin()) return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // One dialog is created on first use and shared by both share paths, so text
                    // set by one call stays until the next call overwrites it.
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(activity);
                    }
                    // JSON that cannot be parsed yields null and ends the flow without feedback.
                    ShareAcitveData data = HandlerJsonUtils.handlerJson(entity, ShareAcitveData.class);
                    if (data == null) return;
                    // The share text comes from the server. On success, the invitee card count
                    // goes into the dialog text, and the page data is combined with the response
                    // to build the share content.
                    AppService.Instance().commonGetRequest(AppService.URL_GET_ACTIVE_SHARE, null, new AppService.CommonCallback() {
                        @Override
                        public void onUiSuccess(Object content) {
                            AnswerActivityShareData share = HandlerJsonUtils.handlerJson(content.toString(), AnswerActivityShareData.class);
                            if (share == null) return;
                            shareDialog.setShowTypeText("邀请好友来答题，你与TA各得" + share.getInvitees_card() + "张复活卡");
                            ShareUtils.getInstance().doInvitationShareText(activity, ShareUtils.getInstance().getActivityShare(share, data), shareDialog, integer -> {
                                // Each non-null result adds one. A single share takes shareStatus
                                // from 0 to 1, and WebViewActivity's onPause then advances it to
                                // 2.
                                if (integer != null) {
                                    activity.shareStatus++;
                                }
                            });
                        }

                        @Override
                        public void onUiFailure(int errCode, String tips) {
                            // Any request failure shows the same network-failure toast, whatever
                            // the errCode.
                            ToastUtils.show(UIUtils.getString(R.string.connect_network_fail));
                        }
                    });
                }
            });
        }
    }


    /**
     * 显示分享框
     */
    @JavascriptInterface
    public void shareDialog(String entity) {
        if (TextUtils.isEmpty(entity)) return;
        if (activity != null) {
            if (!activity.checkLogin()) return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(activity);
                    }
                    ShareDialogData data = HandlerJsonUtils.handlerJson(entity, ShareDialogData.class);
                    // Both the title and the share content must be present; if either is missing,
                    // the dialog is skipped silently.
                    if (data == null || TextUtils.isEmpty(data.getTitle()) || TextUtils.isEmpty(data.getShareContent()))
                        return;
                    shareDialog.setShowTypeText(data.getTitle());
                    ShareUtils.getInstance().doInvitationShareText(activity, data.getShareContent(), shareDialog, integer -> {
                        if (integer != null) {
                            activity.shareStatus++;
                        }
                    });
                }
            });
        }
    }


    /**
     * Java 打印log
     *
     * @param msg
     */
    @JavascriptInterface
    public void log(String msg) {
        // "" + msg logs the text "null" for a null message.
        Log.e("webView", "" + msg);
    }


    /**
     * 显示toast
     *
     * @param msg
     */
    @JavascriptInterface
    public void toast(String msg) {
        // Shows the toast on the calling thread, whereas BetWebJavaScriptInterface posts its toast
        // to the UI thread.
        ToastUtils.show("" + msg);
    }


    /**
     * 同步账号
     */
    @JavascriptInterface
    public void getUserInfo() {
        runOnUiThread(() -> {
            if (fragment != null) {
                // Calls the same fragment method that WebViewActivity runs on a LoginSuccessEvent,
                // so the page can request an account sync itself.
                fragment.loginSuccessEvent();
            }
        });
    }

    public void runOnUiThread(Runnable runnable) {

        if (activity != null)
            activity.runOnUiThread(runnable);
    }
}
