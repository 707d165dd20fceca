/*
 * Binds the image field of a LivingCircleTagView to the view with id image, searching the target
 * itself unless another source view is given, and clears the field again on unbind.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class LivingCircleTagView_ViewBinding implements Unbinder {
  private LivingCircleTagView target;

  @UiThread
  public LivingCircleTagView_ViewBinding(LivingCircleTagView target) {
    this(target, target);
  }

  @UiThread
  public LivingCircleTagView_ViewBinding(LivingCircleTagView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingCircleTagView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
