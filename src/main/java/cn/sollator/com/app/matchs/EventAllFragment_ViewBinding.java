/*
 * Binds EventAllFragment's views by id: the constructor finds each required view, casts it into
 * the target's field, and wires debounced clicks on the filter and search buttons to the target's
 * handler methods. unbind nulls the fields and detaches both listeners, and may be called only
 * once.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.MatchRefreshImage;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EventAllFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    private EventAllFragment target;

    /**
     * The clickable views are kept so their listeners can be removed during unbind.
     */
    private View view80f;
    private View view874;

    @UiThread
    public EventAllFragment_ViewBinding(final EventAllFragment target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPagerFixed.class);
        target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.match_refresh_image, "field 'ivRefresh'", MatchRefreshImage.class);
        // One lookup serves both the field and the click handler; castView fails if the view is
        // not an ImageView.
        View view = Utils.findRequiredView(source, R.id.matchFilter_IV, "field 'matchFilter_IV' and method 'matchFilter_IV'");
        target.matchFilter_IV = Utils.castView(view, R.id.matchFilter_IV, "field 'matchFilter_IV'", ImageView.class);
        view80f = view;
        // The debouncing listener drops a second tap that arrives before the re-enable posted
        // after the first tap has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.matchFilter_IV();
            }
        });
        view = Utils.findRequiredView(source, R.id.eventSearch_IB, "field 'eventSearch_IB' and method 'eventSearch_IB'");
        target.eventSearch_IB = Utils.castView(view, R.id.eventSearch_IB, "field 'eventSearch_IB'", ImageButton.class);
        view874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eventSearch_IB();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EventAllFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.viewpager = null;
        target.ivRefresh = null;
        target.matchFilter_IV = null;
        target.eventSearch_IB = null;

        view80f.setOnClickListener(null);
        view80f = null;
        view874.setOnClickListener(null);
        view874 = null;
    }
}
