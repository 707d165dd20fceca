/*
 * Shared base for screens that list or show groups. joinGroup first asks the app server whether
 * the current IM user may join the group, then joins the IM group, shows a toast and posts a
 * joinGroupEvent. Subclasses react through two hooks. joinSuccess runs only on the screen that
 * started the join. setJoinStatus runs on the main thread for each received event and updates the
 * displayed status.
 */
package cn.sollator.com.app.chat;

import androidx.lifecycle.ViewModelProvider;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.brimetec.chat.kit.interfaces.IMineConcernInterface;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.GroupJoinCheckData;
import cn.sollator.com.kit.events.joinGroupEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.GeneralCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群聊列表页的基类：加群、进入群会话
 */
public abstract class FindGroupBaseActivity extends RRActivity implements IMineConcernInterface {
    protected GroupViewModel groupViewModel;

    @Override
    public void afterViews() {
        groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
    }

    /**
     * 加群：先经服务端检测，再加入 IM 群
     */
    protected void joinGroup(String groupId) {
        // When the user is not logged in, this returns before any dialog or request.
        if (!isLoginToast()) return;
        showDialog();
        AppService.Instance().checkGroup(groupId, SPUtil.getImId(), new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                GroupJoinCheckData data = HandlerJsonUtils.handlerJson(o.toString(), GroupJoinCheckData.class);
                // A null parse or a failed check in mode 1 ends the flow here. Only the dialog is
                // closed; this path shows no toast of its own.
                if (data == null || !AppService.Instance().checkGroupJoin(data, 1)) {
                    closeDialog();
                    return;
                }
                ChatManagerHolder.gChatManager.joinGroup(groupId, new GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        closeDialog();
                        toast(UIUtils.getString(R.string.join_group_success));
                        // Status 2 is posted as the joined state, so each subscribed screen,
                        // including this one, updates through setJoinStatus.
                        EventBusUtil.post(new joinGroupEvent(groupId, 2));
                        // The hook runs only on IM success. Both failure paths just close the
                        // dialog and show a toast.
                        joinSuccess(groupId);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        closeDialog();
                        toast(UIUtils.getString(R.string.toast_common_system_net_error));
                    }
                });
            }

            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                toast(msg);
            }
        });
    }

    protected void joinSuccess(String groupId) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinGroup(joinGroupEvent event) {
        if (event != null) setJoinStatus(event.groupId, event.status);
    }

    /**
     * 加群后刷新列表中的状态
     */
    protected void setJoinStatus(String groupId, int status) {
    }

    public void gotoConversation(String groupId, boolean finish) {
        Conversation conversation = new Conversation(Conversation.ConversationType.Group, groupId, 0);
        startActivity(ConversationActivity.buildIntent(this, conversation));
        // When finish is true, the screen closes after the conversation starts, so Back from the
        // chat skips it.
        if (finish) finish();
    }
}
