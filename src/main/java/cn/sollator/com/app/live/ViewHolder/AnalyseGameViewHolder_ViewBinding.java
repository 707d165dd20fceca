/*
 * Connects AnalyseGameViewHolder's sixteen header views to the views of its item layout, and
 * releases them. The constructor finds each view by id and casts it to the field's type. unbind
 * clears them all and may run once.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class AnalyseGameViewHolder_ViewBinding implements Unbinder {
  private AnalyseGameViewHolder target;

  @UiThread
  public AnalyseGameViewHolder_ViewBinding(AnalyseGameViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing or the view type differs, for example if checkBox1
    // were not a CheckBox. A layout without any of these ids fails at holder creation, not later
    // in onBind.
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.title2_TV = Utils.findRequiredViewAsType(source, R.id.title2_TV, "field 'title2_TV'", TextView.class);
    target.team1_IM = Utils.findRequiredViewAsType(source, R.id.team1_IM, "field 'team1_IM'", ImageView.class);
    target.team1_TV = Utils.findRequiredViewAsType(source, R.id.team1_TV, "field 'team1_TV'", TextView.class);
    target.team2_IM = Utils.findRequiredViewAsType(source, R.id.team2_IM, "field 'team2_IM'", ImageView.class);
    target.team2_TV = Utils.findRequiredViewAsType(source, R.id.team2_TV, "field 'team2_TV'", TextView.class);
    target.fliter1_TV = Utils.findRequiredViewAsType(source, R.id.fliter1_TV, "field 'fliter1_TV'", TextView.class);
    target.fliter2_TV = Utils.findRequiredViewAsType(source, R.id.fliter2_TV, "field 'fliter2_TV'", TextView.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'checkBox1'", CheckBox.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    target.title_1_TV = Utils.findRequiredViewAsType(source, R.id.title_1_TV, "field 'title_1_TV'", TextView.class);
    target.title_2_TV = Utils.findRequiredViewAsType(source, R.id.title_2_TV, "field 'title_2_TV'", TextView.class);
    target.title_3_TV = Utils.findRequiredViewAsType(source, R.id.title_3_TV, "field 'title_3_TV'", TextView.class);
    target.title_4_TV = Utils.findRequiredViewAsType(source, R.id.title_4_TV, "field 'title_4_TV'", TextView.class);
    target.title_5_TV = Utils.findRequiredViewAsType(source, R.id.title_5_TV, "field 'title_5_TV'", TextView.class);
    target.title_6_TV = Utils.findRequiredViewAsType(source, R.id.title_6_TV, "field 'title_6_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyseGameViewHolder target = this.target;
    // Throws on a second call, because the first call clears the stored target before nulling
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order as they were bound; each field set in the
    // constructor must also be nulled here, or the holder would keep its views after unbind.
    target.title_TV = null;
    target.title2_TV = null;
    target.team1_IM = null;
    target.team1_TV = null;
    target.team2_IM = null;
    target.team2_TV = null;
    target.fliter1_TV = null;
    target.fliter2_TV = null;
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.title_1_TV = null;
    target.title_2_TV = null;
    target.title_3_TV = null;
    target.title_4_TV = null;
    target.title_5_TV = null;
    target.title_6_TV = null;
  }
}
