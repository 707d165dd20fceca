/*
 * Wires SignInItemView's four annotated fields to views found in a source view and clears them
 * again on unbind, the binding that ButterKnife.bind uses for this class.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class SignInItemView_ViewBinding implements Unbinder {
  private SignInItemView target;

  @UiThread
  public SignInItemView_ViewBinding(SignInItemView target) {
    // Uses the target itself as the source, so the views are searched anywhere in its hierarchy.
    this(target, target);
  }

  @UiThread
  public SignInItemView_ViewBinding(SignInItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so all
    // four views must exist in the inflated layout.
    target.day_RL = Utils.findRequiredViewAsType(source, R.id.day_RL, "field 'day_RL'", RelativeLayout.class);
    target.day_TV = Utils.findRequiredViewAsType(source, R.id.day_TV, "field 'day_TV'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    target.awards_TV = Utils.findRequiredViewAsType(source, R.id.awards_TV, "field 'awards_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInItemView target = this.target;
    // A second unbind fails, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day_RL = null;
    target.day_TV = null;
    target.icon = null;
    target.awards_TV = null;
  }
}
