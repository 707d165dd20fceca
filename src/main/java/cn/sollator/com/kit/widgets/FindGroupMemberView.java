/*
 * Shows the first five members of a group, each in its own item view with an avatar and a display
 * name taken from GroupViewModel. afterViews collects the five item views and gets the view model
 * scoped to the host activity, so it must run before setUserList. Each name is written once at
 * bind time and again 1.5 s later.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.sollator.com.kit.bean.GroupMemberData;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 群成员列表
 */
public class FindGroupMemberView extends ViewBase implements View.OnClickListener {

    /**
     * The five member item views, in layout order; index i shows member i.
     */
    private List<View> list;
    private int itemsWidth;
    private GroupViewModel groupViewModel;

    public FindGroupMemberView(Context context) {
        super(context);
    }

    public FindGroupMemberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FindGroupMemberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getViewId() {
        return R.layout.view_find_group_detail_member;
    }

    @Override
    public void afterViews(View view) {
        list = new ArrayList<>();
        list.add(view.findViewById(R.id.view_1));
        list.add(view.findViewById(R.id.view_2));
        list.add(view.findViewById(R.id.view_3));
        list.add(view.findViewById(R.id.view_4));
        list.add(view.findViewById(R.id.view_5));
        // The context is cast, so the view must be inside a FragmentActivity. The view model is
        // the activity-scoped instance, shared with anything else that requests it from the same
        // activity.
        groupViewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(GroupViewModel.class);
    }

    public void setUserList(String groupId, List<GroupMemberData> userList) {
        if (CommonUtils.ListNotNull(userList)) {
            // Only the first five members are shown; subList is a view of the caller's list, not a
            // copy.
            if (userList.size() > 5) {
                //当userList 大于5条数据只显示5个
                userList = userList.subList(0, 5);
            }
            for (int i = 0; i < userList.size(); i++) {
                GroupMemberData item = userList.get(i);
                // A null member is skipped, and its item view keeps its earlier state.
                if (item != null) {
                    setViewData(i,item, groupId);
                }
            }
        }
    }

    private void setViewData(int index,GroupMemberData item, String groupId) {
        View itemView = list.get(index);
        if (itemView != null) {
            itemView.setVisibility(VISIBLE);
            // The member id is stored as the untagged view tag, for use in onClick.
            itemView.setTag(item.get_mid());
            itemView.setOnClickListener(this);
            ImageView imageView = itemView.findViewById(R.id.iv_user_photo);
            GlideUtil.loadImHeadImage(item.get_portrait(), imageView, 5);
            TextView nickName = itemView.findViewById(R.id.tv_nick_name);
            // The name is set now and set again 1500 ms later through the TextView's message
            // queue, so a display name the view model resolves in the meantime replaces the first
            // value.
            nickName.setText(groupViewModel.getGroupMemberDisplayName(groupId,item.get_mid()));
            //延迟后再次刷新昵称
            nickName.postDelayed(() -> nickName.setText(groupViewModel.getGroupMemberDisplayName(groupId,item.get_mid())),1500);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
