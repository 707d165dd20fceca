/*
 * Looks up the fragment's list view and empty-state layout by id in the given root view and
 * assigns them to its fields. unbind clears them once and throws if called again.
 */
package com.android.activity.fragment.wode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyorderFragmentNew_ViewBinding implements Unbinder {
  private MyorderFragmentNew target;

  @UiThread
  public MyorderFragmentNew_ViewBinding(MyorderFragmentNew target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", XRecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'image'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyorderFragmentNew target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.image = null;
  }
}
