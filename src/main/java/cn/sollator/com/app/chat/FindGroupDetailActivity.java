/*
 * Shows one group's profile. The name, photo and notice come from the IM group info at start. The
 * member count and the member and admin views load from the app server, with a retry on failure.
 * The join button either starts a join through the base class or opens the group chat, depending
 * on status. A successful join opens the chat and closes this screen.
 */
package cn.sollator.com.app.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.kit.bean.GroupMemberData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.FindGroupDetailMangeView;
import cn.sollator.com.kit.widgets.FindGroupMemberView;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.wildfirechat.model.GroupInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群资料：群名、群公告、成员与管理员，未加入时可申请加入
 */
public class FindGroupDetailActivity extends FindGroupBaseActivity {
    ImageView ivGroupPhoto;
    TextView tvGroupName;
    LinearLayout group_notice_LL;
    TextView tvGroupNotice;
    TextView tvGroupNumber;
    FindGroupMemberView viewDetailMember;
    FindGroupDetailMangeView viewDetailManage;
    Button btnJoinGroup;
    LoadingLayout mLoadingLayout;

    private String groupId;
    /**
     * 0 means not joined. Any other value is treated as joined and opens the chat.
     */
    private int status;

    @Override
    public int getViewId() {
        return R.layout.activity_find_group_detail;
    }

    @Override
    public void afterViews() {
        super.afterViews();
        commTitle.init(UIUtils.getString(R.string.group_info));
        groupId = getStringParam("group_id");
        // The caller passes the join status in the type extra, which defaults to 0 (not joined).
        status = getIntParam("type", 0);
        mLoadingLayout.setRetryListener(v -> {
            mLoadingLayout.showLoading();
            loadMembers();
        });
        // Group info is read once here, so later changes to it are not shown on this screen.
        GroupInfo info = groupViewModel.getGroupInfo(groupId, true);
        GlideUtil.loadImGroupHeadImage(info.portrait, ivGroupPhoto);
        tvGroupName.setText(info.name);
        // The extra field holds the notice, and its row is hidden when the notice is empty.
        group_notice_LL.setVisibility(TextUtils.isEmpty(info.extra) ? View.GONE : View.VISIBLE);
        tvGroupNotice.setText(info.extra);
        // Reuses the event hook to set the button text for the starting status.
        setJoinStatus(groupId, status);
        loadMembers();
    }

    private void loadMembers() {
        Map<String, String> map = new HashMap<>();
        map.put("group_id", groupId);
        AppService.Instance().commonGetRequest(AppService.URL_GROUP_MEMBER, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                List<GroupMemberData> members = (List<GroupMemberData>) HandlerJsonUtils.handlerJson(o.toString(), GroupMemberData.class);
                tvGroupNumber.setText(String.format(UIUtils.getString(R.string.group_member_count), members.size()));
                // Each view gets its own new list holding the members, so neither view's list is
                // the parsed list itself.
                viewDetailMember.setUserList(groupId, new ArrayList<>(members));
                viewDetailManage.setUserList(new ArrayList<>(members));
                mLoadingLayout.showContent();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                mLoadingLayout.setErrorText(code, msg);
                mLoadingLayout.showError();
            }
        });
    }

    public void onViewClicked() {
        if (status == 0) {
            joinGroup(groupId);
        } else {
            gotoConversation(groupId, true);
        }
    }

    @Override
    protected void joinSuccess(String gid) {
        gotoConversation(gid, true);
    }

    @Override
    protected void setJoinStatus(String gid, int status) {
        // Events for other groups are ignored, so joins elsewhere leave this button alone.
        if (!gid.equals(groupId)) return;
        this.status = status;
        btnJoinGroup.setText(UIUtils.getString(status == 0 ? R.string.join_group_1 : R.string.enter_group_chat));
    }

    @Override
    public void deleteConcern(int position, int status) {
    }

    @Override
    public void checkUser(int position, String id, int type) {
    }
}
