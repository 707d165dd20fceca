/*
 * Connects the eight views of a win-rate standings row to the holder's fields, and nulls them all
 * in unbind. Each view is found by resource id within the source view. ButterKnife throws when a
 * required view is missing or is not the expected class, so the row layout must contain every id
 * used here.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class CompetionWinRateItemViewHolder_ViewBinding implements Unbinder {
  private CompetionWinRateItemViewHolder target;

  @UiThread
  public CompetionWinRateItemViewHolder_ViewBinding(CompetionWinRateItemViewHolder target,
      View source) {
    this.target = target;

    target.ranking_TV = Utils.findRequiredViewAsType(source, R.id.ranking_TV, "field 'ranking_TV'", TextView.class);
    target.teamLogo_IM = Utils.findRequiredViewAsType(source, R.id.teamLogo_IM, "field 'teamLogo_IM'", ImageView.class);
    target.team_TV = Utils.findRequiredViewAsType(source, R.id.team_TV, "field 'team_TV'", TextView.class);
    target.winLoss_TV = Utils.findRequiredViewAsType(source, R.id.winLoss_TV, "field 'winLoss_TV'", TextView.class);
    target.winRate_TV = Utils.findRequiredViewAsType(source, R.id.winRate_TV, "field 'winRate_TV'", TextView.class);
    target.winDifference_TV = Utils.findRequiredViewAsType(source, R.id.winDifference_TV, "field 'winDifference_TV'", TextView.class);
    target.recently_TV = Utils.findRequiredViewAsType(source, R.id.recently_TV, "field 'recently_TV'", TextView.class);
    // The divider is taken as a plain View, so it can be any widget type.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetionWinRateItemViewHolder target = this.target;
    // The holder reference is cleared before its fields, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ranking_TV = null;
    target.teamLogo_IM = null;
    target.team_TV = null;
    target.winLoss_TV = null;
    target.winRate_TV = null;
    target.winDifference_TV = null;
    target.recently_TV = null;
    target.bottom_line = null;
  }
}
