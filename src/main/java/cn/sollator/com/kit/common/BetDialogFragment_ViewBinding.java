/*
 * Binds BetDialogFragment's views by id and wires its click handlers, following ButterKnife's
 * binding pattern. The constructor assigns the fragment's view fields through Utils.findRequired*,
 * which throws if an id is missing or has the wrong type. It then attaches
 * DebouncingOnClickListener wrappers that forward clicks to the fragment's methods, which drops
 * rapid repeat clicks. Every view that has a listener is kept in a field so unbind can detach it.
 * unbind may run only once: it nulls the fragment's view fields, removes each listener and fails
 * on a second call.
 */
package cn.sollator.com.kit.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.BetLoginView;
import cn.sollator.com.kit.widgets.KeyboardLayout;

public class BetDialogFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind and also serves as the already-cleared marker.
   */
  private BetDialogFragment target;

  /**
   * This and the six fields below exist only so unbind can clear the click listener on each of the
   * seven clickable views.
   */
  private View closeIMView;

  private View enterBetSLView;

  private View reLoginTVView;

  private View bindTVView;

  private View gotoBindTVView;

  private View gotoFastRegistTVView;

  private View fastRegistSLView;

  @UiThread
  public BetDialogFragment_ViewBinding(final BetDialogFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.window_RL = Utils.findRequiredViewAsType(source, R.id.window_RL, "field 'window_RL'", RelativeLayout.class);
    target.dialog_RL = Utils.findRequiredViewAsType(source, R.id.dialog_RL, "field 'dialog_RL'", RelativeLayout.class);
    target.betLoginView = Utils.findRequiredViewAsType(source, R.id.betLoginView, "field 'betLoginView'", BetLoginView.class);
    View view;
    // close_IM is both a fragment field and a click target, so it is looked up once, cast to
    // ImageView and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.close_IM, "field 'close_IM' and method 'close'");
    target.close_IM = Utils.castView(view, R.id.close_IM, "field 'close_IM'", ImageView.class);
    closeIMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.account_ET = Utils.findRequiredViewAsType(source, R.id.account_ET, "field 'account_ET'", EditText.class);
    target.password_ET = Utils.findRequiredViewAsType(source, R.id.password_ET, "field 'password_ET'", EditText.class);
    target.kb_layout = Utils.findRequiredViewAsType(source, R.id.kb_layout, "field 'kb_layout'", KeyboardLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // enterBet_SL and the clickable views after it have no field in the fragment; they are only
    // click targets.
    view = Utils.findRequiredView(source, R.id.enterBet_SL, "method 'enterBetPage'");
    enterBetSLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterBetPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_Login_TV, "method 'reLoginClick'");
    reLoginTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_TV, "method 'bindAccountClick'");
    bindTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoBind_TV, "method 'gotoBind'");
    gotoBindTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBind();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoFastRegist_TV, "method 'gotoFastRegist'");
    gotoFastRegistTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoFastRegist();
      }
    });
    view = Utils.findRequiredView(source, R.id.fastRegist_SL, "method 'fastRegistClick'");
    fastRegistSLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastRegistClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BetDialogFragment target = this.target;
    // A second unbind throws here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.window_RL = null;
    target.dialog_RL = null;
    target.betLoginView = null;
    target.close_IM = null;
    target.account_ET = null;
    target.password_ET = null;
    target.kb_layout = null;
    target.scrollView = null;

    // Each anonymous listener captures target, so removing it stops the views from holding the
    // fragment.
    closeIMView.setOnClickListener(null);
    closeIMView = null;
    enterBetSLView.setOnClickListener(null);
    enterBetSLView = null;
    reLoginTVView.setOnClickListener(null);
    reLoginTVView = null;
    bindTVView.setOnClickListener(null);
    bindTVView = null;
    gotoBindTVView.setOnClickListener(null);
    gotoBindTVView = null;
    gotoFastRegistTVView.setOnClickListener(null);
    gotoFastRegistTVView = null;
    fastRegistSLView.setOnClickListener(null);
    fastRegistSLView = null;
  }
}
