/*
 * Connects GroupMemberPermissionFragment to its layout by storing the private-chat SwitchButton in
 * the fragment's field. unbind sets that field to null and releases the fragment, and throws if
 * the binding was already cleared. No listener is attached here.
 */
package cn.brimetec.chat.kit.group.manage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

import com.kyleduo.switchbutton.SwitchButton;

public class GroupMemberPermissionFragment_ViewBinding implements Unbinder {
  private GroupMemberPermissionFragment target;

  @UiThread
  public GroupMemberPermissionFragment_ViewBinding(GroupMemberPermissionFragment target,
      View source) {
    this.target = target;

    // Required lookup: the id must be present in source and be a SwitchButton.
    target.privateChatSwitchButton = Utils.findRequiredViewAsType(source, R.id.privateChatSwitchButton, "field 'privateChatSwitchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberPermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privateChatSwitchButton = null;
  }
}
