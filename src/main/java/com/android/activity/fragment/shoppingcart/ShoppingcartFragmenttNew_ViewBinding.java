/*
 * Wires the shopping cart fragment's layout to its fields and clicks through ButterKnife's
 * Unbinder contract. The constructor looks up eight views into ShoppingcartFragmenttNew fields and
 * routes four clickable views to its single onViewClicked method. It keeps those four views so
 * that unbind can detach their listeners. unbind may be called only once, and afterwards the
 * target's view fields are null.
 */
package com.android.activity.fragment.shoppingcart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class ShoppingcartFragmenttNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private ShoppingcartFragmenttNew target;

  /**
   * Kept only so unbind can remove the click listeners; these names are fixed and do not match the
   * field names.
   */
  private View view7f0906a3;
  private View view7f0906a0;
  private View view7f0906a5;
  private View view7f0906a4;

  /**
   * Every lookup is required: a missing view or a wrong type throws IllegalStateException with the
   * quoted description, so layout ids and field types must change together.
   */
  @UiThread
  public ShoppingcartFragmenttNew_ViewBinding(final ShoppingcartFragmenttNew target, View source) {
    this.target = target;

    View view;
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.allcheck = Utils.findRequiredViewAsType(source, R.id.allcheck, "field 'allcheck'", CheckBox.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.btn_jie = Utils.findRequiredViewAsType(source, R.id.btn_jie, "field 'btn_jie'", TextView.class);
    // chenge is fetched once as a plain View and then cast for the field, so the same instance
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.chenge, "field 'chenge' and method 'onViewClicked'");
    target.chenge = Utils.castView(view, R.id.chenge, "field 'chenge'", CheckBox.class);
    view7f0906a0 = view;
    // DebouncingOnClickListener drops clicks on any debounced view until a posted re-enable runs,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same method, so onViewClicked must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lindel, "field 'lindel' and method 'onViewClicked'");
    target.lindel = Utils.castView(view, R.id.lindel, "field 'lindel'", LinearLayout.class);
    view7f0906a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field image is bound to the id linearimage, so renaming either side means changing this
    // line.
    target.image = Utils.findRequiredViewAsType(source, R.id.linearimage, "field 'image'", LinearLayout.class);
    // btn_del only gets a listener; no field is set for it.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
    view7f0906a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    view7f0906a4 = view;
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
    ShoppingcartFragmenttNew target = this.target;
    // A second call throws here, because target is nulled before any other cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the fragment drop its references to the bound views.
    target.recy = null;
    target.allcheck = null;
    target.heji = null;
    target.btn_jie = null;
    target.chenge = null;
    target.lin = null;
    target.lindel = null;
    target.image = null;

    // The listeners reference the target, so they are removed to stop the views from keeping the
    // fragment alive.
    view7f0906a0.setOnClickListener(null);
    view7f0906a0 = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f0906a5.setOnClickListener(null);
    view7f0906a5 = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
  }
}
