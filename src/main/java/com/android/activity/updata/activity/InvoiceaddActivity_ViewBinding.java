/*
 * Butter Knife binding for InvoiceaddActivity. The constructor finds each annotated view by id
 * under the source view and stores it into the activity's fields. It also attaches click listeners
 * to back and submit that forward to onViewClicked(View). unbind undoes this by nulling the fields
 * and detaching the listeners, and it can succeed only once.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class InvoiceaddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private InvoiceaddActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View view7f090065;

  private View view7f0900f2;

  @UiThread
  public InvoiceaddActivity_ViewBinding(InvoiceaddActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceaddActivity_ViewBinding(final InvoiceaddActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, so the layout
    // must contain every one of these ids.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.invoiceHead = Utils.findRequiredViewAsType(source, R.id.invoiceHead, "field 'invoiceHead'", EditText.class);
    target.invoiceCode = Utils.findRequiredViewAsType(source, R.id.invoiceCode, "field 'invoiceCode'", EditText.class);
    target.invoiceAddr = Utils.findRequiredViewAsType(source, R.id.invoiceAddr, "field 'invoiceAddr'", EditText.class);
    target.invoicePhoneNumber = Utils.findRequiredViewAsType(source, R.id.invoicePhoneNumber, "field 'invoicePhoneNumber'", EditText.class);
    target.invoiceBankName = Utils.findRequiredViewAsType(source, R.id.invoiceBankName, "field 'invoiceBankName'", EditText.class);
    target.invoiceBankNo = Utils.findRequiredViewAsType(source, R.id.invoiceBankNo, "field 'invoiceBankNo'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090065 = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_login, "method 'onViewClicked'");
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceaddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.invoiceHead = null;
    target.invoiceCode = null;
    target.invoiceAddr = null;
    target.invoicePhoneNumber = null;
    target.invoiceBankName = null;
    target.invoiceBankNo = null;
    target.title = null;
    target.add = null;

    // Detaching the listeners drops their references to the activity along with the view fields.
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
