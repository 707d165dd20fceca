/*
 * Binds the views of an ExponentItemViewHolder row and later releases them. The constructor looks
 * up each required view in the row by its id and stores it in the holder's fields. unbind nulls
 * those fields, and it may run only once per binding.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class ExponentItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private ExponentItemViewHolder target;

  @UiThread
  public ExponentItemViewHolder_ViewBinding(ExponentItemViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
    // view is not of the given class, so a layout change shows up here at bind time.
    target.item_LL = Utils.findRequiredViewAsType(source, R.id.item_LL, "field 'item_LL'", LinearLayout.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.first1_TV = Utils.findRequiredViewAsType(source, R.id.first1_TV, "field 'first1_TV'", TextView.class);
    target.first2_TV = Utils.findRequiredViewAsType(source, R.id.first2_TV, "field 'first2_TV'", TextView.class);
    target.first3_TV = Utils.findRequiredViewAsType(source, R.id.first3_TV, "field 'first3_TV'", TextView.class);
    target.immediate1_TV = Utils.findRequiredViewAsType(source, R.id.immediate1_TV, "field 'immediate1_TV'", TextView.class);
    target.immediate2_TV = Utils.findRequiredViewAsType(source, R.id.immediate2_TV, "field 'immediate2_TV'", TextView.class);
    target.immediate3_TV = Utils.findRequiredViewAsType(source, R.id.immediate3_TV, "field 'immediate3_TV'", TextView.class);
    // bottom_line is looked up as a plain View with no type check, so any view class with this id
    // is accepted.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExponentItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_LL = null;
    target.name_TV = null;
    target.first1_TV = null;
    target.first2_TV = null;
    target.first3_TV = null;
    target.immediate1_TV = null;
    target.immediate2_TV = null;
    target.immediate3_TV = null;
    target.bottom_line = null;
  }
}
