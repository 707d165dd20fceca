/*
 * Binds MatchListActivity's indicator, pager and indicator container fields to views found by id,
 * and sets them back to null in unbind. The one-argument constructor searches from the window's
 * decor view. unbind works only once, because it clears target, and a second call throws
 * IllegalStateException.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MatchListActivity_ViewBinding implements Unbinder {
    private MatchListActivity target;

    @UiThread
    public MatchListActivity_ViewBinding(MatchListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchListActivity_ViewBinding(MatchListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name appears in that error message.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPagerFixed.class);
        target.indicator_RL = Utils.findRequiredViewAsType(source, R.id.indicator_RL, "field 'indicator_RL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields marks the binding as used, which triggers the
        // exception on a second unbind.
        this.target = null;

        target.indicator = null;
        target.viewpager = null;
        target.indicator_RL = null;
    }
}
