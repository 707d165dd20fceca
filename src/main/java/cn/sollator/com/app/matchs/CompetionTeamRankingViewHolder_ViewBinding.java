/*
 * Connects the five views of a team ranking row to the fields of the holder it is given, and
 * clears them again in unbind. The constructor looks up each view by resource id inside the source
 * view, and ButterKnife fails at once if one is missing or is the wrong class.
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

public class CompetionTeamRankingViewHolder_ViewBinding implements Unbinder {
  private CompetionTeamRankingViewHolder target;

  @UiThread
  public CompetionTeamRankingViewHolder_ViewBinding(CompetionTeamRankingViewHolder target,
      View source) {
    this.target = target;

    target.ranking_TV = Utils.findRequiredViewAsType(source, R.id.ranking_TV, "field 'ranking_TV'", TextView.class);
    target.teamLogo_IM = Utils.findRequiredViewAsType(source, R.id.teamLogo_IM, "field 'teamLogo_IM'", ImageView.class);
    target.team_TV = Utils.findRequiredViewAsType(source, R.id.team_TV, "field 'team_TV'", TextView.class);
    target.record_TV = Utils.findRequiredViewAsType(source, R.id.record_TV, "field 'record_TV'", TextView.class);
    // bottom_line is looked up as a plain View, so no class check is made for it.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetionTeamRankingViewHolder target = this.target;
    // A second unbind finds the stored holder already null and throws, so each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ranking_TV = null;
    target.teamLogo_IM = null;
    target.team_TV = null;
    target.record_TV = null;
    target.bottom_line = null;
  }
}
