/*
 * Reads the app's own PackageInfo to return its version name and version code. It falls back to an
 * empty string or 0 when the lookup fails or the name is missing.
 */
package cn.sollator.com.kit.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 应用版本信息
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionInt(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A result of 0 means the package info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Any exception, such as NameNotFoundException, is swallowed and turned into null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
