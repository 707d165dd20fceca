/*
 * Connects GroupMuteFragment to its layout by storing the mute SwitchButton in its switchButton
 * field. unbind sets that field to null and releases the fragment, and throws if the binding was
 * already cleared.
 */
package cn.brimetec.chat.kit.group.manage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

import com.kyleduo.switchbutton.SwitchButton;

public class GroupMuteFragment_ViewBinding implements Unbinder {
  private GroupMuteFragment target;

  @UiThread
  public GroupMuteFragment_ViewBinding(GroupMuteFragment target, View source) {
    this.target = target;

    // The layout id and the field name differ, so renaming either one means changing this line.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.muteSwitchButton, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMuteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
  }
}
