/*
 * Serves a fixed list of PageBaseFragment pages to a ViewPager through FragmentStatePagerAdapter.
 * A null list shows zero pages.
 */
package cn.sollator.com.kit.base;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.utils.CommonUtils;

import java.util.List;

public class PagerBaseAdapter extends FragmentStatePagerAdapter {
    /**
     * 创建viewpager对应的fragment
     */
    private List<PageBaseFragment> fragments;

    public PagerBaseAdapter(FragmentManager fm, List<PageBaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a null or empty list, the same cases in which getCount reports 0.
        return CommonUtils.ListNotNull(fragments) ? fragments.get(position) : null;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null keeps no adapter state, so fragment states are not saved for restoring
        // after recreation.
        return null;
    }
}
