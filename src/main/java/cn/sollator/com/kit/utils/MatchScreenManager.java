/*
 * Keeps at most one match-detail background drawable in memory, keyed by image URL, and otherwise
 * rebuilds it from Glide's disk cache file. A singleton and a static map hold the state;
 * getDrawable is the public entry and calls setDrawable after a successful load, which evicts the
 * previous entry.
 */
package cn.sollator.com.kit.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * 缓存 比赛详情 背景图
 */
public class MatchScreenManager {

    private static MatchScreenManager instance;

    public static MatchScreenManager getManager() {
        if (instance == null) {
            instance = new MatchScreenManager();
        }
        return instance;
    }

    private MatchScreenManager() {
    }

    /**
     * Static, so it is shared by every caller; setDrawable keeps its size at one.
     */
    private static LinkedHashMap<String, BitmapDrawable> linkedHashMap = new LinkedHashMap<>();

    /**
     * 保存 Drawable
     */
    private void setDrawable(String imageUrl, BitmapDrawable drawable) {
        // Clearing first makes a new URL replace the earlier bitmap rather than add to it.
        linkedHashMap.clear();
        linkedHashMap.put(imageUrl, drawable);
    }

    /**
     * 通过图片Url 判断 linkedHashMap 中是否存在设置前 还有 判断缓存是否清除  如果缓存已经清理了则不设置
     *
     * @param imageUrl 图片url
     */
    public Drawable getDrawable(String imageUrl) {
        if (CommonUtils.StringNotNull(imageUrl)) {
            BitmapDrawable drawable = linkedHashMap.get(imageUrl);
            // A stored entry whose bitmap is missing or recycled counts as a miss and is reloaded.
            if (drawable == null || drawable.getBitmap() == null || drawable.getBitmap().isRecycled()) {
                File file = GlideUtil.getGlideCacheFile(MyApp.getContext(), imageUrl);
                // With no cached file for the URL nothing is decoded and null is returned.
                if (file != null && file.exists()) {
                    // 文件存在
                    Uri uri = Uri.fromFile(file);
                    try {
                        drawable = new BitmapDrawable(MyApp.getContext().getResources(), MediaStore.Images.Media.getBitmap(MyApp.getContext().getContentResolver(), uri));
                        setDrawable(imageUrl, drawable);
                        return drawable;
                    } catch (IOException e) {
                        // A failed decode is only logged, and the method then returns null.
                        e.printStackTrace();
                    }
                }
            } else {
                return drawable;
            }
        }
        return null;
    }
}
