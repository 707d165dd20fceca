/*
 * Looks up the two views of a MilestoneEventTitleViewHolder row by id, stores them in its
 * package-private fields, and clears them again in unbind.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class MilestoneEventTitleViewHolder_ViewBinding implements Unbinder {
  private MilestoneEventTitleViewHolder target;

  @UiThread
  public MilestoneEventTitleViewHolder_ViewBinding(MilestoneEventTitleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, and the message names the
    // field.
    target.dashLine_V = Utils.findRequiredView(source, R.id.dashLine_V, "field 'dashLine_V'");
    target.event_TV = Utils.findRequiredViewAsType(source, R.id.event_TV, "field 'event_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilestoneEventTitleViewHolder target = this.target;
    // Since target is nulled just below, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashLine_V = null;
    target.event_TV = null;
  }
}
