/*
 * Smooth scroller for RecyclerView that, when scrolling vertically, snaps the target item so that
 * its top aligns with the top of the list.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class MyLinearSmoothScroller extends LinearSmoothScroller {

    public MyLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;   //数值含义如下：
    }

    // SNAP_TO_ANY    = 0
    // SNAP_TO_START  = -1
    // SNAP_TO_END    = 1
}
