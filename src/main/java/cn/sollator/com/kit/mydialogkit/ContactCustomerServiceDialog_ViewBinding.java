/*
 * Assigns the contact dialog's five view fields from views found by id and clears them on unbind,
 * so the dialog no longer references those views.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class ContactCustomerServiceDialog_ViewBinding implements Unbinder {
  private ContactCustomerServiceDialog target;

  @UiThread
  public ContactCustomerServiceDialog_ViewBinding(ContactCustomerServiceDialog target) {
    // Defaults the lookup source to the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactCustomerServiceDialog_ViewBinding(ContactCustomerServiceDialog target,
      View source) {
    this.target = target;

    // Each lookup reports the quoted field name when the view is missing or has another type.
    target.title_LL = Utils.findRequiredViewAsType(source, R.id.title_LL, "field 'title_LL'", LinearLayout.class);
    // The title id comes from butterknife.R, matching the dialog's own @BindView.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.button_ok = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'button_ok'", TextView.class);
    target.orderNotice_TV = Utils.findRequiredViewAsType(source, R.id.orderNotice_TV, "field 'orderNotice_TV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactCustomerServiceDialog target = this.target;
    // A second unbind throws, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_LL = null;
    target.title = null;
    target.button_ok = null;
    target.orderNotice_TV = null;
    target.recyclerView = null;
  }
}
