/*
 * Connects FormationDataFragment to its layout: the constructor finds the coach TextView and the
 * formation RelativeLayout by id inside the inflated view and assigns them to the fragment's
 * fields, failing if either view is missing or of another type. unbind clears both fields.
 */
package cn.sollator.com.app.live;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class FormationDataFragment_ViewBinding implements Unbinder {
  private FormationDataFragment target;

  @UiThread
  public FormationDataFragment_ViewBinding(FormationDataFragment target, View source) {
    this.target = target;

    target.teamCoach_tv = Utils.findRequiredViewAsType(source, R.id.teamCoach_tv, "field 'teamCoach_tv'", TextView.class);
    target.coordinate_1_RL = Utils.findRequiredViewAsType(source, R.id.coordinate_1_RL, "field 'coordinate_1_RL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationDataFragment target = this.target;
    // Once target has been set to null, a second unbind throws instead of silently clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamCoach_tv = null;
    target.coordinate_1_RL = null;
  }
}
