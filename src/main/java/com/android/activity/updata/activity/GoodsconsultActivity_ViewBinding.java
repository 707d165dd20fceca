/*
 * Connects GoodsconsultActivity to its layout. The constructor looks up the list and the two
 * alternative layouts in the given root view. It attaches debounced click listeners to the back,
 * sure and consult views, each passing the clicked view to onViewClicked so the activity can
 * branch on its id. unbind clears the three fields and detaches the listeners so nothing keeps a
 * reference to the activity, and it throws if called again.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class GoodsconsultActivity_ViewBinding implements Unbinder {
  private GoodsconsultActivity target;

  private View view7f090065;

  private View view7f0902e1;

  private View view7f0900bb;

  @UiThread
  public GoodsconsultActivity_ViewBinding(GoodsconsultActivity target) {
    // Uses the window's decor view as the root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsconsultActivity_ViewBinding(final GoodsconsultActivity target, View source) {
    this.target = target;

    View view;
    // The list must be an XRecyclerView; a missing id or another view type makes the binding fail
    // here.
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recyData'", XRecyclerView.class);
    target.wu = Utils.findRequiredViewAsType(source, R.id.wu, "field 'wu'", LinearLayout.class);
    target.you = Utils.findRequiredViewAsType(source, R.id.you, "field 'you'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    // Kept so unbind can remove this listener later.
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult, "method 'onViewClicked'");
    view7f0900bb = view;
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
    GoodsconsultActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;
    target.wu = null;
    target.you = null;

    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
