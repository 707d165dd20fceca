/*
 * Binds three views of ScreenLinkDialog from a root view and wires the cancel button's click to
 * the dialog's cancelButton method; unbind undoes this. The one-argument constructor uses the
 * dialog window's decor view as that root. The layout must contain all three ids, because the
 * required-view lookups throw when one is missing. Unbinding is allowed once; a second call throws
 * because target is already null.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.RRLoadView;

public class ScreenLinkDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value is what marks the bindings as gone.
   */
  private ScreenLinkDialog target;

  /**
   * Kept apart from target.cancel_button so unbind can still detach the listener after the
   * dialog's field has been nulled.
   */
  private View cancel_button;

  @UiThread
  public ScreenLinkDialog_ViewBinding(ScreenLinkDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenLinkDialog_ViewBinding(final ScreenLinkDialog target, View source) {
    this.target = target;

    target.loadView = Utils.findRequiredViewAsType(source, R.id.iv_image_loading, "field 'loadView'", RRLoadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // This id comes from the XPopup library's R class, not the app's, so the dialog layout must
    // reuse that library id for its cancel button.
    view = Utils.findRequiredView(source, com.lxj.xpopup.R.id.cancel_button, "field 'cancel_button' and method 'cancelButton'");
    target.cancel_button = Utils.castView(view, com.lxj.xpopup.R.id.cancel_button, "field 'cancel_button'", Button.class);
    cancel_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenLinkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.recyclerView = null;
    target.cancel_button = null;

    // Removing the listener stops later taps from calling into the unbound dialog.
    cancel_button.setOnClickListener(null);
    cancel_button = null;
  }
}
