/*
 * Binds FriendInvitedActivity's seven view fields from its layout, routes clicks on the invite
 * button to inviteButton, and undoes both in unbind. The constructor resolves every view before
 * returning, so the activity can use its fields as soon as binding completes. Only the invite
 * button gets a listener. Its view is kept here rather than on the activity, so unbind can detach
 * it. unbind can run once; a second call throws.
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
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

public class FriendInvitedActivity_ViewBinding implements Unbinder {
  private FriendInvitedActivity target;

  private View inviteButtonView;

  @UiThread
  public FriendInvitedActivity_ViewBinding(FriendInvitedActivity target) {
    // Searches from the window's decor view, so all ids must be present in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendInvitedActivity_ViewBinding(final FriendInvitedActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.inviteNum_TV = Utils.findRequiredViewAsType(source, R.id.inviteNum_TV, "field 'inviteNum_TV'", TextView.class);
    target.coinNum_TV = Utils.findRequiredViewAsType(source, R.id.coinNum_TV, "field 'coinNum_TV'", TextView.class);
    target.listTitle_TV = Utils.findRequiredViewAsType(source, R.id.listTitle_TV, "field 'listTitle_TV'", TextView.class);
    target.noResult_LL = Utils.findRequiredViewAsType(source, R.id.noResult_LL, "field 'noResult_LL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inviteButton, "method 'inviteButton'");
    inviteButtonView = view;
    // The debouncing listener ignores taps repeated in quick succession, so a burst of taps
    // reaches inviteButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendInvitedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it cannot keep using views after unbind.
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.inviteNum_TV = null;
    target.coinNum_TV = null;
    target.listTitle_TV = null;
    target.noResult_LL = null;
    target.recyclerView = null;

    inviteButtonView.setOnClickListener(null);
    inviteButtonView = null;
  }
}
