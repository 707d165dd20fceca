/*
 * Binds the withdrawal detail screen's ten display views into CashdetailActivitytNew's fields and
 * forwards clicks on back to its no-argument onViewClicked(). unbind() nulls those fields and
 * detaches the one listener, and may be called only once.
 */
package com.android.activity.uiview.mine.myshop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class CashdetailActivitytNew_ViewBinding implements Unbinder {
  private CashdetailActivitytNew target;

  private View view2131296357;

  @UiThread
  public CashdetailActivitytNew_ViewBinding(CashdetailActivitytNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids makes construction throw before
   * the activity can use the fields.
   */
  @UiThread
  public CashdetailActivitytNew_ViewBinding(final CashdetailActivitytNew target, View source) {
    this.target = target;

    View view;
    // Fields-only views are found and cast in one typed lookup and need no stored reference for
    // cleanup.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.moneys = Utils.findRequiredViewAsType(source, R.id.moneys, "field 'moneys'", TextView.class);
    target.creattime = Utils.findRequiredViewAsType(source, R.id.creattime, "field 'creattime'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", RelativeLayout.class);
    target.passtime = Utils.findRequiredViewAsType(source, R.id.passtime, "field 'passtime'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RelativeLayout.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.passTimes = Utils.findRequiredViewAsType(source, R.id.pass_time, "field 'passTimes'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296357 = view;
    // The handler takes no arguments, so the clicked view is not passed on; this works because
    // back is the only view wired to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashdetailActivitytNew target = this.target;
    // A non-null target is the only sign the binding is live, so a repeated unbind() stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.moneys = null;
    target.creattime = null;
    target.two = null;
    target.passtime = null;
    target.three = null;
    target.addTime = null;
    target.money = null;
    target.passTimes = null;
    target.account = null;

    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
