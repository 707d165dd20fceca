/*
 * Wires the sale-detail activity to its layout: the constructor looks up the list and two text
 * views by resource id and stores them in the activity's fields. It also routes clicks on the back
 * and history views to the activity's onViewClicked, passing the clicked view. Because every
 * lookup is required, a layout missing any of these ids fails binding at once. unbind undoes all
 * of it and can run only once.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class SaledetailActivity_ViewBinding implements Unbinder {
  private SaledetailActivity target;

  private View view2131296357;

  private View view2131296586;

  @UiThread
  public SaledetailActivity_ViewBinding(SaledetailActivity target) {
    // Searching from the window's decor view covers the whole content layout, so the activity must
    // already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaledetailActivity_ViewBinding(final SaledetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recyData'", RecyclerView.class);
    target.typetext = Utils.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", TextView.class);
    target.statustext = Utils.findRequiredViewAsType(source, R.id.statustext, "field 'statustext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296357 = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both views share one handler, so passing the clicked view lets the activity tell back
        // from history by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'onViewClicked'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaledetailActivity target = this.target;
    // The target field doubles as the bound flag: it is nulled before anything else, so a second
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;
    target.typetext = null;
    target.statustext = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
  }
}
