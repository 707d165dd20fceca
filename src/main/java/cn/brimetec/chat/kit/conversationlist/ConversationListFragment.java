package cn.brimetec.chat.kit.conversationlist;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.brimetec.chat.kit.bean.MemberDynamic;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.conversationlist.notification.ConnectionStatusNotification;
import cn.brimetec.chat.kit.utils.TimeUtils;
import cn.brimetec.chat.kit.widget.ConversationListHeadLayout;
import cn.brimetec.chat.kit.widget.ConversationListNotLoginLayout;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * 消息-会话列表
 */
public class ConversationListFragment extends PageBaseFragment {
    private ConversationListHeadLayout headLayout;
    private ConversationListNotLoginLayout notLoginLayout;
    private RecyclerView recyclerView;
    private final List<ConversationInfo> list = new ArrayList<>();
    private ConversationListViewModel conversationListViewModel;

    @Override
    public int getViewId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void afterViews() {
        headLayout = findViewById(R.id.conversation_head);
        notLoginLayout = findViewById(R.id.notLogin_view);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SimpleAdapter3<ConversationInfo>(getContext(), list, R.layout.conversationlist_item_conversation) {
            @Override
            public void convert(ViewHolder holder, ConversationInfo item, int position) {
                bindConversation(holder, item);
            }
        });
        notLoginLayout.setMessage(UIUtils.getString(R.string.login_to_see_message), true);
        conversationListViewModel = ViewModelProviders.of(this, new ConversationListViewModelFactory(
                Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0)))
                .get(ConversationListViewModel.class);
        conversationListViewModel.conversationListLiveData().observe(getViewLifecycleOwner(), infos -> {
            list.clear();
            if (isLogin()) list.addAll(infos);
            recyclerView.getAdapter().notifyDataSetChanged();
        });
        conversationListViewModel.connectionStatusLiveData().observe(getViewLifecycleOwner(), status -> {
            if (status == ConnectionStatus.ConnectionStatusConnected || !isLogin()) {
                headLayout.setConnectStatus(new ConnectionStatusNotification(1, ""));
            } else if (status == ConnectionStatus.ConnectionStatusConnecting) {
                headLayout.setConnectStatus(new ConnectionStatusNotification(1, UIUtils.getString(R.string.connecting)));
            } else {
                headLayout.setConnectStatus(new ConnectionStatusNotification(0, UIUtils.getString(R.string.connect_network_fail)));
            }
        });
        showLoginStatus();
    }

    private void bindConversation(ViewHolder holder, ConversationInfo item) {
        Conversation conversation = item.conversation;
        if (conversation.type == Conversation.ConversationType.Group) {
            GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false);
            holder.setText(R.id.nameTextView, groupInfo.name);
            holder.loadImHeadImage(R.id.portraitImageView, groupInfo.portrait);
        } else {
            holder.setText(R.id.nameTextView, ChatManager.Instance().getUserDisplayName(conversation.target));
            holder.loadImHeadImage(R.id.portraitImageView, ChatManager.Instance().getUserInfo(conversation.target, false).portrait);
        }
        holder.setText(R.id.contentTextView, item.lastMessage == null ? "" : item.lastMessage.digest());
        holder.setText(R.id.tv_time, TimeUtils.getMsgFormatTimeLocal(1, item.timestamp));
        int unread = item.unreadCount.unread;
        holder.setText(R.id.tv_number, unread > 99 ? "99+" : String.valueOf(unread));
        holder.setVisible(R.id.tv_number, unread > 0 && !item.isSilent);
        holder.getConvertView().setOnClickListener(v -> startActivity(ConversationActivity.buildIntent(getActivity(), conversation)));
    }

    private void showLoginStatus() {
        boolean login = isLogin();
        notLoginLayout.setVisibility(login ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(login ? View.VISIBLE : View.GONE);
    }

    public void reloadConversations() {
        if (conversationListViewModel == null) return;
        showLoginStatus();
        conversationListViewModel.reloadConversationList();
        if (isLogin()) getNotifyCount();
    }

    // 粉丝、消息通知的新消息数
    private void getNotifyCount() {
        AppService.Instance().commonGetRequest(AppService.URL_MESSAGE_NUM, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                if (headLayout != null) headLayout.setNotifyCount(HandlerJsonUtils.handlerJson(data.toString(), MemberDynamic.class));
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
            }
        });
    }

    @Override
    protected void loadData() {
        reloadConversations();
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        reloadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadConversations();
    }
}
