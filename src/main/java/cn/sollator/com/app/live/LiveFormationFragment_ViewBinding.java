/*
 * Binds seven views of a live formation fragment's layout into its fields, and releases them
 * again. The constructor looks up each view by id in the given root view and casts it to the
 * field's type. unbind drops the fragment reference and nulls the same fields, so the binding
 * stops holding views from a destroyed layout. The constructor must run first, and unbind may run
 * only once.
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

public class LiveFormationFragment_ViewBinding implements Unbinder {
    private LiveFormationFragment target;

    @UiThread
    public LiveFormationFragment_ViewBinding(LiveFormationFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from source or the
        // view has another type, so the layout must contain all seven views.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.teamPager_LL = Utils.findRequiredViewAsType(source, R.id.teamPager_LL, "field 'teamPager_LL'", LinearLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveFormationFragment target = this.target;
        // A second unbind call ends here, because the first call already cleared the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer holds the fragment.
        this.target = null;

        target.refreshLayout = null;
        target.loadingLayout = null;
        target.nestedScrollView = null;
        target.recyclerView = null;
        target.teamPager_LL = null;
        target.indicator = null;
        target.viewPager = null;
    }
}
