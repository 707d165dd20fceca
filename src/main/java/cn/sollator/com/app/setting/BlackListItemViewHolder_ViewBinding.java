/*
 * Fills BlackListItemViewHolder's item, portrait, name and bottom_line fields from the row view by
 * id, and nulls them on unbind. A second unbind throws.
 */
package cn.sollator.com.app.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class BlackListItemViewHolder_ViewBinding implements Unbinder {
  private BlackListItemViewHolder target;

  @UiThread
  public BlackListItemViewHolder_ViewBinding(BlackListItemViewHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // bottom_line is typed as a plain View, so no cast is needed and findRequiredView is enough.
    // It still throws if the id is absent.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListItemViewHolder target = this.target;
    // The target is cleared before the fields are, so a repeated unbind fails fast instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.portrait = null;
    target.name = null;
    target.bottom_line = null;
  }
}
