/*
 * Connects each annotated view field of AnalyseWinGapItemViewHolder to its view in the row layout,
 * then clears them again. The constructor looks up every id under source and writes it into
 * target's package-private fields; unbind detaches the target first and then nulls the same
 * fields.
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

public class AnalyseWinGapItemViewHolder_ViewBinding implements Unbinder {
  private AnalyseWinGapItemViewHolder target;

  @UiThread
  public AnalyseWinGapItemViewHolder_ViewBinding(AnalyseWinGapItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the given field description when the id is
    // absent under source or the view has another type, so the row layout must hold all eight ids.
    target.item_LL = Utils.findRequiredViewAsType(source, R.id.item_LL, "field 'item_LL'", LinearLayout.class);
    target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'", TextView.class);
    target.point_1_TV = Utils.findRequiredViewAsType(source, R.id.point_1_TV, "field 'point_1_TV'", TextView.class);
    target.point_2_TV = Utils.findRequiredViewAsType(source, R.id.point_2_TV, "field 'point_2_TV'", TextView.class);
    target.point_3_TV = Utils.findRequiredViewAsType(source, R.id.point_3_TV, "field 'point_3_TV'", TextView.class);
    target.point_4_TV = Utils.findRequiredViewAsType(source, R.id.point_4_TV, "field 'point_4_TV'", TextView.class);
    target.point_5_TV = Utils.findRequiredViewAsType(source, R.id.point_5_TV, "field 'point_5_TV'", TextView.class);
    target.point_6_TV = Utils.findRequiredViewAsType(source, R.id.point_6_TV, "field 'point_6_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyseWinGapItemViewHolder target = this.target;
    // unbind works once per binding; a second call throws, because the first already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_LL = null;
    target.name_TV = null;
    target.point_1_TV = null;
    target.point_2_TV = null;
    target.point_3_TV = null;
    target.point_4_TV = null;
    target.point_5_TV = null;
    target.point_6_TV = null;
  }
}
