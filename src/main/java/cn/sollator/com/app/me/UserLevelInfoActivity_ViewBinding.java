/*
 * Connects the annotated fields and click methods of UserLevelInfoActivity to the inflated layout.
 * The constructor finds each required view by id under the source view and fails on a view that is
 * missing or of the wrong type. It wraps clicks on the badge and award tiles in
 * DebouncingOnClickListener calls to userBadge_LL and userLevelAward_LL. The two clickable views
 * are kept so that unbind can detach their listeners after nulling every field, and a second
 * unbind throws.
 */
package cn.sollator.com.app.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;

public class UserLevelInfoActivity_ViewBinding implements Unbinder {
  private UserLevelInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener of the badge tile; view7f090869 does the
   * same for the award tile.
   */
  private View view7f090862;

  private View view7f090869;

  @UiThread
  public UserLevelInfoActivity_ViewBinding(UserLevelInfoActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLevelInfoActivity_ViewBinding(final UserLevelInfoActivity target, View source) {
    this.target = target;

    View view;
    target.level_TV = Utils.findRequiredViewAsType(source, R.id.level_TV, "field 'level_TV'", TextView.class);
    target.expProgress_V = Utils.findRequiredView(source, R.id.expProgress_V, "field 'expProgress_V'");
    target.expProgressAll_V = Utils.findRequiredView(source, R.id.expProgressAll_V, "field 'expProgressAll_V'");
    target.expProgress_TV = Utils.findRequiredViewAsType(source, R.id.expProgress_TV, "field 'expProgress_TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userBadge_LL, "field 'userBadge_LL' and method 'userBadge_LL'");
    // castView checks the view already found against LinearLayout, so one lookup serves both the
    // field and the click wiring.
    target.userBadge_LL = Utils.castView(view, R.id.userBadge_LL, "field 'userBadge_LL'", LinearLayout.class);
    view7f090862 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBadge_LL();
      }
    });
    view = Utils.findRequiredView(source, R.id.userLevelAward_LL, "field 'userLevelAward_LL' and method 'userLevelAward_LL'");
    target.userLevelAward_LL = Utils.castView(view, R.id.userLevelAward_LL, "field 'userLevelAward_LL'", LinearLayout.class);
    view7f090869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userLevelAward_LL();
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level_TV = null;
    target.expProgress_V = null;
    target.expProgressAll_V = null;
    target.expProgress_TV = null;
    target.userBadge_LL = null;
    target.userLevelAward_LL = null;
    target.loadingLayout = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    view7f090862.setOnClickListener(null);
    view7f090862 = null;
    view7f090869.setOnClickListener(null);
    view7f090869 = null;
  }
}
