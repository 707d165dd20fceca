/*
 * ButterKnife binding for AnalyseRankingItemViewHolder. The constructor fetches the nine views of
 * a standings row by id into the holder's fields, and unbind sets them back to null.
 * ButterKnife.bind in the holder's constructor creates it.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class AnalyseRankingItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private AnalyseRankingItemViewHolder target;

  /**
   * Runs on the UI thread. Any id not found in source, or found with another view type, throws
   * IllegalStateException naming the quoted field.
   */
  @UiThread
  public AnalyseRankingItemViewHolder_ViewBinding(AnalyseRankingItemViewHolder target,
      View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    target.itemName_TV = Utils.findRequiredViewAsType(source, R.id.itemName_TV, "field 'itemName_TV'", TextView.class);
    target.num_TV = Utils.findRequiredViewAsType(source, R.id.num_TV, "field 'num_TV'", TextView.class);
    target.win_TV = Utils.findRequiredViewAsType(source, R.id.win_TV, "field 'win_TV'", TextView.class);
    target.tie_TV = Utils.findRequiredViewAsType(source, R.id.tie_TV, "field 'tie_TV'", TextView.class);
    target.loss_TV = Utils.findRequiredViewAsType(source, R.id.loss_TV, "field 'loss_TV'", TextView.class);
    target.goal_loss_TV = Utils.findRequiredViewAsType(source, R.id.goal_loss_TV, "field 'goal_loss_TV'", TextView.class);
    target.point_TV = Utils.findRequiredViewAsType(source, R.id.point_TV, "field 'point_TV'", TextView.class);
    target.ranking_TV = Utils.findRequiredViewAsType(source, R.id.ranking_TV, "field 'ranking_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw instead of running a second
    // time.
    AnalyseRankingItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.itemName_TV = null;
    target.num_TV = null;
    target.win_TV = null;
    target.tie_TV = null;
    target.loss_TV = null;
    target.goal_loss_TV = null;
    target.point_TV = null;
    target.ranking_TV = null;
  }
}
