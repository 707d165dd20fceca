/*
 * Connects ShoporderdActivitytNew's annotated view fields to views in its layout and sends clicks
 * on the back view to onViewClicked. The one-argument constructor searches the activity window's
 * decor view, and the two-argument constructor accepts any root view. Each lookup fails with an
 * exception naming the field if the id is absent or the view has the wrong type. unbind reverses
 * everything the constructor did, and a second call throws.
 */
package com.android.activity.uiview.mine.myshop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShoporderdActivitytNew_ViewBinding implements Unbinder {
  private ShoporderdActivitytNew target;

  /**
   * Kept only so unbind can detach the listener it set.
   */
  private View backView;

  @UiThread
  public ShoporderdActivitytNew_ViewBinding(ShoporderdActivitytNew target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoporderdActivitytNew_ViewBinding(final ShoporderdActivitytNew target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.creattime = Utils.findRequiredViewAsType(source, R.id.creattime, "field 'creattime'", TextView.class);
    target.paytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'paytime'", TextView.class);
    View view;
    // The description string is used only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // A debouncing listener drops a click that arrives before the previous one has been released,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoporderdActivitytNew target = this.target;
    // The target is cleared on the first call, so this check turns a repeated unbind into an
    // immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.recy = null;
    target.money = null;
    target.line1 = null;
    target.addr = null;
    target.orderId = null;
    target.creattime = null;
    target.paytime = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

  }
}
