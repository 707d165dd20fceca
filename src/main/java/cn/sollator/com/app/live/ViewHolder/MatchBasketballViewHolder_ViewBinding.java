/*
 * Connects a MatchBasketballViewHolder to its layout. The constructor looks up each of the
 * holder's 45 view fields in the source view by id, checks that the view is present and of the
 * expected type, and assigns it. ButterKnife.bind in the holder's constructor creates this object.
 * The Unbinder that call returns can later run unbind, which sets every one of those fields back
 * to null. Construction must come before unbind, and unbind works once only: a second call throws
 * because target has already been cleared.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.BestRecordPlayerItemView;
import cn.sollator.com.kit.widgets.TeamItemDataView;

/**
 * Keeps the bound holder in target so that unbind can reach the same fields the constructor
 * filled.
 */
public class MatchBasketballViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as its already-cleared marker.
   */
  private MatchBasketballViewHolder target;

  @UiThread
  public MatchBasketballViewHolder_ViewBinding(MatchBasketballViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view has another type. A layout missing any of these ids therefore
    // fails here rather than later in onBind.
    target.team1_TV = Utils.findRequiredViewAsType(source, R.id.team1_TV, "field 'team1_TV'", TextView.class);
    target.team2_TV = Utils.findRequiredViewAsType(source, R.id.team2_TV, "field 'team2_TV'", TextView.class);
    // Scoreboard cells, home row then away row, in the same column order onBind writes them.
    target.score11_TV = Utils.findRequiredViewAsType(source, R.id.score11_TV, "field 'score11_TV'", TextView.class);
    target.score12_TV = Utils.findRequiredViewAsType(source, R.id.score12_TV, "field 'score12_TV'", TextView.class);
    target.score13_TV = Utils.findRequiredViewAsType(source, R.id.score13_TV, "field 'score13_TV'", TextView.class);
    target.score14_TV = Utils.findRequiredViewAsType(source, R.id.score14_TV, "field 'score14_TV'", TextView.class);
    target.score15_TV = Utils.findRequiredViewAsType(source, R.id.score15_TV, "field 'score15_TV'", TextView.class);
    target.score16_TV = Utils.findRequiredViewAsType(source, R.id.score16_TV, "field 'score16_TV'", TextView.class);
    target.score21_TV = Utils.findRequiredViewAsType(source, R.id.score21_TV, "field 'score21_TV'", TextView.class);
    target.score22_TV = Utils.findRequiredViewAsType(source, R.id.score22_TV, "field 'score22_TV'", TextView.class);
    target.score23_TV = Utils.findRequiredViewAsType(source, R.id.score23_TV, "field 'score23_TV'", TextView.class);
    target.score24_TV = Utils.findRequiredViewAsType(source, R.id.score24_TV, "field 'score24_TV'", TextView.class);
    target.score25_TV = Utils.findRequiredViewAsType(source, R.id.score25_TV, "field 'score25_TV'", TextView.class);
    target.score26_TV = Utils.findRequiredViewAsType(source, R.id.score26_TV, "field 'score26_TV'", TextView.class);
    target.goal3_1_TV = Utils.findRequiredViewAsType(source, R.id.goal3_1_TV, "field 'goal3_1_TV'", TextView.class);
    target.goal2_1_TV = Utils.findRequiredViewAsType(source, R.id.goal2_1_TV, "field 'goal2_1_TV'", TextView.class);
    target.penalty_1_TV = Utils.findRequiredViewAsType(source, R.id.penalty_1_TV, "field 'penalty_1_TV'", TextView.class);
    target.penaltyPercentage_1_TV = Utils.findRequiredViewAsType(source, R.id.penaltyPercentage_1_TV, "field 'penaltyPercentage_1_TV'", TextView.class);
    // The four bars whose max, progress, drawable and rotation setStraightProgress sets later.
    target.goal3_PB = Utils.findRequiredViewAsType(source, R.id.goal3_PB, "field 'goal3_PB'", ProgressBar.class);
    target.goal2_PB = Utils.findRequiredViewAsType(source, R.id.goal2_PB, "field 'goal2_PB'", ProgressBar.class);
    target.penaltyKick_PB = Utils.findRequiredViewAsType(source, R.id.penaltyKick_PB, "field 'penaltyKick_PB'", ProgressBar.class);
    target.penaltyKickPercentage_PB = Utils.findRequiredViewAsType(source, R.id.penaltyKickPercentage_PB, "field 'penaltyKickPercentage_PB'", ProgressBar.class);
    target.goal3_2_TV = Utils.findRequiredViewAsType(source, R.id.goal3_2_TV, "field 'goal3_2_TV'", TextView.class);
    target.goal2_2_TV = Utils.findRequiredViewAsType(source, R.id.goal2_2_TV, "field 'goal2_2_TV'", TextView.class);
    target.penalty_2_TV = Utils.findRequiredViewAsType(source, R.id.penalty_2_TV, "field 'penalty_2_TV'", TextView.class);
    target.penaltyPercentage_2_TV = Utils.findRequiredViewAsType(source, R.id.penaltyPercentage_2_TV, "field 'penaltyPercentage_2_TV'", TextView.class);
    target.foul1_TV = Utils.findRequiredViewAsType(source, R.id.foul1_TV, "field 'foul1_TV'", TextView.class);
    target.residualPause1_TV = Utils.findRequiredViewAsType(source, R.id.residualPause1_TV, "field 'residualPause1_TV'", TextView.class);
    target.foul2_TV = Utils.findRequiredViewAsType(source, R.id.foul2_TV, "field 'foul2_TV'", TextView.class);
    target.residualPause2_TV = Utils.findRequiredViewAsType(source, R.id.residualPause2_TV, "field 'residualPause2_TV'", TextView.class);
    // The container is bound alongside its three rows so onBind can hide recordView_LL as a whole.
    target.recordView_LL = Utils.findRequiredViewAsType(source, R.id.recordView_LL, "field 'recordView_LL'", LinearLayout.class);
    target.recordView_1 = Utils.findRequiredViewAsType(source, R.id.recordView_1, "field 'recordView_1'", BestRecordPlayerItemView.class);
    target.recordView_2 = Utils.findRequiredViewAsType(source, R.id.recordView_2, "field 'recordView_2'", BestRecordPlayerItemView.class);
    target.recordView_3 = Utils.findRequiredViewAsType(source, R.id.recordView_3, "field 'recordView_3'", BestRecordPlayerItemView.class);
    // teamCompare_LL and the logos and names inside it, which onBind fills only when both team
    // records exist.
    target.teamCompare_LL = Utils.findRequiredViewAsType(source, R.id.teamCompare_LL, "field 'teamCompare_LL'", LinearLayout.class);
    target.team1_IM = Utils.findRequiredViewAsType(source, R.id.team1_IM, "field 'team1_IM'", ImageView.class);
    target.team2_IM = Utils.findRequiredViewAsType(source, R.id.team2_IM, "field 'team2_IM'", ImageView.class);
    target.teamName1_TV = Utils.findRequiredViewAsType(source, R.id.teamName1_TV, "field 'teamName1_TV'", TextView.class);
    target.teamName2_TV = Utils.findRequiredViewAsType(source, R.id.teamName2_TV, "field 'teamName2_TV'", TextView.class);
    // The layout must declare these ids as TeamItemDataView or a subclass for the type check to
    // pass.
    target.itemData_1 = Utils.findRequiredViewAsType(source, R.id.itemData_1, "field 'itemData_1'", TeamItemDataView.class);
    target.itemData_2 = Utils.findRequiredViewAsType(source, R.id.itemData_2, "field 'itemData_2'", TeamItemDataView.class);
    target.itemData_3 = Utils.findRequiredViewAsType(source, R.id.itemData_3, "field 'itemData_3'", TeamItemDataView.class);
    target.itemData_4 = Utils.findRequiredViewAsType(source, R.id.itemData_4, "field 'itemData_4'", TeamItemDataView.class);
    target.itemData_5 = Utils.findRequiredViewAsType(source, R.id.itemData_5, "field 'itemData_5'", TeamItemDataView.class);
    target.itemData_6 = Utils.findRequiredViewAsType(source, R.id.itemData_6, "field 'itemData_6'", TeamItemDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before any view is nulled, so a
    // repeated unbind hits the guard and throws.
    MatchBasketballViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's view fields are null, so onBind must not run on this holder again.
    target.team1_TV = null;
    target.team2_TV = null;
    target.score11_TV = null;
    target.score12_TV = null;
    target.score13_TV = null;
    target.score14_TV = null;
    target.score15_TV = null;
    target.score16_TV = null;
    target.score21_TV = null;
    target.score22_TV = null;
    target.score23_TV = null;
    target.score24_TV = null;
    target.score25_TV = null;
    target.score26_TV = null;
    target.goal3_1_TV = null;
    target.goal2_1_TV = null;
    target.penalty_1_TV = null;
    target.penaltyPercentage_1_TV = null;
    target.goal3_PB = null;
    target.goal2_PB = null;
    target.penaltyKick_PB = null;
    target.penaltyKickPercentage_PB = null;
    target.goal3_2_TV = null;
    target.goal2_2_TV = null;
    target.penalty_2_TV = null;
    target.penaltyPercentage_2_TV = null;
    target.foul1_TV = null;
    target.residualPause1_TV = null;
    target.foul2_TV = null;
    target.residualPause2_TV = null;
    target.recordView_LL = null;
    target.recordView_1 = null;
    target.recordView_2 = null;
    target.recordView_3 = null;
    target.teamCompare_LL = null;
    target.team1_IM = null;
    target.team2_IM = null;
    target.teamName1_TV = null;
    target.teamName2_TV = null;
    // Last group. Each field assigned in the constructor is cleared exactly once in this list, so
    // no view reference outlives unbind.
    target.itemData_1 = null;
    target.itemData_2 = null;
    target.itemData_3 = null;
    target.itemData_4 = null;
    target.itemData_5 = null;
    target.itemData_6 = null;
  }
}
