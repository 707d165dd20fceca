/*
 * Assigns a list, a refresh layout and a loading layout from CompetitionWinRateRankingFragment's
 * view to its fields, and nulls them on unbind. Each id must be present with the declared type, or
 * binding throws. unbind throws if it is called a second time.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

public class CompetitionWinRateRankingFragment_ViewBinding implements Unbinder {
    private CompetitionWinRateRankingFragment target;

    @UiThread
    public CompetitionWinRateRankingFragment_ViewBinding(final CompetitionWinRateRankingFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        // The loading layout's id is loading, not loadingLayout, so the fragment's layout must use
        // that id.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionWinRateRankingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
