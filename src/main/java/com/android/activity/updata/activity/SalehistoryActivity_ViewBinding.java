/*
 * Binds the sale-history activity's list view and routes clicks on its back view to onViewClicked.
 * Lookups search the given source, or the window's decor view when only the activity is passed. A
 * missing id fails binding immediately. unbind clears the field and the listener and throws if
 * called a second time.
 */
package com.android.activity.updata.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class SalehistoryActivity_ViewBinding implements Unbinder {
  private SalehistoryActivity target;

  private View view2131296357;

  @UiThread
  public SalehistoryActivity_ViewBinding(SalehistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalehistoryActivity_ViewBinding(final SalehistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recyData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalehistoryActivity target = this.target;
    // The nulled target marks the bindings as cleared, so a repeated unbind throws instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;

    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
