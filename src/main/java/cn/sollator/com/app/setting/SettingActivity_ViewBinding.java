/*
 * Connects SettingActivity to its inflated layout through ButterKnife. The constructor looks up
 * each required view by id and stores typed references in the activity's fields. It also attaches
 * debouncing click listeners that call the activity's handler methods. Twelve views get listeners,
 * and for each one the raw view is also kept in a private Ref field so unbind can detach the
 * listener later. Construction must happen after the layout is in the window. unbind may run only
 * once: afterwards the activity's bound view fields are null and the twelve listeners are removed,
 * and a second call throws.
 */
package cn.sollator.com.app.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ShowAllTextView;
import cn.sollator.com.kit.widgets.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * These are the raw views that carry click listeners, one per handler method. unbind calls
   * setOnClickListener(null) on each of them, so all twelve must have been assigned by the
   * constructor before unbind runs.
   */
  private View updateOptionItemViewRef;
  private View startPermissionRef;
  private View exit_llRef;
  private View privacyOption_LLRef;
  private View blackList_LLRef;
  private View paypassword_LLRef;
  private View remindServiceOptionItemViewRef;
  private View shutUpOptionItemViewRef;
  private View cleanStorageOptionItemViewRef;
  private View aboutOptionItemViewRef;
  private View newMessageOption_LLRef;
  private View back_ibRef;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. The window must already hold the inflated layout, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source. findRequiredView throws with the quoted description if the id
   * is absent, and castView throws if the view is not of the expected class. A layout change that
   * drops or retypes one of these ids therefore fails here at startup rather than at first use.
   * target is final because the anonymous listeners capture it.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // A reused scratch slot. Each clickable view is found once, cast into the activity field,
    // remembered in its Ref field and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.updateOptionItemView, "field 'updateOptionItemView' and method 'upDateVersion'");
    target.updateOptionItemView = Utils.castView(view, R.id.updateOptionItemView, "field 'updateOptionItemView'", LinearLayout.class);
    updateOptionItemViewRef = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the main
    // thread. A quick double tap therefore calls upDateVersion only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upDateVersion();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for fields that
    // take no click handler.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'versionText'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.versionUpdateIcon = Utils.findRequiredView(source, R.id.versionUpdateIcon, "field 'versionUpdateIcon'");
    target.smallWindow_switch = Utils.findRequiredViewAsType(source, R.id.smallWindow_switch, "field 'smallWindow_switch'", SwitchButton.class);
    target.noPermissionNotice_LL = Utils.findRequiredViewAsType(source, R.id.noPermissionNotice_LL, "field 'noPermissionNotice_LL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.startPermission, "field 'startPermission' and method 'startPermission'");
    target.startPermission = Utils.castView(view, R.id.startPermission, "field 'startPermission'", TextView.class);
    startPermissionRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPermission();
      }
    });
    target.wifiPlay_switch = Utils.findRequiredViewAsType(source, R.id.wifiPlay_switch, "field 'wifiPlay_switch'", SwitchButton.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_ll, "field 'exit_ll' and method 'exit'");
    target.exit_ll = Utils.castView(view, R.id.exit_ll, "field 'exit_ll'", LinearLayout.class);
    exit_llRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyOption_LL, "field 'privacyOption_LL' and method 'privacyOption_LL'");
    target.privacyOption_LL = Utils.castView(view, R.id.privacyOption_LL, "field 'privacyOption_LL'", LinearLayout.class);
    privacyOption_LLRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyOption_LL();
      }
    });
    // The stranger row and its switch are only bound here; this class attaches no listener to
    // either.
    target.receiveStranger_RL = Utils.findRequiredViewAsType(source, R.id.receiveStranger_RL, "field 'receiveStranger_RL'", RelativeLayout.class);
    target.receiveStranger_switch = Utils.findRequiredViewAsType(source, R.id.receiveStranger_switch, "field 'receiveStranger_switch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.blackList_LL, "field 'blackList_LL' and method 'blackList_LL'");
    target.blackList_LL = Utils.castView(view, R.id.blackList_LL, "field 'blackList_LL'", LinearLayout.class);
    blackList_LLRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackList_LL();
      }
    });
    view = Utils.findRequiredView(source, R.id.paypassword_LL, "field 'paypassword_LL' and method 'paypassword_LL'");
    target.paypassword_LL = Utils.castView(view, R.id.paypassword_LL, "field 'paypassword_LL'", LinearLayout.class);
    paypassword_LLRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paypassword_LL();
      }
    });
    // noPermission_TV must be a ShowAllTextView from the app's widget kit; a plain TextView under
    // this id would fail the cast.
    target.noPermission_TV = Utils.findRequiredViewAsType(source, R.id.noPermission_TV, "field 'noPermission_TV'", ShowAllTextView.class);
    target.timedView_RL = Utils.findRequiredViewAsType(source, R.id.timedView_RL, "field 'timedView_RL'", RelativeLayout.class);
    // The four minute labels, the timed rows and the timer views below are bound one by one and
    // get no listener from this class.
    target.min1_TV = Utils.findRequiredViewAsType(source, R.id.min1_TV, "field 'min1_TV'", TextView.class);
    target.min2_TV = Utils.findRequiredViewAsType(source, R.id.min2_TV, "field 'min2_TV'", TextView.class);
    target.min3_TV = Utils.findRequiredViewAsType(source, R.id.min3_TV, "field 'min3_TV'", TextView.class);
    target.min4_TV = Utils.findRequiredViewAsType(source, R.id.min4_TV, "field 'min4_TV'", TextView.class);
    target.playBackground_switch = Utils.findRequiredViewAsType(source, R.id.playBackground_switch, "field 'playBackground_switch'", SwitchButton.class);
    target.timedClose_switch = Utils.findRequiredViewAsType(source, R.id.timedClose_switch, "field 'timedClose_switch'", SwitchButton.class);
    target.countDown_TV = Utils.findRequiredViewAsType(source, R.id.countDown_TV, "field 'countDown_TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remindServiceOptionItemView, "field 'remindServiceOptionItemView' and method 'gotoRemindServiceSetting'");
    target.remindServiceOptionItemView = Utils.castView(view, R.id.remindServiceOptionItemView, "field 'remindServiceOptionItemView'", LinearLayout.class);
    remindServiceOptionItemViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRemindServiceSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.shutUpOptionItemView, "field 'shutUpOptionItemView' and method 'gotoshutUpSetting'");
    // shutUpOptionItemView is cast to RelativeLayout, unlike the LinearLayout option rows above,
    // so the activity's field and the layout must both use that type.
    target.shutUpOptionItemView = Utils.castView(view, R.id.shutUpOptionItemView, "field 'shutUpOptionItemView'", RelativeLayout.class);
    shutUpOptionItemViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoshutUpSetting();
      }
    });
    target.timed_1_LL = Utils.findRequiredViewAsType(source, R.id.timed_1_LL, "field 'timed_1_LL'", LinearLayout.class);
    target.timed_2_LL = Utils.findRequiredViewAsType(source, R.id.timed_2_LL, "field 'timed_2_LL'", LinearLayout.class);
    target.timed_3_LL = Utils.findRequiredViewAsType(source, R.id.timed_3_LL, "field 'timed_3_LL'", LinearLayout.class);
    target.timed_4_LL = Utils.findRequiredViewAsType(source, R.id.timed_4_LL, "field 'timed_4_LL'", LinearLayout.class);
    target.timer_1_View = Utils.findRequiredView(source, R.id.timer_1_View, "field 'timer_1_View'");
    target.timer_2_View = Utils.findRequiredView(source, R.id.timer_2_View, "field 'timer_2_View'");
    target.timer_3_View = Utils.findRequiredView(source, R.id.timer_3_View, "field 'timer_3_View'");
    target.timer_4_View = Utils.findRequiredView(source, R.id.timer_4_View, "field 'timer_4_View'");
    // From here on the views are looked up only for their click handlers. Nothing is written into
    // the activity, and only the Ref field keeps each view so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.cleanStorageOptionItemView, "method 'cleanStorage'");
    cleanStorageOptionItemViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanStorage();
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutOptionItemView, "method 'aboutUs'");
    aboutOptionItemViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.newMessageOption_LL, "method 'newMessageOption_LL'");
    newMessageOption_LLRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newMessageOption_LL();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'back'");
    back_ibRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the method can still clear the
    // activity's views after marking itself cleared. A second call finds null and throws
    // IllegalStateException.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // lives on. Any use of these fields after unbind will hit null.
    target.updateOptionItemView = null;
    target.versionText = null;
    target.versionUpdateIcon = null;
    target.smallWindow_switch = null;
    target.noPermissionNotice_LL = null;
    target.startPermission = null;
    target.wifiPlay_switch = null;
    target.tvCache = null;
    target.exit_ll = null;
    target.privacyOption_LL = null;
    target.receiveStranger_RL = null;
    target.receiveStranger_switch = null;
    target.blackList_LL = null;
    target.paypassword_LL = null;
    target.noPermission_TV = null;
    target.timedView_RL = null;
    target.min1_TV = null;
    target.min2_TV = null;
    target.min3_TV = null;
    target.min4_TV = null;
    target.playBackground_switch = null;
    target.timedClose_switch = null;
    target.countDown_TV = null;
    target.remindServiceOptionItemView = null;
    target.shutUpOptionItemView = null;
    target.timed_1_LL = null;
    target.timed_2_LL = null;
    target.timed_3_LL = null;
    target.timed_4_LL = null;
    target.timer_1_View = null;
    target.timer_2_View = null;
    target.timer_3_View = null;
    target.timer_4_View = null;

    // Detaching each listener breaks the link from the view back to the activity through the
    // anonymous classes, which hold target. The Ref fields are then dropped too.
    updateOptionItemViewRef.setOnClickListener(null);
    updateOptionItemViewRef = null;
    startPermissionRef.setOnClickListener(null);
    startPermissionRef = null;
    exit_llRef.setOnClickListener(null);
    exit_llRef = null;
    privacyOption_LLRef.setOnClickListener(null);
    privacyOption_LLRef = null;
    blackList_LLRef.setOnClickListener(null);
    blackList_LLRef = null;
    paypassword_LLRef.setOnClickListener(null);
    paypassword_LLRef = null;
    remindServiceOptionItemViewRef.setOnClickListener(null);
    remindServiceOptionItemViewRef = null;
    shutUpOptionItemViewRef.setOnClickListener(null);
    shutUpOptionItemViewRef = null;
    cleanStorageOptionItemViewRef.setOnClickListener(null);
    cleanStorageOptionItemViewRef = null;
    aboutOptionItemViewRef.setOnClickListener(null);
    aboutOptionItemViewRef = null;
    newMessageOption_LLRef.setOnClickListener(null);
    newMessageOption_LLRef = null;
    back_ibRef.setOnClickListener(null);
    back_ibRef = null;
  }
}
