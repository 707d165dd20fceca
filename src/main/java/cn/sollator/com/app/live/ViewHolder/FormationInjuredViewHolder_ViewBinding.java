/*
 * Binds the seven views of a FormationInjuredViewHolder row by resource id, and unbind nulls them
 * again. A second unbind throws, because target is cleared on the first.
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

public class FormationInjuredViewHolder_ViewBinding implements Unbinder {
  /**
   * This holder receives the views. Setting it to null in unbind is the only record that the
   * binding is finished.
   */
  private FormationInjuredViewHolder target;

  @UiThread
  public FormationInjuredViewHolder_ViewBinding(FormationInjuredViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has a different
    // class. The layout must therefore provide all seven ids with these exact view types.
    target.item_LL = Utils.findRequiredViewAsType(source, R.id.item_LL, "field 'item_LL'", LinearLayout.class);
    target.num1_TV = Utils.findRequiredViewAsType(source, R.id.num1_TV, "field 'num1_TV'", TextView.class);
    target.playerNum1_IM = Utils.findRequiredViewAsType(source, R.id.playerNum1_IM, "field 'playerNum1_IM'", ImageView.class);
    target.playerLogo_IM = Utils.findRequiredViewAsType(source, R.id.playerLogo_IM, "field 'playerLogo_IM'", ImageView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.position_TV = Utils.findRequiredViewAsType(source, R.id.position_TV, "field 'position_TV'", TextView.class);
    target.injuredInfo_TV = Utils.findRequiredViewAsType(source, R.id.injuredInfo_TV, "field 'injuredInfo_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationInjuredViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_LL = null;
    target.num1_TV = null;
    target.playerNum1_IM = null;
    target.playerLogo_IM = null;
    target.name_TV = null;
    target.position_TV = null;
    target.injuredInfo_TV = null;
  }
}
