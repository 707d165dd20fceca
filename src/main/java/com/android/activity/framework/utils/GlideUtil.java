/*
 * Loads a shop image into an ImageView with Glide, joining the host from PressenterImpl.getHost
 * and the path with no separator added.
 */
package com.android.activity.framework.utils;

import android.content.Context;
import android.widget.ImageView;

import com.android.activity.base.Presenter.PressenterImpl;
import com.bumptech.glide.Glide;

public class GlideUtil {

    /**
     * 加载商城图片，path 为商城地址下的路径
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(PressenterImpl.getHost(context) + path).into(imageView);
    }
}
