/*
 * Butter Knife binding for MessageActivity. It finds the list, the select-all checkbox and the
 * placeholder, and stores them into the activity. It attaches click listeners to select-all,
 * delete and back, which call onViewClicked(View), and one to the root view, which calls the
 * no-argument onViewClicked. unbind nulls the fields and detaches all four listeners, and it can
 * succeed only once.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View view7f090058;

  /**
   * Holds the root view, because the no-id click binding is attached there.
   */
  private View viewSource;

  private View view7f090065;

  private View view7f090080;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.recyMessage = Utils.findRequiredViewAsType(source, R.id.recy_message, "field 'recyMessage'", XRecyclerView.class);
    // allcheck is both a bound field and a click source, so it is found once, cast for the field,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.allcheck, "field 'allcheck' and method 'onViewClicked'");
    target.allcheck = Utils.castView(view, R.id.allcheck, "field 'allcheck'", CheckBox.class);
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearimage = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'linearimage'", LinearLayout.class);
    viewSource = source;
    // The whole source view gets a listener that finishes the activity.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jie, "method 'onViewClicked'");
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090065 = view;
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
    MessageActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyMessage = null;
    target.allcheck = null;
    target.linearimage = null;

    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    // The root view's listener must be detached too, or it would keep a reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
