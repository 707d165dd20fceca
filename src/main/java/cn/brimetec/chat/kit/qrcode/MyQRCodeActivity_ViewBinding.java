/*
 * Binds the activity's view fields and clears them again, one field for each @BindView in
 * MyQRCodeActivity. The constructor looks up each id in the source view and stores the typed view
 * on the target; unbind sets the same fields to null so the activity no longer holds its views.
 */
package cn.brimetec.chat.kit.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  private MyQRCodeActivity target;

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.content_LL = Utils.findRequiredViewAsType(source, R.id.content_LL, "field 'content_LL'", LinearLayout.class);
    target.portrait_IM = Utils.findRequiredViewAsType(source, R.id.portrait_IM, "field 'portrait_IM'", ImageView.class);
    target.portrait2_RL = Utils.findRequiredViewAsType(source, R.id.portrait2_RL, "field 'portrait2_RL'", RelativeLayout.class);
    target.portrait2_IM = Utils.findRequiredViewAsType(source, R.id.portrait2_IM, "field 'portrait2_IM'", ImageView.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.qrCodeImageView = Utils.findRequiredViewAsType(source, R.id.qrCodeImageView, "field 'qrCodeImageView'", ImageView.class);
    target.notice_TV = Utils.findRequiredViewAsType(source, R.id.notice_TV, "field 'notice_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQRCodeActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.content_LL = null;
    target.portrait_IM = null;
    target.portrait2_RL = null;
    target.portrait2_IM = null;
    target.name_TV = null;
    target.qrCodeImageView = null;
    target.notice_TV = null;
  }
}
