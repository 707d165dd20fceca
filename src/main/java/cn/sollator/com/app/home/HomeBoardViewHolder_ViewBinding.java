/*
 * Assigns HomeBoardViewHolder's carousel ViewPager and dot container by id from the given root
 * view, failing if either is missing or has the wrong type. unbind clears both fields and the
 * stored target, so a second call throws.
 */
package cn.sollator.com.app.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class HomeBoardViewHolder_ViewBinding implements Unbinder {
  private HomeBoardViewHolder target;

  @UiThread
  public HomeBoardViewHolder_ViewBinding(HomeBoardViewHolder target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.loopviewpager, "field 'viewPager'", ViewPager.class);
    target.ll_dots_container = Utils.findRequiredViewAsType(source, R.id.ll_dots_loop, "field 'll_dots_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBoardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ll_dots_container = null;
  }
}
