/*
 * Pages a list of guide ads in a ViewPager. instantiateItem builds a fresh full-size ImageView for
 * each page, and destroyItem removes it again. A tap on a page passes that ad's link URL to the
 * listener. The page view itself is the key object, which is why isViewFromObject compares by
 * identity.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.sollator.com.kit.bean.AdGuideData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.util.List;

/**
 * 启动广告页：显示已缓存的广告图，点击回调广告链接
 */
public class StartPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<AdGuideData.AdGuideDataList> list;
    private final SucceedCallBackListener<String> listener;

    public StartPagerAdapter(Context context, List<AdGuideData.AdGuideDataList> list, SucceedCallBackListener<String> listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never asked for a position and
        // never reads the null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AdGuideData.AdGuideDataList item = list.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Prefers the locally cached file and falls back to the remote image URL only when no file
        // is set.
        GlideUtil.loadLocalImage(item.getFile() != null ? item.getFile() : item.getImageUrl(), imageView);
        imageView.setOnClickListener(v -> {
            // The listener is optional. Without one, taps do nothing.
            if (listener != null) listener.succeedCallBack(item.getLinkUrl());
        });
        // Adding with MATCH_PARENT makes the image fill the page, and CENTER_CROP then crops it to
        // the page's aspect ratio.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
