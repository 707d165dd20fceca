/*
 * Connects ShopsettingActivitytNew's text fields to layout views by id and routes clicks on the
 * back and edit views to the same onViewClicked(View) method. Because both listeners pass the
 * clicked view, that method must tell them apart by the view's id. Lookups fail fast with an
 * exception if an id is missing or the type is wrong. unbind nulls the fields, detaches both
 * listeners, and throws if called again.
 */
package com.android.activity.uiview.mine.myshop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;

public class ShopsettingActivitytNew_ViewBinding implements Unbinder {
  private ShopsettingActivitytNew target;

  /**
   * Both click views are stored only so unbind can remove their listeners.
   */
  private View backView;

  private View editView;

  @UiThread
  public ShopsettingActivitytNew_ViewBinding(ShopsettingActivitytNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsettingActivitytNew_ViewBinding(final ShopsettingActivitytNew target, View source) {
    this.target = target;

    target.shoptype = Utils.findRequiredViewAsType(source, R.id.shoptype, "field 'shoptype'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.textSex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'textSex'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'textPosition'", TextView.class);
    target.textBao = Utils.findRequiredViewAsType(source, R.id.text_bao, "field 'textBao'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reuses the local view variable; edit gets a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.edit, "method 'onViewClicked'");
    editView = view;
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
    ShopsettingActivitytNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoptype = null;
    target.nickname = null;
    target.textSex = null;
    target.textPhone = null;
    target.textPosition = null;
    target.textBao = null;

    // Listeners are removed in the same order they were attached.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
