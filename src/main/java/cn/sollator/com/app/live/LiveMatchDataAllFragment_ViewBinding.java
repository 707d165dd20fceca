/*
 * Binds the tab indicator and pager of the match data host fragment into its fields, and on unbind
 * clears them and the fragment reference.
 */
package cn.sollator.com.app.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveMatchDataAllFragment_ViewBinding implements Unbinder {
    private LiveMatchDataAllFragment target;

    @UiThread
    public LiveMatchDataAllFragment_ViewBinding(LiveMatchDataAllFragment target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMatchDataAllFragment target = this.target;
        // Unbinding twice throws, because the first call set target to null before nulling the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.viewPager = null;
    }
}
