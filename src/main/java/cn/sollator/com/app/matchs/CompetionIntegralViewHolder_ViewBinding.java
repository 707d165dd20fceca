/*
 * ButterKnife binding for CompetionIntegralViewHolder: the constructor assigns all eleven view
 * fields of the holder from the row view. unbind sets them back to null and drops the holder
 * reference.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class CompetionIntegralViewHolder_ViewBinding implements Unbinder {
  private CompetionIntegralViewHolder target;

  @UiThread
  public CompetionIntegralViewHolder_ViewBinding(CompetionIntegralViewHolder target, View source) {
    // The target is stored so that unbind can later clear the same holder's fields.
    this.target = target;

    // Each typed lookup throws if the id is absent from the row layout or the found view is not of
    // the stated class. The exception message names the field.
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.ranking_TV = Utils.findRequiredViewAsType(source, R.id.ranking_TV, "field 'ranking_TV'", TextView.class);
    target.portrait_IM = Utils.findRequiredViewAsType(source, R.id.portrait_IM, "field 'portrait_IM'", ImageView.class);
    target.team_TV = Utils.findRequiredViewAsType(source, R.id.team_TV, "field 'team_TV'", TextView.class);
    target.total_TV = Utils.findRequiredViewAsType(source, R.id.total_TV, "field 'total_TV'", TextView.class);
    target.score_TV = Utils.findRequiredViewAsType(source, R.id.score_TV, "field 'score_TV'", TextView.class);
    target.goal_TV = Utils.findRequiredViewAsType(source, R.id.goal_TV, "field 'goal_TV'", TextView.class);
    target.points_TV = Utils.findRequiredViewAsType(source, R.id.points_TV, "field 'points_TV'", TextView.class);
    target.deductMarks_LL = Utils.findRequiredViewAsType(source, R.id.deductMarks_LL, "field 'deductMarks_LL'", LinearLayout.class);
    target.deductMarks_TV = Utils.findRequiredViewAsType(source, R.id.deductMarks_TV, "field 'deductMarks_TV'", TextView.class);
    // line uses an untyped lookup, so any View is accepted, and its id is taken from
    // com.king.zxing.R rather than the app's R.
    target.line = Utils.findRequiredView(source, com.king.zxing.R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetionIntegralViewHolder target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.ranking_TV = null;
    target.portrait_IM = null;
    target.team_TV = null;
    target.total_TV = null;
    target.score_TV = null;
    target.goal_TV = null;
    target.points_TV = null;
    target.deductMarks_LL = null;
    target.deductMarks_TV = null;
    target.line = null;
  }
}
