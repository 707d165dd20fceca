/*
 * Connects MyFansClubActivity to its layout. Six display views are assigned to fields, and three
 * views get debounced click listeners that call the activity's handler methods. The one-argument
 * constructor searches the window's decor view, while the two-argument one takes any root view.
 * unbind clears fields and listeners once and throws if called again.
 */
package cn.sollator.com.app.liveroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;

public class MyFansClubActivity_ViewBinding implements Unbinder {
  private MyFansClubActivity target;

  /**
   * Clicked views are kept here so unbind can remove their listeners. explain_IV has no field on
   * the activity, so this is the only reference to it.
   */
  private View fansClubNameLLView;

  private View applyButtonView;

  private View explainIVView;

  @UiThread
  public MyFansClubActivity_ViewBinding(MyFansClubActivity target) {
    // Uses the decor view as the root, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansClubActivity_ViewBinding(final MyFansClubActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.fansNum_TV = Utils.findRequiredViewAsType(source, R.id.fansNum_TV, "field 'fansNum_TV'", TextView.class);
    target.newFansNum_TV = Utils.findRequiredViewAsType(source, R.id.newFansNum_TV, "field 'newFansNum_TV'", TextView.class);
    target.intimacyNum_TV = Utils.findRequiredViewAsType(source, R.id.intimacyNum_TV, "field 'intimacyNum_TV'", TextView.class);
    target.fansBadge_IM = Utils.findRequiredViewAsType(source, R.id.fansBadge_IM, "field 'fansBadge_IM'", ImageView.class);
    target.fansClubStatus_TV = Utils.findRequiredViewAsType(source, R.id.fansClubStatus_TV, "field 'fansClubStatus_TV'", TextView.class);
    // The description names both the field and the method, so a missing view's error explains what
    // needs it.
    view = Utils.findRequiredView(source, R.id.fansClubName_LL, "field 'fansClubName_LL' and method 'fansClubName_LL'");
    target.fansClubName_LL = Utils.castView(view, R.id.fansClubName_LL, "field 'fansClubName_LL'", LinearLayout.class);
    fansClubNameLLView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap calls fansClubName_LL only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fansClubName_LL();
      }
    });
    view = Utils.findRequiredView(source, R.id.applyButton, "field 'applyButton' and method 'applyButton'");
    target.applyButton = Utils.castView(view, R.id.applyButton, "field 'applyButton'", Button.class);
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.explain_IV, "method 'explain_IV'");
    explainIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explain_IV();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansClubActivity target = this.target;
    // A second unbind fails here because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.fansNum_TV = null;
    target.newFansNum_TV = null;
    target.intimacyNum_TV = null;
    target.fansBadge_IM = null;
    target.fansClubStatus_TV = null;
    target.fansClubName_LL = null;
    target.applyButton = null;

    // The anonymous listeners capture the activity, so each one is removed before its view
    // reference is dropped.
    fansClubNameLLView.setOnClickListener(null);
    fansClubNameLLView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    explainIVView.setOnClickListener(null);
    explainIVView = null;
  }
}
