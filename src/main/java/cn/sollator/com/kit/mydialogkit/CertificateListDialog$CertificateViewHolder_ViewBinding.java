/*
 * Fills the four view fields of a certificate row holder by looking each id up in the row's view,
 * and nulls them again on unbind so the holder no longer references those views.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class CertificateListDialog$CertificateViewHolder_ViewBinding implements Unbinder {
  private CertificateListDialog.CertificateViewHolder target;

  @UiThread
  public CertificateListDialog$CertificateViewHolder_ViewBinding(
      CertificateListDialog.CertificateViewHolder target, View source) {
    this.target = target;

    // The string names the field in the error reported when a view with this id is missing or has
    // another type.
    target.certificate_IM = Utils.findRequiredViewAsType(source, R.id.certificate_IM, "field 'certificate_IM'", ImageView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.date_TV = Utils.findRequiredViewAsType(source, R.id.date_TV, "field 'date_TV'", TextView.class);
    target.check_IM = Utils.findRequiredViewAsType(source, R.id.check_IM, "field 'check_IM'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateListDialog.CertificateViewHolder target = this.target;
    // Unbinding works once: the target is cleared next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificate_IM = null;
    target.name_TV = null;
    target.date_TV = null;
    target.check_IM = null;
  }
}
