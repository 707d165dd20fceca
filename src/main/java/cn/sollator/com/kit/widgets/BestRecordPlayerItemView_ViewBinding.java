/*
 * Connects the item view's annotated fields to the views with matching ids and can later release
 * them. The constructor looks each id up in the source view and assigns it to the target's field.
 * unbind nulls those fields and drops the target; calling it a second time throws.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class BestRecordPlayerItemView_ViewBinding implements Unbinder {
  private BestRecordPlayerItemView target;

  @UiThread
  public BestRecordPlayerItemView_ViewBinding(BestRecordPlayerItemView target) {
    // The one-argument form uses the target itself as the view to search.
    this(target, target);
  }

  @UiThread
  public BestRecordPlayerItemView_ViewBinding(BestRecordPlayerItemView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the required lookup throw, with the field
    // named in the message.
    target.type_TV = Utils.findRequiredViewAsType(source, R.id.type_TV, "field 'type_TV'", TextView.class);
    target.num1_TV = Utils.findRequiredViewAsType(source, R.id.num1_TV, "field 'num1_TV'", TextView.class);
    target.num2_TV = Utils.findRequiredViewAsType(source, R.id.num2_TV, "field 'num2_TV'", TextView.class);
    target.portrait1_IM = Utils.findRequiredViewAsType(source, R.id.portrait1_IM, "field 'portrait1_IM'", ImageView.class);
    target.portrait2_IM = Utils.findRequiredViewAsType(source, R.id.portrait2_IM, "field 'portrait2_IM'", ImageView.class);
    target.playerName1_TV = Utils.findRequiredViewAsType(source, R.id.playerName1_TV, "field 'playerName1_TV'", TextView.class);
    target.playerName2_TV = Utils.findRequiredViewAsType(source, R.id.playerName2_TV, "field 'playerName2_TV'", TextView.class);
    target.point1_TV = Utils.findRequiredViewAsType(source, R.id.point1_TV, "field 'point1_TV'", TextView.class);
    target.point2_TV = Utils.findRequiredViewAsType(source, R.id.point2_TV, "field 'point2_TV'", TextView.class);
    // The bars are bound as plain View, so no type check applies.
    target.progress1_V = Utils.findRequiredView(source, R.id.progress1_V, "field 'progress1_V'");
    target.progress2_V = Utils.findRequiredView(source, R.id.progress2_V, "field 'progress2_V'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BestRecordPlayerItemView target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_TV = null;
    target.num1_TV = null;
    target.num2_TV = null;
    target.portrait1_IM = null;
    target.portrait2_IM = null;
    target.playerName1_TV = null;
    target.playerName2_TV = null;
    target.point1_TV = null;
    target.point2_TV = null;
    target.progress1_V = null;
    target.progress2_V = null;
  }
}
