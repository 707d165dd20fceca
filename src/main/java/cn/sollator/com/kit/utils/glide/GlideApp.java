/*
 * Static entry point that mirrors Glide.get and Glide.with, wrapping the RequestManager in
 * GlideRequests so call sites can write GlideApp.with(context).
 */
package cn.sollator.com.kit.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * 代替注解处理器生成的 GlideApp（项目里没有 AppGlideModule）
 */
public final class GlideApp {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private GlideApp() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }
}
