/*
 * Connects the fields of a MatchDetailView to views found by id in a source view and routes clicks
 * on tv_status to the target's onViewClicked. Each lookup is required, so a missing id or a view
 * of the wrong type fails during binding rather than later. unbind nulls every bound field,
 * detaches the click listener, and may be called only once.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.kanqiulive.com.R;

public class MatchDetailView_ViewBinding implements Unbinder {
    private MatchDetailView target;
    private View viewtv_status;

    @UiThread
    public MatchDetailView_ViewBinding(final MatchDetailView target, View source) {
        this.target = target;
        View view;
        target.ivMainLogo = Utils.findRequiredViewAsType(source, R.id.iv_main_logo, "field 'ivMainLogo'", ImageView.class);
        target.ivMinorLogo = Utils.findRequiredViewAsType(source, R.id.iv_minor_logo, "field 'ivMinorLogo'", ImageView.class);
        target.tvMainName = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tvMainName'", TextView.class);
        target.tvMinorName = Utils.findRequiredViewAsType(source, R.id.tv_minor_name, "field 'tvMinorName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // Found once as a plain View so the same instance can be cast into tvStatus, given the
        // click listener, and kept in viewtv_status for unbind to detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        viewtv_status = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvKick = Utils.findRequiredViewAsType(source, R.id.tv_kick, "field 'tvKick'", TextView.class);
        target.ivMainLogo_2 = Utils.findRequiredViewAsType(source, R.id.iv_main_logo_2, "field 'ivMainLogo_2'", ImageView.class);
        target.ivMinorLogo_2 = Utils.findRequiredViewAsType(source, R.id.iv_minor_logo_2, "field 'ivMinorLogo_2'", ImageView.class);
        target.eventName_TV = Utils.findRequiredViewAsType(source, R.id.eventName_TV, "field 'eventName_TV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchDetailView target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivMainLogo = null;
        target.ivMinorLogo = null;
        target.tvMainName = null;
        target.tvMinorName = null;
        target.tvScore = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvKick = null;
        target.ivMainLogo_2 = null;
        target.ivMinorLogo_2 = null;
        target.eventName_TV = null;
        // The listener is removed through the kept view because the target's tvStatus has already
        // been nulled.
        viewtv_status.setOnClickListener(null);
        viewtv_status = null;
    }
}
