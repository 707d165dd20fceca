/*
 * Looks up the two logo ImageViews and two name TextViews of a TeamTitleViewHolder by id and
 * assigns them to its fields, then clears them in unbind.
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

public class TeamTitleViewHolder_ViewBinding implements Unbinder {
  private TeamTitleViewHolder target;

  @UiThread
  public TeamTitleViewHolder_ViewBinding(TeamTitleViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView, naming the field in the
    // message.
    target.team1_IM = Utils.findRequiredViewAsType(source, R.id.team1_IM, "field 'team1_IM'", ImageView.class);
    target.team1_TV = Utils.findRequiredViewAsType(source, R.id.team1_TV, "field 'team1_TV'", TextView.class);
    target.team2_IM = Utils.findRequiredViewAsType(source, R.id.team2_IM, "field 'team2_IM'", ImageView.class);
    target.team2_TV = Utils.findRequiredViewAsType(source, R.id.team2_TV, "field 'team2_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTitleViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so the holder keeps no reference to the
    // old views.
    target.team1_IM = null;
    target.team1_TV = null;
    target.team2_IM = null;
    target.team2_TV = null;
  }
}
