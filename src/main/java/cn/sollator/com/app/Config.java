/*
 * Holds runtime settings as static fields. The server addresses are mutable statics filled at
 * startup, and the two URL getters read the activity address and id stored in SPUtil.
 */
package cn.sollator.com.app;

import cn.sollator.com.kit.utils.SPUtil;

/**
 * 运行配置：服务地址（启动时由默认域名 assets/json/b.json 与 /v16/domain 设置）、第三方 key
 */
public class Config {
    /** 接口地址 */
    public static String APP_SERVER_ADDRESS = "";
    /** 直播间 WebSocket 地址 */
    public static String SOCKET_URL = "";
    /** IM 服务地址 */
    public static String IM_SERVER_ADDRESS = "";
    /** IM 登录地址 */
    public static String IM_LOGIN_SERVER_ADDRESS = "";

    /** 友盟 */
    public static final String UMENG_APPKEY = "kanqiulive_umeng_appkey";
    public static final String UMENG_CHANNEL = "official";

    /** 直播间答题活动页（活动弹窗接口下发的 answer_url） */
    public static String getAnswerNowUrl() {
        return SPUtil.getStringValue("active_url");
    }

    /** 活动详情页：答题页地址带上活动 id */
    public static String getActiveDetailUrl() {
        String url = getAnswerNowUrl();
        String id = SPUtil.getStringValue("active_id");
        if (url == null || url.isEmpty() || id == null || id.isEmpty()) return url;
        // Picks ? or & depending on whether a query already exists. For example, url /answer with
        // id 5 gives /answer?id=5, and /answer?t=1 gives /answer?t=1&id=5. If the url or id is
        // missing, the url comes back unchanged.
        return url + (url.contains("?") ? "&" : "?") + "id=" + id;
    }
}
