/*
 * Connects the 22 views of a match event row to the fields of MilestoneEventItemViewHolder, and
 * clears them again on unbind. The constructor looks up each view by resource id in the source
 * view. It checks each one as ImageView, LinearLayout or TextView, matching the field, except
 * dashLine_V, which is a plain View. Both sides of the row are bound together: the side 1 views
 * (time1, score1_TV, text11_TV, text12_TV and so on) and their side 2 counterparts. The holder's
 * onBind then picks one side at run time. unbind sets all 22 fields back to null.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class MilestoneEventItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind reaches the same holder; null marks the bindings as already cleared.
   */
  private MilestoneEventItemViewHolder target;

  @UiThread
  public MilestoneEventItemViewHolder_ViewBinding(MilestoneEventItemViewHolder target,
      View source) {
    this.target = target;

    // Any missing id or wrong view type throws here, naming the field from the quoted text. The
    // first missing view stops the binding, and later fields stay unset.
    target.event_IM = Utils.findRequiredViewAsType(source, R.id.event_IM, "field 'event_IM'", ImageView.class);
    target.team1_LL = Utils.findRequiredViewAsType(source, R.id.team1_LL, "field 'team1_LL'", LinearLayout.class);
    target.team2_LL = Utils.findRequiredViewAsType(source, R.id.team2_LL, "field 'team2_LL'", LinearLayout.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.score1_TV = Utils.findRequiredViewAsType(source, R.id.score1_TV, "field 'score1_TV'", TextView.class);
    target.score2_TV = Utils.findRequiredViewAsType(source, R.id.score2_TV, "field 'score2_TV'", TextView.class);
    target.text11_TV = Utils.findRequiredViewAsType(source, R.id.text11_TV, "field 'text11_TV'", TextView.class);
    target.text12_TV = Utils.findRequiredViewAsType(source, R.id.text12_TV, "field 'text12_TV'", TextView.class);
    target.substitution11_IM = Utils.findRequiredViewAsType(source, R.id.substitution11_IM, "field 'substitution11_IM'", ImageView.class);
    target.substitution12_IM = Utils.findRequiredViewAsType(source, R.id.substitution12_IM, "field 'substitution12_IM'", ImageView.class);
    target.assist1_IM = Utils.findRequiredViewAsType(source, R.id.assist1_IM, "field 'assist1_IM'", ImageView.class);
    target.assist2_IM = Utils.findRequiredViewAsType(source, R.id.assist2_IM, "field 'assist2_IM'", ImageView.class);
    target.desc1_TV = Utils.findRequiredViewAsType(source, R.id.desc1_TV, "field 'desc1_TV'", TextView.class);
    target.desc2_TV = Utils.findRequiredViewAsType(source, R.id.desc2_TV, "field 'desc2_TV'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    target.text21_TV = Utils.findRequiredViewAsType(source, R.id.text21_TV, "field 'text21_TV'", TextView.class);
    target.text22_TV = Utils.findRequiredViewAsType(source, R.id.text22_TV, "field 'text22_TV'", TextView.class);
    target.substitution21_IM = Utils.findRequiredViewAsType(source, R.id.substitution21_IM, "field 'substitution21_IM'", ImageView.class);
    target.substitution22_IM = Utils.findRequiredViewAsType(source, R.id.substitution22_IM, "field 'substitution22_IM'", ImageView.class);
    target.line1_LL = Utils.findRequiredViewAsType(source, R.id.line1_LL, "field 'line1_LL'", LinearLayout.class);
    target.line2_LL = Utils.findRequiredViewAsType(source, R.id.line2_LL, "field 'line2_LL'", LinearLayout.class);
    // Taken as a plain View, so no type check is made.
    target.dashLine_V = Utils.findRequiredView(source, R.id.dashLine_V, "field 'dashLine_V'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MilestoneEventItemViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is cleared, so the holder no longer refers to any of the
    // row's views.
    target.event_IM = null;
    target.team1_LL = null;
    target.team2_LL = null;
    target.time1 = null;
    target.score1_TV = null;
    target.score2_TV = null;
    target.text11_TV = null;
    target.text12_TV = null;
    target.substitution11_IM = null;
    target.substitution12_IM = null;
    target.assist1_IM = null;
    target.assist2_IM = null;
    target.desc1_TV = null;
    target.desc2_TV = null;
    target.time2 = null;
    target.text21_TV = null;
    target.text22_TV = null;
    target.substitution21_IM = null;
    target.substitution22_IM = null;
    target.line1_LL = null;
    target.line2_LL = null;
    target.dashLine_V = null;
  }
}
