/*
 * Hosts a WebView inside a fragment. Arguments supply the start URL, an is_activity flag and a
 * title, and afterViews runs init, which may wipe web data once, wires the tab bar, then
 * configures settings and loads the URL. Page progress and errors drive a progress bar and a
 * LoadingLayout whose retry reloads the page. Taps on links to the start URL's host load in place,
 * other web hosts open in the external browser, and other schemes are consumed. Login and token
 * events push values into same-host pages through javascript: URLs, and an attached
 * IWebViewInterface receives title and load-finished callbacks.
 */
package cn.sollator.com.kit.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.WebViewTabLayout;

public class WebViewFragment extends RRFragment implements WebViewTabLayout.WebViewTabListener {
    /**
     * Start URL from the arguments. It is also the reference host for isMyHost and the target of
     * goHome. When it is empty, loadUrl does nothing.
     */
    private String                      myUrl     = "";
    @BindView(R.id.ll_root_content)
    LinearLayout                        llRootContent;
    @BindView(R.id.web_tab)
    WebViewTabLayout                    webTab;
    @BindView(R.id.web_view)
    WebView                             webView;
    @BindView(R.id.progressbar)
    ProgressBar                         progressBar;
    @BindView(R.id.loadingLayout)
    LoadingLayout                       loadingLayout;
    private IWebViewInterface           listener;
    /**
     * When false, onProgressChanged keeps the progress bar hidden whatever the progress.
     */
    boolean                             isShowProgressBar   = true;
    /**
     * Reset in init and set by the first onPageFinished.
     */
    boolean                             finishLoadFirstWeb  = false;
    public boolean                      init                = true;
    private boolean                     isActivity;
    private String                      title;
    private AudioManager                audioManager;
    /**
     * Only logs focus changes. The same instance must be passed to both requestAudioFocus and
     * abandonAudioFocus, so it is kept as a field.
     */
    AudioManager.OnAudioFocusChangeListener audioListener   = focusChange -> LogUtils.d("audioManager", "onAudioFocusChange: " + focusChange);

    @Override
    public int getViewId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void afterViews() {
        init();
    }

    private void init() {
        Bundle extras = getArguments();
        if (extras != null) {
            myUrl = extras.getString("url");
            // parseBoolean gives true only for "true" in any case. A missing key yields null,
            // which parses as false.
            isActivity = Boolean.parseBoolean(extras.getString("is_activity"));
            title = extras.getString("title");
        }
        if (null != this.getActivity())
            audioManager = (AudioManager) this.getActivity().getSystemService(Context.AUDIO_SERVICE);
        // A one-shot flag: it is cleared before the wipe, so the cleanup runs once each time
        // something sets it, and always before the first load.
        if (SPUtil.getBooleanValue("webview_cache_clean")) {
            SPUtil.setBooleanValue("webview_cache_clean", false);
            cleanWebviewCache();
        }
        webTab.setListener(this);
        finishLoadFirstWeb = false;
        loadUrl();
    }

    private void loadUrl() {
        // Settings, clients and the JS interface are applied only when a URL exists, so with no
        // URL the WebView keeps its defaults.
        if (CommonUtils.StringNotNull(myUrl)) {
            setWebSetting();
            webView.loadUrl(myUrl);
        }
    }

    @OnClick(R.id.ll_root_content)
    public void onViewClicked() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setWebSetting() {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Network images stay blocked until onPageFinished turns this off.
        settings.setBlockNetworkImage(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        settings.setSaveFormData(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21+, pages may not pull HTTP sub-resources into HTTPS pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(initWebViewClient());
        webView.setWebChromeClient(initWebChromeClient());
        // Any download is handed to the default browser instead of being handled in the WebView.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> IntentUtils.gotoDefaultWeb(WebViewFragment.this, url));
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        // The cast requires the host activity to be a WebViewActivity, or a ClassCastException is
        // thrown. The object is exposed to every page in this WebView as appInterface, which is
        // why off-host links leave the WebView.
        webView.addJavascriptInterface(new IWebViewJavaScriptInterface((WebViewActivity) getActivity(), WebViewFragment.this), "appInterface");
    }

    protected WebChromeClient initWebChromeClient() {
        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The alert text is shown through the app's dialog queue with a single confirm
                // button and no title.
                CommDialogData commDialogData = new CommDialogData("", message, null, UIUtils.getString(R.string.confirm), null, null, false, false);
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog, commDialogData);
                // The result is confirmed at once, so the page script resumes without waiting for
                // the user to dismiss the dialog.
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (isShowProgressBar) {
                    if (newProgress == 100) {
                        // 网页加载完成
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        // 加载中
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                // Any progress above 10 counts as content arriving, so the loading overlay
                // switched on in onPageStarted gives way well before the page completes.
                if (newProgress > 10) {
                    LogUtils.e("webView", "view.getProgress() = " + view.getProgress());
                    if (loadingLayout.isLoading())
                        loadingLayout.showContent();
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only this exact title clears the host's title. Other titles are delivered from
                // onPageFinished.
                if (null != title && title.equals("找不到网页"))
                    if (listener != null) {
                        listener.setTitle("");
                    }
            }
        };
        return webChromeClient;
    }

    /**
     * true releases focus and sets the music stream to the absolute index 6. false requests
     * transient focus and mutes the stream.
     */
    public void controlMusic(boolean flag) {
        if (flag) {
            if (null != audioManager) {
                audioManager.abandonAudioFocus(audioListener);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0); // 音量绝对值
            }
        } else {
            getAudioManagerControl();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A hidden fragment's WebView is not resumed, but the page's resume hook below still
            // runs.
            if (webView != null && !isHidden()) {
                webView.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The page's onWebResume script is invoked on every fragment resume.
        onWebResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (null != webView) {
                webView.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getAudioManagerControl() {
        try {
            // ss counts refused requests. Up to 10 attempts run back to back with no delay. On a
            // grant the music stream is set to 0. Exceptions, including a NullPointerException
            // when no AudioManager was obtained, are printed and swallowed.
            int ss = 0;
            while (true) {
                int res = audioManager.requestAudioFocus(audioListener,
                        // 采用音乐类型
                        AudioManager.STREAM_MUSIC,
                        // 音频短暂性采集焦点
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    LogUtils.i("取到控制权", "取到控制权");
                    LogUtils.d("AudioManager", "I get Audio right: ");
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0); // 音量绝对值
                    break;
                }

                ss++;
                if (ss >= 10) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The root layout's children are removed before the WebView is destroyed.
        if (null != llRootContent) {
            llRootContent.removeAllViews();
        }
        if (null != webView) {
            webView.destroy();
        }
    }

    protected WebViewClient initWebViewClient() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // A null URL is left to the WebView's default handling.
                if (str == null) return false;
                try {
                    // Links in the app's own scheme are only logged and consumed.
                    if (str.startsWith(getString(R.string.scheme))) {
                        LogUtils.d(str);
                        return true;
                    } else if (!str.startsWith("http") && !str.startsWith("https")) {
                        return true;
                    }
                    if (!isMyHost(str)) {//别的站点的页面用浏览器打开，不带 appInterface
                        IntentUtils.gotoDefaultWeb(WebViewFragment.this, str);
                        return true;
                    }
                } catch (Exception e) {
                    // Any exception during these checks cancels the navigation rather than letting
                    // the WebView load it.
                    return true;
                }
                // Same-host links are loaded explicitly and the default handling is skipped.
                webView.loadUrl(str);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                LogUtils.d("HtmlUrl  onPageStarted" + str);
                super.onPageStarted(webView, str, bitmap);
                // The overlay is shown for every page start. It is cleared by progress above 10,
                // or replaced by the error view.
                loadingLayout.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Lifts the image block set in setWebSetting once the document has finished.
                view.getSettings().setBlockNetworkImage(false);
                LogUtils.d("HtmlUrl onPageFinished__" + url);
                final String title = view.getTitle();
                if (listener != null) {
                    // An about:blank title, in any case, is reported as an empty string.
                    listener.setTitle("about:blank".equalsIgnoreCase(title) ? "" : title);
                }
                // fishing is called only if the progress reads 100 at the moment the page
                // finishes.
                if (view.getProgress() == 100 && listener != null) {
                    listener.fishing();
                }
                if (!finishLoadFirstWeb) finishLoadFirstWeb = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtils.e("webView", "onReceivedError 1");
                // This older overload shows the error view for any failure. The newer overload
                // below limits it to the main frame.
                loadingLayout.showError();
                if (getActivity() == null) return;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtils.e("webView", "onReceivedError 2");
                    // Sub-resource failures are ignored. Only a failed main document shows the
                    // error view.
                    if (request.isForMainFrame()) {
                        loadingLayout.showError();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Certificate errors always abort the load
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }
        };
        return webViewClient;
    }

    public void setListener(IWebViewInterface _listener) {
        listener = _listener;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void back() {
        if (null != webView) {
            webView.stopLoading();
            webView.goBack();
        }
    }

    @Override
    public void advance() {
        if (null != webView) {
            webView.stopLoading();
            webView.goForward();
        }
    }

    @Override
    public void refresh() {
        if (webView != null) {
            webView.stopLoading();
            webView.reload();
        }
    }

    @Override
    public void goHome() {
        // Returns to the start URL as a new load, rather than walking history.
        if (null != webView && CommonUtils.StringNotNull(myUrl)) {
            webView.loadUrl(myUrl);
        }
    }

    public void onBackKeyPressed() {
        if (null != webView) {
            // The back key walks WebView history first. With no history, or no WebView, it
            // finishes the host activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                getActivity().finish();
            }
        } else {
            getActivity().finish();
        }
    }

    public void loginSuccessEvent() {
        SPUtil.getToken();
        SPUtil.getDeviceId();
        // Login data is sent only to a page on the start URL's host. JSONObject.quote wraps and
        // escapes each value, so a token abc"d reaches the script as the literal "abc\"d".
        if (webView != null && isMyHost(webView.getUrl())) {
            webView.loadUrl("javascript:recivetoken(" + JSONObject.quote(SPUtil.getToken()) + ",1," + JSONObject.quote(SPUtil.getDeviceId()) + "," + JSONObject.quote(SPUtil.getUserId()) + ")");
            // A second page function receives the token and device id without the user id.
            String format = String.format("javascript:recivetokenone(%s,1,%s)", JSONObject.quote(SPUtil.getToken()), JSONObject.quote(SPUtil.getDeviceId()));
            webView.loadUrl(format);
        }
    }

    /**
     * url 是否在打开的页面所在的站点：只有它在这个 WebView 里打开（带 appInterface），拿到登录信息
     */
    private boolean isMyHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(myUrl).getHost());
    }

    public void onWebResume() {
        if (null != webView) {
            // If the page defines no onWebResume function, the script fails inside the page only.
            webView.loadUrl("javascript:onWebResume()");
        }
    }

    public void onTokenLoss() {
        if (null != webView && isMyHost(webView.getUrl())) {
            // On token loss, same-host pages receive an empty token with the device id.
            webView.loadUrl("javascript:recivetoken('',1," + JSONObject.quote(SPUtil.getDeviceId()) + ")");
        }
    }

    /**
     * Clears history, the HTTP cache, the two WebView database files, web storage and all cookies.
     */
    void cleanWebviewCache() {
        if (null != webView) {
            webView.clearHistory();
            webView.clearCache(true);
        }
        try {
            getActivity().deleteDatabase("webview.db");
            getActivity().deleteDatabase("webviewCache.db");
        } catch (Exception e) {
        }
        WebStorage.getInstance().deleteAllData();
        // createInstance must run before CookieSyncManager.getInstance is used on the pre-Lollipop
        // path below.
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        // flush on API 21+ writes the cookie removal to storage. Older versions sync through
        // CookieSyncManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }
}
