/*
 * Hosts a configurable embedded web page with a bottom dialog fragment layered in a frame above
 * it, and keeps a LoadingLayout in step with page loading. After views bind, init reads the
 * fragment arguments, optionally wipes web data once, builds a user-agent suffix, configures the
 * web view and its two clients, then loads myUrl. The client callbacks share errorType,
 * finishLoadFirstWeb and emptyPage to decide when to show the loading, content or error state.
 * reLogin fetches betting user data, stores a returned token, and then either refreshes the
 * current page or reloads the home URL. The EventBus login handler follows the same
 * refresh-or-reload rule, and the tab-bar methods drive back, forward, refresh and home
 * navigation.
 */
package cn.sollator.com.kit.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.BetLoginSuccessEvent;
import cn.sollator.com.kit.bean.BettingUserData;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.AppUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NetWorkUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.BetWebViewTabLayout;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BetWebFragment extends RRFragment implements IBetDialogInterface, BetWebViewTabLayout.WebViewTabListener {
    /**
     * Request code that ties the image picker started by openFileChooseProcess to its result in
     * onActivityResult.
     */
    private static final int CHOOSE_REQUEST_CODE = 10012;
    public static String betToken = "";
    @BindView(R.id.ll_root_content)
    LinearLayout llRootContent;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Home URL, taken from the arguments or from loadUrl(String); its host decides which links
     * stay in this view, and refresh, goHome and the retry path compare the current URL against
     * it.
     */
    public String myUrl = "";
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    /**
     * The "web_show_tab" argument defaults to 1, so the tab bar is shown unless the caller passes
     * another value.
     */
    boolean showTab;
    @BindView(R.id.web_tab)
    BetWebViewTabLayout webTab;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * Suffix built in init with a leading space; setWebSetting reads it, so init must build it
     * first.
     */
    private String userAgent;
    /**
     * Pending file-chooser callback, held from onShowFileChooser until onActivityResult answers it
     * with a pick or with null, then cleared.
     */
    private ValueCallback<Uri[]> uploadFiles;
    private IWebViewInterface listener;
    /**
     * Not bound from the layout; it stays null until setIvBottomPour is called, and goBackLive
     * does nothing while it is null.
     */
    ImageView ivBottomPour;
    // 底部弹窗
    @BindView(R.id.fl_dialog_content)
    FrameLayout flDialogContent;
    /**
     * Created lazily by getBetDialogFragment and reused after that.
     */
    private BetDialogFragment betDialogFragment;
    boolean isShowProgressBar = true;
    /**
     * With 0, a failed reLogin only shows a toast; any other value shows the error layout instead.
     * With 1, a successful login always refreshes rather than loading the home URL.
     */
    int dialogStyle;
    /**
     * Becomes true on the first onPageFinished; after that, load errors no longer replace the page
     * with the error layout.
     */
    public boolean finishLoadFirstWeb = false;
    /**
     * Set to 1 after a failed reLogin; while it is 1, page-start and progress callbacks leave the
     * error layout alone, and the retry button runs reLogin again instead of reloading.
     */
    int errorType = 0;
    private BetWebListener betListener;
    /**
     * Loaded by cleanWebPage after an error; the page-start and progress callbacks ignore this URL
     * so that blanking the page does not hide the error layout.
     */
    String emptyPage = "about:blank";

    @Override
    protected void afterViews() {
        init();
    }

    /**
     * The order matters: the cache wipe, user-agent suffix and settings must all be in place
     * before loadUrl starts the first request.
     */
    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            myUrl = bundle.getString("url");
            // A missing key yields 1, so both the tab bar and the progress bar default to shown.
            showTab = bundle.getInt("web_show_tab", 1) == 1;
            dialogStyle = bundle.getInt("web_dialog_style", 0);
            isShowProgressBar = bundle.getInt("web_show_progress", 1) == 1;
        }
        if (SPUtil.getBooleanValue("bet_webview_cache_clean")) {
            // The flag is cleared before the wipe, so each time the flag is set the wipe runs on
            // exactly one later init.
            SPUtil.setBooleanValue("bet_webview_cache_clean", false);
            cleanWebviewCache();
        }
        // The version integer is appended directly after the version string, with no separator.
        userAgent = " " + MyApp.getMyString(R.string.user_agent) + " " + MyApp.getMyString(R.string.user_agent_version) + AppUtils.getVersionInt(getContext());
        webTab.setListener(this);
        showTabView(showTab);
        finishLoadFirstWeb = false;
        setWebSetting();
        loadUrl();
    }

    void showTabView(boolean show) {
        showTab = show;
        if (webTab != null) {
            webTab.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void loadUrl(String url) {
        myUrl = url;
        loadUrl();
    }

    /**
     * When myUrl is empty nothing loads, but the bet dialog is still created if needed and
     * re-initialised 300 ms later on every call.
     */
    public void loadUrl() {
        Log.e("webView", "myUrl " + myUrl);
        if (CommonUtils.StringNotNull(myUrl)) {
            if (null != webView) {
                webView.loadUrl(myUrl);
            }
        }
        MyApp.postDelayed(()->getBetDialogFragment().initBetDialog(),300);
    }

    /**
     * On the first call, creates the dialog, passes dialogStyle through its arguments and attaches
     * it to the fl_dialog_content frame; later calls return the same instance.
     */
    public BetDialogFragment getBetDialogFragment() {
        if (betDialogFragment == null) {
            betDialogFragment = new BetDialogFragment(this);
            Bundle bundle = new Bundle();
            bundle.putInt("web_dialog_style", dialogStyle);
            betDialogFragment.setArguments(bundle);
            addFragment(R.id.fl_dialog_content, betDialogFragment);
            betDialogFragment.setBetWebFragment(this);
        }
        return betDialogFragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setWebSetting() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true); //设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //设置缩放按钮
        webSettings.setDisplayZoomControls(false); //不显示 webview 缩放按钮
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        String ua = webSettings.getUserAgentString();
        // The containment check stops the suffix from being appended again if settings are applied
        // a second time.
        if (CommonUtils.StringNotNull(ua) && !ua.contains(userAgent)) {
            webSettings.setUserAgentString(ua + userAgent);
        }
        // Network images stay blocked until onPageFinished lifts the block.
        webSettings.setBlockNetworkImage(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW); // 不允许混合内容
        }

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // Both clients share this fragment's loading state, so they have to be installed before
        // any load begins.
        webView.setWebViewClient(initWebViewClient());
        webView.setWebChromeClient(initWebChromeClient());
        // Downloads are not handled in the page; each URL is handed to the default browser.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            IntentUtils.gotoDefaultWeb(this, url);
        });
        loadingLayout.setRetryListener(v -> {
            // A retry after a failed reLogin clears the flag and logs in again with loadWeb set;
            // any other retry first wipes web data.
            if (errorType == 1) {
                errorType = 0;
                loadingLayout.showLoading();
                reLogin(false, true, null);
            } else {
                cleanWebviewCache();
                loadingLayout.showLoading();
                // If the current URL is already the home URL it is reloaded; otherwise the home
                // URL is loaded again.
                if (webView.getUrl().equals(myUrl)) {
                    refresh();
                } else {
                    loadUrl();
                }
            }
        });
        // Exposes the bridge to page scripts as "liveBetJavaScript"; the host activity must be an
        // RRActivity for this cast to succeed.
        webView.addJavascriptInterface(new BetWebJavaScriptInterface((RRActivity) getActivity(), this), "liveBetJavaScript");
    }

    protected WebChromeClient initWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert text is shown through the app's dialog manager, and the result is
                // confirmed right away, so the page script continues without waiting for the user
                // to dismiss it.
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog,
                        new CommDialogData("", message, null, UIUtils.getString(R.string.confirm), null, null, false, false));
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (isShowProgressBar) {
                    // The bar hides at exactly 100; with progress display off, it is hidden on
                    // every update.
                    if (newProgress == 100) {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                LogUtils.e("webView", "onProgressChanged getUrl() = " + view.getUrl());
                // Blank and "undefined" URLs return before the loading state is touched, and
                // before super is called.
                if (view.getUrl().contains("undefined") || view.getUrl().equals(emptyPage)) {
                    return;
                }
                if (errorType == 1) {
                    return;
                }
                // Example: the first update above 10, such as 11, switches a loading layout to
                // content, so the content shows before the page has finished loading.
                if (newProgress > 10) {
                    LogUtils.e("webView", "view.getProgress() = " + view.getProgress());
                    LogUtils.e("webView", "getStatus = " + loadingLayout.getStatus());
                    if (loadingLayout.isLoading()) {
                        loadingLayout.showContent();
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 页面找不到时清空标题
                if (title != null && title.equals("找不到网页")) {
                    // Only the not-found title is cleared here; other titles reach the listener
                    // through onPageFinished.
                    if (listener != null)
                        listener.setTitle("");
                }
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means the app owns this callback, which is answered later in
                // onActivityResult.
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }

            private void openFileChooseProcess() {
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                // Offers only openable image content; the pick comes back to this fragment through
                // CHOOSE_REQUEST_CODE.
                startActivityForResult(Intent.createChooser(i, "Choose"), CHOOSE_REQUEST_CODE);
            }

            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // A newly created ARGB_8888 bitmap is fully transparent, so the small poster shows
                // nothing.
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);//去掉视频默认的黑色
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("requestCode===", requestCode + "====");
        // OK delivers a one-element array whose Uri is null when no data came back; a cancel
        // delivers null; any other result code leaves the callback pending.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST_CODE) {
                if (null == uploadFiles) return;
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                uploadFiles.onReceiveValue(new Uri[]{result});
                uploadFiles = null;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Skipped while the fragment is hidden, so a hidden page stays paused; exceptions from
            // the web view are only printed.
            if (null != webView && !isHidden()) {
                webView.onResume();
                webView.resumeTimers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onWebResume();
        // An error is shown on resume only while offline and before the first page has finished.
        if (!NetWorkUtils.isNetworkConnected() && !finishLoadFirstWeb)//首页未加载完成且无网络时显示错误页
            loadingLayout.showError();
    }

    @Override
    public void onPause() {
        super.onPause();
        myPause();
    }

    /**
     * Public so that hosts can pause the page outside the lifecycle; the onWebPause hook runs even
     * if pausing throws.
     */
    public void myPause() {
        try {
            if (null != webView) {
                webView.onPause();
                webView.pauseTimers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onWebPause();
    }

    /**
     * Detaches the views before destroying the web view; nulling the field makes every later
     * null-guarded call a no-op.
     */
    public void myDestroy() {
        if (llRootContent != null) {
            llRootContent.removeAllViews();
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 初始化webViewClient
     */
    protected WebViewClient initWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Routing: the app's own scheme is logged and swallowed, other non-http schemes
                // are swallowed, other hosts open in the default browser, and same-host links load
                // here.
                if (url == null) {
                    return false;
                }
                try {
                    if (url.startsWith(getString(R.string.scheme))) {//自定义的app的scheme
                        LogUtils.d(url);
                        return true;
                    } else if (!url.startsWith("http") && !url.startsWith("https")) {
                        return true;
                    }
                    String host = Uri.parse(url).getHost();
                    if (host == null || !host.equalsIgnoreCase(Uri.parse(myUrl).getHost())) {
                        IntentUtils.gotoDefaultWeb(BetWebFragment.this, url);
                        return true;
                    }
                } catch (Exception e) {
                    // Any exception while parsing the URL consumes the navigation, so nothing
                    // loads.
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("webView", "HtmlUrl  onPageStarted " + url);
                if (url.contains("undefined") || url.equals(emptyPage)) {
                    return;
                }
                // Keeps the reLogin error layout visible instead of switching it back to loading.
                if (errorType == 1) {
                    return;
                }

                super.onPageStarted(view, url, favicon);
                loadingLayout.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Lifts the image block set in setWebSetting once the page finishes.
                view.getSettings().setBlockNetworkImage(false);
                LogUtils.d("HtmlUrl onPageFinished__" + url);
                String title = view.getTitle();
                if (listener != null) {
                    String realTitle = title;
                    // A blank page's title is reported to the listener as an empty string.
                    if ("about:blank".equalsIgnoreCase(title)) {
                        realTitle = "";
                    }

                    listener.setTitle(realTitle);
                }
                int progress = view.getProgress();

                // 如果已加载完成
                if (progress == 100) {
                    if (listener != null) {
                        listener.fishing();
                    }
                }

                if (!finishLoadFirstWeb) {
                    finishLoadFirstWeb = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtils.e("webView", "onReceivedError 1");
                // Only before the first page has finished, and only if no error is already shown.
                // The blank page that cleanWebPage loads is ignored by onPageStarted, so the error
                // layout stays up.
                if (loadingLayout != null &&
                        !loadingLayout.isError() && !finishLoadFirstWeb) {
                    cleanWebPage();
                    loadingLayout.showError();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtils.e("webView", "onReceivedError 2  " + request.getUrl().toString() + " " + error.getDescription());
                if (loadingLayout != null &&
                        !loadingLayout.isError() && !finishLoadFirstWeb) {
                    cleanWebPage();
                    loadingLayout.showError();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int statusCode = errorResponse.getStatusCode();
                LogUtils.e("webView", "onReceivedError 3  " + request.getUrl() + "  statusCode = " + statusCode);
                // Only 404, 500 and 502 count as page errors; other HTTP statuses leave the page
                // as it is.
                if (statusCode == 404 || statusCode == 500 || statusCode == 502) {
                    if (loadingLayout != null &&
                            !loadingLayout.isError() && !finishLoadFirstWeb) {
                        cleanWebPage();
                        loadingLayout.showError();
                    }
                }
            }

            // 证书校验失败时停止加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                LogUtils.e("webView", "onReceivedSslError  " + webView.getUrl());
                // Any certificate error cancels the request, and the loading layout is left
                // unchanged.
                sslErrorHandler.cancel();
            }
        };
    }

    /**
     * Empty hook for subclasses, called at the end of onResume.
     */
    public void onWebResume() {

    }

    /**
     * Empty hook for subclasses, called at the end of myPause.
     */
    public void onWebPause() {

    }

    public void setListener(IWebViewInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_bet_web_view;
    }

    // 点击无操作
    @OnClick(2131297271)
    public void onVieClicked() {
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void back() {
        if (webView != null) {
            webView.stopLoading();
            webView.goBack();
        }
    }

    @Override
    public void advance() {
        if (webView != null) {
            webView.stopLoading();
            webView.goForward();
        }
    }

    @Override
    public void refresh() {
        if (webView != null) {
            // On the blank error page, reload would only reload the blank page, so the home URL is
            // loaded instead.
            if (webView.getUrl().equals(emptyPage)) {
                loadUrl();
            } else {
                webView.stopLoading();
                webView.reload();
            }
            // The dialog is re-initialised 300 ms after each refresh, as it is in loadUrl.
            MyApp.postDelayed(()->getBetDialogFragment().initBetDialog(),300);
        }
    }

    @Override
    public void goHome() {
        // Does nothing when already on the home URL or when it is empty.
        if (webView != null && CommonUtils.StringNotNull(myUrl) && !myUrl.equals(webView.getUrl())) {
            // 回到首页并清空历史记录
            webView.loadUrl(myUrl);
            // History is cleared 1000 ms after the home load starts; the null check covers a
            // destroy during that delay.
            MyApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.clearHistory();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void goBackLive() {
        // Clicks the image supplied by the host, handing control to whatever handler is set on it.
        if (ivBottomPour != null) {
            ivBottomPour.performClick();
        }
    }

    /**
     * Clears history and cache, deletes the web databases, web storage and every cookie, then
     * flushes to disk on API 21 and above or syncs on older versions. Any failure, such as a null
     * activity, is only logged.
     */
    public void cleanWebviewCache() {
        if (null != webView) {
            webView.clearHistory();
            webView.clearCache(true);
        }
        try {
            getActivity().deleteDatabase("webview.db");
            getActivity().deleteDatabase("webviewCache.db");
            WebStorage.getInstance().deleteAllData();
            CookieSyncManager.createInstance(getActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
            Log.e("webView", "e " + e.toString());
        }
    }

    public void setIvBottomPour(ImageView ivBottomPour) {
        this.ivBottomPour = ivBottomPour;
    }

    @Override
    public void showBetDialog(int type) {
        // Shows the frame and switches the dialog to the requested view type.
        if (flDialogContent != null) {
            flDialogContent.setVisibility(View.VISIBLE);
            getBetDialogFragment().showLoginViewType(type);
        }
    }

    /**
     * Hides the frame and resets the dialog to type 0.
     */
    public void resetBetDialog() {
        if (flDialogContent != null) {
            flDialogContent.setVisibility(View.GONE);
            getBetDialogFragment().showLoginViewType(0);
        }
    }

    @Override
    public void closeBetDialog(boolean delay) {
        // With delay the frame hides after 1000 ms and goBackLive runs after 1 ms, so the host
        // image is clicked before the frame disappears; without delay the hide is only queued. The
        // keyboard is hidden at once in both cases.
        MyApp.postDelayed(() -> {
            if (flDialogContent != null) {
                flDialogContent.setVisibility(View.GONE);
            }
        }, delay ? 1000 : 0);
        if (delay) {
            MyApp.postDelayed(this::goBackLive, 1);
        }
        KeyBoardUtils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void refreshBet() {
        refresh();
    }

    @Override
    public void reLogin(boolean showDialog, boolean loadWeb, SucceedCallBackListener<Boolean> listener) {
        // When not logged in, this returns without any request, and the callback is never invoked.
        if (!isLogin()) {
            return;
        }
        resetBetDialog();
        if (showDialog) {
            showDialog();
        }
        // Requests the betting user; its callbacks run on the UI thread, so views can be updated
        // directly.
        AppService.Instance().commonGetRequest(AppService.URL_BETTING_USER, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                errorType = 0;
                if (showDialog) {
                    closeDialog();
                }
                if (obj != null) {
                    BettingUserData data = HandlerJsonUtils.handlerJson(obj.toString(), BettingUserData.class);
                    // Login counts as successful only when the token is non-empty, and only then
                    // is the data stored.
                    boolean isLoginSuccess = CommonUtils.StringNotNull(data.getToken());
                    if (isLoginSuccess) {
                        SPUtil.setBetData(data);
                    }
                    if (loadWeb) {
                        // On success the dialog closes. The page is then refreshed for style 1 or
                        // when on the home URL; otherwise the home URL is loaded.
                        if (isLoginSuccess) {
                            closeBetDialog(false);
                        }
                        if (null != webView) {
                            if (dialogStyle == 1 || webView.getUrl().equals(myUrl)) {
                                // Posted so that the refresh runs on a later turn of the main
                                // loop, after this callback returns.
                                MyApp.post(() -> refreshBet());
                            } else {
                                loadUrl();
                            }
                        }
                    }
                    if (listener != null) {
                        listener.succeedCallBack(true);
                    }
                } else {
                    // A null response goes through the failure path with code -1 and an empty
                    // message.
                    onUiFailure(-1, "");
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (dialogStyle == 0) {
                    toast(msg);
                } else {
                    // Sets errorType to 1 so that the next retry calls reLogin instead of
                    // reloading the page.
                    errorType = 1;
                    loadingLayout.showError();
                }
                if (showDialog) {
                    closeDialog();
                }
                // The callback gets false on every failure, including a null response.
                if (listener != null) {
                    listener.succeedCallBack(false);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BetLoginSuccessEvent event) {
        // When the login view is of type 3, the event is ignored entirely, with no re-init and no
        // refresh.
        if (betDialogFragment != null && betDialogFragment.betLoginView != null) {
            if (betDialogFragment.betLoginView.type == 3) {
                return;
            }
            betDialogFragment.initBetDialog();
        }
        // Same rule as a successful reLogin: refresh for style 1 or when on the home URL,
        // otherwise load the home URL.
        if (dialogStyle == 1 || webView.getUrl().equals(myUrl)) {
            MyApp.post(this::refreshBet);
        } else {
            loadUrl();
        }
    }

    /**
     * Forwards scroll enabling to the host listener; does nothing until setBetWebListener is
     * called.
     */
    public void scrollEnable(boolean enable) {
        if (betListener != null) {
            betListener.scrollEnable(enable);
        }
    }

    public void setBetWebListener(BetWebListener betListener) {
        this.betListener = betListener;
    }

    public interface BetWebListener {
        void scrollEnable(boolean enable);
    }

    /**
     * 投注 token 获取结果
     */
    public abstract static class OnGetBetToken implements SucceedCallBackListener<Boolean> {
        public abstract void result(Boolean success);

        @Override
        public void succeedCallBack(Boolean success) {
            result(success);
        }
    }

    /**
     * Replaces the page with the blank URL, which the page-start and progress callbacks skip, so
     * the error layout is not disturbed.
     */
    public void cleanWebPage() {
        if (webView != null) {
            Log.e("webView", "cleanWebPage " + "about:blank");
            webView.loadUrl(emptyPage);
        }
    }

}
