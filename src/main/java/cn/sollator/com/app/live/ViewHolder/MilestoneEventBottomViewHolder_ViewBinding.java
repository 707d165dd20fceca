/*
 * Finds the single animation_IM image of MilestoneEventBottomViewHolder by id in the source view,
 * checking that it is an ImageView. unbind sets it back to null, and a second unbind throws
 * IllegalStateException.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class MilestoneEventBottomViewHolder_ViewBinding implements Unbinder {
  private MilestoneEventBottomViewHolder target;

  @UiThread
  public MilestoneEventBottomViewHolder_ViewBinding(MilestoneEventBottomViewHolder target,
      View source) {
    this.target = target;

    target.animation_IM = Utils.findRequiredViewAsType(source, R.id.animation_IM, "field 'animation_IM'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilestoneEventBottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animation_IM = null;
  }
}
