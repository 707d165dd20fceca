/*
 * Connects ShopDetailAllFragment to its layout by looking up each required view by id and storing
 * it in the fragment's fields. The constructor also wires xiao, renqi, lin_price and lin_time to
 * onViewClicked through debouncing click listeners. Those four clickable views are kept in the
 * view7f fields so unbind can detach their listeners after nulling the fragment's fields. unbind
 * may run only once per instance.
 */
package com.android.activity.updata.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ShopDetailAllFragment_ViewBinding implements Unbinder {
  private ShopDetailAllFragment target;

  /**
   * Held so unbind can remove the listener; lin_price and lin_time have no field in the fragment,
   * so these fields are the only references kept to them here.
   */
  private View view7f090376;

  private View view7f09025b;

  private View view7f0901a2;

  private View view7f0901a3;

  @UiThread
  public ShopDetailAllFragment_ViewBinding(final ShopDetailAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
    target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
    view7f090376 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it re-enables
    // itself on the main thread, so a rapid double tap forwards only one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast to the field's type.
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
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", CheckBox.class);
    target.timeup = Utils.findRequiredViewAsType(source, R.id.timeup, "field 'timeup'", ImageView.class);
    target.timedown = Utils.findRequiredViewAsType(source, R.id.timedown, "field 'timedown'", ImageView.class);
    target.recycleStar = Utils.findRequiredViewAsType(source, R.id.recycle_star, "field 'recycleStar'", XRecyclerView.class);
    // lin_price and lin_time are found only to receive clicks; the fragment keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.lin_price, "method 'onViewClicked'");
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_time, "method 'onViewClicked'");
    view7f0901a3 = view;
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
    ShopDetailAllFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiao = null;
    target.price = null;
    target.priceup = null;
    target.pricedown = null;
    target.renqi = null;
    target.time = null;
    target.timeup = null;
    target.timedown = null;
    target.recycleStar = null;

    // Listeners are removed so the detached views no longer call into the fragment.
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
