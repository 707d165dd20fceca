/*
 * Binds fourteen views of HomeFragment's layout to its fields and routes clicks on four of them to
 * one handler, onViewClicked. That handler receives the clicked view so it can tell the four
 * apart. The views given listeners are kept in clickViews so unbind can detach every listener it
 * set. unbind may run only once per binding.
 */
package cn.sollator.com.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ArcView;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;
import cn.sollator.com.kit.widgets.xmarqueeview.XMarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;
    /**
     * Holds exactly the views that received listeners; unbind walks this array to clear them.
     */
    private View[] clickViews;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent or the view is of another
        // type.
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPagerFixed.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.arcView = Utils.findRequiredViewAsType(source, R.id.arc_view, "field 'arcView'", ArcView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
        target.llConcern = Utils.findRequiredViewAsType(source, R.id.ll_concern, "field 'llConcern'", LinearLayout.class);
        target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
        target.tvConcern = Utils.findRequiredViewAsType(source, R.id.tv_concern, "field 'tvConcern'", TextView.class);
        target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
        target.xmarqueeView = Utils.findRequiredViewAsType(source, R.id.XMarqueeView, "field 'xmarqueeView'", XMarqueeView.class);
        target.llTitleContent = Utils.findRequiredViewAsType(source, R.id.ll_title_content, "field 'llTitleContent'", LinearLayout.class);
        // The array is filled from fields assigned just above, so it must come after the lookups.
        // ivSearch and ivAttention are bound but get no listener.
        clickViews = new View[]{target.ivScan, target.rlSearch, target.llConcern, target.llActivity};
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // p0 is the tapped view, so one handler can serve all four views by checking
                    // which one arrived.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Calling unbind twice throws here because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivScan = null;
        target.ivSearch = null;
        target.rlSearch = null;
        target.viewpager = null;
        target.mLoadingLayout = null;
        target.arcView = null;
        target.indicator = null;
        target.ivAttention = null;
        target.llConcern = null;
        target.llActivity = null;
        target.tvConcern = null;
        target.tvActivity = null;
        target.xmarqueeView = null;
        target.llTitleContent = null;

        // Each anonymous listener captures the fragment, so detaching them all stops the views
        // from holding on to it.
        for (View view : clickViews) view.setOnClickListener(null);
        clickViews = null;
    }
}
