/*
 * Binds the three views of one level-up-way row to the fields of a LevelUpWayViewHolder and clears
 * them again. The constructor looks up each view under the given root view and stores the holder.
 * unbind nulls those fields and the stored holder.
 */
package cn.sollator.com.app.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserLevelInfoActivity$LevelUpWayViewHolder_ViewBinding implements Unbinder {
  private UserLevelInfoActivity.LevelUpWayViewHolder target;

  @UiThread
  public UserLevelInfoActivity$LevelUpWayViewHolder_ViewBinding(
      UserLevelInfoActivity.LevelUpWayViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent or the view is
    // not of the given class, and names the field in its message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, cn.kanqiulive.com.R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelInfoActivity.LevelUpWayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subtitle = null;
  }
}
