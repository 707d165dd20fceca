/*
 * Connects LiveBetFragment to its layout: the constructor looks up the root view, the refresh
 * layout, the not-logged-in layout and the web frame by id in the inflated view and assigns them
 * to the fragment's fields, failing if any is missing or of the wrong type. unbind sets all four
 * fields back to null.
 */
package cn.sollator.com.app.live;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.widget.ScrollNotLoginLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

public class LiveBetFragment_ViewBinding implements Unbinder {
  private LiveBetFragment target;

  @UiThread
  public LiveBetFragment_ViewBinding(LiveBetFragment target, View source) {
    this.target = target;

    // The root view is looked up as a plain View, so no type check is made for it.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.notLogin_view = Utils.findRequiredViewAsType(source, R.id.notLogin_view, "field 'notLogin_view'", ScrollNotLoginLayout.class);
    target.webContent_F = Utils.findRequiredViewAsType(source, R.id.webContent_F, "field 'webContent_F'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBetFragment target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.refreshLayout = null;
    target.notLogin_view = null;
    target.webContent_F = null;
  }
}
