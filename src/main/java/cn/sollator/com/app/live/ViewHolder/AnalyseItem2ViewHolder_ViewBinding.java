/*
 * ButterKnife binding for AnalyseItem2ViewHolder. The constructor finds each of the holder's
 * fifteen views in the row layout by id and stores it in the matching field, and unbind sets all
 * those fields back to null. ButterKnife.bind in the holder's constructor creates this object, and
 * the Unbinder it returns is the handle for undoing the binding.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class AnalyseItem2ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null, which marks the bindings as cleared.
   */
  private AnalyseItem2ViewHolder target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws IllegalStateException when an id is
   * missing from source or the view has another type, and the quoted field name appears in that
   * message.
   */
  @UiThread
  public AnalyseItem2ViewHolder_ViewBinding(AnalyseItem2ViewHolder target, View source) {
    this.target = target;

    target.item_LL = Utils.findRequiredViewAsType(source, R.id.item_LL, "field 'item_LL'", LinearLayout.class);
    target.time_TV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'time_TV'", TextView.class);
    target.event_TV = Utils.findRequiredViewAsType(source, R.id.event_TV, "field 'event_TV'", TextView.class);
    target.team1_TV = Utils.findRequiredViewAsType(source, R.id.team1_TV, "field 'team1_TV'", TextView.class);
    target.team2_TV = Utils.findRequiredViewAsType(source, R.id.team2_TV, "field 'team2_TV'", TextView.class);
    target.score1_TV = Utils.findRequiredViewAsType(source, R.id.score1_TV, "field 'score1_TV'", TextView.class);
    target.score2_TV = Utils.findRequiredViewAsType(source, R.id.score2_TV, "field 'score2_TV'", TextView.class);
    target.trend1_TV = Utils.findRequiredViewAsType(source, R.id.trend1_TV, "field 'trend1_TV'", TextView.class);
    target.trend2_TV = Utils.findRequiredViewAsType(source, R.id.trend2_TV, "field 'trend2_TV'", TextView.class);
    target.goal1_TV = Utils.findRequiredViewAsType(source, R.id.goal1_TV, "field 'goal1_TV'", TextView.class);
    target.goal2_TV = Utils.findRequiredViewAsType(source, R.id.goal2_TV, "field 'goal2_TV'", TextView.class);
    target.event_LL = Utils.findRequiredViewAsType(source, R.id.event_LL, "field 'event_LL'", LinearLayout.class);
    target.score_RL = Utils.findRequiredViewAsType(source, R.id.score_RL, "field 'score_RL'", RelativeLayout.class);
    target.trend_RL = Utils.findRequiredViewAsType(source, R.id.trend_RL, "field 'trend_RL'", RelativeLayout.class);
    target.goal_RL = Utils.findRequiredViewAsType(source, R.id.goal_RL, "field 'goal_RL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing the fields again.
    AnalyseItem2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released even while the holder object
    // is still referenced.
    target.item_LL = null;
    target.time_TV = null;
    target.event_TV = null;
    target.team1_TV = null;
    target.team2_TV = null;
    target.score1_TV = null;
    target.score2_TV = null;
    target.trend1_TV = null;
    target.trend2_TV = null;
    target.goal1_TV = null;
    target.goal2_TV = null;
    target.event_LL = null;
    target.score_RL = null;
    target.trend_RL = null;
    target.goal_RL = null;
  }
}
