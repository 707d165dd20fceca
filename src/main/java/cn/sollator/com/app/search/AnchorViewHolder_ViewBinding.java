/*
 * Binds AnchorViewHolder's ten view fields from a source view and clears them on unbind. Each id
 * is looked up as required, so a layout missing any of them makes the constructor throw. No click
 * listeners are attached, so unbind only nulls fields. One binding serves one holder; unbinding
 * twice throws.
 */
package cn.sollator.com.app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ConcernTextView;
import cn.sollator.com.kit.widgets.LivingCircleTagView;

public class AnchorViewHolder_ViewBinding implements Unbinder {
  private AnchorViewHolder target;

  @UiThread
  public AnchorViewHolder_ViewBinding(AnchorViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // view_line is declared as a plain View, so it is assigned without a type cast.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.iv_user_photo = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'iv_user_photo'", ImageView.class);
    target.tv_nike_name = Utils.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tv_nike_name'", TextView.class);
    target.isAnchor = Utils.findRequiredViewAsType(source, R.id.isAnchor, "field 'isAnchor'", TextView.class);
    // The content id comes from the emoji library's R class, matching the holder's @BindView
    // annotation for content_LL.
    target.content_LL = Utils.findRequiredViewAsType(source, com.lqr.emoji.R.id.content, "field 'content_LL'", LinearLayout.class);
    target.liveInfo_TV = Utils.findRequiredViewAsType(source, R.id.liveInfo_TV, "field 'liveInfo_TV'", TextView.class);
    target.isInLive = Utils.findRequiredViewAsType(source, R.id.isInLive, "field 'isInLive'", LivingCircleTagView.class);
    target.tv_concern = Utils.findRequiredViewAsType(source, R.id.tv_concern, "field 'tv_concern'", ConcernTextView.class);
    target.fansNum_TV = Utils.findRequiredViewAsType(source, R.id.fansNum_TV, "field 'fansNum_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorViewHolder target = this.target;
    // Nulling target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.view_line = null;
    target.iv_user_photo = null;
    target.tv_nike_name = null;
    target.isAnchor = null;
    target.content_LL = null;
    target.liveInfo_TV = null;
    target.isInLive = null;
    target.tv_concern = null;
    target.fansNum_TV = null;
  }
}
