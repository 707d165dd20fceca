/*
 * Fills SearchEventActivity's view fields from a root view, wires its two click handlers, and
 * undoes both in unbind. The one-argument constructor uses the window's decor view as the root.
 * Each lookup requires the id to exist with the stated type. Clicks go through
 * DebouncingOnClickListener before calling search_button() or back().
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.CleanEditTextView;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchEventActivity_ViewBinding implements Unbinder {
  private SearchEventActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296415;

  private View view2131297843;

  @UiThread
  public SearchEventActivity_ViewBinding(SearchEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEventActivity_ViewBinding(final SearchEventActivity target, View source) {
    this.target = target;

    View view;
    target.page_LL = Utils.findRequiredViewAsType(source, R.id.page_LL, "field 'page_LL'", LinearLayout.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", CleanEditTextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPagerFixed.class);
    // The search button is looked up once and serves both as the field value and as the click
    // source.
    view = Utils.findRequiredView(source, com.lqr.emoji.R.id.search_button, "field 'search_button' and method 'search_button'");
    target.search_button = Utils.castView(view, com.lqr.emoji.R.id.search_button, "field 'search_button'", TextView.class);
    view2131297843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search_button();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'back'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEventActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page_LL = null;
    target.search_et = null;
    target.indicator = null;
    target.viewpager = null;
    target.search_button = null;

    // Removing the listeners drops the views' references to the activity.
    view2131297843.setOnClickListener(null);
    view2131297843 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}
