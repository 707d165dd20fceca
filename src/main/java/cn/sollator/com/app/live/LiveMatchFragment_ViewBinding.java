/*
 * Binds the views of LiveMatchFragment's layout into its fields and clears them again. The
 * constructor looks up each id in the given root view and casts it, failing with an exception if
 * an id is missing or has the wrong type. unbind nulls the same fields so the fragment holds no
 * views once its layout is gone. unbind may run only once per binding.
 */
package cn.sollator.com.app.live;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveMatchFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run; that null is what makes a second unbind throw.
     */
    private LiveMatchFragment target;

    @UiThread
    public LiveMatchFragment_ViewBinding(final LiveMatchFragment target, View source) {
        this.target = target;
        // Each lookup puts the field name in its message, so a missing or wrongly typed view is
        // reported by field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.teamPager_LL = Utils.findRequiredViewAsType(source, R.id.teamPager_LL, "field 'teamPager_LL'", LinearLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
        target.teamPager_View = Utils.findRequiredViewAsType(source, R.id.teamPager_View, "field 'teamPager_View'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMatchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding itself stops referencing the fragment.
        this.target = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
        target.recyclerView = null;
        target.nestedScrollView = null;
        target.teamPager_LL = null;
        target.indicator = null;
        target.viewPager = null;
        target.teamPager_View = null;
    }
}
