/*
 * Binds the title and game-gap views of the win-rate header to the holder by resource id, and
 * nulls them in unbind. Each lookup fails at once if the layout lacks the id or holds a different
 * class.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class CompetionWinRateTitleViewHolder_ViewBinding implements Unbinder {
  private CompetionWinRateTitleViewHolder target;

  @UiThread
  public CompetionWinRateTitleViewHolder_ViewBinding(CompetionWinRateTitleViewHolder target,
      View source) {
    this.target = target;

    target.title_TV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'title_TV'", TextView.class);
    target.winDifference_TV = Utils.findRequiredViewAsType(source, R.id.winDifference_TV, "field 'winDifference_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetionWinRateTitleViewHolder target = this.target;
    // Throwing here keeps a second unbind from running on an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_TV = null;
    target.winDifference_TV = null;
  }
}
