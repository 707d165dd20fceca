/*
 * Splits an emotion list into pages sized by EmotionView.calSizeForContainEmotion, builds one
 * EmotionView per page tied to the EditText, and installs a PagerAdapter over those prebuilt
 * views.
 */
package cn.sollator.com.kit.widgets.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板：按面板宽高把表情分页，每页一个 EmotionView，点击表情插入到输入框
 */
public class EmotionPagerView extends ViewPager {

    public EmotionPagerView(Context context) {
        super(context);
    }

    public EmotionPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void buildEmotionViews(EditText editText, List<Emotion> emotions, int width, int height) {
        if (editText == null || emotions == null) return;
        // At least one per page, so the loop below always advances even if the computed size is
        // zero or less.
        int pageSize = Math.max(1, EmotionView.calSizeForContainEmotion(getContext(), width, height));
        final List<View> pages = new ArrayList<>();
        // E.g. 50 emotions at 21 per page give slices 0-21, 21-42 and 42-50, three pages; an empty
        // list gives no pages.
        for (int start = 0; start < emotions.size(); start += pageSize) {
            EmotionView view = new EmotionView(getContext(), editText);
            // Each slice is copied so a page does not depend on the caller's list.
            view.buildEmotions(new ArrayList<>(emotions.subList(start, Math.min(start + pageSize, emotions.size()))));
            pages.add(view);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view itself is the key returned by instantiateItem, so identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Views are built once up front; the pager only adds and removes them, never
                // recreates them.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
