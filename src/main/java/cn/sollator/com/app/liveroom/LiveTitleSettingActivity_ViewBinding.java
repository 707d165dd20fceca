/*
 * Binds LiveTitleSettingActivity's page layout, title input, two counter texts and save button,
 * and wires save_button to save() and back_ib to back() through debounced click listeners. Both
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields. Construction must happen on the UI thread once the layout exists, and unbind
 * may run only once.
 */
package cn.sollator.com.app.liveroom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class LiveTitleSettingActivity_ViewBinding implements Unbinder {
  private LiveTitleSettingActivity target;

  private View view2131297792;

  private View view2131296415;

  @UiThread
  public LiveTitleSettingActivity_ViewBinding(LiveTitleSettingActivity target) {
    // Looks views up from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTitleSettingActivity_ViewBinding(final LiveTitleSettingActivity target, View source) {
    this.target = target;

    View view;
    target.settingPage_LL = Utils.findRequiredViewAsType(source, R.id.settingPage_LL, "field 'settingPage_LL'", LinearLayout.class);
    target.liveTitleSetting_et = Utils.findRequiredViewAsType(source, R.id.liveTitleSetting_et, "field 'liveTitleSetting_et'", EditText.class);
    target.settingMaxNum_tv = Utils.findRequiredViewAsType(source, R.id.settingMaxNum_tv, "field 'settingMaxNum_tv'", TextView.class);
    target.maxNum_TV = Utils.findRequiredViewAsType(source, R.id.maxNum_TV, "field 'maxNum_TV'", TextView.class);
    // The description names both the field and the method, so an error from a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.save_button, "field 'save_button' and method 'save'");
    target.save_button = Utils.castView(view, R.id.save_button, "field 'save_button'", Button.class);
    view2131297792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // back_ib has only a method binding, so no activity field is assigned and the view is kept
    // solely to detach its listener.
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'back'");
    view2131296415 = view;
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
    // A second unbind finds the target already null and throws.
    LiveTitleSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.settingPage_LL = null;
    target.liveTitleSetting_et = null;
    target.settingMaxNum_tv = null;
    target.maxNum_TV = null;
    target.save_button = null;

    // Detaching the listeners releases their references to the activity.
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}
