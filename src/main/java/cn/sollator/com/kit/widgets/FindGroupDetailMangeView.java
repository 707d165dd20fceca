/*
 * Shows the avatars of a group's owner and admins, up to five, plus a label with their total
 * count. setUserList first removes, in place, every non-null member whose type is not 1 or 2. It
 * then formats the count and binds each remaining member to one of the five image views that
 * afterViews collected, so afterViews must run first. Tapping an avatar goes to an empty onClick.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.GroupMemberData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @description: 群聊 管理员列表
 */
public class FindGroupDetailMangeView extends ViewBase implements View.OnClickListener {

    /**
     * Five avatar slots in layout order; the slot at index i shows member i of the filtered list.
     */
    private List<ImageView> list;
    private TextView totalNumber;

    public FindGroupDetailMangeView(Context context) {
        super(context);
    }

    public FindGroupDetailMangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FindGroupDetailMangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_find_group_detail_mange;
    }

    @Override
    public void afterViews(View view) {
        // The order of these adds sets which slot shows which member.
        list = new ArrayList<>();
        list.add(view.findViewById(R.id.iv_manage_1));
        list.add(view.findViewById(R.id.iv_manage_2));
        list.add(view.findViewById(R.id.iv_manage_3));
        list.add(view.findViewById(R.id.iv_manage_4));
        list.add(view.findViewById(R.id.iv_manage_5));
        totalNumber = view.findViewById(R.id.tv_total_number);
    }

    public void setUserList(List<GroupMemberData> memberList) {
        // The filter changes the caller's own list, so the caller also sees the members that were
        // removed.
        handlerList(memberList);
        if (CommonUtils.ListNotNull(memberList)) {
            String formatTotalNumber;
            // With more than five members the total_people_number string is used, otherwise
            // total_num_people; the count is passed as a string. For 8 admins the label is
            // formatted with "8" and only the first five get avatars.
            if (memberList.size() > 5) {
                formatTotalNumber = String.format(UIUtils.getString(R.string.total_people_number), memberList.size() + "");
                //当memberList 大于5条数据只显示5个
                memberList = memberList.subList(0, 5);
            } else {
                formatTotalNumber = String.format(UIUtils.getString(R.string.total_num_people), memberList.size() + "");
            }
            totalNumber.setText(formatTotalNumber);
            for (int i = 0; i < memberList.size(); i++) {
                GroupMemberData groupMemberData = memberList.get(i);
                // A null entry is skipped, and its slot is left as it was.
                if (groupMemberData != null) {
                    ImageView imageView = list.get(i);
                    // The member id is stored under the group_mange_view key, so the click handler
                    // can read it back.
                    imageView.setTag(R.id.group_mange_view, groupMemberData.get_mid());
                    imageView.setVisibility(VISIBLE);
                    imageView.setOnClickListener(this);
                    GlideUtil.loadImHeadImage(groupMemberData.get_portrait(), imageView);
                }
            }
        }
    }

    /**
     * 只保留类型为 1 群主 和 2 管理员的成员
     * @param memberList
     */
    private void handlerList(List<GroupMemberData> memberList) {
        // Removing through the iterator lets members be dropped during the loop without a
        // ConcurrentModificationException; null entries are kept, and the list must support
        // removal.
        if (CommonUtils.ListNotNull(memberList)) {
            Iterator<GroupMemberData> iterator = memberList.iterator();
            while (iterator.hasNext()) {
                GroupMemberData item = iterator.next();
                if (item != null) {
                    int type = item.get_type();
                    if (type != 2 && type != 1) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
