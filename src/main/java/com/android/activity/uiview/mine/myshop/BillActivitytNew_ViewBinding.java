/*
 * Binds the bill screen's time, money and recyDetail views into the activity and wires the time
 * and back views to its onViewClicked(View). unbind() clears those fields and listeners and throws
 * if it is called twice.
 */
package com.android.activity.uiview.mine.myshop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BillActivitytNew_ViewBinding implements Unbinder {
  private BillActivitytNew target;

  private View view2131297045;

  private View view2131296357;

  @UiThread
  public BillActivitytNew_ViewBinding(BillActivitytNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivitytNew_ViewBinding(final BillActivitytNew target, View source) {
    this.target = target;

    View view;
    // time is both a field and a click target, so one lookup serves both and the view is kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are fields only; the typed lookup finds and casts them in one step and has
    // no listener to detach later.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.recyDetail = Utils.findRequiredViewAsType(source, R.id.recy_detail, "field 'recyDetail'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296357 = view;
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
    // Copying target to a local lets the field be nulled first while the injected fields are still
    // reached through the copy.
    BillActivitytNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.money = null;
    target.recyDetail = null;

    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
