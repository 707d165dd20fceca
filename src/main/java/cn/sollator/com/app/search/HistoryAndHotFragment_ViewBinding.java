/*
 * Binds HistoryAndHotFragment's two flow layouts and two section containers, and routes clicks on
 * the clear-history icon to onViewClicked. Every id is looked up as required, so a layout missing
 * one makes the constructor throw. The clickable view is kept here so unbind can remove its
 * listener after nulling the fragment's fields. Unbinding twice throws.
 */
package cn.sollator.com.app.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.AutoFlowLayout;

public class HistoryAndHotFragment_ViewBinding implements Unbinder {
  private HistoryAndHotFragment target;

  private View ivCleanSearchHistoryView;

  @UiThread
  public HistoryAndHotFragment_ViewBinding(final HistoryAndHotFragment target, View source) {
    this.target = target;

    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerView_history, "field 'recyclerViewHistory'", AutoFlowLayout.class);
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot, "field 'recyclerViewHot'", AutoFlowLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.llSearchHot = Utils.findRequiredViewAsType(source, R.id.ll_search_hot, "field 'llSearchHot'", LinearLayout.class);
    View view;
    // The clear icon has no field on the fragment; only this binding holds it, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_clean_search_history, "method 'onViewClicked'");
    ivCleanSearchHistoryView = view;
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
    HistoryAndHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHistory = null;
    target.recyclerViewHot = null;
    target.llSearchHistory = null;
    target.llSearchHot = null;

    // Removing the listener drops the captured fragment reference held by the anonymous click
    // handler.
    ivCleanSearchHistoryView.setOnClickListener(null);
    ivCleanSearchHistoryView = null;
  }
}
