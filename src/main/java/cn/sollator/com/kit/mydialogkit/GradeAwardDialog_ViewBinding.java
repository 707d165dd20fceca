/*
 * Finds cancel_IB in a GradeAwardDialog layout, stores it on the dialog and routes its clicks to
 * the dialog's cancel_IB method; unbind undoes both.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class GradeAwardDialog_ViewBinding implements Unbinder {
  private GradeAwardDialog target;

  /**
   * Keeps the clicked view so unbind can still remove its listener after the dialog's field is
   * nulled.
   */
  private View view2131296483;

  @UiThread
  public GradeAwardDialog_ViewBinding(GradeAwardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeAwardDialog_ViewBinding(final GradeAwardDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_IB, "field 'cancel_IB' and method 'cancel_IB'");
    target.cancel_IB = Utils.castView(view, R.id.cancel_IB, "field 'cancel_IB'", ImageButton.class);
    view2131296483 = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a rapid double
    // tap calls cancel_IB once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel_IB();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeAwardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_IB = null;

    // Removing the listener stops later taps from calling into a dialog whose bindings are
    // cleared.
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
  }
}
