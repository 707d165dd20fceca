/*
 * Connects ScanLoginActivity's four annotated fields to their views and sends back_ib and
 * tv_login_cancel clicks to onViewClicked, then undoes this in unbind. tv_login is bound only as a
 * field, because the activity sets its click listener itself in setLoginStatus.
 */
package cn.sollator.com.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.BoldTextView;

public class ScanLoginActivity_ViewBinding implements Unbinder {
  private ScanLoginActivity target;

  private View view2131296464;

  private View view2131297109;

  @UiThread
  public ScanLoginActivity_ViewBinding(ScanLoginActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanLoginActivity_ViewBinding(final ScanLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", BoldTextView.class);
    // No listener is set here; setLoginStatus would replace it anyway.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", Button.class);
    target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_login_tips, "field 'tvLoginTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'onViewClicked'");
    view2131296464 = view;
    // Both click sources share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_cancel, "method 'onViewClicked'");
    view2131297109 = view;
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
    ScanLoginActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvNickName = null;
    target.tvLogin = null;
    target.tvLoginTips = null;

    // Removing the listeners and dropping the views stops them from keeping the activity
    // reachable.
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
  }
}
