/*
 * PagerAdapter over a fixed list of ImageViews that are used directly as pages: each one is added
 * to the container when instantiated and removed when destroyed. Because getCount equals the list
 * size, positions are already in range and the modulo leaves them unchanged.
 */
package cn.sollator.com.app.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.sollator.com.kit.utils.LogUtils;

import java.util.ArrayList;

class HomeBoardLoopViewAdapter extends PagerAdapter{
    private ArrayList<ImageView> imageViewList;
    private Context context;
    ArrayList<Bitmap> bitmaps;
    ViewPager viewPager;
    private String TAG ="LoopViewAdapter";

    public HomeBoardLoopViewAdapter(ArrayList<ImageView> imageViewList, ViewPager viewPager){
        this.imageViewList = imageViewList;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int newposition = position % imageViewList.size();
        ImageView imageView = imageViewList.get(newposition);
        // addView throws if the view already has a parent; that exception is only logged, and the
        // view is still returned as the page.
        try{
            container.addView(imageView);
        }catch (Exception e){
            LogUtils.e("container e = "+e.toString());
        }

        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return imageViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are the ImageViews themselves, so an identity comparison is enough.
        return view == o;
    }
}
