/*
 * Wires LiveExponentFragment's view fields to the views inside an inflated layout and later
 * releases them. The constructor looks up each required id under the given source view, checks its
 * type and stores it on the fragment. unbind() clears every one of those fields and drops the
 * fragment reference, so one binding can be unbound only once.
 */
package cn.sollator.com.app.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.widget.shadowLayout.ShadowLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveExponentFragment_ViewBinding implements Unbinder {
  private LiveExponentFragment target;

  @UiThread
  public LiveExponentFragment_ViewBinding(LiveExponentFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has a different type. indexView is kept as a plain View, so it needs no cast.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.indicator2 = Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'indicator2'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.indexView = Utils.findRequiredView(source, R.id.indexView, "field 'indexView'");
    target.indexTV_1 = Utils.findRequiredViewAsType(source, R.id.indexTV_1, "field 'indexTV_1'", TextView.class);
    target.indexTV_2 = Utils.findRequiredViewAsType(source, R.id.indexTV_2, "field 'indexTV_2'", TextView.class);
    target.indexTV_3 = Utils.findRequiredViewAsType(source, R.id.indexTV_3, "field 'indexTV_3'", TextView.class);
    target.bottomIndex_SL = Utils.findRequiredViewAsType(source, R.id.bottomIndex_SL, "field 'bottomIndex_SL'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveExponentFragment target = this.target;
    // A second unbind() throws rather than doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.indicator2 = null;
    target.viewPager = null;
    target.fl_content = null;
    target.indexView = null;
    target.indexTV_1 = null;
    target.indexTV_2 = null;
    target.indexTV_3 = null;
    target.bottomIndex_SL = null;
  }
}
