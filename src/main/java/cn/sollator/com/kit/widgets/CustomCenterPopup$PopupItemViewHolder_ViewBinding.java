/*
 * Butter Knife binding for the centre popup's row holder. It copies the container, text and
 * divider views of one inflated row onto the holder, and unbind releases them. A second unbind
 * throws IllegalStateException, because target is cleared on the first call.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class CustomCenterPopup$PopupItemViewHolder_ViewBinding implements Unbinder {
  private CustomCenterPopup.PopupItemViewHolder target;

  @UiThread
  public CustomCenterPopup$PopupItemViewHolder_ViewBinding(
      CustomCenterPopup.PopupItemViewHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    // Lookup fails with an exception if content_TV is missing from popup_item or is not a
    // TextView; the message names the field.
    target.content_TV = Utils.findRequiredViewAsType(source, R.id.content_TV, "field 'content_TV'", TextView.class);
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCenterPopup.PopupItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.content_TV = null;
    target.bottom_line = null;
  }
}
