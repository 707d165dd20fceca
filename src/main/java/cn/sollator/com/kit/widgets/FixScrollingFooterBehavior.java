/*
 * A scrolling-view behavior for the view under an AppBarLayout. It sets the child's bottom padding
 * to the bar's total scroll range plus its current top, so the padding shrinks as the bar
 * collapses. With a range of 200, an expanded bar (top 0) gives 200 px and a fully collapsed bar
 * (top -200) gives 0.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency is cast and cached, so the dependency must be an AppBarLayout, and
        // later calls keep using that first instance.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean result = super.onDependentViewChanged(parent, child, dependency);
        int calculateBottomPadding = calculateBottomPadding(appBarLayout);
        // Padding and a layout pass are applied only when the value changes. The method returns
        // true if either this step or the base behavior changed the child.
        boolean flag = calculateBottomPadding != child.getPaddingBottom();
        if (flag) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(),
                    child.getPaddingRight(), calculateBottomPadding);
            child.requestLayout();
        }
        return flag || result;
    }

    private int calculateBottomPadding(AppBarLayout appBar) {
        return appBar.getTotalScrollRange() + appBar.getTop();
    }
}
