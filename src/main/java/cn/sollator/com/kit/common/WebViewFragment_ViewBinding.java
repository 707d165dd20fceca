/*
 * Binds WebViewFragment's view fields to the views found by id in the source view, and routes
 * clicks on the root content layout to onViewClicked through a debouncing listener. The
 * constructor must run before the fragment uses these fields. unbind nulls them and detaches the
 * listener, and a second unbind throws IllegalStateException.
 */
package cn.sollator.com.kit.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.WebViewTabLayout;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  private View llRootContentView;

  @UiThread
  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_root_content, "field 'llRootContent' and method 'onViewClicked'");
    target.llRootContent = Utils.castView(view, R.id.ll_root_content, "field 'llRootContent'", LinearLayout.class);
    // Kept so unbind can remove the click listener.
    llRootContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.webTab = Utils.findRequiredViewAsType(source, R.id.web_tab, "field 'webTab'", WebViewTabLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.llRootContent = null;
    target.webView = null;
    target.progressBar = null;
    target.webTab = null;
    target.loadingLayout = null;

    llRootContentView.setOnClickListener(null);
    llRootContentView = null;
  }
}
