/*
 * Connects SelectMatchListActivity's list view, loading layout and refresh layout fields to the
 * views with those layout ids, and sets them back to null on unbind.
 */
package cn.sollator.com.app.matchs.selectmatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.dockingexpandablelistview.view.DockingExpandableListView;

public class SelectMatchListActivity_ViewBinding implements Unbinder {
  private SelectMatchListActivity target;

  @UiThread
  public SelectMatchListActivity_ViewBinding(SelectMatchListActivity target) {
    // With no source view given, finds the views in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMatchListActivity_ViewBinding(SelectMatchListActivity target, View source) {
    this.target = target;

    // Each view is required, and a missing or wrongly typed one makes binding fail with the field
    // named in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.docking_list_view, "field 'listView'", DockingExpandableListView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMatchListActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mLoadingLayout = null;
    target.refreshLayout = null;
  }
}
