/*
 * Binds BetLoginView's view fields to the views with matching ids inside a source view, checking
 * each type, and routes clicks on the show-password icon to showPasswordClick. Each lookup is
 * required, so the binding must be created only after the layout holding every id exists in the
 * source. unbind reverses all of it and may run only once per binding.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class BetLoginView_ViewBinding implements Unbinder {
  private BetLoginView target;

  private View showPasswordView;

  @UiThread
  public BetLoginView_ViewBinding(BetLoginView target) {
    // Uses the target itself as the view to search, for when the layout was inflated into the
    // target.
    this(target, target);
  }

  @UiThread
  public BetLoginView_ViewBinding(final BetLoginView target, View source) {
    this.target = target;

    View view;
    target.fastRegist_FL = Utils.findRequiredViewAsType(source, R.id.fastRegist_FL, "field 'fastRegist_FL'", FrameLayout.class);
    target.fastRegistTitle_TV = Utils.findRequiredViewAsType(source, R.id.fastRegistTitle_TV, "field 'fastRegistTitle_TV'", TextView.class);
    target.registSuccess_FL = Utils.findRequiredViewAsType(source, R.id.registSuccess_FL, "field 'registSuccess_FL'", FrameLayout.class);
    target.account_TV = Utils.findRequiredViewAsType(source, R.id.account_TV, "field 'account_TV'", TextView.class);
    target.password_TV = Utils.findRequiredViewAsType(source, R.id.password_TV, "field 'password_TV'", TextView.class);
    target.regist_FL = Utils.findRequiredViewAsType(source, R.id.regist_FL, "field 'regist_FL'", FrameLayout.class);
    target.registTitle_TV = Utils.findRequiredViewAsType(source, R.id.registTitle_TV, "field 'registTitle_TV'", TextView.class);
    target.account_ET = Utils.findRequiredViewAsType(source, R.id.account_ET, "field 'account_ET'", EditText.class);
    target.password_ET = Utils.findRequiredViewAsType(source, R.id.password_ET, "field 'password_ET'", CleanEditTextView.class);
    target.bind_TV = Utils.findRequiredViewAsType(source, R.id.bind_TV, "field 'bind_TV'", TextView.class);
    // Looked up as a plain View first so the same instance serves both the cast field and the
    // click listener, and is kept in showPasswordView for unbind.
    view = Utils.findRequiredView(source, R.id.showPassword_IM, "field 'showPassword_IM' and method 'showPasswordClick'");
    target.showPassword_IM = Utils.castView(view, R.id.showPassword_IM, "field 'showPassword_IM'", ImageView.class);
    showPasswordView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap toggles visibility once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPasswordClick();
      }
    });
    target.re_Login_FL = Utils.findRequiredViewAsType(source, R.id.re_Login_FL, "field 're_Login_FL'", FrameLayout.class);
    target.reLoginPortrait_IM = Utils.findRequiredViewAsType(source, R.id.reLoginPortrait_IM, "field 'reLoginPortrait_IM'", ImageView.class);
    target.reLoginAccount_TV = Utils.findRequiredViewAsType(source, R.id.reLoginAccount_TV, "field 'reLoginAccount_TV'", TextView.class);
  }

  /**
   * Clears target first so a second call fails with IllegalStateException, then nulls every bound
   * field and detaches the click listener so the binding keeps no view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    BetLoginView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastRegist_FL = null;
    target.fastRegistTitle_TV = null;
    target.registSuccess_FL = null;
    target.account_TV = null;
    target.password_TV = null;
    target.regist_FL = null;
    target.registTitle_TV = null;
    target.account_ET = null;
    target.password_ET = null;
    target.bind_TV = null;
    target.showPassword_IM = null;
    target.re_Login_FL = null;
    target.reLoginPortrait_IM = null;
    target.reLoginAccount_TV = null;

    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
  }
}
