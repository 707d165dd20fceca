/*
 * Shares one Gson instance for parsing and serialising. Parse errors are logged and returned as
 * null, so callers check for null instead of catching. getStringByAss reads a whole asset file as
 * UTF-8 text and returns an empty string on any failure.
 */
package cn.sollator.com.kit.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Gson 封装，解析失败返回 null
 */
public class JSONUtils {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.e("JSONUtils", e.getMessage());
            return null;
        }
    }

    /**
     * A TypeToken carries generic types, such as a List of some class, that a plain Class cannot
     * express.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        try {
            return gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            LogUtils.e("JSONUtils", e.getMessage());
            return null;
        }
    }

    public static String toJson(Object o) {
        return gson.toJson(o);
    }

    /**
     * 读取 assets 下的文本文件
     */
    public static String getStringByAss(String path, Context context) {
        // try-with-resources closes the asset stream even when reading fails.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            LogUtils.e("JSONUtils", "read asset " + path + ": " + e.getMessage());
            return "";
        }
    }
}
