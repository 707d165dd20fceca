// Stand-in for SmartSwipe (com.billy.android.swipe), not served: a right drawer under the wrapped view, shown by sliding the view left.
package com.billy.android.swipe.consumer;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.billy.android.swipe.SwipeConsumer;

public class SlidingConsumer extends SwipeConsumer {
    private View mRightDrawer;
    private int mScrimColor;

    public SlidingConsumer setRightDrawerView(View drawerView) {
        mRightDrawer = drawerView;
        if (drawerView.getParent() == null) {
            ViewGroup.LayoutParams lp = drawerView.getLayoutParams();
            mWrapper.addView(drawerView, 0, new FrameLayout.LayoutParams(lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        drawerView.setVisibility(isOpened() ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public SlidingConsumer setScrimColor(int color) {
        mScrimColor = color;
        return this;
    }

    @Override
    protected void slide(boolean smooth, int direction) {
        if (mRightDrawer == null) {
            return;
        }
        boolean open = direction == DIRECTION_RIGHT;
        View content = mWrapper.getChildAt(mWrapper.getChildCount() - 1);
        float x = open ? -Math.max(mRightDrawer.getWidth(), mRightDrawer.getLayoutParams().width) : 0;
        mRightDrawer.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
        content.setForeground(open ? new ColorDrawable(mScrimColor) : null);
        if (smooth) {
            content.animate().translationX(x);
        } else {
            content.animate().cancel();
            content.setTranslationX(x);
        }
    }
}
