/*
 * Static client details: the version name, the screen density and the shared request header map.
 * initHeadParams fills them from the package manager, display metrics, Build and SPUtil. It has to
 * run with a Context before anything reads headMap. updata just reruns it, so the authorization
 * entry follows SPUtil.isLogin() after a login change.
 */
package cn.sollator.com.kit.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import cn.sollator.com.kit.constants.StringConstants;
import cn.sollator.com.kit.utils.SPUtil;

import java.util.HashMap;
import java.util.UUID;

/**
 * 客户端信息：版本、屏幕密度、接口公共请求头
 */
public class ClientInfo {
    public static String VER = "";
    public static float scale = 1f;
    /** 公共请求头，authorization 明文，其余由 OKHttpHelper 加密成 base 头 */
    public static HashMap<String, String> headMap = new HashMap<>();

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 初始化（或登录状态变化后重建）请求头
     */
    public static void initHeadParams(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A missing package info or version name becomes an empty string, so the VER header is
        // never null.
        VER = info == null || info.versionName == null ? "" : info.versionName;
        scale = context.getResources().getDisplayMetrics().density;
        String deviceId = SPUtil.getDeviceId();
        // The device id is generated once as a 32-character dash-free UUID and persisted through
        // SPUtil. Later runs reuse the stored value.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            SPUtil.setDeviceId(deviceId);
        }
        HashMap<String, String> map = new HashMap<>();
        // When logged out, the authorization header is an empty string rather than absent.
        map.put(StringConstants.AUTHORIZATION, SPUtil.isLogin() ? SPUtil.getToken() : "");
        map.put(StringConstants.VER, VER);
        map.put(StringConstants.DEVICE, "android");
        map.put(StringConstants.OS_VER, Build.VERSION.RELEASE);
        map.put(StringConstants.PHONE_MODEL, Build.MODEL);
        map.put(StringConstants.IMEI, deviceId);
        // The new map is built fully and then swapped in with a single assignment. Code still
        // holding the old reference keeps a complete previous map.
        headMap = map;
    }

    /**
     * 登录、退出后刷新请求头
     */
    public static void updata(Context context) {
        initHeadParams(context);
    }

    /**
     * Any lookup failure returns null. getVersionCode then reports 0, and initHeadParams uses an
     * empty version.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
