/*
 * Connects UserInfoSettingActivity to its layout. The constructor looks up each view by id and
 * assigns the annotated fields. It also gives five clickable views a DebouncingOnClickListener
 * that forwards to the matching activity method. unbind reverses this by nulling the fields and
 * detaching the listeners, and it can run only once per instance.
 */
package cn.sollator.com.app.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class UserInfoSettingActivity_ViewBinding implements Unbinder {
  private UserInfoSettingActivity target;

  /**
   * These references are kept only so that unbind can detach the listeners.
   */
  private View userBadgeLLView;

  private View nickNameSettingView;

  private View portraitSettingView;

  private View backView;

  private View myQRcodeView;

  @UiThread
  public UserInfoSettingActivity_ViewBinding(UserInfoSettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoSettingActivity_ViewBinding(final UserInfoSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.nickName_tv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickName_tv'", TextView.class);
    target.phoneNum_tv = Utils.findRequiredViewAsType(source, R.id.phoneNum_tv, "field 'phoneNum_tv'", TextView.class);
    target.phoneNum_LL = Utils.findRequiredViewAsType(source, R.id.phoneNum_LL, "field 'phoneNum_LL'", LinearLayout.class);
    // userBadge_LL is both a bound field and a click target, so it is found once, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.userBadge_LL, "field 'userBadge_LL' and method 'userBadge_LL'");
    target.userBadge_LL = Utils.castView(view, R.id.userBadge_LL, "field 'userBadge_LL'", LinearLayout.class);
    userBadgeLLView = view;
    // The debouncing listener collapses rapid repeated clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBadge_LL();
      }
    });
    target.userBadge_IV = Utils.findRequiredViewAsType(source, R.id.userBadge_IV, "field 'userBadge_IV'", ImageView.class);
    target.userBadge_TV = Utils.findRequiredViewAsType(source, R.id.userBadge_TV, "field 'userBadge_TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickNameSetting_ll, "method 'setNickName'");
    nickNameSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.portraitSetting_ll, "method 'setPortrait'");
    portraitSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPortrait();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.myQRcode_LL, "method 'myQRcode_LL'");
    myQRcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myQRcode_LL();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoSettingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portraitImageView = null;
    target.nickName_tv = null;
    target.phoneNum_tv = null;
    target.phoneNum_LL = null;
    target.userBadge_LL = null;
    target.userBadge_IV = null;
    target.userBadge_TV = null;

    // Removing the listeners drops the views' references back to the activity.
    userBadgeLLView.setOnClickListener(null);
    userBadgeLLView = null;
    nickNameSettingView.setOnClickListener(null);
    nickNameSettingView = null;
    portraitSettingView.setOnClickListener(null);
    portraitSettingView = null;
    backView.setOnClickListener(null);
    backView = null;
    myQRcodeView.setOnClickListener(null);
    myQRcodeView = null;
  }
}
