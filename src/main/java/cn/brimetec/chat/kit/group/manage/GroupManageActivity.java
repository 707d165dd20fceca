/*
 * Hosts the group management screen. It sets the title, copies the groupInfo extra into a new
 * GroupManageFragment's arguments under the same key, and places that fragment in the container.
 */
package cn.brimetec.chat.kit.group.manage;

import android.os.Bundle;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.wildfirechat.UIUtils;

/**
 * 群管理
 */
public class GroupManageActivity extends RRActivity {

    @Override
    public int getViewId() {
        return R.layout.fragment_common;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.group_manage));
        GroupManageFragment fragment = new GroupManageFragment();
        Bundle args = new Bundle();
        // The fragment reads this key in afterViews, so it must match there.
        args.putParcelable("groupInfo", getIntent().getParcelableExtra("groupInfo"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, fragment).commit();
    }
}
