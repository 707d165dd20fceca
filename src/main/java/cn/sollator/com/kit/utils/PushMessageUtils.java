/*
 * Turns a push payload into a page to open. handlerIntent2 takes the pushPage extra from a
 * UMessage JSON body and passes it to handlerIntent. handlerIntent starts the target only when
 * MainActivity is in the page stack; otherwise, or when the URL builds no intent, setTopApp brings
 * the top page or the launch activity forward. getHost pulls the page name out of a scheme URL or
 * a bare name.
 */
package cn.sollator.com.kit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.sollator.com.app.base.ActivityBase;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.kit.base.IntentUtils;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 推送消息：解析跳转地址并打开对应页面
 */
public class PushMessageUtils {

    /**
     * 跳转地址的 host（页面名），如 scheme://LivePlayActivity?id=1 -> LivePlayActivity；网页地址返回 ""
     */
    public static String getHost(String url, Context context) {
        // Empty text, and any URL that CommonUtils.isContainsHttp reports as a web link, return
        // "", so web addresses never count as page names.
        if (!CommonUtils.StringNotNull(url) || CommonUtils.isContainsHttp(url)) return "";
        if (url.startsWith(IntentUtils.getScheme(context))) {
            String host = Uri.parse(url).getHost();
            return host == null ? "" : host;
        }
        int index = url.indexOf('?');
        // Without the scheme, everything before the first '?' is the name: "LivePlayActivity?id=1"
        // gives "LivePlayActivity".
        return index >= 0 ? url.substring(0, index) : url;
    }

    /**
     * 打开推送的页面；应用未运行时先正常启动（启动页完成域名等初始化）
     */
    public static void handlerIntent(Context context, String url) {
        Intent target = CommonUtils.StringNotNull(url) ? IntentUtils.getIntent(context, url, null) : null;
        // If MainActivity is not in the stack, the app has not gone through its normal start, so
        // it is launched or brought forward instead of opening the target directly.
        if (target == null || !MyActivityManager.getActivityManager().isContains(MainActivity.class)) {
            setTopApp(context);
            return;
        }
        // NEW_TASK is needed because the context may not be an Activity.
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(target);
    }

    /**
     * 厂商通道点击：body 为友盟消息 JSON，跳转地址在 extra.pushPage
     */
    public static void handlerIntent2(Context context, String body) {
        String url = "";
        try {
            UMessage message = new UMessage(new JSONObject(body));
            // If parsing fails, url stays empty; it still reaches handlerIntent and ends in
            // setTopApp.
            if (message.extra != null) url = message.extra.get("pushPage");
        } catch (Exception e) {
            LogUtils.e("PushMessageUtils", e.getMessage());
        }
        handlerIntent(context, url);
    }

    /** 把应用切回前台 */
    public static void setTopApp(Context context) {
        ActivityBase current = MyActivityManager.getActivityManager().getCurrentActivity();
        // Starting the top page's class with REORDER_TO_FRONT brings an existing instance in the
        // task forward rather than stacking a new copy.
        Intent intent = current != null ? new Intent(context, current.getClass())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity;
        // nothing is started then.
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
}
