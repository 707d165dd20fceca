/*
 * Binds MatchsFragment's refresh, loading, list and today-related views to fields by id and sends
 * clicks on comebackToday_LL to the fragment's comebackToday. The clicked view is also kept in
 * view7f0801ed so unbind can remove its listener after nulling every bound field. unbind works
 * once; a second call throws IllegalStateException.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

public class MatchsFragment_ViewBinding implements Unbinder {
    private MatchsFragment target;

    /**
     * Keeps the view that received the click listener; it is the only reference unbind uses to
     * remove that listener.
     */
    private View view7f0801ed;

    @UiThread
    public MatchsFragment_ViewBinding(final MatchsFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // Found as a plain View first so the same object can be both cast into the field and given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.comebackToday_LL, "field 'comebackToday_LL' and method 'comebackToday'");
        target.comebackToday_LL = Utils.castView(view, R.id.comebackToday_LL, "field 'comebackToday_LL'", LinearLayout.class);
        view7f0801ed = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, so comebackToday is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comebackToday();
            }
        });

        target.comebackTodayText = Utils.findRequiredViewAsType(source, R.id.comebackTodayText, "field 'comebackTodayText'", TextView.class);
        target.todayText = Utils.findRequiredViewAsType(source, R.id.todayText, "field 'todayText'", TextView.class);
        target.comeback_arrow_IV = Utils.findRequiredViewAsType(source, R.id.comeback_arrow_IV, "field 'comeback_arrow_IV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.loadingLayout = null;
        target.recyclerView = null;
        target.comebackToday_LL = null;
        target.comebackTodayText = null;
        target.todayText = null;
        target.comeback_arrow_IV = null;

        // The anonymous listener captures target, so it is removed to stop the view from keeping
        // the fragment reachable after unbinding.
        view7f0801ed.setOnClickListener(null);
        view7f0801ed = null;
    }
}
