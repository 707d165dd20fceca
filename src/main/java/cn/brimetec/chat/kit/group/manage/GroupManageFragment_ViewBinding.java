/*
 * Connects GroupManageFragment to its inflated layout: the constructor looks up four views by id,
 * stores them in the fragment's fields, and sends clicks on the add-group-type and set-manager
 * rows to the fragment's onViewClicked. The two clickable views are also kept in this binding so
 * that unbind can remove their listeners. unbind clears the fragment's fields and this binding's
 * own references, and it may run only once per binding.
 */
package cn.brimetec.chat.kit.group.manage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.SettingItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class GroupManageFragment_ViewBinding implements Unbinder {
  private GroupManageFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View settAddGroupTypeView;

  private View settSetManageView;

  @UiThread
  public GroupManageFragment_ViewBinding(final GroupManageFragment target, View source) {
    this.target = target;

    View view;
    // The message string names the field and method that need this id, so a missing view can be
    // traced to its declaration.
    view = Utils.findRequiredView(source, R.id.sett_add_group_type, "field 'settAddGroupType' and method 'onViewClicked'");
    target.settAddGroupType = Utils.castView(view, R.id.sett_add_group_type, "field 'settAddGroupType'", SettingItemView.class);
    settAddGroupTypeView = view;
    // The listener keeps a reference to the fragment through the final target parameter until
    // unbind replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two switches are only stored, with no listener, so unbind has nothing to detach for
    // them.
    target.privateSwitchButton = Utils.findRequiredViewAsType(source, R.id.privateSwitchButton, "field 'privateSwitchButton'", SwitchButton.class);
    target.shutUpSwitchButton = Utils.findRequiredViewAsType(source, R.id.shutUpSwitchButton, "field 'shutUpSwitchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.sett_set_manage, "field 'settSetManage' and method 'onViewClicked'");
    target.settSetManage = Utils.castView(view, R.id.sett_set_manage, "field 'settSetManage'", SettingItemView.class);
    settSetManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageFragment target = this.target;
    // Target is cleared right after this check, so a second unbind call fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settAddGroupType = null;
    target.privateSwitchButton = null;
    target.shutUpSwitchButton = null;
    target.settSetManage = null;

    // The listeners are removed so these views no longer reach the fragment after unbinding.
    settAddGroupTypeView.setOnClickListener(null);
    settAddGroupTypeView = null;
    settSetManageView.setOnClickListener(null);
    settSetManageView = null;
  }
}
