/*
 * ButterKnife binding for CompetionIntegralTitleViewHolder: the constructor fills the holder's
 * three view fields from the row view, and unbind clears them.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class CompetionIntegralTitleViewHolder_ViewBinding implements Unbinder {
  private CompetionIntegralTitleViewHolder target;

  @UiThread
  public CompetionIntegralTitleViewHolder_ViewBinding(CompetionIntegralTitleViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing. The typed
    // lookups also throw if the view is of the wrong class.
    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.line_View = Utils.findRequiredView(source, R.id.line_View, "field 'line_View'");
    target.rowTitle_LL = Utils.findRequiredViewAsType(source, R.id.rowTitle_LL, "field 'rowTitle_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetionIntegralTitleViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.line_View = null;
    target.rowTitle_LL = null;
  }
}
