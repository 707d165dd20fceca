/*
 * Binds SearchListFragment's page_LL, indicator and viewpager fields to views found in the given
 * root, failing at once if a view is missing or of the wrong type. unbind nulls those fields again
 * and may run only once.
 */
package cn.sollator.com.app.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchListFragment_ViewBinding implements Unbinder {
  private SearchListFragment target;

  @UiThread
  public SearchListFragment_ViewBinding(SearchListFragment target, View source) {
    // target is kept so unbind can clear its fields.
    this.target = target;

    target.page_LL = Utils.findRequiredViewAsType(source, R.id.page_LL, "field 'page_LL'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListFragment target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page_LL = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
