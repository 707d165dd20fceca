/*
 * Assigns fifteen views from HomeListFragment's layout to its fields and nulls them again on
 * unbind; no click listeners are set. The bound views include a loading layout, two refresh
 * layouts each with a list, a banner view, an app bar layout, a horizontal smooth-scroll layout,
 * and several containers, an image and a bold text view. Binding needs a source view that contains
 * every id, and unbind may run only once.
 */
package cn.sollator.com.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.BoldTextView;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MyRecyclerView2;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.RoundBannerView;
import cn.sollator.com.kit.widgets.SmoothScrollLayoutH;
import cn.sollator.com.kit.widgets.pullleftlayout.PullLeftToRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public class HomeListFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the binding as already
     * released.
     */
    private HomeListFragment target;

    @UiThread
    public HomeListFragment_ViewBinding(HomeListFragment target, View source) {
        this.target = target;

        // The loading layout is found under the id loading, which differs from the field name. A
        // missing id throws an exception that names the field.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", RoundBannerView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.rlBannerContent = Utils.findRequiredViewAsType(source, R.id.rl_banner_content, "field 'rlBannerContent'", RelativeLayout.class);
        target.llAppBar = Utils.findRequiredViewAsType(source, R.id.ll_app_bar, "field 'llAppBar'", LinearLayout.class);
        target.llSmoothScroll = Utils.findRequiredViewAsType(source, R.id.ll_smooth_scroll, "field 'llSmoothScroll'", LinearLayout.class);
        target.smoothScrollLayouth = Utils.findRequiredViewAsType(source, R.id.smooth_scroll_layouth, "field 'smoothScrollLayouth'", SmoothScrollLayoutH.class);
        // This refresh layout and the list below use their own ids, separate from refreshLayout
        // and recyclerView above, so both pairs must exist in one layout.
        target.refreshLayoutSchedule = Utils.findRequiredViewAsType(source, R.id.refreshLayout_schedule, "field 'refreshLayoutSchedule'", PullLeftToRefreshLayout.class);
        // The lookup is typed as MyRecyclerView2, so the view under this id must be that class or
        // a subclass.
        target.recyclerViewSchedule = Utils.findRequiredViewAsType(source, R.id.recyclerView_schedule, "field 'recyclerViewSchedule'", MyRecyclerView2.class);
        target.ivIconSchedule = Utils.findRequiredViewAsType(source, R.id.iv_icon_schedule, "field 'ivIconSchedule'", ImageView.class);
        // tvName is looked up as BoldTextView; a plain TextView under this id would make the
        // lookup throw.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", BoldTextView.class);
        target.llScheduleContent = Utils.findRequiredViewAsType(source, R.id.ll_schedule_content, "field 'llScheduleContent'", LinearLayout.class);
        target.llTitleSchedule = Utils.findRequiredViewAsType(source, R.id.ll_title_schedule, "field 'llTitleSchedule'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeListFragment target = this.target;
        // A second call throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order.
        target.mLoadingLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.bannerView = null;
        target.appbar = null;
        target.rlBannerContent = null;
        target.llAppBar = null;
        target.llSmoothScroll = null;
        target.smoothScrollLayouth = null;
        target.refreshLayoutSchedule = null;
        target.recyclerViewSchedule = null;
        target.ivIconSchedule = null;
        target.tvName = null;
        target.llScheduleContent = null;
        target.llTitleSchedule = null;
    }
}
