/*
 * Connects a TeamDataViewHolder to its layout by looking up each of its 23 annotated views by id
 * and assigning them to the holder's fields. unbind sets the same 23 fields back to null and can
 * run only once per binder.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.SimpleRoundProgress;

public class TeamDataViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null on unbind, and that null marks the binder as
   * used.
   */
  private TeamDataViewHolder target;

  @UiThread
  public TeamDataViewHolder_ViewBinding(TeamDataViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the string names the field in that error. The holder's fields must not be private for these
    // assignments to compile from this class.
    target.team1_TV = Utils.findRequiredViewAsType(source, R.id.team1_TV, "field 'team1_TV'", TextView.class);
    target.team2_TV = Utils.findRequiredViewAsType(source, R.id.team2_TV, "field 'team2_TV'", TextView.class);
    // Checked as SimpleRoundProgress, the type that setProgress expects for the three gauges.
    target.attackProgress = Utils.findRequiredViewAsType(source, R.id.attackProgress, "field 'attackProgress'", SimpleRoundProgress.class);
    target.attack1_TV = Utils.findRequiredViewAsType(source, R.id.attack1_TV, "field 'attack1_TV'", TextView.class);
    target.attack2_TV = Utils.findRequiredViewAsType(source, R.id.attack2_TV, "field 'attack2_TV'", TextView.class);
    target.dangerAttackProgress = Utils.findRequiredViewAsType(source, R.id.dangerAttackProgress, "field 'dangerAttackProgress'", SimpleRoundProgress.class);
    target.dangerAttack1_TV = Utils.findRequiredViewAsType(source, R.id.dangerAttack1_TV, "field 'dangerAttack1_TV'", TextView.class);
    target.dangerAttack2_TV = Utils.findRequiredViewAsType(source, R.id.dangerAttack2_TV, "field 'dangerAttack2_TV'", TextView.class);
    target.ballPossessionProgress = Utils.findRequiredViewAsType(source, R.id.ballPossessionProgress, "field 'ballPossessionProgress'", SimpleRoundProgress.class);
    target.ballPossession1_TV = Utils.findRequiredViewAsType(source, R.id.ballPossession1_TV, "field 'ballPossession1_TV'", TextView.class);
    target.ballPossession2_TV = Utils.findRequiredViewAsType(source, R.id.ballPossession2_TV, "field 'ballPossession2_TV'", TextView.class);
    target.corner1_TV = Utils.findRequiredViewAsType(source, R.id.corner1_TV, "field 'corner1_TV'", TextView.class);
    target.yellowCard1_TV = Utils.findRequiredViewAsType(source, R.id.yellowCard1_TV, "field 'yellowCard1_TV'", TextView.class);
    target.redCard1_TV = Utils.findRequiredViewAsType(source, R.id.redCard1_TV, "field 'redCard1_TV'", TextView.class);
    target.corner2_TV = Utils.findRequiredViewAsType(source, R.id.corner2_TV, "field 'corner2_TV'", TextView.class);
    target.yellowCard2_TV = Utils.findRequiredViewAsType(source, R.id.yellowCard2_TV, "field 'yellowCard2_TV'", TextView.class);
    target.redCard2_TV = Utils.findRequiredViewAsType(source, R.id.redCard2_TV, "field 'redCard2_TV'", TextView.class);
    target.onGoal1_TV = Utils.findRequiredViewAsType(source, R.id.onGoal1_TV, "field 'onGoal1_TV'", TextView.class);
    target.miss1_TV = Utils.findRequiredViewAsType(source, R.id.miss1_TV, "field 'miss1_TV'", TextView.class);
    target.onGoal2_TV = Utils.findRequiredViewAsType(source, R.id.onGoal2_TV, "field 'onGoal2_TV'", TextView.class);
    target.miss2_TV = Utils.findRequiredViewAsType(source, R.id.miss2_TV, "field 'miss2_TV'", TextView.class);
    // The two shot bars are checked as plain ProgressBar, matching setProgress2.
    target.goal_PB = Utils.findRequiredViewAsType(source, R.id.goal_PB, "field 'goal_PB'", ProgressBar.class);
    target.miss_PB = Utils.findRequiredViewAsType(source, R.id.miss_PB, "field 'miss_PB'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataViewHolder target = this.target;
    // Guards against a second call, which would otherwise null the fields of a holder this binder
    // no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference stops the holder from keeping the old views after unbinding; the
    // list must match the fields assigned in the constructor.
    target.team1_TV = null;
    target.team2_TV = null;
    target.attackProgress = null;
    target.attack1_TV = null;
    target.attack2_TV = null;
    target.dangerAttackProgress = null;
    target.dangerAttack1_TV = null;
    target.dangerAttack2_TV = null;
    target.ballPossessionProgress = null;
    target.ballPossession1_TV = null;
    target.ballPossession2_TV = null;
    target.corner1_TV = null;
    target.yellowCard1_TV = null;
    target.redCard1_TV = null;
    target.corner2_TV = null;
    target.yellowCard2_TV = null;
    target.redCard2_TV = null;
    target.onGoal1_TV = null;
    target.miss1_TV = null;
    target.onGoal2_TV = null;
    target.miss2_TV = null;
    target.goal_PB = null;
    target.miss_PB = null;
  }
}
