/*
 * Connects the views of a player statistics row to the fields of MatchTeamPlayerViewHolder and
 * later disconnects them. The constructor looks up each of 16 views by resource id inside the
 * source view and stores it in the matching target field. Fifteen of them are checked as TextView,
 * and bottom_line is kept as a plain View. unbind forgets the target and sets every one of those
 * fields back to null. The constructor must run before unbind, and unbind may succeed only once
 * per binding.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class MatchTeamPlayerViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields of the same holder; a null value here means the bindings
   * were already cleared.
   */
  private MatchTeamPlayerViewHolder target;

  @UiThread
  public MatchTeamPlayerViewHolder_ViewBinding(MatchTeamPlayerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // has a different type. The quoted text names the field in that error message.
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.first_TV = Utils.findRequiredViewAsType(source, R.id.first_TV, "field 'first_TV'", TextView.class);
    target.time_TV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'time_TV'", TextView.class);
    target.point_TV = Utils.findRequiredViewAsType(source, R.id.point_TV, "field 'point_TV'", TextView.class);
    target.shoot_TV = Utils.findRequiredViewAsType(source, R.id.shoot_TV, "field 'shoot_TV'", TextView.class);
    target.threePoint_TV = Utils.findRequiredViewAsType(source, R.id.threePoint_TV, "field 'threePoint_TV'", TextView.class);
    target.freeThrows_TV = Utils.findRequiredViewAsType(source, R.id.freeThrows_TV, "field 'freeThrows_TV'", TextView.class);
    target.frontRebounds_TV = Utils.findRequiredViewAsType(source, R.id.frontRebounds_TV, "field 'frontRebounds_TV'", TextView.class);
    target.backRebounds_TV = Utils.findRequiredViewAsType(source, R.id.backRebounds_TV, "field 'backRebounds_TV'", TextView.class);
    target.totalRebounds_TV = Utils.findRequiredViewAsType(source, R.id.totalRebounds_TV, "field 'totalRebounds_TV'", TextView.class);
    target.assists_TV = Utils.findRequiredViewAsType(source, R.id.assists_TV, "field 'assists_TV'", TextView.class);
    target.steals_TV = Utils.findRequiredViewAsType(source, R.id.steals_TV, "field 'steals_TV'", TextView.class);
    target.blocks_TV = Utils.findRequiredViewAsType(source, R.id.blocks_TV, "field 'blocks_TV'", TextView.class);
    target.turnover_TV = Utils.findRequiredViewAsType(source, R.id.turnover_TV, "field 'turnover_TV'", TextView.class);
    target.foul_TV = Utils.findRequiredViewAsType(source, R.id.foul_TV, "field 'foul_TV'", TextView.class);
    // Looked up without a type, so any View with this id is accepted.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchTeamPlayerViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views once the binding is released.
    target.name_TV = null;
    target.first_TV = null;
    target.time_TV = null;
    target.point_TV = null;
    target.shoot_TV = null;
    target.threePoint_TV = null;
    target.freeThrows_TV = null;
    target.frontRebounds_TV = null;
    target.backRebounds_TV = null;
    target.totalRebounds_TV = null;
    target.assists_TV = null;
    target.steals_TV = null;
    target.blocks_TV = null;
    target.turnover_TV = null;
    target.foul_TV = null;
    target.bottom_line = null;
  }
}
