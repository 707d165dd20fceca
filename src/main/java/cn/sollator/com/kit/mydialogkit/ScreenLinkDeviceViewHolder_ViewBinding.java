/*
 * Connects a device row's layout to its view holder by finding five child views by id and storing
 * them in the holder's fields, then lets unbind clear those fields. The constructor must run
 * first, and unbind may run only once.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class ScreenLinkDeviceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. Null means the bindings are already cleared.
   */
  private ScreenLinkDeviceViewHolder target;

  @UiThread
  public ScreenLinkDeviceViewHolder_ViewBinding(ScreenLinkDeviceViewHolder target, View source) {
    this.target = target;

    // Butter Knife looks up each id under source and casts it to the given class. A missing or
    // mistyped view fails with an error naming the field.
    target.item_LL = Utils.findRequiredViewAsType(source, R.id.item_LL, "field 'item_LL'", LinearLayout.class);
    target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.deviceIcon, "field 'deviceIcon'", ImageView.class);
    target.device_TV = Utils.findRequiredViewAsType(source, R.id.device_TV, "field 'device_TV'", TextView.class);
    target.status_TV = Utils.findRequiredViewAsType(source, R.id.status_TV, "field 'status_TV'", TextView.class);
    target.connected_IV = Utils.findRequiredViewAsType(source, R.id.connected_IV, "field 'connected_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenLinkDeviceViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view reference so the holder no longer keeps the row's views.
    target.item_LL = null;
    target.deviceIcon = null;
    target.device_TV = null;
    target.status_TV = null;
    target.connected_IV = null;
  }
}
