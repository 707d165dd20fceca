/*
 * Screen titled with the set-manager string whose container frame shows a
 * GroupManagerListFragment, built from the GroupInfo parcelable passed under the "groupInfo"
 * intent extra.
 */
package cn.brimetec.chat.kit.group.manage;

import cn.kanqiulive.com.R;
import cn.wildfirechat.UIUtils;
import cn.wildfirechat.model.GroupInfo;
import cn.sollator.com.app.base.RRActivity;

public class GroupManagerListActivity extends RRActivity {

    /**
     * 获取视图
     */
    @Override
    public int getViewId() {
        return R.layout.fragment_common;
    }

    /**
     * 初始化
     */
    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.set_manager));
        // The extra is passed to the fragment as read, without a null check.
        GroupInfo groupInfo = getIntent().getParcelableExtra("groupInfo");
        // Replace rather than add, so the container holds only this fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.containerFrameLayout, GroupManagerListFragment.newInstance(groupInfo))
                .commit();
    }

}
