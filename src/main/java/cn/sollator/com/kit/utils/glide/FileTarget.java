/*
 * A Glide target that receives a File and ignores every lifecycle and result callback. It reports
 * its size at once as the original size, so a download starts without waiting for any layout. It
 * never keeps the request it is given, so getRequest always returns null. Callers get the file
 * through a RequestListener, as GlideUtil.loadFileImage does.
 */
package cn.sollator.com.kit.utils.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * 下载图片目标buffer
 */
public class FileTarget implements Target<File> {

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // Answering at once with SIZE_ORIGINAL for both width and height lets Glide begin fetching
        // straight away and skip any resizing.
        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Override
    public void setRequest(@Nullable Request request) {

    }

    @Nullable
    @Override
    public Request getRequest() {
        // setRequest stores nothing, so when a new load is started into this target, Glide finds
        // no earlier request on it.
        return null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
