/*
 * Asks the server for the latest version and decides whether it is newer than the installed app.
 * It then reports back through the callback and may queue the update dialog with MyDialogManager.
 * A dotted server version is compared segment by segment with versionName, and a plain number with
 * versionCode. A stored "version_timestamp" preference for the same version holds the dialog back
 * until that time passes, unless the update is forced or the caller ignores delays.
 */
package cn.sollator.com.kit.utils;

import android.content.Context;

import cn.sollator.com.app.AppService;
import cn.sollator.com.kit.base.ClientInfo;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.UpdateDate;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;

/**
 * 版本检测：有新版本时弹出更新弹窗（经 MyDialogManager 排队）
 */
public class VersionUpdateUtils {

    /**
     * Results for the caller: toast when nothing newer is found, redDot when a newer version
     * exists and the caller asked for it.
     */
    public interface VersionCallback {
        /** 已是最新版本 */
        void toast();

        /** 有新版本 */
        void redDot(String version);
    }

    public static void initVersionUpdateUtils(ActivityIntentInterface ctrl, VersionCallback callback) {
        initVersionUpdateUtils(ctrl, callback, false, false, false);
    }

    /**
     * @param ignoreDelay 忽略用户“稍后再说”的推迟
     * @param onlyCheck   只检查，不弹更新弹窗
     * @param showRedDot  有新版本时回调 redDot
     */
    public static void initVersionUpdateUtils(ActivityIntentInterface ctrl, VersionCallback callback, boolean ignoreDelay, boolean onlyCheck, boolean showRedDot) {
        AppService.Instance().commonGetRequest(AppService.URL_VERSION_UPDATE, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                UpdateDate data = obj == null ? null : HandlerJsonUtils.handlerJson(obj.toString(), UpdateDate.class);
                // An empty or unparsable response, a missing context and a version that is not
                // newer all end in toast.
                if (data == null || !isNewVersion(data.getVersion(), ctrl == null ? null : ctrl.getContext())) {
                    if (callback != null) callback.toast();
                    return;
                }
                // redDot fires before the dialog checks, so it still runs when onlyCheck or a
                // delay then skips the dialog.
                if (showRedDot && callback != null) callback.redDot(data.getVersion());
                // Forced updates ignore any stored delay. onlyCheck stops here even for forced
                // updates.
                if (onlyCheck || (!ignoreDelay && !data.isForce_update() && isDelayed(data.getVersion()))) return;
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.TWO.value, MyDialogManager.UpdateDialog, data);
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                // A failed request is only logged, and the callback is not called.
                LogUtils.e("VersionUpdateUtils", errCode + " " + errMsg);
            }
        });
    }

    /**
     * 服务端版本号含 "." 时和 versionName 比较，否则和 versionCode 比较
     */
    private static boolean isNewVersion(String version, Context context) {
        if (!CommonUtils.StringNotNull(version) || context == null) return false;
        // A plain number such as "120" is newer only if it is greater than versionCode, for
        // example 118.
        if (!version.contains(".")) return NumberUtils.stringToLong(version) > ClientInfo.getVersionCode(context);
        String[] a = version.split("\\.");
        String[] b = AppUtils.getVersionName(context).split("\\.");
        // Missing segments count as 0, so "1.2" equals "1.2.0". Segments compare as numbers, so
        // "1.10" is newer than "1.9".
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? NumberUtils.stringToLong(a[i]) : 0;
            long y = i < b.length ? NumberUtils.stringToLong(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    /** 用户对该版本点过“稍后再说”且未到时间（UpdateDialog 记录的 版本_时间戳） */
    private static boolean isDelayed(String version) {
        String value = SPUtil.getStringValue(SPUtil.NEXT_VERSION_DIALOG_SHOW_TIME);
        // The trailing "_" keeps versions apart: a stored "2.3.1_5000" does not match version
        // "2.3".
        if (value == null || !value.startsWith(version + "_")) return false;
        // For a stored "2.3_5000", the dialog stays held back while the current millis are below
        // 5000.
        return System.currentTimeMillis() < NumberUtils.stringToLong(value.substring(version.length() + 1));
    }
}
