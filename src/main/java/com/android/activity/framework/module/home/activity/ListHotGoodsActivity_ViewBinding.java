/*
 * Connects ListHotGoodsActivity to its layout: the constructor looks up each required view in the
 * source view, stores it in the activity's fields, and attaches click listeners on xiao, renqi and
 * lin_price that all forward to onViewClicked. lin_price gets only a listener, no field. The three
 * clicked views are kept so unbind can remove their listeners; unbind clears every field and may
 * run only once.
 */
package com.android.activity.framework.module.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class ListHotGoodsActivity_ViewBinding implements Unbinder {
    private ListHotGoodsActivity target;

    private View view7f090376;
    private View view7f09025b;
    private View view7f0901a2;

    @UiThread
    public ListHotGoodsActivity_ViewBinding(ListHotGoodsActivity target) {
        // The activity's window decor view serves as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListHotGoodsActivity_ViewBinding(final ListHotGoodsActivity target, View source) {
        this.target = target;

        View view;
        // A "required" lookup throws when the id is absent from the layout; the message string
        // names the field and method so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
        target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
        view7f090376 = view;
        // The debouncing listener drops clicks that arrive too close together, so one tap cannot
        // fire two sort requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", CheckBox.class);
        target.priceup = Utils.findRequiredViewAsType(source, R.id.priceup, "field 'priceup'", ImageView.class);
        target.pricedown = Utils.findRequiredViewAsType(source, R.id.pricedown, "field 'pricedown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.renqi, "field 'renqi' and method 'onViewClicked'");
        target.renqi = Utils.castView(view, R.id.renqi, "field 'renqi'", TextView.class);
        view7f09025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pai = Utils.findRequiredViewAsType(source, R.id.pai, "field 'pai'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LinearLayout.class);
        // lin_price is bound only for clicks; onViewClicked tells it apart from the other tabs by
        // its id.
        view = Utils.findRequiredView(source, R.id.lin_price, "method 'onViewClicked'");
        view7f0901a2 = view;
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
        ListHotGoodsActivity target = this.target;
        // A second unbind finds target already null and throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xiao = null;
        target.price = null;
        target.priceup = null;
        target.pricedown = null;
        target.renqi = null;
        target.pai = null;
        target.image = null;

        // Listeners are removed because they hold the activity; without this, the views would keep
        // it reachable after unbind.
        view7f090376.setOnClickListener(null);
        view7f090376 = null;
        view7f09025b.setOnClickListener(null);
        view7f09025b = null;
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
    }
}
