/*
 * Connects GroupManagerListFragment to its layout by storing the recyclerView and loading views in
 * its fields. unbind sets those two fields to null and releases the fragment, and a second unbind
 * call throws IllegalStateException. No listeners are attached, so there is nothing else to undo.
 */
package cn.brimetec.chat.kit.group.manage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.TouchRecyclerView;

public class GroupManagerListFragment_ViewBinding implements Unbinder {
  private GroupManagerListFragment target;

  @UiThread
  public GroupManagerListFragment_ViewBinding(GroupManagerListFragment target, View source) {
    this.target = target;

    // Both lookups are required and typed: the ids must exist in source and hold the named widget
    // classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", TouchRecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManagerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call is stopped by the check above.
    this.target = null;

    target.recyclerView = null;
    target.mLoadingLayout = null;
  }
}
