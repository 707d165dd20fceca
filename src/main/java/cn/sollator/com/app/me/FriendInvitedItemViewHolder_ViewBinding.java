/*
 * Fills FriendInvitedItemViewHolder's portrait, name_TV and regist_TV from a row view and clears
 * them again in unbind.
 */
package cn.sollator.com.app.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class FriendInvitedItemViewHolder_ViewBinding implements Unbinder {
  private FriendInvitedItemViewHolder target;

  @UiThread
  public FriendInvitedItemViewHolder_ViewBinding(FriendInvitedItemViewHolder target, View source) {
    this.target = target;

    // Lookups are scoped to the row view passed in, so each holder gets the views of its own row
    // only.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.regist_TV = Utils.findRequiredViewAsType(source, R.id.regist_TV, "field 'regist_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendInvitedItemViewHolder target = this.target;
    // The target field doubles as the cleared flag, so unbind works once and throws on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.name_TV = null;
    target.regist_TV = null;
  }
}
