/*
 * Builds and inspects Intents for in-app navigation and browser links, plus query-string helpers.
 * getIntent is the main entry point. It turns a url into one of three things: a browser view
 * intent, an app-scheme intent carrying the url as data, or an intent for a bare path that is
 * first prefixed with getScheme. getUrl and addParams merge extra parameters into the query
 * string. getActivityInfo resolves such an intent through PackageManager, and the bundle,
 * launch-mode, name and hasThisHost helpers read its first match. getUrlParam and getBundleParams
 * read values back on the receiving side.
 */
package cn.sollator.com.kit.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.HashMapEntity;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.PushMessageUtils;

import com.hjq.toast.ToastUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IntentUtils {

    private static final String TAG = "IntentUtils";

    /**
     * Returns null when mContext is null, url is empty or no data Uri results. A url accepted by
     * CommonUtils.isContainsHttp gets getWebIntent instead, which has no app action or category.
     */
    public static Intent getIntent(Context mContext, String url, HashMap<String, String> mParam) {
        Intent intent = null;
        if (mContext != null) {
            intent = new Intent();
            intent.setAction(mContext.getString(R.string.action));
            intent.addCategory(mContext.getString(R.string.category));
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            Uri data = null;
            if (CommonUtils.isContainsHttp(url)) {
                return getWebIntent(url);
            }
            // Urls already in the app scheme keep their own text. Only MainActivity links get
            // index and nav extras, and mParam is appended to their query.
            if (url.startsWith(IntentUtils.getScheme(mContext))) {
                if (url.contains(mContext.getString(R.string.BrowserWebView))) {
                    String host = PushMessageUtils.getHost(url, mContext);
                    if (CommonUtils.StringNotNull(host) && mContext.getString(R.string.BrowserWebView).equals(host)) {
                        return getWebIntent(url.substring(url.indexOf("url") + 4));
                    }
                } else {
                    if (url.contains(mContext.getString(R.string.MainActivity))) {
                        HashMap<String, String> urlParam = IntentUtils.getUrlParam(url);
                        if (CommonUtils.MapNotNull(urlParam)) {
                            // Only non-negative numbers are stored, as int extras.
                            if (urlParam.containsKey("index")) {
                                int index = NumberUtils.stringToInt(urlParam.get("index"));
                                if (index >= 0) {
                                    intent.putExtra("index", index);
                                }
                            }
                            if (urlParam.containsKey("nav")) {
                                int nav = NumberUtils.stringToInt(urlParam.get("nav"));
                                if (nav >= 0) {
                                    intent.putExtra("nav", nav);
                                }
                            }
                        }
                    }
                    StringBuffer sb = new StringBuffer(url);
                    sb = addParams(sb, mParam);
                    data = Uri.parse(sb.toString());
                }
            } else {
                // A bare path such as "Host?a=1" becomes getScheme plus the path, e.g.
                // "<scheme>://Host?a=1", with mParam appended.
                url = getUrl(getScheme(mContext), url, mParam);
                data = getUri(url);
            }
            // getUri returns null when parsing throws, which makes the whole result null.
            if (data == null) {
                return null;
            }
            intent.setData(data);
        }
        return intent;
    }

    /**
     * Uses the same app action and category as the url overload, but takes a ready Uri. Returns
     * null when mContext or data is null.
     */
    public static Intent getIntent(Context mContext, Uri data) {
        Intent intent = null;
        if (mContext != null) {
            intent = new Intent();
            intent.setAction(mContext.getString(R.string.action));
            intent.addCategory(mContext.getString(R.string.category));
            if (data == null) {
                return null;
            }
            intent.setData(data);
        }
        return intent;
    }


    /**
     * Pairs consecutive arguments as key and value: ("a","1","b","2") gives {a=1, b=2}. An odd
     * count logs and returns null, and a repeated key keeps its last value.
     */
    public static HashMap<String, String> getHashObj(String... obj) {
        if (obj.length % 2 != 0) {
            LogUtils.d(TAG, "请输入正确的键值对个数");
            return null;
        }
        List<HashMapEntity> hs = new ArrayList<>();
        for (int i = 0; i < (obj.length / 2); i++) {
            hs.add(new HashMapEntity(obj[i * 2], obj[i * 2 + 1]));
        }
        HashMap<String, String> mParams = new HashMap<>();
        for (HashMapEntity item : hs) {
            mParams.put(item.getKey(), item.getValue());
        }
        return mParams;
    }

    /**
     * 没有设置默认web跳转,用系统浏览器跳转
     */
    public static void gotoDefaultWeb(ActivityIntentInterface anInterface, String url) {
        // Does nothing unless url passes isContainsHttp and anInterface is non-null. Any exception
        // from startActivity, such as no app able to view the link, shows the install-browser
        // toast.
        if (CommonUtils.isContainsHttp(url) && anInterface != null) {
            try {
                Context context = anInterface.getContext();
                context.startActivity(getWebIntent(url));
            } catch (Exception e) {
                ToastUtils.show(UIUtils.getString(R.string.please_install_browser));
            }
        }
    }

    public static Intent getWebIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse(!CommonUtils.isContainsHttp(url) ? "http://" + url : url);
        intent.setData(data);
        return intent;
    }


    /**
     * Resolves the intent against installed activities with meta-data requested and returns the
     * first match. Returns null when either argument is null, nothing matches or the query throws.
     */
    public static ActivityInfo getActivityInfo(Context mContext, Intent intent) {
        if (mContext != null && intent != null) {
            try {
                List<ResolveInfo> resolveInfo = mContext.getPackageManager().queryIntentActivities(
                        intent,
                        PackageManager.GET_META_DATA
                );
                if (resolveInfo != null && resolveInfo.size() > 0) {
                    return resolveInfo.get(0).activityInfo;
                } else {
                    LogUtils.d("找不到host对应Activity");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Bundle getActivityBundle(Context mContext, Intent intent) {
        ActivityInfo activityBundle = getActivityInfo(mContext, intent);
        // metaData is null when the resolved activity declares no meta-data, so null here does not
        // always mean no activity matched.
        return activityBundle == null ? null : activityBundle.metaData;
    }

    public static int getActivityLaunchMode(Context mContext, Intent intent) {
        ActivityInfo activityBundle = getActivityInfo(mContext, intent);
        // Returns 0 when nothing resolves, which equals ActivityInfo.LAUNCH_MULTIPLE.
        return activityBundle == null ? 0 : activityBundle.launchMode;
    }

    public static String getActivityLaunchName(Context mContext, Intent intent) {
        ActivityInfo activityBundle = getActivityInfo(mContext, intent);
        if (activityBundle != null) {
            String name = activityBundle.name;
            if (CommonUtils.StringNotNull(name)) {
                // Keeps the simple class name: "a.b.MainActivity" gives "MainActivity". A name
                // with no dot comes back whole, since lastIndexOf gives -1.
                return name.substring(name.lastIndexOf(".") + 1);
            }
        }
        return "";
    }

    public static boolean hasThisHost(Context mContext, String host) {
        // host goes through getIntent with no params, so a bare host is prefixed with the app
        // scheme. Returns true only when an activity resolves and carries meta-data.
        return null != IntentUtils.getActivityBundle(mContext, IntentUtils.getIntent(mContext, host, null));
    }

    public static Uri getUri(String s) {
        Uri mUri = null;
        try {
            // On a parse exception the stack trace is printed and null is returned.
            mUri = Uri.parse(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mUri;
    }

    /**
     * Concatenates startUrl and url, then merges mParam into the query. Returns "" if either is
     * empty.
     */
    public static String getUrl(String startUrl, String url, HashMap<String, String> mParam) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(startUrl) && !TextUtils.isEmpty(url)) {
            sb.append(startUrl);
            sb.append(url);
            addParams(sb, mParam);
        }
        return sb.toString();
    }

    /**
     * A null sb returns a new empty buffer, which drops the caller's text. Otherwise the same
     * buffer is changed in place and returned.
     */
    public static StringBuffer addParams(StringBuffer sb, HashMap<String, String> mParam) {
        if (sb == null) {
            return new StringBuffer();
        }
        if (mParam != null && mParam.size() > 0) {
            // Each non-empty key is appended as "&key=value", with the value URL-encoded as UTF-8.
            // An empty value leaves just "key=". Entry order follows HashMap iteration, so it is
            // not fixed.
            for (Map.Entry<String, String> param : mParam.entrySet()) {
                if (!TextUtils.isEmpty(param.getKey())) {
                    sb.append("&");
                    sb.append(param.getKey());
                    sb.append("=");
                    if (!TextUtils.isEmpty(param.getValue())) {
                        String value = param.getValue();
                        try {
                            value = URLEncoder.encode(value, "utf-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sb.append(value);
                    }
                }
            }
            while (true) {
                if (sb.indexOf("?") > 0) {
                    int indexQues = sb.indexOf("?");
                    sb.replace(indexQues, indexQues + 1, "&");
                } else {
                    break;
                }
            }
            int indexAnd = sb.indexOf("&");
            sb.replace(indexAnd, indexAnd + 1, "?");
        }
        return sb;
    }

    public static String getScheme(Context mContext) {
        if (mContext != null) {
            // The scheme string resource followed by "://" is the prefix getIntent tests with
            // startsWith. Returns null without a context.
            return mContext.getString(R.string.scheme) + "://";
        } else {
            return null;
        }
    }

    /**
     * Reads every query parameter of the launching intent's data Uri and URL-decodes each value. A
     * missing value becomes the text "null" through String.valueOf. Returns an empty map when
     * there is no data, and null when act or its intent is null.
     */
    public static HashMap<String, String> getUrlParam(Activity act) {
        if (act != null && act.getIntent() != null) {
            HashMap<String, String> param = new HashMap<>();
            Uri data = act.getIntent().getData();
            if (data != null && data.getQueryParameterNames() != null) {
                Set<String> keys = data.getQueryParameterNames();
                for (String key : keys) {
                    String value = String.valueOf(data.getQueryParameter(key));
                    try {
                        value = URLDecoder.decode(value, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    param.put(key, value);
                }
            }
            return param;
        }
        return null;
    }

    public static Bundle getBundleParams(Activity act) {
        if (act != null && act.getIntent() != null) {
            return getBundleParams(act, act.getIntent());
        } else {
            return null;
        }
    }

    public static Bundle getBundleParams(Context mContext, Intent intent) {
        if (mContext != null && intent != null) {
            // The bundle is stored under the jsonBundle string resource key, the same key
            // getResultBundleIntent writes.
            return intent.getBundleExtra(mContext.getString(R.string.jsonBundle));
        } else {
            return null;
        }
    }

    /**
     * Parses "k=v" pairs from the text between the first and second "?", or from the whole string
     * if there is no "?". Values are not decoded, and any pair that does not split into exactly
     * two parts is dropped: "a=1&b=&c=x=y" gives only {a=1}.
     */
    public static HashMap<String, String> getUrlParam(String url) {
        HashMap<String, String> param = new HashMap<>();
        if (CommonUtils.StringNotNull(url)) {
            if (url.contains("?")) {
                String[] split = url.split("\\?");
                if (split.length > 1) {
                    url = split[1];
                }
            }
            String[] split = url.split("&");
            for (int j = 0; j < split.length; j++) {
                String[] pr = split[j].split("=");
                if (pr.length == 2) {
                    param.put(pr[0], pr[1]);
                }
            }
        }
        return param;
    }

    /**
     * Wraps bundle under the jsonBundle key so getBundleParams can read it back. mContext must be
     * non-null.
     */
    public static Intent getResultBundleIntent(Context mContext, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtra(mContext.getString(R.string.jsonBundle), bundle);
        return intent;
    }

    /**
     * Scans installed packages for an exact package-name match. Returns false for an empty name or
     * a null list, and mContext must be non-null.
     */
    public static boolean isHaveInstallApp(Context mContext, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        if (packageInfos == null)
            return false;
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageName.equals(packageInfos.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }
}
