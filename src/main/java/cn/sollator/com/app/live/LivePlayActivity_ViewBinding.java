/*
 * Connects LivePlayActivity's annotated fields and its two click handlers to the layout, and
 * undoes that. The one-argument constructor binds against the window's decor view. The main
 * constructor looks up each id and assigns the cast view; for the portrait and follow views it
 * also keeps the view so unbind can remove the listener. unbind nulls every field, clears both
 * listeners and may run once; a second call throws.
 */
package cn.sollator.com.app.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.giflibrary.widget.GiftView;
import cn.sollator.com.kit.widgets.SmoothScrollLayoutH;
import cn.sollator.com.kit.widgets.TouchLinearLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LivePlayActivity_ViewBinding implements Unbinder {
  private LivePlayActivity target;

  /**
   * Held only so unbind can detach the click listeners set on these two views.
   */
  private View portraitClick;
  private View concernedClick;

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    // The portrait view is looked up, cast and wired in one step; the message names both the field
    // and the handler method.
    view = Utils.findRequiredView(source, R.id.livePortrait_IV, "field 'livePortrait_IV' and method 'livePortrait_IV'");
    target.livePortrait_IV = Utils.castView(view, R.id.livePortrait_IV, "field 'livePortrait_IV'", ImageView.class);
    portraitClick = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has run the
    // re-enable it posts after the first, so a fast double tap calls livePortrait_IV once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.livePortrait_IV();
      }
    });
    target.liveAnchor_TV = Utils.findRequiredViewAsType(source, R.id.liveAnchor_TV, "field 'liveAnchor_TV'", TextView.class);
    target.liveTitle_TV = Utils.findRequiredViewAsType(source, R.id.liveTitle_TV, "field 'liveTitle_TV'", TextView.class);
    target.heat_TV = Utils.findRequiredViewAsType(source, R.id.heat_TV, "field 'heat_TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.concerned_IB, "field 'concerned_IB' and method 'concerned_IB'");
    target.concerned_IB = Utils.castView(view, R.id.concerned_IB, "field 'concerned_IB'", TextView.class);
    concernedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concerned_IB();
      }
    });
    target.notice_LL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'notice_LL'", TouchLinearLayout.class);
    target.notice_SSL = Utils.findRequiredViewAsType(source, R.id.notice_SSL, "field 'notice_SSL'", SmoothScrollLayoutH.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    // The layout id is live_viewPager while the field is viewPager; the error message reports the
    // field name.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.live_viewPager, "field 'viewPager'", ViewPagerFixed.class);
    target.fans_FL = Utils.findRequiredViewAsType(source, R.id.fans_FL, "field 'fans_FL'", FrameLayout.class);
    target.giftView = Utils.findRequiredViewAsType(source, R.id.giftView, "field 'giftView'", GiftView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind finds null and throws.
    this.target = null;

    target.llContent = null;
    target.livePortrait_IV = null;
    target.liveAnchor_TV = null;
    target.liveTitle_TV = null;
    target.heat_TV = null;
    target.concerned_IB = null;
    target.notice_LL = null;
    target.notice_SSL = null;
    target.indicator = null;
    target.viewPager = null;
    target.fans_FL = null;
    target.giftView = null;

    // Uses the kept view references, because the target's own fields were already nulled above.
    portraitClick.setOnClickListener(null);
    portraitClick = null;
    concernedClick.setOnClickListener(null);
    concernedClick = null;
  }
}
