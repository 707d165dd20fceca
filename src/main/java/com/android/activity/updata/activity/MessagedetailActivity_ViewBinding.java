/*
 * Butter Knife binding for MessagedetailActivity. It stores the time and content text views into
 * the activity and attaches a click listener to back that calls the no-argument onViewClicked.
 * unbind nulls the fields and detaches that listener, and it can succeed only once.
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

public class MessagedetailActivity_ViewBinding implements Unbinder {
  private MessagedetailActivity target;

  private View view7f090065;

  @UiThread
  public MessagedetailActivity_ViewBinding(MessagedetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagedetailActivity_ViewBinding(final MessagedetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has another type.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler is called because the activity method takes no view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagedetailActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.content = null;

    view7f090065.setOnClickListener(null);
    view7f090065 = null;
  }
}
