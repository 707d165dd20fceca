// Stand-in for SmartSwipe (com.billy.android.swipe), not served: wraps a view (or an activity's root) in a SmartSwipeWrapper.
package com.billy.android.swipe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SmartSwipe {
    public static SmartSwipeWrapper wrap(Activity activity) {
        return wrap(((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0));
    }

    public static SmartSwipeWrapper wrap(View view) {
        if (view instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) view;
        }
        if (view.getParent() instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) view.getParent();
        }
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(wrapper, index, lp);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return wrapper;
    }
}
