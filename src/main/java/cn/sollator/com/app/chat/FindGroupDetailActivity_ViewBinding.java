/*
 * Binds the group-detail screen's views into FindGroupDetailActivity's fields and routes taps on
 * the join button to its onViewClicked method. The constructor looks up each required view from a
 * source view and assigns it to the activity. unbind() later clears those fields and the click
 * listener. The constructor must run before the activity touches any bound field, and unbind() may
 * run only once.
 */
package cn.sollator.com.app.chat;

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
import cn.sollator.com.kit.widgets.FindGroupDetailMangeView;
import cn.sollator.com.kit.widgets.FindGroupMemberView;
import cn.sollator.com.kit.widgets.LoadingLayout;

public class FindGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private FindGroupDetailActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it set.
   */
  private View btnJoinGroupView;

  @UiThread
  public FindGroupDetailActivity_ViewBinding(FindGroupDetailActivity target) {
    // With the window's decor view as the search root, any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindGroupDetailActivity_ViewBinding(final FindGroupDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type, so a layout change fails at binding time rather than later.
    target.ivGroupPhoto = Utils.findRequiredViewAsType(source, R.id.iv_group_photo, "field 'ivGroupPhoto'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.group_notice_LL = Utils.findRequiredViewAsType(source, R.id.group_notice_LL, "field 'group_notice_LL'", LinearLayout.class);
    target.tvGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_group_notice, "field 'tvGroupNotice'", TextView.class);
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroupNumber'", TextView.class);
    target.viewDetailMember = Utils.findRequiredViewAsType(source, R.id.view_detail_member, "field 'viewDetailMember'", FindGroupMemberView.class);
    target.viewDetailManage = Utils.findRequiredViewAsType(source, R.id.view_detail_manage, "field 'viewDetailManage'", FindGroupDetailMangeView.class);
    View view;
    // Found as a plain View first, because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_join_group, "field 'btnJoinGroup' and method 'onViewClicked'");
    target.btnJoinGroup = Utils.castView(view, R.id.btn_join_group, "field 'btnJoinGroup'", Button.class);
    btnJoinGroupView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGroupDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupPhoto = null;
    target.tvGroupName = null;
    target.group_notice_LL = null;
    target.tvGroupNotice = null;
    target.tvGroupNumber = null;
    target.viewDetailMember = null;
    target.viewDetailManage = null;
    target.btnJoinGroup = null;
    target.mLoadingLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    btnJoinGroupView.setOnClickListener(null);
    btnJoinGroupView = null;
  }
}
