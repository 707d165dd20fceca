/*
 * Binds the activity's views by id into its fields and routes clicks on the send-code and confirm
 * buttons to onViewClicked. The required lookups fail when an id is missing or has the wrong type,
 * and each click goes through a debouncing listener. The two clickable views are kept so that
 * unbind can detach their listeners after nulling the target's fields.
 */
package cn.sollator.com.app.redpack;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.CleanEditTextView;

public class ChangePayPasswordActivity_ViewBinding implements Unbinder {
  private ChangePayPasswordActivity target;

  /**
   * Held only so unbind can clear their click listeners.
   */
  private View viewSendAuthCode;
  private View viewAffirm;

  @UiThread
  public ChangePayPasswordActivity_ViewBinding(ChangePayPasswordActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPasswordActivity_ViewBinding(final ChangePayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'editPhone'", TextView.class);
    target.editAuthCode = Utils.findRequiredViewAsType(source, R.id.edit_auth_code, "field 'editAuthCode'", CleanEditTextView.class);
    // The send button is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_send_auth_code, "field 'tvSendAuthCode' and method 'onViewClicked'");
    target.tvSendAuthCode = Utils.castView(view, R.id.tv_send_auth_code, "field 'tvSendAuthCode'", Button.class);
    viewSendAuthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", CleanEditTextView.class);
    target.editAffirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_affirm_password, "field 'editAffirmPassword'", CleanEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", Button.class);
    viewAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePayPasswordActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editAuthCode = null;
    target.tvSendAuthCode = null;
    target.editPassword = null;
    target.editAffirmPassword = null;
    target.tvAffirm = null;

    viewSendAuthCode.setOnClickListener(null);
    viewSendAuthCode = null;
    viewAffirm.setOnClickListener(null);
    viewAffirm = null;
  }
}
