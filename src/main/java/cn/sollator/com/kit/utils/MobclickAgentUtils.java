/*
 * Wraps Umeng page tracking so start and end events are sent only when the app reports Umeng as
 * initialised, logging each call either way. startName and endName hold the last names sent; init
 * clears both.
 */
package cn.sollator.com.kit.utils;

import cn.sollator.com.app.MyApp;

import com.umeng.analytics.MobclickAgent;

public class MobclickAgentUtils {

    public static String startName = "", endName = "";

    public static void init() {
        startName = "";
        endName = "";
    }

    /**
     * 页面埋点统计  -  开始
     */
    public static void onPageStart(String name) {
        if (MyApp.isUmengInit()) {
            LogUtils.i("UMLog_页面_Start:" + name);
            MobclickAgent.onPageStart(name);
            startName = name;
        } else {
            LogUtils.i("UMLog_页面__友盟未初始__Start:" + name);
        }
    }

    /**
     * 页面埋点统计  -  结束
     */
    public static void onPageEnd(String name) {
        if (MyApp.isUmengInit()) {

            // An end is sent only after some start was recorded since init; otherwise it is just
            // logged.
            if (CommonUtils.StringNotNull(startName)) {
                LogUtils.i("UMLog_页面_End:" + name);
                MobclickAgent.onPageEnd(name);
                endName = name;
            } else {
                LogUtils.i("UMLog_页面__友盟未初始__End:" + name);
            }
        } else {
            LogUtils.i("UMLog_页面__友盟未初始__End:" + name);
        }
    }
}
