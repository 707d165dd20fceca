/*
 * Connects SearchGroupActivity's four view fields and its cancel button to the layout using
 * ButterKnife, and undoes both in unbind. The cancel click goes through a debouncing listener to
 * onViewClicked. The button is kept in view7f0907c9 only so that unbind can remove that listener.
 */
package cn.sollator.com.app.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.CleanEditTextView;

public class SearchGroupActivity_ViewBinding implements Unbinder {
  private SearchGroupActivity target;

  private View view7f0907c9;

  @UiThread
  public SearchGroupActivity_ViewBinding(SearchGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGroupActivity_ViewBinding(final SearchGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once, naming the field, if the id is missing or the view has the wrong
    // type.
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.cetv_editTextView, "field 'mEditTextView'", CleanEditTextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'llEmpty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0907c9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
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
    SearchGroupActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextView = null;
    target.tvNoData = null;
    target.llEmpty = null;
    target.recyclerView = null;

    // Removing the listener drops the reference to the activity that its anonymous class holds.
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
  }
}
