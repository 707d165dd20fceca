// Stand-in for Banner 1.4 of youth5201314 (com.youth.banner), not served at 1.x: the page animations a Banner can take.
package com.youth.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /**
     * DepthPage is the only animation here; the real Transformer also holds Default, Accordion,
     * CubeIn, ZoomOut and others.
     */
    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    /**
     * 左滑时当前页缩小淡出
     */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(@NonNull View view, float position) {
            if (position <= 0f || position >= 1f) {
                view.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
                view.setTranslationX(0f);
                view.setScaleX(1f);
                view.setScaleY(1f);
            } else {
                float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
                view.setAlpha(1 - position);
                view.setTranslationX(view.getWidth() * -position);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }
}
