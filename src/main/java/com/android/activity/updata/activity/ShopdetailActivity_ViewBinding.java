/*
 * Connects ShopdetailActivity's eight bound view fields and six click targets to the layout when
 * ButterKnife.bind runs, and undoes both in unbind. Each click target gets a
 * DebouncingOnClickListener that forwards to onViewClicked, whose switch on the view id picks the
 * action. Every view that holds a listener is also kept in its own field, because unbind needs
 * those references to detach the listeners after the activity's fields are nulled.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

public class ShopdetailActivity_ViewBinding implements Unbinder {
    private ShopdetailActivity target;

    /**
     * One field per clicked view. unbind clears each listener through these fields.
     */
    private View view7f0902ad;
    private View view7f090065;
    private View view7f0901d7;
    private View view7f0902b3;
    private View view7f0902e5;
    private View view7f0902b0;

    @UiThread
    public ShopdetailActivity_ViewBinding(ShopdetailActivity target) {
        // The decor view is the root, so every id is looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopdetailActivity_ViewBinding(final ShopdetailActivity target, View source) {
        this.target = target;

        View view;
        target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", SimpleDraweeView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
        target.shopcheckimage = Utils.findRequiredViewAsType(source, R.id.shopcheckimage, "field 'shopcheckimage'", ImageView.class);
        target.shopchecktext = Utils.findRequiredViewAsType(source, R.id.shopchecktext, "field 'shopchecktext'", TextView.class);
        // shopcheck is both a field and a click target. It is found once, cast to LinearLayout for
        // the field, and the same view is reused for the listener.
        view = Utils.findRequiredView(source, R.id.shopcheck, "field 'shopcheck' and method 'onViewClicked'");
        target.shopcheck = Utils.castView(view, R.id.shopcheck, "field 'shopcheck'", LinearLayout.class);
        view7f0902ad = view;
        // ButterKnife's debouncing listener filters out clicks that arrive in quick succession
        // before passing the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainTablayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'mainTablayout'", TabLayout.class);
        target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
        // back, mainsearch_homefg, shopping, tab and shopdetail are only click targets, so
        // findRequiredView is used without a cast. A missing id makes it throw with the given
        // description.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mainsearch_homefg, "method 'onViewClicked'");
        view7f0901d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopping, "method 'onViewClicked'");
        view7f0902b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab, "method 'onViewClicked'");
        view7f0902e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail, "method 'onViewClicked'");
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopdetailActivity target = this.target;
        // target doubles as the bound flag, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopImage = null;
        target.shopName = null;
        target.addr = null;
        target.shopcheckimage = null;
        target.shopchecktext = null;
        target.shopcheck = null;
        target.mainTablayout = null;
        target.mainVp = null;

        // Detaching the listeners releases their hold on the activity, which each anonymous
        // listener keeps through the captured target.
        view7f0902ad.setOnClickListener(null);
        view7f0902ad = null;
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0902b3.setOnClickListener(null);
        view7f0902b3 = null;
        view7f0902e5.setOnClickListener(null);
        view7f0902e5 = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
    }
}
