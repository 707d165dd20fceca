/*
 * Binds PlanItemViewHolder's twelve view fields to views found under the given row view, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor creates this object,
 * so each listed id must exist in the row layout with the declared type or construction throws. No
 * listeners are installed, so unbind only has to null the fields.
 */
package cn.sollator.com.app.liveroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class PlanItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a second unbind() finds it null and throws.
   */
  private PlanItemViewHolder target;

  @UiThread
  public PlanItemViewHolder_ViewBinding(PlanItemViewHolder target, View source) {
    this.target = target;

    target.item_LL = Utils.findRequiredViewAsType(source, R.id.item_LL, "field 'item_LL'", LinearLayout.class);
    // bottom_line is a plain View field, so it is looked up without a type cast.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.liveTime, "field 'liveTime'", TextView.class);
    target.team1_TV = Utils.findRequiredViewAsType(source, R.id.team1_TV, "field 'team1_TV'", TextView.class);
    target.team1_IM = Utils.findRequiredViewAsType(source, R.id.team1_IM, "field 'team1_IM'", ImageView.class);
    target.iv_sport_tag = Utils.findRequiredViewAsType(source, R.id.iv_sport_tag, "field 'iv_sport_tag'", ImageView.class);
    target.team2_TV = Utils.findRequiredViewAsType(source, R.id.team2_TV, "field 'team2_TV'", TextView.class);
    target.team2_IM = Utils.findRequiredViewAsType(source, R.id.team2_IM, "field 'team2_IM'", ImageView.class);
    target.gotoStartLive = Utils.findRequiredViewAsType(source, R.id.gotoStartLive, "field 'gotoStartLive'", Button.class);
    target.gotoStartLive_RL = Utils.findRequiredViewAsType(source, R.id.gotoStartLive_RL, "field 'gotoStartLive_RL'", RelativeLayout.class);
    target.matchInfo_LL = Utils.findRequiredViewAsType(source, R.id.matchInfo_LL, "field 'matchInfo_LL'", LinearLayout.class);
    target.otherLive_TV = Utils.findRequiredViewAsType(source, R.id.otherLive_TV, "field 'otherLive_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing, so the fields below can still be nulled through it.
    PlanItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so an onBind call after unbind would throw a
    // NullPointerException at its first view access.
    target.item_LL = null;
    target.bottom_line = null;
    target.liveTime = null;
    target.team1_TV = null;
    target.team1_IM = null;
    target.iv_sport_tag = null;
    target.team2_TV = null;
    target.team2_IM = null;
    target.gotoStartLive = null;
    target.gotoStartLive_RL = null;
    target.matchInfo_LL = null;
    target.otherLive_TV = null;
  }
}
