/*
 * Wires ShopintroduceActivity's fields to the views of its layout and routes taps on the
 * checkshop, back and shopservice views to its onViewClicked method. The constructor looks up each
 * view by id, assigns the typed views to the activity's fields, and keeps the three clickable
 * views so that unbind can detach their listeners later. unbind must run once only, after the
 * views are no longer needed: it clears both the activity's fields and this object's own
 * references.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopintroduceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private ShopintroduceActivity target;

    /**
     * Kept only so unbind can remove the listener set on each clickable view.
     */
    private View checkshopView;
    private View backView;
    private View shopserviceView;

    @UiThread
    public ShopintroduceActivity_ViewBinding(ShopintroduceActivity target) {
        // Searches the whole window by using the decor view as the root, so this constructor works
        // only after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopintroduceActivity_ViewBinding(final ShopintroduceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", SimpleDraweeView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // checkshop needs both a field and a click listener, so the plain view is found first and
        // then cast, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.checkshop, "field 'checkshop' and method 'onViewClicked'");
        target.checkshop = Utils.castView(view, R.id.checkshop, "field 'checkshop'", TextView.class);
        checkshopView = view;
        // The debouncing listener drops a repeated tap that comes before the first one is handled,
        // so onViewClicked does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.timecount = Utils.findRequiredViewAsType(source, R.id.timecount, "field 'timecount'", TextView.class);
        target.servicecount = Utils.findRequiredViewAsType(source, R.id.servicecount, "field 'servicecount'", TextView.class);
        target.goodecount = Utils.findRequiredViewAsType(source, R.id.goodscount, "field 'goodecount'", TextView.class);
        target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
        target.shopTel = Utils.findRequiredViewAsType(source, R.id.shopTel, "field 'shopTel'", TextView.class);
        target.serviceTime = Utils.findRequiredViewAsType(source, R.id.serviceTime, "field 'serviceTime'", TextView.class);
        target.shopInvoice = Utils.findRequiredViewAsType(source, R.id.shop_invoice, "field 'shopInvoice'", TextView.class);
        target.accreds = Utils.findRequiredViewAsType(source, R.id.accreds, "field 'accreds'", TextView.class);
        // back and shopservice only need click handling, so they are not stored on the activity.
        View   back    = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View sservice = Utils.findRequiredView(source, R.id.shopservice, "method 'onViewClicked'");
        shopserviceView = sservice;
        sservice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ShopintroduceActivity target = this.target;
        // A second unbind fails loudly here instead of hitting null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the view tree be freed even while the activity object is still
        // reachable.
        target.shopImage = null;
        target.name = null;
        target.checkshop = null;
        target.timecount = null;
        target.servicecount = null;
        target.goodecount = null;
        target.shopAddress = null;
        target.shopTel = null;
        target.serviceTime = null;
        target.shopInvoice = null;
        target.accreds = null;

        // Removing the listeners drops the inner classes' hold on the activity.
        checkshopView.setOnClickListener(null);
        checkshopView = null;
        backView.setOnClickListener(null);
        backView = null;
        shopserviceView.setOnClickListener(null);
        shopserviceView = null;
    }
}
