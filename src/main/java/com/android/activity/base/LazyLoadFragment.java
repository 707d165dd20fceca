/*
 * Fragment that inflates its subclass's layout and calls lazyLoad only once both the view exists
 * and the user-visible hint is true, whichever of the two happens last. Both flags reset when the
 * view is destroyed, so a recreated view that becomes visible again loads again.
 */
package com.android.activity.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：视图已创建且对用户可见时才调用一次 lazyLoad
 */
public abstract class LazyLoadFragment extends Fragment {
    /**
     * Set in onViewCreated, so lazyLoad never runs before the views exist.
     */
    private boolean isInit = false;
    /**
     * Keeps repeated visibility changes from calling lazyLoad more than once per view.
     */
    private boolean isLoad = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInit = true;
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * Example: the hint turns true before the view exists, so nothing happens; onViewCreated then
     * sets isInit, and this call runs lazyLoad.
     */
    private void isCanLoadData() {
        if (isInit && !isLoad && getUserVisibleHint()) {
            isLoad = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    protected abstract int setContentView();

    protected abstract void lazyLoad();
}
