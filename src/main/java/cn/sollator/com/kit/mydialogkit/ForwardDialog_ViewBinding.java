/*
 * Connects each ForwardDialog view field to its view in a layout and later clears them.
 * ButterKnife.bind(this, view) in ForwardDialog.initView reaches the two-argument constructor with
 * the inflated layout as source; unbind nulls the same fields and may run only once per binding.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.widget.LessenImageView;
import cn.sollator.com.kit.widgets.MyOnClickTextView;

public class ForwardDialog_ViewBinding implements Unbinder {
  private ForwardDialog target;

  /**
   * Uses the dialog window's decor view as the search root, so the window must already hold its
   * content.
   */
  @UiThread
  public ForwardDialog_ViewBinding(ForwardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has the wrong class; the
   * quoted text only names the field in that error message.
   */
  @UiThread
  public ForwardDialog_ViewBinding(ForwardDialog target, View source) {
    this.target = target;

    target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.content_RL = Utils.findRequiredViewAsType(source, R.id.content_RL, "field 'content_RL'", RelativeLayout.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.playImageView, "field 'playImageView'", ImageView.class);
    target.contentImageView = Utils.findRequiredViewAsType(source, R.id.contentImageView, "field 'contentImageView'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.nameTextView2 = Utils.findRequiredViewAsType(source, R.id.nameTextView2, "field 'nameTextView2'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", MyOnClickTextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", MyOnClickTextView.class);
    target.ivImagePicture = Utils.findRequiredViewAsType(source, R.id.iv_image_picture, "field 'ivImagePicture'", LessenImageView.class);
    // view_line is declared as a plain View, so no cast is needed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  /**
   * Clearing target first makes a second call throw instead of repeating; the fields are nulled so
   * the dialog stops holding these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForwardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portraitImageView = null;
    target.nameTextView = null;
    target.contentTextView = null;
    target.content_RL = null;
    target.playImageView = null;
    target.contentImageView = null;
    target.editText = null;
    target.nameTextView2 = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.ivImagePicture = null;
    target.view_line = null;
  }
}
