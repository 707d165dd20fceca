/*
 * Connects MyLiveActivity to its layout. The constructor looks up each required view under a root,
 * stores it in the activity's fields, and wires clickable rows to the activity's handler methods
 * through debounced listeners. Rows that only carry a click handler are kept in this object's
 * private View fields rather than in the activity, so unbind() can later detach their listeners.
 * unbind() must run at most once, after the constructor; it clears the activity's view fields and
 * removes every listener this object installed.
 */
package cn.sollator.com.app.liveroom;

import android.view.View;
import android.widget.ImageView;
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

public class MyLiveActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, which is how a second unbind() call is detected.
   */
  private MyLiveActivity target;

  /**
   * Click-target views held only so unbind() can remove their listeners. Each is assigned once in
   * the constructor.
   */
  private View liveAnnouncementView;

  private View noAnnouncementView;

  private View liveTitleView;

  private View liveCoverView;

  private View liveManagerView;

  private View myFansView;

  private View addPlanView;

  private View planAllView;

  /**
   * Uses the window's decor view as the lookup root. The activity's content must already be in
   * place before this runs, or the required lookups fail.
   */
  @UiThread
  public MyLiveActivity_ViewBinding(MyLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveActivity_ViewBinding(final MyLiveActivity target, View source) {
    this.target = target;

    // Reused for each click-bound row: it holds the looked-up view while it is cast, stored and
    // given a listener.
    View view;
    // Each required lookup throws an IllegalStateException carrying the quoted description if the
    // id is absent or the view has the wrong type. A layout change that drops one of these ids
    // therefore fails here at bind time, not later as a null field.
    target.liveId_tv = Utils.findRequiredViewAsType(source, R.id.liveId_tv, "field 'liveId_tv'", TextView.class);
    target.liveTitle_tv = Utils.findRequiredViewAsType(source, R.id.liveTitle_tv, "field 'liveTitle_tv'", TextView.class);
    target.livePlan_ll = Utils.findRequiredViewAsType(source, R.id.livePlan_ll, "field 'livePlan_ll'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.announcement_tv = Utils.findRequiredViewAsType(source, R.id.announcement_tv, "field 'announcement_tv'", TextView.class);
    target.noPermission_tv = Utils.findRequiredViewAsType(source, R.id.noPermission_tv, "field 'noPermission_tv'", TextView.class);
    target.noCover_tv = Utils.findRequiredViewAsType(source, R.id.noCover_tv, "field 'noCover_tv'", TextView.class);
    target.cover_IV = Utils.findRequiredViewAsType(source, R.id.cover_IV, "field 'cover_IV'", ImageView.class);
    // The view is found once, then cast for the activity field and also kept in
    // liveAnnouncementView. That second reference lets unbind() remove the listener after the
    // activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.liveAnnouncement_ll, "field 'liveAnnouncement_ll' and method 'setLiveAnnouncement'");
    target.liveAnnouncement_ll = Utils.castView(view, R.id.liveAnnouncement_ll, "field 'liveAnnouncement_ll'", LinearLayout.class);
    liveAnnouncementView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one has been
    // handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLiveAnnouncement();
      }
    });
    // Both the announcement row and the empty-announcement row call setLiveAnnouncement, so a tap
    // on either runs the same handler.
    view = Utils.findRequiredView(source, R.id.noAnnouncement_ll, "field 'noAnnouncement_ll' and method 'setLiveAnnouncement'");
    target.noAnnouncement_ll = Utils.castView(view, R.id.noAnnouncement_ll, "field 'noAnnouncement_ll'", LinearLayout.class);
    noAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLiveAnnouncement();
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.allPlanLine = Utils.findRequiredView(source, R.id.allPlanLine, "field 'allPlanLine'");
    target.myFansStatus_tv = Utils.findRequiredViewAsType(source, R.id.myFansStatus_tv, "field 'myFansStatus_tv'", TextView.class);
    // From here on the rows have no activity field. The lookup description names only the method,
    // and the view is kept only in this binding's own field.
    view = Utils.findRequiredView(source, R.id.liveTitle_ll, "method 'setLiveTitle'");
    liveTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLiveTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.liveCover_ll, "method 'showCoverPicker'");
    liveCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCoverPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.liveManager_ll, "method 'setLiveManager'");
    liveManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLiveManager();
      }
    });
    view = Utils.findRequiredView(source, R.id.myFans_ll, "method 'myFans_ll'");
    myFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFans_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.addPlan_ll, "method 'addPlan'");
    addPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.planAll_LL, "method 'planAll'");
    planAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.planAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the remaining statements can still reach
    // the activity.
    MyLiveActivity target = this.target;
    // Calling unbind() a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views of this layout.
    target.liveId_tv = null;
    target.liveTitle_tv = null;
    target.livePlan_ll = null;
    target.recyclerView = null;
    target.announcement_tv = null;
    target.noPermission_tv = null;
    target.noCover_tv = null;
    target.cover_IV = null;
    target.liveAnnouncement_ll = null;
    target.noAnnouncement_ll = null;
    target.mLoadingLayout = null;
    target.refreshLayout = null;
    target.allPlanLine = null;
    target.myFansStatus_tv = null;

    // Each listener is an anonymous class that captures the activity, so removing it breaks the
    // view-to-activity reference. The views are dereferenced without null checks, which relies on
    // the constructor having completed.
    liveAnnouncementView.setOnClickListener(null);
    liveAnnouncementView = null;
    noAnnouncementView.setOnClickListener(null);
    noAnnouncementView = null;
    liveTitleView.setOnClickListener(null);
    liveTitleView = null;
    liveCoverView.setOnClickListener(null);
    liveCoverView = null;
    liveManagerView.setOnClickListener(null);
    liveManagerView = null;
    myFansView.setOnClickListener(null);
    myFansView = null;
    addPlanView.setOnClickListener(null);
    addPlanView = null;
    planAllView.setOnClickListener(null);
    planAllView = null;
  }
}
