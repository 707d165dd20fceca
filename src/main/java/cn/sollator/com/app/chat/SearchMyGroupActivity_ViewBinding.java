/*
 * Binds SearchMyGroupActivity's edit box, LoadingLayout and RecyclerView from the layout with
 * ButterKnife, and wires the cancel button to onViewClicked through a debouncing listener. The
 * one-argument constructor uses the window's decor view as root. unbind clears the fields and the
 * listener and may run only once.
 */
package cn.sollator.com.app.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.CleanEditTextView;
import cn.sollator.com.kit.widgets.LoadingLayout;

public class SearchMyGroupActivity_ViewBinding implements Unbinder {
  private SearchMyGroupActivity target;

  private View view7f0907c9;

  @UiThread
  public SearchMyGroupActivity_ViewBinding(SearchMyGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMyGroupActivity_ViewBinding(final SearchMyGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once, naming the field, if the id is absent or the view is not of the
    // expected type.
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.cetv_editTextView, "field 'mEditTextView'", CleanEditTextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0907c9 = view;
    // The debouncing listener drops rapid repeat clicks, so finish is requested once per tap
    // burst.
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
    SearchMyGroupActivity target = this.target;
    // A second unbind throws because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextView = null;
    target.loadingLayout = null;
    target.recyclerView = null;

    // The button is kept in view7f0907c9 only so that its listener, which holds the activity, can
    // be removed here.
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
  }
}
