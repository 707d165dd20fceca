/*
 * Links SelectMatchActivity's view fields and click handler to its layout. The constructor finds
 * each required view by ID, casts it into the matching activity field, and sends clicks on the
 * three check-bar views to onViewClicked through debouncing listeners. unbind undoes this by
 * clearing the fields and detaching the listeners, and can run only once per binding. The
 * one-argument constructor searches from the window's decor view, so the activity's content must
 * be set before binding.
 */
package cn.sollator.com.app.matchs.selectmatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.widget.shadowLayout.ShadowLayout;
import cn.sollator.com.kit.widgets.IndexBar;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

public class SelectMatchActivity_ViewBinding implements Unbinder {
  private SelectMatchActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View slCheckConfirmView;
  private View tvCheckAllView;
  private View tvCheckReverseView;

  @UiThread
  public SelectMatchActivity_ViewBinding(SelectMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMatchActivity_ViewBinding(final SelectMatchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the string
    // names the field in that error.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexBar.class);
    target.flIndexBarContent = Utils.findRequiredViewAsType(source, R.id.fl_indexbar_content, "field 'flIndexBarContent'", RelativeLayout.class);
    target.tvConfirmText = Utils.findRequiredViewAsType(source, R.id.tv_confirm_text, "field 'tvConfirmText'", TextView.class);
    View view;
    // sl_check_confirm is both a field and a click target, so it is found as a plain View, cast
    // into the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.sl_check_confirm, "field 'slCheckConfirm' and method 'onViewClicked'");
    target.slCheckConfirm = Utils.castView(view, R.id.sl_check_confirm, "field 'slCheckConfirm'", ShadowLayout.class);
    slCheckConfirmView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheckContent = Utils.findRequiredViewAsType(source, R.id.ll_check_content, "field 'llCheckContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check_all, "method 'onViewClicked'");
    tvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_reverse, "method 'onViewClicked'");
    tvCheckReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMatchActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.indexBar = null;
    target.flIndexBarContent = null;
    target.tvConfirmText = null;
    target.slCheckConfirm = null;
    target.llCheckContent = null;

    // Detaching the listeners drops their references to the activity; the saved views are then
    // released too.
    slCheckConfirmView.setOnClickListener(null);
    slCheckConfirmView = null;
    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;
    tvCheckReverseView.setOnClickListener(null);
    tvCheckReverseView = null;
  }
}
