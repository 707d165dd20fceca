/*
 * Assigns the holder's ten view fields to the views with matching ids inside the inflated row, and
 * clears them again on unbind. Utils.findRequiredViewAsType fails if an id is missing or the view
 * has a different type, so the layout must contain every id listed. unbind may be called only
 * once.
 */
package cn.sollator.com.app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class HomeItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private HomeItemViewHolder target;

  @UiThread
  public HomeItemViewHolder_ViewBinding(HomeItemViewHolder target, View source) {
    this.target = target;

    target.item_1 = Utils.findRequiredViewAsType(source, R.id.item_1, "field 'item_1'", LinearLayout.class);
    target.item_2 = Utils.findRequiredViewAsType(source, R.id.item_2, "field 'item_2'", LinearLayout.class);
    target.image_1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image_1'", ImageView.class);
    target.image_2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image_2'", ImageView.class);
    target.title_1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title_1'", TextView.class);
    target.title_2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title_2'", TextView.class);
    target.name_1 = Utils.findRequiredViewAsType(source, R.id.name_1, "field 'name_1'", TextView.class);
    target.name_2 = Utils.findRequiredViewAsType(source, R.id.name_2, "field 'name_2'", TextView.class);
    target.hot_1 = Utils.findRequiredViewAsType(source, R.id.hot_1, "field 'hot_1'", TextView.class);
    target.hot_2 = Utils.findRequiredViewAsType(source, R.id.hot_2, "field 'hot_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.item_1 = null;
    target.item_2 = null;
    target.image_1 = null;
    target.image_2 = null;
    target.title_1 = null;
    target.title_2 = null;
    target.name_1 = null;
    target.name_2 = null;
    target.hot_1 = null;
    target.hot_2 = null;
  }
}
