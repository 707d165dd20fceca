/*
 * ButterKnife binding for AnalyseRankingTitleViewHolder: it fetches the logo image and the two
 * text views by id into the holder when constructed, and nulls them in unbind.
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

public class AnalyseRankingTitleViewHolder_ViewBinding implements Unbinder {
  private AnalyseRankingTitleViewHolder target;

  /**
   * Runs on the UI thread; a missing or wrongly typed view throws IllegalStateException naming the
   * field.
   */
  @UiThread
  public AnalyseRankingTitleViewHolder_ViewBinding(AnalyseRankingTitleViewHolder target,
      View source) {
    this.target = target;

    target.team_IM = Utils.findRequiredViewAsType(source, R.id.team_IM, "field 'team_IM'", ImageView.class);
    target.teamName_TV = Utils.findRequiredViewAsType(source, R.id.teamName_TV, "field 'teamName_TV'", TextView.class);
    target.event_TV = Utils.findRequiredViewAsType(source, R.id.event_TV, "field 'event_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    AnalyseRankingTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.team_IM = null;
    target.teamName_TV = null;
    target.event_TV = null;
  }
}
