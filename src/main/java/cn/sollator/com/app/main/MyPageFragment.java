/*
 * Fragment that, in onCreate, reads the virtual bar height in pixels through CommonUtils and
 * stores it converted to dip in StatusBarHeight, which stays 0 until onCreate runs.
 */
package cn.sollator.com.app.main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.sollator.com.kit.utils.CommonUtils;

/**
 * 我的页面
 */
public class MyPageFragment extends Fragment {

    int StatusBarHeight = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int Height = CommonUtils.getVirtualBarHeight(getContext());
        StatusBarHeight = CommonUtils.px2dip(getContext(), Height);
    }

    public void onThisFragment() {
    }
}
