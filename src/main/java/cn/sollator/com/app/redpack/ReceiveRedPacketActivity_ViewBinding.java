/*
 * Binds the views of ReceiveRedPacketActivity's layout to its fields through ButterKnife and wires
 * the back button to the activity's onViewClicked(). The two-argument constructor does the lookups
 * against a source view; the one-argument form uses the activity window's decor view as that
 * source. unbind clears every field set here and the click listener, and only one call is allowed.
 */
package cn.sollator.com.app.redpack;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.ReceiveRedPacketView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ReceiveRedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is what marks the binding as
   * cleared.
   */
  private ReceiveRedPacketActivity target;

  /**
   * Kept separately so unbind can detach the click listener even after the target's ivBack field
   * is nulled.
   */
  private View view_iv_back;

  @UiThread
  public ReceiveRedPacketActivity_ViewBinding(ReceiveRedPacketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveRedPacketActivity_ViewBinding(final ReceiveRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.viewReceiveRedPacket = Utils.findRequiredViewAsType(source, R.id.view_receive_red_packet, "field 'viewReceiveRedPacket'", ReceiveRedPacketView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    target.flRedPackList = Utils.findRequiredViewAsType(source, R.id.fl_red_pack_list, "field 'flRedPackList'", View.class);
    target.footStatus = Utils.findRequiredViewAsType(source, R.id.tv_red_status, "field 'footStatus'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_topView, "field 'llTopView'", LinearLayout.class);
    target.receiveList_TV = Utils.findRequiredViewAsType(source, R.id.receiveList_TV, "field 'receiveList_TV'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into ivBack and also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.viewCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.view_coordinator_layout, "field 'viewCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveRedPacketActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewReceiveRedPacket = null;
    target.mLoadingLayout = null;
    target.flRedPackList = null;
    target.footStatus = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.llTopView = null;
    target.receiveList_TV = null;
    target.ivBack = null;
    target.viewCoordinatorLayout = null;

    // Removing the listener stops the view from keeping a reference back to the activity through
    // the anonymous class.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
