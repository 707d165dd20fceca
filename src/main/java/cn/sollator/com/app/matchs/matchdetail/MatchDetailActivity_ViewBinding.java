/*
 * Binds the match detail activity's view fields to views in its window and wires the back and
 * share icons to its onViewClicked handler. unbind undoes both steps. Every lookup is required,
 * and ButterKnife's Utils throws when an id is missing, so the constructor can only run after the
 * activity's content view is set. The two clicked views are kept in fields so unbind can detach
 * their listeners later.
 */
package cn.sollator.com.app.matchs.matchdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.CommTitle;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MatchDetailView;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MatchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already released.
   */
  private MatchDetailActivity target;

  private View view7f0801b9;

  private View view7f0801c3;

  @UiThread
  public MatchDetailActivity_ViewBinding(MatchDetailActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchDetailActivity_ViewBinding(final MatchDetailActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_topView, "field 'llTopView'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    target.matchDetailView = Utils.findRequiredViewAsType(source, R.id.matchDetailView, "field 'matchDetailView'", MatchDetailView.class);
    target.flTopContent = Utils.findRequiredViewAsType(source, R.id.fl_top_content, "field 'flTopContent'", FrameLayout.class);
    target.flTitleContent = Utils.findRequiredViewAsType(source, R.id.fl_title_content, "field 'flTitleContent'", FrameLayout.class);
    target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", CommTitle.class);
    // Back and share both call the same onViewClicked, so the activity has to tell them apart by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0801b9 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view7f0801c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailActivity target = this.target;
    // A second unbind fails loudly instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.llTopView = null;
    target.appbar = null;
    target.viewPager = null;
    target.mLoadingLayout = null;
    target.matchDetailView = null;
    target.flTopContent = null;
    target.flTitleContent = null;
    target.commTitle = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
  }
}
