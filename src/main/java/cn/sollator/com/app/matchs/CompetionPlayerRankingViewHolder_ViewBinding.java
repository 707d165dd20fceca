/*
 * ButterKnife binding for CompetionPlayerRankingViewHolder: the constructor fills the holder's
 * five view fields from the row view, and unbind clears them.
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

public class CompetionPlayerRankingViewHolder_ViewBinding implements Unbinder {
  private CompetionPlayerRankingViewHolder target;

  @UiThread
  public CompetionPlayerRankingViewHolder_ViewBinding(CompetionPlayerRankingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout and the view to match the given
    // class. Otherwise it throws with the field name in the message.
    target.ranking_TV = Utils.findRequiredViewAsType(source, R.id.ranking_TV, "field 'ranking_TV'", TextView.class);
    target.player_IM = Utils.findRequiredViewAsType(source, R.id.player_IM, "field 'player_IM'", ImageView.class);
    target.player_TV = Utils.findRequiredViewAsType(source, R.id.player_TV, "field 'player_TV'", TextView.class);
    target.team_IM = Utils.findRequiredViewAsType(source, R.id.team_IM, "field 'team_IM'", ImageView.class);
    target.point_TV = Utils.findRequiredViewAsType(source, R.id.point_TV, "field 'point_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetionPlayerRankingViewHolder target = this.target;
    // unbind works only once; after target is set to null, a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ranking_TV = null;
    target.player_IM = null;
    target.player_TV = null;
    target.team_IM = null;
    target.point_TV = null;
  }
}
