/*
 * Connects SMSLoginActivity's annotated fields and click handlers to the views in its layout, and
 * undoes this in unbind. The constructor finds each required view in source and stores it in the
 * matching target field. It keeps each clickable view in a view2131… field so that unbind can
 * remove its listener later. unbind may run only once per instance.
 */
package cn.sollator.com.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.CleanEditTextView;

public class SMSLoginActivity_ViewBinding implements Unbinder {
  private SMSLoginActivity target;

  private View view2131296517;

  private View view2131297312;

  private View view2131296464;

  private View view2131297110;

  @UiThread
  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    // Uses the window's decor view as the root in which every view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", CleanEditTextView.class);
    target.editAuthCode = Utils.findRequiredViewAsType(source, R.id.edit_auth_code, "field 'editAuthCode'", CleanEditTextView.class);
    // The send-code button is found once and serves both as a field and as a click source, so a
    // single lookup covers both.
    view = Utils.findRequiredView(source, R.id.tv_send_auth_code, "field 'tvSendAuthCode' and method 'onViewClicked'");
    target.tvSendAuthCode = Utils.castView(view, R.id.tv_send_auth_code, "field 'tvSendAuthCode'", Button.class);
    view2131297312 = view;
    // Every click source forwards to onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // ll_root_content only has a click handler, so it is kept just in view2131296517 and has no
    // target field.
    view = Utils.findRequiredView(source, R.id.ll_root_content, "method 'onViewClicked'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_ib calls back() directly instead of going through onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'back'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSLoginActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editAuthCode = null;
    target.tvSendAuthCode = null;
    target.tvLogin = null;
    target.iv_logo = null;

    // Each listener is removed and each view reference dropped, so the views no longer reach the
    // activity through these listeners.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
