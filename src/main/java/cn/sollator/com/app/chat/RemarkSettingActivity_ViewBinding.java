/*
 * Binds five views of the remark settings screen into RemarkSettingActivity fields with
 * ButterKnife, and clears them again in unbind. The one-argument constructor looks the views up
 * under the activity window's decor view. The two-argument constructor accepts any root view, so
 * the layout must already be in place before either constructor runs.
 */
package cn.sollator.com.app.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class RemarkSettingActivity_ViewBinding implements Unbinder {
  private RemarkSettingActivity target;

  @UiThread
  public RemarkSettingActivity_ViewBinding(RemarkSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkSettingActivity_ViewBinding(RemarkSettingActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is absent or the view
    // has another type, so no field is left null.
    target.settingPage_LL = Utils.findRequiredViewAsType(source, R.id.settingPage_LL, "field 'settingPage_LL'", LinearLayout.class);
    target.remarkNameSetting_et = Utils.findRequiredViewAsType(source, R.id.remarkNameSetting_et, "field 'remarkNameSetting_et'", EditText.class);
    target.descTextSetting_et = Utils.findRequiredViewAsType(source, R.id.descTextSetting_et, "field 'descTextSetting_et'", EditText.class);
    target.settingMaxNum_tv = Utils.findRequiredViewAsType(source, R.id.settingMaxNum_tv, "field 'settingMaxNum_tv'", TextView.class);
    target.maxNum_TV = Utils.findRequiredViewAsType(source, R.id.maxNum_TV, "field 'maxNum_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkSettingActivity target = this.target;
    // Unbinding twice is an error: target is set to null on the first call, so a second call finds
    // null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingPage_LL = null;
    target.remarkNameSetting_et = null;
    target.descTextSetting_et = null;
    target.settingMaxNum_tv = null;
    target.maxNum_TV = null;
  }
}
