/*
 * Lists the groups the current user belongs to and opens a group conversation on tap. The adapter
 * is built once over the groups field. Each onResume fetches the groups again from the app
 * service, refills that same list in place and notifies the adapter. When the result is empty, the
 * list area is hidden and a tip is shown instead.
 */
package cn.brimetec.chat.kit.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;

/**
 * 我的群组列表，点击进入群会话
 */
public class GroupListFragment extends RRFragment {
    RecyclerView recyclerView;
    TextView tipTextView;
    LinearLayout groupsLinearLayout;
    /**
     * Shared with the adapter, so it must be changed in place and never replaced.
     */
    private final List<GroupInfo> groups = new ArrayList<>();

    @Override
    public int getViewId() {
        return R.layout.fragment_group_list;
    }

    @Override
    protected void afterViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SimpleAdapter3<GroupInfo>(getContext(), groups, R.layout.item_contact) {
            @Override
            public void convert(ViewHolder holder, GroupInfo item, int position) {
                // Reuses the contact row layout with its category header hidden.
                holder.setVisible(R.id.categoryTextView, false);
                holder.loadImHeadImage(R.id.portraitImageView, item.portrait);
                holder.setText(R.id.nameTextView, item.name);
                holder.getConvertView().setOnClickListener(v -> startActivity(ConversationActivity.buildIntent(getContext(),
                        new Conversation(Conversation.ConversationType.Group, item.target, 0))));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AppService.Instance().getMyGroups(new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                // Clearing before addAll makes each fetch replace the previous result instead of
                // appending to it.
                groups.clear();
                groups.addAll(HandlerJsonUtils.handlerJson(o.toString(), GroupInfo.class));
                recyclerView.getAdapter().notifyDataSetChanged();
                groupsLinearLayout.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
                tipTextView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // On failure the previous list stays on screen and only the error message is
                // shown.
                toast(msg);
            }
        });
    }
}
