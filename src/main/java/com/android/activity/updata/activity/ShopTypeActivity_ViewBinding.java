/*
 * Wires ShopTypeActivity's tab layout and pager fields to the views with ids tab_type and vp_type
 * when ButterKnife.bind runs, and nulls them again in unbind.
 */
package com.android.activity.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.activity.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ShopTypeActivity_ViewBinding implements Unbinder {
    private ShopTypeActivity target;

    @UiThread
    public ShopTypeActivity_ViewBinding(ShopTypeActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopTypeActivity_ViewBinding(ShopTypeActivity target, View source) {
        this.target = target;

        target.typeTab = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'typeTab'", VerticalTabLayout.class);
        target.typeVp = Utils.findRequiredViewAsType(source, R.id.vp_type, "field 'typeVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopTypeActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTab = null;
        target.typeVp = null;
    }
}
