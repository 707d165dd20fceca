/*
 * Binds StartActivity's four view fields and its countdown click handler against a root view, and
 * unbind reverses both. The one-argument constructor uses the window's decor view as that root, so
 * the content view must already be set when it runs.
 */
package cn.sollator.com.app.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class StartActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value makes a second unbind throw.
     */
    private StartActivity target;

    private View view7f090884;

    @UiThread
    public StartActivity_ViewBinding(StartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartActivity_ViewBinding(final StartActivity target, View source) {
        this.target = target;

        View view;
        target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlAdContent = Utils.findRequiredViewAsType(source, R.id.rl_ad_content, "field 'rlAdContent'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.view_click_time, "method 'onViewClicked'");
        view7f090884 = view;
        // The clicked view is passed on so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlStart = null;
        target.tvTime = null;
        target.rlAdContent = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous listener's reference to the activity from the
        // view.
        view7f090884.setOnClickListener(null);
        view7f090884 = null;
    }
}
