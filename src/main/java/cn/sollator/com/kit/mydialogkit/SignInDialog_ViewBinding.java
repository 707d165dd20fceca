/*
 * Binds SignInDialog's sign button, cancel button and seven day views from a root view, and wires
 * debounced clicks on the sign button, cancel button and gotoSee view to the dialog's methods with
 * the same names. The gotoSee view gets only a listener and no dialog field. unbind nulls every
 * dialog field and removes the three listeners. It may run once.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.SignInItemView;

public class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  /**
   * These three views are kept so unbind can remove their listeners, and for gotoSee this is the
   * only reference.
   */
  private View signButton;

  private View cancel_IB;

  private View gotoSee;

  @UiThread
  public SignInDialog_ViewBinding(SignInDialog target) {
    // The dialog's content must already be set here, because each required lookup throws when its
    // id is absent from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInDialog_ViewBinding(final SignInDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.signButton, "field 'signButton' and method 'signButton'");
    target.signButton = Utils.castView(view, R.id.signButton, "field 'signButton'", Button.class);
    signButton = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls signButton
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_IB, "field 'cancel_IB' and method 'cancel_IB'");
    target.cancel_IB = Utils.castView(view, R.id.cancel_IB, "field 'cancel_IB'", ImageButton.class);
    cancel_IB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel_IB();
      }
    });
    // The dialog's initView puts these seven fields into dayList in this order.
    target.day1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'day1'", SignInItemView.class);
    target.day2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'day2'", SignInItemView.class);
    target.day3 = Utils.findRequiredViewAsType(source, R.id.day3, "field 'day3'", SignInItemView.class);
    target.day4 = Utils.findRequiredViewAsType(source, R.id.day4, "field 'day4'", SignInItemView.class);
    target.day5 = Utils.findRequiredViewAsType(source, R.id.day5, "field 'day5'", SignInItemView.class);
    target.day6 = Utils.findRequiredViewAsType(source, R.id.day6, "field 'day6'", SignInItemView.class);
    target.day7 = Utils.findRequiredViewAsType(source, R.id.day7, "field 'day7'", SignInItemView.class);
    // gotoSee is bound only for its click method, so no cast or dialog field is needed.
    view = Utils.findRequiredView(source, R.id.gotoSee, "method 'gotoSee'");
    gotoSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSee();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInDialog target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signButton = null;
    target.cancel_IB = null;
    target.day1 = null;
    target.day2 = null;
    target.day3 = null;
    target.day4 = null;
    target.day5 = null;
    target.day6 = null;
    target.day7 = null;

    // The listeners are removed through the locally kept views, because the dialog's fields were
    // already nulled above.
    signButton.setOnClickListener(null);
    signButton = null;
    cancel_IB.setOnClickListener(null);
    cancel_IB = null;
    gotoSee.setOnClickListener(null);
    gotoSee = null;
  }
}
