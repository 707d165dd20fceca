/*
 * ButterKnife binding for CompetionPlayerRankingTitleViewHolder: it fills the single title_TV
 * field from the row view and clears it on unbind.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class CompetionPlayerRankingTitleViewHolder_ViewBinding implements Unbinder {
  private CompetionPlayerRankingTitleViewHolder target;

  @UiThread
  public CompetionPlayerRankingTitleViewHolder_ViewBinding(CompetionPlayerRankingTitleViewHolder target,
      View source) {
    this.target = target;

    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetionPlayerRankingTitleViewHolder target = this.target;
    // A second unbind throws because the target reference has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
  }
}
