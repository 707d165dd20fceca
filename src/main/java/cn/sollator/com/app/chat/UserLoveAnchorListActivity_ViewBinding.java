/*
 * Binds the list activity's recycler view, refresh layout and loading layout to the views with the
 * matching IDs in a given root view, and clears those fields again on unbind. Each lookup is
 * required, so a missing or wrongly typed view stops the binding with an exception. It must run
 * after the activity's content view exists.
 */
package cn.sollator.com.app.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UserLoveAnchorListActivity_ViewBinding implements Unbinder {
  private UserLoveAnchorListActivity target;

  @UiThread
  public UserLoveAnchorListActivity_ViewBinding(UserLoveAnchorListActivity target) {
    // With no root given, it searches the activity window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoveAnchorListActivity_ViewBinding(UserLoveAnchorListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoveAnchorListActivity target = this.target;
    // Unbinding is one-shot: the target reference is cleared first, so a second call finds null
    // and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mLoadingLayout = null;
  }
}
