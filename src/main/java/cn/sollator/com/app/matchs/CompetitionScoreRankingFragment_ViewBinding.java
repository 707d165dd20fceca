/*
 * Holds the ButterKnife view bindings for CompetitionScoreRankingFragment. The constructor looks
 * up the four views by id in the source view and assigns them to the fragment's fields. unbind
 * clears those fields and the reference to the fragment, and a second unbind throws.
 */
package cn.sollator.com.app.matchs;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;

public class CompetitionScoreRankingFragment_ViewBinding implements Unbinder {
  private CompetitionScoreRankingFragment target;

  @UiThread
  public CompetitionScoreRankingFragment_ViewBinding(CompetitionScoreRankingFragment target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // This id comes from the com.lqr.emoji R class, not the app's R, matching the annotation on
    // the fragment field.
    target.scrollView = Utils.findRequiredViewAsType(source, com.lqr.emoji.R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.fliter_LL = Utils.findRequiredViewAsType(source, R.id.fliter_LL, "field 'fliter_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionScoreRankingFragment target = this.target;
    // The target reference is cleared right after this check, so a second unbind call always lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.loadingLayout = null;
    target.scrollView = null;
    target.fliter_LL = null;
  }
}
