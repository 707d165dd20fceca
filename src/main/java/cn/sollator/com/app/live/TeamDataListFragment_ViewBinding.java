/*
 * Connects TeamDataListFragment's two list fields to their views in an inflated layout, and later
 * releases them. The constructor must run on the UI thread with the fragment's root view. unbind
 * may be called only once.
 */
package cn.sollator.com.app.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.MyRecyclerView;

public class TeamDataListFragment_ViewBinding implements Unbinder {
  private TeamDataListFragment target;

  @UiThread
  public TeamDataListFragment_ViewBinding(TeamDataListFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view is not a MyRecyclerView, so the
    // fragment never sees a missing list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    target.nameRecyclerView = Utils.findRequiredViewAsType(source, R.id.nameRecyclerView, "field 'nameRecyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataListFragment target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nameRecyclerView = null;
  }
}
