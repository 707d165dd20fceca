/*
 * Binds DiyExpressionFragment's three annotated view fields from the fragment's root view by id
 * and type, and clears them again on unbind. findRequiredViewAsType fails if a view with that id
 * is missing or has the wrong class.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.MyRecyclerView;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.RRLoadView;

public class DiyExpressionFragment_ViewBinding implements Unbinder {
  private DiyExpressionFragment target;

  @UiThread
  public DiyExpressionFragment_ViewBinding(DiyExpressionFragment target, View source) {
    this.target = target;

    target.recyclerViewExpression = Utils.findRequiredViewAsType(source, R.id.recyclerView_expression, "field 'recyclerViewExpression'", MyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.ivImageLoading = Utils.findRequiredViewAsType(source, R.id.iv_image_loading, "field 'ivImageLoading'", RRLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiyExpressionFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views after unbind.
    target.recyclerViewExpression = null;
    target.refreshLayout = null;
    target.ivImageLoading = null;
  }
}
