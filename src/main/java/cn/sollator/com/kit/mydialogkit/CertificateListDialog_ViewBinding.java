/*
 * Assigns the dialog's recyclerView and empty_TV fields from views found by id, and clears them on
 * unbind.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class CertificateListDialog_ViewBinding implements Unbinder {
  private CertificateListDialog target;

  @UiThread
  public CertificateListDialog_ViewBinding(CertificateListDialog target) {
    // Without an explicit source view, lookups run against the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateListDialog_ViewBinding(CertificateListDialog target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_TV = Utils.findRequiredViewAsType(source, R.id.empty_TV, "field 'empty_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateListDialog target = this.target;
    // Once target is nulled below, a repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty_TV = null;
  }
}
