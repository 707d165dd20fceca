/*
 * Thin wrapper that forwards each call to a Glide RequestManager and returns Glide's
 * RequestBuilder unchanged, so options, transformations and into() are Glide's own.
 */
package cn.sollator.com.kit.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;

/**
 * 代替注解处理器生成的 GlideRequests，转给 Glide 的 RequestManager
 */
public class GlideRequests {
    private final RequestManager manager;

    /**
     * Package-private: instances come only from GlideApp.with.
     */
    GlideRequests(RequestManager manager) {
        this.manager = manager;
    }

    /**
     * load fixes the result type as Drawable. Call an as* method first to load a Bitmap, GIF or
     * File.
     */
    public RequestBuilder<Drawable> load(Object model) {
        return manager.load(model);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return manager.asDrawable();
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return manager.asBitmap();
    }

    public RequestBuilder<GifDrawable> asGif() {
        return manager.asGif();
    }

    public RequestBuilder<File> asFile() {
        return manager.asFile();
    }

    /**
     * Fetches the source into Glide's cache and yields the cached File rather than a decoded
     * image.
     */
    public RequestBuilder<File> downloadOnly() {
        return manager.downloadOnly();
    }
}
