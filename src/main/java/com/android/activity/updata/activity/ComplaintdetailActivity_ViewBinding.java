/*
 * Connects ComplaintdetailActivity to its layout. The constructor looks up the five text views and
 * the back button in the given root view and stores them in the activity's fields. It wires the
 * back button to onViewClicked through a debounced listener. unbind reverses this, clearing the
 * fields and the listener so nothing keeps pointing at the activity.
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

public class ComplaintdetailActivity_ViewBinding implements Unbinder {
  private ComplaintdetailActivity target;

  private View view7f090065;

  @UiThread
  public ComplaintdetailActivity_ViewBinding(ComplaintdetailActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintdetailActivity_ViewBinding(final ComplaintdetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type makes the binding fail
    // instead of leaving a null field.
    target.complaintText = Utils.findRequiredViewAsType(source, R.id.complaint_text, "field 'complaintText'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept so unbind can remove its listener later.
    view7f090065 = view;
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
    ComplaintdetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complaintText = null;
    target.content = null;
    target.type = null;
    target.time = null;
    target.message = null;

    view7f090065.setOnClickListener(null);
    view7f090065 = null;
  }
}
