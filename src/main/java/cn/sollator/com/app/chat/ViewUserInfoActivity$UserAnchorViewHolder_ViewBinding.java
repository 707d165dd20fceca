/*
 * Binds and releases the three views of one anchor list row for a UserAnchorViewHolder. The
 * constructor looks each view up by id in the source view, checks its type and assigns it to the
 * holder's field. unbind nulls the same fields, so binding comes first and unbind may run once.
 */
package cn.sollator.com.app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LivingCircleTagView;

public class ViewUserInfoActivity$UserAnchorViewHolder_ViewBinding implements Unbinder {
  private ViewUserInfoActivity.UserAnchorViewHolder target;

  @UiThread
  public ViewUserInfoActivity$UserAnchorViewHolder_ViewBinding(ViewUserInfoActivity.UserAnchorViewHolder target, View source) {
    this.target = target;

    target.iv_user_photo = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'iv_user_photo'", ImageView.class);
    target.anchorName_TV = Utils.findRequiredViewAsType(source, R.id.anchorName_TV, "field 'anchorName_TV'", TextView.class);
    target.isInLive = Utils.findRequiredViewAsType(source, R.id.isInLive, "field 'isInLive'", LivingCircleTagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewUserInfoActivity.UserAnchorViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding allows at most one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_photo = null;
    target.anchorName_TV = null;
    target.isInLive = null;
  }
}
