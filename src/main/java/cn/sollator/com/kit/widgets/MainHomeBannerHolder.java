/*
 * Holds one banner item view and, on bind, loads the banner image and wires the item click. The
 * click first reports the position to the page listener and then, if an ActivityIntentInterface
 * was supplied and the banner URL passes CommonUtils.StringNotNull, hands that URL to startClass.
 * A null data object leaves the item unchanged.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.HomeBannerData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.bannerview.BannerViewPager;

/**
 * 首页 banner 条目：圆角图片，点击打开服务端下发的地址
 */
public class MainHomeBannerHolder extends RecyclerView.ViewHolder {
    private final ActivityIntentInterface anInterface;
    private final int round;
    private final BannerViewPager.OnPageClickListener pageClickListener;
    private final ImageView imageView;

    public MainHomeBannerHolder(@NonNull View itemView, ActivityIntentInterface anInterface, int round,
                                BannerViewPager.OnPageClickListener pageClickListener) {
        super(itemView);
        this.anInterface = anInterface;
        this.round = round;
        this.pageClickListener = pageClickListener;
        imageView = itemView.findViewById(R.id.banner_image);
    }

    public void bindData(HomeBannerData data, int position, int pageSize) {
        if (data == null) return;
        // A positive round selects the rounded-corner loader with that radius; zero or negative
        // loads the plain image.
        if (round > 0) {
            GlideUtil.loadRoundedImage(itemView.getContext(), data.getImg(), imageView, round);
        } else {
            GlideUtil.loadImage(data.getImg(), imageView);
        }
        // The listener is replaced on each bind and captures this bind's data and position, so a
        // recycled holder reports its current item.
        itemView.setOnClickListener(v -> {
            if (pageClickListener != null) pageClickListener.onPageClick(v, position);
            if (anInterface != null && CommonUtils.StringNotNull(data.getUrl())) {
                anInterface.startClass(data.getUrl());
            }
        });
    }
}
