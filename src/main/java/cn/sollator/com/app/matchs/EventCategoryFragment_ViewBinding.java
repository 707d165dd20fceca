/*
 * Wires an EventCategoryFragment's loading layout, MagicIndicator and ViewPagerFixed fields to
 * views found by id under a source view, and clears them again in unbind. The constructor needs
 * the fragment's view to exist already, and unbind can run only once per binding because it nulls
 * its target reference first.
 */
package cn.sollator.com.app.matchs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EventCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null value is how a second unbind call is
   * detected.
   */
  private EventCategoryFragment target;

  @UiThread
  public EventCategoryFragment_ViewBinding(EventCategoryFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
