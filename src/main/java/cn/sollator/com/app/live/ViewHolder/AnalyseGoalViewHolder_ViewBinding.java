/*
 * Connects AnalyseGoalViewHolder's view fields to the views inside an item layout and later
 * disconnects them. The constructor looks up each id under source and assigns it to the matching
 * field of target. unbind clears those fields, drops the target, and may run only once per
 * binding.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class AnalyseGoalViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private AnalyseGoalViewHolder target;

  @UiThread
  public AnalyseGoalViewHolder_ViewBinding(AnalyseGoalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // source or the view has another type, so every one of these ids must exist in the layout with
    // the declared view class.
    target.team1_IM = Utils.findRequiredViewAsType(source, R.id.team1_IM, "field 'team1_IM'", ImageView.class);
    target.team1_TV = Utils.findRequiredViewAsType(source, R.id.team1_TV, "field 'team1_TV'", TextView.class);
    target.team2_IM = Utils.findRequiredViewAsType(source, R.id.team2_IM, "field 'team2_IM'", ImageView.class);
    target.team2_TV = Utils.findRequiredViewAsType(source, R.id.team2_TV, "field 'team2_TV'", TextView.class);
    target.totleGoal1_TV = Utils.findRequiredViewAsType(source, R.id.totleGoal1_TV, "field 'totleGoal1_TV'", TextView.class);
    target.goal11_TV = Utils.findRequiredViewAsType(source, R.id.goal11_TV, "field 'goal11_TV'", TextView.class);
    target.goal12_TV = Utils.findRequiredViewAsType(source, R.id.goal12_TV, "field 'goal12_TV'", TextView.class);
    target.goal13_TV = Utils.findRequiredViewAsType(source, R.id.goal13_TV, "field 'goal13_TV'", TextView.class);
    target.goal14_TV = Utils.findRequiredViewAsType(source, R.id.goal14_TV, "field 'goal14_TV'", TextView.class);
    target.goal15_TV = Utils.findRequiredViewAsType(source, R.id.goal15_TV, "field 'goal15_TV'", TextView.class);
    target.goal16_TV = Utils.findRequiredViewAsType(source, R.id.goal16_TV, "field 'goal16_TV'", TextView.class);
    target.totleGoal2_TV = Utils.findRequiredViewAsType(source, R.id.totleGoal2_TV, "field 'totleGoal2_TV'", TextView.class);
    target.goal21_TV = Utils.findRequiredViewAsType(source, R.id.goal21_TV, "field 'goal21_TV'", TextView.class);
    target.goal22_TV = Utils.findRequiredViewAsType(source, R.id.goal22_TV, "field 'goal22_TV'", TextView.class);
    target.goal23_TV = Utils.findRequiredViewAsType(source, R.id.goal23_TV, "field 'goal23_TV'", TextView.class);
    target.goal24_TV = Utils.findRequiredViewAsType(source, R.id.goal24_TV, "field 'goal24_TV'", TextView.class);
    target.goal25_TV = Utils.findRequiredViewAsType(source, R.id.goal25_TV, "field 'goal25_TV'", TextView.class);
    target.goal26_TV = Utils.findRequiredViewAsType(source, R.id.goal26_TV, "field 'goal26_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing anything means a repeated call
    // throws IllegalStateException instead of clearing a holder twice.
    AnalyseGoalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so any later onBind that reaches them would
    // throw NullPointerException until the holder is bound again.
    target.team1_IM = null;
    target.team1_TV = null;
    target.team2_IM = null;
    target.team2_TV = null;
    target.totleGoal1_TV = null;
    target.goal11_TV = null;
    target.goal12_TV = null;
    target.goal13_TV = null;
    target.goal14_TV = null;
    target.goal15_TV = null;
    target.goal16_TV = null;
    target.totleGoal2_TV = null;
    target.goal21_TV = null;
    target.goal22_TV = null;
    target.goal23_TV = null;
    target.goal24_TV = null;
    target.goal25_TV = null;
    target.goal26_TV = null;
  }
}
