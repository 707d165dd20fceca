/*
 * Connects FormationSubstitutionViewHolder to its layout. The constructor looks up each of the
 * holder's ten views by id and stores them in its fields, and unbind clears them. A missing id or
 * a wrong widget type makes findRequiredViewAsType throw, so the layout must contain all ten.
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

public class FormationSubstitutionViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; the null check there relies on it.
   */
  private FormationSubstitutionViewHolder target;

  @UiThread
  public FormationSubstitutionViewHolder_ViewBinding(FormationSubstitutionViewHolder target,
      View source) {
    // Each lookup's quoted field name goes into the exception text if the view is missing or of
    // another type.
    this.target = target;

    target.item_LL = Utils.findRequiredViewAsType(source, R.id.item_LL, "field 'item_LL'", LinearLayout.class);
    target.time_TV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'time_TV'", TextView.class);
    target.num1_TV = Utils.findRequiredViewAsType(source, R.id.num1_TV, "field 'num1_TV'", TextView.class);
    target.num2_TV = Utils.findRequiredViewAsType(source, R.id.num2_TV, "field 'num2_TV'", TextView.class);
    target.playerNum1_IM = Utils.findRequiredViewAsType(source, R.id.playerNum1_IM, "field 'playerNum1_IM'", ImageView.class);
    target.playerNum2_IM = Utils.findRequiredViewAsType(source, R.id.playerNum2_IM, "field 'playerNum2_IM'", ImageView.class);
    target.player1_IM = Utils.findRequiredViewAsType(source, R.id.player1_IM, "field 'player1_IM'", ImageView.class);
    target.player2_IM = Utils.findRequiredViewAsType(source, R.id.player2_IM, "field 'player2_IM'", ImageView.class);
    target.player1_TV = Utils.findRequiredViewAsType(source, R.id.player1_TV, "field 'player1_TV'", TextView.class);
    target.player2_TV = Utils.findRequiredViewAsType(source, R.id.player2_TV, "field 'player2_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first makes a repeated unbind throw IllegalStateException.
    FormationSubstitutionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, onBind on the holder would hit null views.
    target.item_LL = null;
    target.time_TV = null;
    target.num1_TV = null;
    target.num2_TV = null;
    target.playerNum1_IM = null;
    target.playerNum2_IM = null;
    target.player1_IM = null;
    target.player2_IM = null;
    target.player1_TV = null;
    target.player2_TV = null;
  }
}
