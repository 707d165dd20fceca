/*
 * Binds the fragment's refresh layout, loading layout, list and title from its root view, and
 * nulls them again on unbind. The constructor must run before afterViews touches these fields.
 * unbind() can run only once.
 */
package cn.sollator.com.app.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MyRecyclerView;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

public class LiveRoomPlanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind(), which marks the binding as cleared.
   */
  private LiveRoomPlanFragment target;

  @UiThread
  public LiveRoomPlanFragment_ViewBinding(LiveRoomPlanFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomPlanFragment target = this.target;
    // A second unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.loadingLayout = null;
    target.recyclerView = null;
    target.title = null;
  }
}
