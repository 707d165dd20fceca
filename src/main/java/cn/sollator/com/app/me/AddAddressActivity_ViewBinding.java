/*
 * Binds the address screen's six view fields by id and sends clicks on the region field and the
 * confirm button to onViewClicked through DebouncingOnClickListener. The two clickable views are
 * also kept in their own fields so that unbind can detach their listeners after clearing the
 * activity's view references. unbind throws if it is called a second time.
 */
package cn.sollator.com.app.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Region field kept so unbind can remove its click listener.
   */
  private View view7f0901e9;

  /**
   * Confirm button kept so unbind can remove its click listener.
   */
  private View view7f0907c1;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.editConsignee = Utils.findRequiredViewAsType(source, R.id.edit_consignee, "field 'editConsignee'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // findRequiredView followed by castView lets the same View instance serve as both the typed
    // field and the click target.
    view = Utils.findRequiredView(source, R.id.edit_province_city, "field 'editProvinceCity' and method 'onViewClicked'");
    target.editProvinceCity = Utils.castView(view, R.id.edit_province_city, "field 'editProvinceCity'", EditText.class);
    view7f0901e9 = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editStreetAddress = Utils.findRequiredViewAsType(source, R.id.edit_street_address, "field 'editStreetAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", Button.class);
    view7f0907c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProvinceCity = Utils.findRequiredViewAsType(source, R.id.ll_province_city, "field 'llProvinceCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editConsignee = null;
    target.editPhone = null;
    target.editProvinceCity = null;
    target.editStreetAddress = null;
    target.tvAffirm = null;
    target.llProvinceCity = null;

    // Detaching the listeners stops these views from holding references back to the activity.
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f0907c1.setOnClickListener(null);
    view7f0907c1 = null;
  }
}
