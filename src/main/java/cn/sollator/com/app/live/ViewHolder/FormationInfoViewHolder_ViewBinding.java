/*
 * Binds the text views and pitch layouts of a FormationInfoViewHolder by resource id, and unbind
 * clears them again. ButterKnife.bind in the holder's constructor creates this class. The holder's
 * fields are package-private so this class can assign them directly, and unbind may be called only
 * once.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class FormationInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * This holder receives the views. Nulling it on unbind marks the binding as cleared.
   */
  private FormationInfoViewHolder target;

  @UiThread
  public FormationInfoViewHolder_ViewBinding(FormationInfoViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or the view has the wrong class, so the row layout
    // must define all ten ids.
    target.referee_tv = Utils.findRequiredViewAsType(source, R.id.referee_tv, "field 'referee_tv'", TextView.class);
    target.teamName1_tv = Utils.findRequiredViewAsType(source, R.id.teamName1_tv, "field 'teamName1_tv'", TextView.class);
    target.teamName2_tv = Utils.findRequiredViewAsType(source, R.id.teamName2_tv, "field 'teamName2_tv'", TextView.class);
    target.teamFormation1_tv = Utils.findRequiredViewAsType(source, R.id.teamFormation1_tv, "field 'teamFormation1_tv'", TextView.class);
    target.teamFormation2_tv = Utils.findRequiredViewAsType(source, R.id.teamFormation2_tv, "field 'teamFormation2_tv'", TextView.class);
    target.teamCoach1_tv = Utils.findRequiredViewAsType(source, R.id.teamCoach1_tv, "field 'teamCoach1_tv'", TextView.class);
    target.teamCoach2_tv = Utils.findRequiredViewAsType(source, R.id.teamCoach2_tv, "field 'teamCoach2_tv'", TextView.class);
    // The pitch container must be a LinearLayout and both halves RelativeLayouts. The holder adds
    // markers with RelativeLayout.LayoutParams and alignment rules, so changing these types breaks
    // both this class and the holder.
    target.coordinate_LL = Utils.findRequiredViewAsType(source, R.id.coordinate_LL, "field 'coordinate_LL'", LinearLayout.class);
    target.coordinate_1_RL = Utils.findRequiredViewAsType(source, R.id.coordinate_1_RL, "field 'coordinate_1_RL'", RelativeLayout.class);
    target.coordinate_2_RL = Utils.findRequiredViewAsType(source, R.id.coordinate_2_RL, "field 'coordinate_2_RL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationInfoViewHolder target = this.target;
    // Calling unbind a second time throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.referee_tv = null;
    target.teamName1_tv = null;
    target.teamName2_tv = null;
    target.teamFormation1_tv = null;
    target.teamFormation2_tv = null;
    target.teamCoach1_tv = null;
    target.teamCoach2_tv = null;
    target.coordinate_LL = null;
    target.coordinate_1_RL = null;
    target.coordinate_2_RL = null;
  }
}
