// Stand-in for the Wildfire IM client SDK (cn.wildfirechat.remote.ChatManager), not served: no IM transport.
// Keeps users, groups, members, conversations and messages in memory; callbacks and listeners run on the main thread.
package cn.wildfirechat.remote;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.client.NotInitializedExecption;
import cn.wildfirechat.message.AddParticipantsMessageContent;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.VideoMessageContent;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupNameNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupPortraitNotificationContent;
import cn.wildfirechat.message.notification.CreateGroupNotificationContent;
import cn.wildfirechat.message.notification.DismissGroupNotificationContent;
import cn.wildfirechat.message.notification.GroupJoinTypeNotificationContent;
import cn.wildfirechat.message.notification.GroupMuteNotificationContent;
import cn.wildfirechat.message.notification.GroupNotificationMessageContent;
import cn.wildfirechat.message.notification.GroupPrivateChatNotificationContent;
import cn.wildfirechat.message.notification.GroupSetManagerChatNotificationContent;
import cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ModifyGroupAliasNotificationContent;
import cn.wildfirechat.message.notification.QuitGroupNotificationContent;
import cn.wildfirechat.message.notification.RecallMessageContent;
import cn.wildfirechat.message.notification.TipNotificationContent;
import cn.wildfirechat.message.notification.TransferGroupOwnerNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.ModifyGroupInfoType;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;

public class ChatManager {
    public static Map<String, Long> mediaMsgIdMap = new HashMap<>();
    public static long serverTime;

    private static ChatManager INST;
    // 发送者被禁言时发送失败的错误码(应用不按错误码区分)
    public static final int ERROR_CODE_MUTED = 249;
    private static final Map<Integer, Class<? extends MessageContent>> contentTypes = new HashMap<>();

    static {
        for (Class<? extends MessageContent> cls : Arrays.asList(TextMessageContent.class, ImageMessageContent.class,
                VideoMessageContent.class, AddParticipantsMessageContent.class, TipNotificationContent.class,
                RecallMessageContent.class, CreateGroupNotificationContent.class, AddGroupMemberNotificationContent.class,
                KickoffGroupMemberNotificationContent.class, QuitGroupNotificationContent.class,
                DismissGroupNotificationContent.class, TransferGroupOwnerNotificationContent.class,
                ChangeGroupNameNotificationContent.class, ModifyGroupAliasNotificationContent.class,
                ChangeGroupPortraitNotificationContent.class, GroupMuteNotificationContent.class,
                GroupJoinTypeNotificationContent.class, GroupPrivateChatNotificationContent.class,
                GroupSetManagerChatNotificationContent.class)) {
            register(cls);
        }
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String userId;
    private int connectionStatus = ConnectionStatus.ConnectionStatusUnconnected;
    private long lastMessageId;
    private long lastMessageUid = System.currentTimeMillis();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final Map<String, List<GroupMember>> groupMembers = new HashMap<>();
    // 会话和消息按用户分开存放：同一进程里先后登录的用户各有各的会话，发出的消息投递给对方
    private final Map<String, Map<Conversation, ConversationInfo>> conversationsOf = new HashMap<>();
    private final Map<String, Map<Conversation, List<Message>>> messagesOf = new HashMap<>();

    private final List<OnConnectionStatusChangeListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnSendMessageListener> sendListeners = new CopyOnWriteArrayList<>();
    private final List<OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();
    private final List<OnDeleteMessageListener> deleteListeners = new CopyOnWriteArrayList<>();
    private final List<OnClearMessageListener> clearListeners = new CopyOnWriteArrayList<>();
    private final List<OnRemoveConversationListener> removeConversationListeners = new CopyOnWriteArrayList<>();
    private final List<OnConversationInfoUpdateListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final List<OnUserInfoUpdateListener> userListeners = new CopyOnWriteArrayList<>();
    private final List<OnGroupInfoUpdateListener> groupListeners = new CopyOnWriteArrayList<>();
    private final List<OnGroupMembersUpdateListener> memberListeners = new CopyOnWriteArrayList<>();

    private ChatManager(Context context) {
        this.context = context;
    }

    /**
     * serverHost is ignored in this stub and no connection is made, unlike the SDK, which uses it
     * as the IM server address.
     */
    public static void init(Application context, String serverHost) {
        if (INST == null) INST = new ChatManager(context);
    }

    /**
     * The IM server side: users, groups and friendships that are not in memory yet come from it, and group
     * member changes are told to it. Set by the backend stand-in (stubs/server); null keeps everything local.
     */
    public interface Server {
        UserInfo getUserInfo(String userId, String forUserId);

        GroupInfo getGroupInfo(String groupId);

        List<GroupMember> getGroupMembers(String groupId);

        List<String> getFriendList(String userId);

        void onGroupMembersChange(String groupId, List<GroupMember> members);
    }

    public static Server server;

    public static ChatManager Instance() throws NotInitializedExecption {
        if (INST == null) throw new NotInitializedExecption();
        return INST;
    }

    public Context getApplicationContext() {
        return context;
    }

    /*********************** 消息内容编解码 ***********************/

    public void registerMessageContent(Class<? extends MessageContent> msgContentCls) {
        register(msgContentCls);
    }

    private static void register(Class<? extends MessageContent> cls) {
        ContentTag tag = cls.getAnnotation(ContentTag.class);
        if (tag != null) {
            synchronized (contentTypes) {
                contentTypes.put(tag.type(), cls);
            }
        }
    }

    public static MessagePayload encode(MessageContent content) {
        MessagePayload payload = content.encode();
        payload.type = content.getMessageContentType();
        return payload;
    }

    public static MessageContent decode(MessagePayload payload) {
        Class<? extends MessageContent> cls;
        synchronized (contentTypes) {
            cls = contentTypes.get(payload.type);
        }
        if (cls == null) return null;
        try {
            java.lang.reflect.Constructor<? extends MessageContent> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            MessageContent content = constructor.newInstance();
            content.decode(payload);
            return content;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public MessageContent messageContentFromPayload(MessagePayload payload, String from) {
        return decode(payload);
    }

    /*********************** 连接 ***********************/

    public boolean connect(String userId, String token) {
        synchronized (this) {
            this.userId = userId;
        }
        setConnectionStatus(ConnectionStatus.ConnectionStatusConnected);
        return true;
    }

    public void disconnect(boolean clearSession) {
        synchronized (this) {
            userId = null;
            if (clearSession) {
                users.clear();
                groups.clear();
                groupMembers.clear();
                conversationsOf.clear();
                messagesOf.clear();
            }
        }
        setConnectionStatus(ConnectionStatus.ConnectionStatusLogout);
    }

    private void setConnectionStatus(int status) {
        connectionStatus = status;
        post(() -> {
            for (OnConnectionStatusChangeListener l : connectionListeners) l.onConnectionStatusChange(status);
        });
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public synchronized String getUserId() {
        return userId;
    }

    /*********************** 监听 ***********************/

    public void addConnectionChangeListener(OnConnectionStatusChangeListener listener) { connectionListeners.add(listener); }

    public void removeConnectionChangeListener(OnConnectionStatusChangeListener listener) { connectionListeners.remove(listener); }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) { receiveListeners.add(listener); }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) { receiveListeners.remove(listener); }

    public void addSendMessageListener(OnSendMessageListener listener) { sendListeners.add(listener); }

    public void removeSendMessageListener(OnSendMessageListener listener) { sendListeners.remove(listener); }

    public void addRecallMessageListener(OnRecallMessageListener listener) { recallListeners.add(listener); }

    public void removeRecallMessageListener(OnRecallMessageListener listener) { recallListeners.remove(listener); }

    public void addDeleteMessageListener(OnDeleteMessageListener listener) { deleteListeners.add(listener); }

    public void removeDeleteMessageListener(OnDeleteMessageListener listener) { deleteListeners.remove(listener); }

    public void addClearMessageListener(OnClearMessageListener listener) { clearListeners.add(listener); }

    public void removeClearMessageListener(OnClearMessageListener listener) { clearListeners.remove(listener); }

    public void addRemoveConversationListener(OnRemoveConversationListener listener) { removeConversationListeners.add(listener); }

    public void removeRemoveConversationListener(OnRemoveConversationListener listener) { removeConversationListeners.remove(listener); }

    public void addConversationInfoUpdateListener(OnConversationInfoUpdateListener listener) { conversationListeners.add(listener); }

    public void removeConversationInfoUpdateListener(OnConversationInfoUpdateListener listener) { conversationListeners.remove(listener); }

    public void addUserInfoUpdateListener(OnUserInfoUpdateListener listener) { userListeners.add(listener); }

    public void removeUserInfoUpdateListener(OnUserInfoUpdateListener listener) { userListeners.remove(listener); }

    public void addGroupInfoUpdateListener(OnGroupInfoUpdateListener listener) { groupListeners.add(listener); }

    public void removeGroupInfoUpdateListener(OnGroupInfoUpdateListener listener) { groupListeners.remove(listener); }

    public void addGroupMembersUpdateListener(OnGroupMembersUpdateListener listener) { memberListeners.add(listener); }

    public void removeGroupMembersUpdateListener(OnGroupMembersUpdateListener listener) { memberListeners.remove(listener); }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void ok(GeneralCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    /*********************** 用户 ***********************/

    public synchronized UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo info = users.get(userId);
        if (info == null && server != null && (info = server.getUserInfo(userId, this.userId)) != null) users.put(userId, info);
        if (info == null) {
            info = new UserInfo(userId);
            info.name = info.displayName = "<" + userId + ">";
        }
        return info;
    }

    public String getUserDisplayName(UserInfo userInfo) {
        if (userInfo == null) return "";
        if (!TextUtils.isEmpty(userInfo.friendAlias)) return userInfo.friendAlias;
        if (!TextUtils.isEmpty(userInfo.displayName)) return userInfo.displayName;
        return "<" + userInfo.uid + ">";
    }

    public String getUserDisplayName(String userId) {
        return getUserDisplayName(getUserInfo(userId, false));
    }

    public void modifyMyInfo(List<ModifyMyInfoEntry> values, GeneralCallback callback) {
        UserInfo me;
        synchronized (this) {
            me = user(userId);
            for (ModifyMyInfoEntry entry : values) {
                switch (entry.type) {
                    case Modify_DisplayName:
                        me.name = me.displayName = entry.value;
                        break;
                    case Modify_Portrait:
                        me.portrait = entry.value;
                        break;
                    case Modify_Gender:
                        me.gender = Integer.parseInt(entry.value);
                        break;
                    default:
                        me.extra = entry.value;
                }
            }
        }
        userUpdated(me);
        ok(callback);
    }

    public void setFriendAlias(String userId, String alias, GeneralCallback callback) {
        UserInfo info;
        synchronized (this) {
            info = user(userId);
            info.friendAlias = alias;
        }
        userUpdated(info);
        ok(callback);
    }

    private UserInfo user(String uid) {
        UserInfo info = users.get(uid);
        if (info == null) users.put(uid, info = getUserInfo(uid, false));
        return info;
    }

    private void userUpdated(UserInfo info) {
        info.updateDt = System.currentTimeMillis();
        List<UserInfo> list = Collections.singletonList(info);
        post(() -> {
            for (OnUserInfoUpdateListener l : userListeners) l.onUserInfoUpdate(list);
        });
    }

    /*********************** 群组 ***********************/

    public synchronized GroupInfo getGroupInfo(String groupId, boolean refresh) {
        loadGroup(groupId);
        GroupInfo info = groups.get(groupId);
        if (info == null) {
            info = new GroupInfo();
            info.target = groupId;
            info.name = "<" + groupId + ">";
        }
        return info;
    }

    /**
     * forceUpdate is ignored in this stub; in the SDK, true refreshes the member list from the
     * server.
     */
    public synchronized List<GroupMember> getGroupMembers(String groupId, boolean forceUpdate) {
        loadGroup(groupId);
        List<GroupMember> list = groupMembers.get(groupId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized GroupMember getGroupMember(String groupId, String memberId) {
        loadGroup(groupId);
        List<GroupMember> list = groupMembers.get(groupId);
        if (list != null) {
            for (GroupMember member : list) {
                if (member.memberId.equals(memberId)) return member;
            }
        }
        return null;
    }

    public String getGroupMemberDisplayName(String groupId, String memberId) {
        GroupMember member = getGroupMember(groupId, memberId);
        if (member != null && !TextUtils.isEmpty(member.alias)) return member.alias;
        return getUserDisplayName(memberId);
    }

    public void createGroup(String groupId, String groupName, String groupPortrait, GroupInfo.GroupType groupType,
                            List<String> memberIds, List<Integer> notifyLines, MessageContent notifyMsg, GeneralCallback2 callback) {
        CreateGroupNotificationContent content = new CreateGroupNotificationContent();
        synchronized (this) {
            if (groupId == null) groupId = "g" + (++lastMessageUid);
            GroupInfo info = group(groupId);
            info.name = groupName;
            info.portrait = groupPortrait;
            info.type = groupType;
            info.owner = userId;
            setMembers(groupId, Collections.singletonList(userId), GroupMember.GroupMemberType.Owner, true);
            setMembers(groupId, memberIds, GroupMember.GroupMemberType.Normal, true);
            content.creator = userId;
            content.groupName = groupName;
        }
        groupChanged(groupId, notifyMsg, content, null);
        String id = groupId;
        if (callback != null) post(() -> callback.onSuccess(id));
    }

    public void addGroupMembers(String groupId, List<String> memberIds, List<Integer> notifyLines, MessageContent notifyMsg, GeneralCallback callback) {
        AddGroupMemberNotificationContent content = new AddGroupMemberNotificationContent();
        synchronized (this) {
            setMembers(groupId, memberIds, GroupMember.GroupMemberType.Normal, true);
            content.invitor = userId;
            content.invitees = memberIds;
        }
        groupChanged(groupId, notifyMsg, content, callback);
    }

    public void joinGroup(String groupId, GeneralCallback callback) {
        addGroupMembers(groupId, Collections.singletonList(getUserId()), null, null, callback);
    }

    public void removeGroupMembers(String groupId, List<String> memberIds, List<Integer> notifyLines, MessageContent notifyMsg, GeneralCallback callback) {
        KickoffGroupMemberNotificationContent content = new KickoffGroupMemberNotificationContent();
        synchronized (this) {
            setMembers(groupId, memberIds, null, false);
            content.operator = userId;
            content.kickedMembers = memberIds;
        }
        groupChanged(groupId, notifyMsg, content, callback);
    }

    public void quitGroup(String groupId, List<Integer> lines, MessageContent notifyMsg, GeneralCallback callback) {
        QuitGroupNotificationContent content = new QuitGroupNotificationContent();
        synchronized (this) {
            setMembers(groupId, Collections.singletonList(userId), null, false);
            content.operator = userId;
        }
        groupChanged(groupId, notifyMsg, content, callback);
    }

    public void dismissGroup(String groupId, List<Integer> lines, MessageContent notifyMsg, GeneralCallback callback) {
        DismissGroupNotificationContent content = new DismissGroupNotificationContent();
        synchronized (this) {
            content.operator = userId;
        }
        groupChanged(groupId, notifyMsg, content, callback);
        synchronized (this) {
            groups.remove(groupId);
            groupMembers.remove(groupId);
        }
    }

    public void modifyGroupInfo(String groupId, ModifyGroupInfoType modifyType, String newValue, List<Integer> lines,
                                MessageContent notifyMsg, GeneralCallback callback) {
        GroupNotificationMessageContent content = null;
        synchronized (this) {
            GroupInfo info = group(groupId);
            switch (modifyType) {
                case Modify_Group_Name:
                    info.name = newValue;
                    ChangeGroupNameNotificationContent name = new ChangeGroupNameNotificationContent();
                    name.operateUser = userId;
                    name.name = newValue;
                    content = name;
                    break;
                case Modify_Group_Portrait:
                    info.portrait = newValue;
                    ChangeGroupPortraitNotificationContent portrait = new ChangeGroupPortraitNotificationContent();
                    portrait.operateUser = userId;
                    content = portrait;
                    break;
                case Modify_Group_Mute:
                    info.mute = Integer.parseInt(newValue);
                    GroupMuteNotificationContent mute = new GroupMuteNotificationContent();
                    mute.operator = userId;
                    mute.type = newValue;
                    content = mute;
                    break;
                case Modify_Group_JoinType:
                    info.joinType = Integer.parseInt(newValue);
                    GroupJoinTypeNotificationContent joinType = new GroupJoinTypeNotificationContent();
                    joinType.operator = userId;
                    joinType.type = newValue;
                    content = joinType;
                    break;
                case Modify_Group_PrivateChat:
                    info.privateChat = Integer.parseInt(newValue);
                    GroupPrivateChatNotificationContent privateChat = new GroupPrivateChatNotificationContent();
                    privateChat.operator = userId;
                    privateChat.type = newValue;
                    content = privateChat;
                    break;
                default:
                    info.extra = newValue;
            }
        }
        groupChanged(groupId, notifyMsg, content, callback);
    }

    public void modifyGroupAlias(String groupId, String alias, List<Integer> lines, MessageContent notifyMsg, GeneralCallback callback) {
        ModifyGroupAliasNotificationContent content = new ModifyGroupAliasNotificationContent();
        synchronized (this) {
            GroupMember me = getGroupMember(groupId, userId);
            if (me != null) me.alias = alias;
            content.operateUser = userId;
            content.alias = alias;
        }
        groupChanged(groupId, notifyMsg, content, callback);
    }

    public void transferGroup(String groupId, String newOwner, List<Integer> lines, MessageContent notifyMsg, GeneralCallback callback) {
        TransferGroupOwnerNotificationContent content = new TransferGroupOwnerNotificationContent();
        synchronized (this) {
            GroupInfo info = group(groupId);
            if (info.owner != null) setMembers(groupId, Collections.singletonList(info.owner), GroupMember.GroupMemberType.Normal, true);
            setMembers(groupId, Collections.singletonList(newOwner), GroupMember.GroupMemberType.Owner, true);
            info.owner = newOwner;
            content.operator = userId;
            content.newOwner = newOwner;
        }
        groupChanged(groupId, notifyMsg, content, callback);
    }

    public void setGroupManager(String groupId, boolean isSet, List<String> memberIds, List<Integer> lines, MessageContent notifyMsg, GeneralCallback callback) {
        GroupSetManagerChatNotificationContent content = new GroupSetManagerChatNotificationContent();
        synchronized (this) {
            setMembers(groupId, memberIds, isSet ? GroupMember.GroupMemberType.Manager : GroupMember.GroupMemberType.Normal, true);
            content.operator = userId;
            content.type = isSet ? "1" : "0";
            content.memberIds = memberIds;
        }
        groupChanged(groupId, notifyMsg, content, callback);
    }

    public void muteGroupMember(String groupId, boolean isSet, List<String> memberIds, List<Integer> notifyLines, MessageContent notifyMsg, GeneralCallback callback) {
        synchronized (this) {
            setMembers(groupId, memberIds, isSet ? GroupMember.GroupMemberType.Muted : GroupMember.GroupMemberType.Normal, true);
        }
        groupChanged(groupId, notifyMsg, null, callback);
    }

    // 本地没有的群从服务端取
    private void loadGroup(String groupId) {
        GroupInfo info;
        if (server == null || groups.containsKey(groupId) || (info = server.getGroupInfo(groupId)) == null) return;
        groups.put(groupId, info);
        groupMembers.put(groupId, new ArrayList<>(server.getGroupMembers(groupId)));
    }

    public synchronized List<String> getMyFriendList(boolean refresh) {
        return server == null || userId == null ? new ArrayList<>() : server.getFriendList(userId);
    }

    private GroupInfo group(String groupId) {
        loadGroup(groupId);
        GroupInfo info = groups.get(groupId);
        if (info == null) {
            groups.put(groupId, info = getGroupInfo(groupId, false));
            groupMembers.put(groupId, new ArrayList<>());
        }
        return info;
    }

    // add=true: 加入或修改成员类型(type)；add=false: 移除
    private void setMembers(String groupId, List<String> memberIds, GroupMember.GroupMemberType type, boolean add) {
        GroupInfo info = group(groupId);
        List<GroupMember> list = groupMembers.get(groupId);
        for (String memberId : memberIds) {
            GroupMember member = getGroupMember(groupId, memberId);
            if (!add) {
                list.remove(member);
            } else if (member == null) {
                member = new GroupMember();
                member.groupId = groupId;
                member.memberId = memberId;
                member.type = type;
                member.updateDt = System.currentTimeMillis();
                list.add(member);
            } else if (member.type != GroupMember.GroupMemberType.Owner || type == GroupMember.GroupMemberType.Normal) {
                member.type = type;
            }
        }
        info.memberCount = list.size();
        if (server != null) server.onGroupMembersChange(groupId, new ArrayList<>(list));
    }

    // 群通知消息进入群会话，并通知群信息、群成员变化
    private void groupChanged(String groupId, MessageContent notifyMsg, GroupNotificationMessageContent content, GeneralCallback callback) {
        if (content != null) content.groupId = groupId;
        MessageContent notify = notifyMsg != null ? notifyMsg : content;
        if (notify != null) {
            insertMessage(new Conversation(Conversation.ConversationType.Group, groupId, 0), getUserId(), notify, MessageStatus.Sent, true, 0);
        }
        List<GroupInfo> infos = Collections.singletonList(getGroupInfo(groupId, false));
        List<GroupMember> members = getGroupMembers(groupId, false);
        post(() -> {
            for (OnGroupInfoUpdateListener l : groupListeners) l.onGroupInfoUpdate(infos);
            for (OnGroupMembersUpdateListener l : memberListeners) l.onGroupMembersUpdate(groupId, members);
        });
        ok(callback);
    }

    /*********************** 会话 ***********************/

    public synchronized List<ConversationInfo> getConversationList(List<Conversation.ConversationType> conversationTypes, List<Integer> lines) {
        List<ConversationInfo> list = new ArrayList<>();
        for (ConversationInfo info : conversations().values()) {
            if (conversationTypes.contains(info.conversation.type) && (lines == null || lines.contains(info.conversation.line))) {
                list.add(copy(info));
            }
        }
        Collections.sort(list, (a, b) -> a.isTop != b.isTop ? (a.isTop ? -1 : 1) : Long.compare(b.timestamp, a.timestamp));
        return list;
    }

    public synchronized ConversationInfo getConversation(Conversation conversation) {
        ConversationInfo info = conversations().get(conversation);
        if (info == null) {
            info = new ConversationInfo();
            info.conversation = conversation;
            return info;
        }
        return copy(info);
    }

    public void setConversationTop(Conversation conversation, boolean top) {
        ConversationInfo info;
        synchronized (this) {
            conversationInfo(conversation).isTop = top;
            info = getConversation(conversation);
        }
        post(() -> {
            for (OnConversationInfoUpdateListener l : conversationListeners) l.onConversationTopUpdate(info, top);
        });
    }

    public void setConversationSilent(Conversation conversation, boolean silent) {
        ConversationInfo info;
        synchronized (this) {
            conversationInfo(conversation).isSilent = silent;
            info = getConversation(conversation);
        }
        post(() -> {
            for (OnConversationInfoUpdateListener l : conversationListeners) l.onConversationSilentUpdate(info, silent);
        });
    }

    public void setConversationDraft(Conversation conversation, String draft) {
        ConversationInfo info;
        synchronized (this) {
            conversationInfo(conversation).draft = draft;
            info = getConversation(conversation);
        }
        post(() -> {
            for (OnConversationInfoUpdateListener l : conversationListeners) l.onConversationDraftUpdate(info, draft);
        });
    }

    public void clearUnreadStatus(Conversation conversation) {
        ConversationInfo info;
        synchronized (this) {
            ConversationInfo stored = conversations().get(conversation);
            if (stored == null) return;
            stored.unreadCount = new UnreadCount();
            info = copy(stored);
        }
        post(() -> {
            for (OnConversationInfoUpdateListener l : conversationListeners) l.onConversationUnreadStatusClear(info);
        });
    }

    public synchronized UnreadCount getUnreadCount(Conversation conversation) {
        return getConversation(conversation).unreadCount;
    }

    public synchronized UnreadCount getUnreadCountEx(List<Conversation.ConversationType> conversationTypes, List<Integer> lines) {
        UnreadCount count = new UnreadCount();
        for (ConversationInfo info : getConversationList(conversationTypes, lines)) {
            count.unread += info.unreadCount.unread;
            count.unreadMention += info.unreadCount.unreadMention;
            count.unreadMentionAll += info.unreadCount.unreadMentionAll;
        }
        return count;
    }

    public void removeConversation(Conversation conversation, boolean clearMsg) {
        synchronized (this) {
            conversations().remove(conversation);
            if (clearMsg) messages().remove(conversation);
        }
        post(() -> {
            for (OnRemoveConversationListener l : removeConversationListeners) l.onConversationRemove(conversation);
        });
    }

    private ConversationInfo conversationInfo(Conversation conversation) {
        ConversationInfo info = conversations().get(conversation);
        if (info == null) {
            info = new ConversationInfo();
            info.conversation = conversation;
            conversations().put(conversation, info);
        }
        return info;
    }

    private static ConversationInfo copy(ConversationInfo src) {
        ConversationInfo info = new ConversationInfo();
        info.conversation = src.conversation;
        info.lastMessage = src.lastMessage;
        info.timestamp = src.timestamp;
        info.draft = src.draft;
        info.unreadCount.unread = src.unreadCount.unread;
        info.unreadCount.unreadMention = src.unreadCount.unreadMention;
        info.unreadCount.unreadMentionAll = src.unreadCount.unreadMentionAll;
        info.isTop = src.isTop;
        info.isSilent = src.isSilent;
        return info;
    }

    /*********************** 消息 ***********************/

    // fromIndex: messageId，0 表示从最新一条开始；before: 取更早的消息
    public synchronized List<Message> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) {
        List<Message> result = new ArrayList<>();
        List<Message> all = messages().get(conversation);
        if (all == null) return result;
        for (Message m : all) {
            boolean inRange = fromIndex == 0 || (before ? m.messageId < fromIndex : m.messageId > fromIndex);
            if (inRange && (withUser == null || withUser.equals(m.sender))) result.add(m);
        }
        if (result.size() > count) {
            result = before ? result.subList(result.size() - count, result.size()) : result.subList(0, count);
        }
        return new ArrayList<>(result);
    }

    public synchronized Message getMessage(long messageId) {
        for (List<Message> list : messages().values()) {
            for (Message m : list) {
                if (m.messageId == messageId) return m;
            }
        }
        return null;
    }

    public synchronized Message getMessageByUid(long messageUid) {
        for (List<Message> list : messages().values()) {
            for (Message m : list) {
                if (m.messageUid == messageUid) return m;
            }
        }
        return null;
    }

    /**
     * expireDuration is ignored in this stub, whereas the SDK passes it on so that the message
     * expires.
     */
    public Message sendMessage(Conversation conversation, MessageContent content, String[] toUsers, int expireDuration, SendMessageCallback callback) {
        Message msg = new Message();
        msg.conversation = conversation;
        msg.content = content;
        msg.toUsers = toUsers;
        sendMessage(msg, callback);
        return msg;
    }

    /**
     * In this stub, delivery is a copy into the other users' in-memory stores in this process, not
     * a transfer through the IM server as in the SDK.
     */
    public void sendMessage(Message msg, SendMessageCallback callback) {
        Message stored;
        long uid;
        boolean muted;
        synchronized (this) {
            msg.sender = userId;
            msg.direction = MessageDirection.Send;
            msg.status = MessageStatus.Sending;
            msg.messageId = ++lastMessageId;
            msg.serverTime = System.currentTimeMillis();
            uid = ++lastMessageUid;
            stored = store(msg);
            muted = isMuted(msg.conversation, userId);
        }
        post(() -> {
            if (callback != null) callback.onPrepare(msg.messageId, msg.serverTime);
            for (OnSendMessageListener l : sendListeners) l.onSendPrepare(msg, msg.serverTime);
        });
        if (muted) {
            // 服务端拒收被禁言者的消息：发送失败，不投递
            post(() -> {
                synchronized (this) {
                    msg.status = MessageStatus.Send_Failure;
                    if (stored != null) stored.status = MessageStatus.Send_Failure;
                }
                if (callback != null) callback.onFail(ERROR_CODE_MUTED);
                for (OnSendMessageListener l : sendListeners) l.onSendFail(msg, ERROR_CODE_MUTED);
            });
            return;
        }
        post(() -> {
            synchronized (this) {
                msg.messageUid = uid;
                msg.status = MessageStatus.Sent;
                if (stored != null) {
                    stored.messageUid = uid;
                    stored.status = MessageStatus.Sent;
                    deliver(stored);
                }
            }
            if (callback != null) callback.onSuccess(uid, msg.serverTime);
            for (OnSendMessageListener l : sendListeners) l.onSendSuccess(msg);
        });
    }

    // 群里被禁言的成员，或全员禁言时的普通成员
    private boolean isMuted(Conversation conversation, String sender) {
        if (conversation.type != Conversation.ConversationType.Group) return false;
        GroupMember member = getGroupMember(conversation.target, sender);
        if (member == null) return false;
        return member.type == GroupMember.GroupMemberType.Muted
                || (group(conversation.target).mute == 1 && member.type == GroupMember.GroupMemberType.Normal);
    }

    // 插入一条本地消息(如收到的消息、群通知)，notify 时通知 OnReceiveMessageListener
    public Message insertMessage(Conversation conversation, String sender, MessageContent content, MessageStatus status, boolean notify, long serverTime) {
        Message msg = new Message();
        msg.conversation = conversation;
        msg.sender = sender;
        msg.content = content;
        msg.status = status;
        msg.serverTime = serverTime > 0 ? serverTime : System.currentTimeMillis();
        Message stored;
        synchronized (this) {
            msg.direction = sender != null && sender.equals(userId) ? MessageDirection.Send : MessageDirection.Receive;
            msg.messageId = ++lastMessageId;
            msg.messageUid = ++lastMessageUid;
            stored = store(msg);
        }
        Message result = stored != null ? stored : msg;
        if (notify) {
            List<Message> list = Collections.singletonList(result);
            post(() -> {
                for (OnReceiveMessageListener l : receiveListeners) l.onReceiveMessage(list, false);
            });
        }
        return result;
    }

    public void recallMessage(Message msg, GeneralCallback callback) {
        RecallMessageContent content = new RecallMessageContent();
        synchronized (this) {
            content.operatorId = userId;
            content.messageUid = msg.messageUid;
            Message stored = getMessage(msg.messageId);
            if (stored != null) stored.content = content;
            msg.content = content;
        }
        post(() -> {
            for (OnRecallMessageListener l : recallListeners) l.onRecallMessage(msg);
        });
        ok(callback);
    }

    public boolean deleteMessage(Message message) {
        synchronized (this) {
            List<Message> list = messages().get(message.conversation);
            if (list == null) return false;
            boolean removed = false;
            for (Iterator<Message> it = list.iterator(); it.hasNext(); ) {
                if (it.next().messageId == message.messageId) {
                    it.remove();
                    removed = true;
                }
            }
            if (!removed) return false;
            ConversationInfo info = conversations().get(message.conversation);
            if (info != null) info.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
        }
        post(() -> {
            for (OnDeleteMessageListener l : deleteListeners) l.onDeleteMessage(message);
        });
        return true;
    }

    public void clearMessages(Conversation conversation) {
        synchronized (this) {
            messages().remove(conversation);
            ConversationInfo info = conversations().get(conversation);
            if (info != null) {
                info.lastMessage = null;
                info.unreadCount = new UnreadCount();
            }
        }
        post(() -> {
            for (OnClearMessageListener l : clearListeners) l.onClearMessage(conversation);
        });
    }

    private Map<Conversation, ConversationInfo> conversations() {
        return conversations(userId);
    }

    private Map<Conversation, ConversationInfo> conversations(String owner) {
        Map<Conversation, ConversationInfo> map = conversationsOf.get(owner);
        if (map == null) conversationsOf.put(owner, map = new HashMap<>());
        return map;
    }

    private Map<Conversation, List<Message>> messages() {
        return messages(userId);
    }

    private Map<Conversation, List<Message>> messages(String owner) {
        Map<Conversation, List<Message>> map = messagesOf.get(owner);
        if (map == null) messagesOf.put(owner, map = new HashMap<>());
        return map;
    }

    // 投递给接收方：单聊给对方(在对方那里是与发送者的单聊)，群聊给其余群成员；有 toUsers 时只给其中的人
    private void deliver(Message msg) {
        List<String> owners = new ArrayList<>();
        if (msg.conversation.type == Conversation.ConversationType.Single) {
            owners.add(msg.conversation.target);
        } else if (msg.conversation.type == Conversation.ConversationType.Group) {
            for (GroupMember member : getGroupMembers(msg.conversation.target, false)) owners.add(member.memberId);
        }
        for (String owner : owners) {
            if (owner.equals(msg.sender) || (msg.toUsers != null && msg.toUsers.length > 0 && !Arrays.asList(msg.toUsers).contains(owner))) continue;
            Message copy = new Message(msg);
            copy.messageId = ++lastMessageId;
            copy.direction = MessageDirection.Receive;
            if (msg.conversation.type == Conversation.ConversationType.Single) {
                copy.conversation = new Conversation(Conversation.ConversationType.Single, msg.sender, msg.conversation.line);
            }
            store(copy, owner);
        }
    }

    // 存入会话(不存储的消息返回 null)；内容和原生存储一样经过 MessagePayload 编解码
    private Message store(Message msg) {
        return store(msg, userId);
    }

    private Message store(Message msg, String owner) {
        PersistFlag flag = msg.content.getPersistFlag();
        if (flag == PersistFlag.No_Persist || flag == PersistFlag.Transparent) return null;
        register(msg.content.getClass());
        Message stored = new Message(msg);
        stored.content = decode(encode(msg.content));
        List<Message> list = messages(owner).get(msg.conversation);
        if (list == null) messages(owner).put(msg.conversation, list = new ArrayList<>());
        list.add(stored);
        ConversationInfo info = conversations(owner).get(msg.conversation);
        if (info == null) {
            info = new ConversationInfo();
            info.conversation = msg.conversation;
            conversations(owner).put(msg.conversation, info);
        }
        info.lastMessage = stored;
        info.timestamp = stored.serverTime;
        if (stored.direction == MessageDirection.Receive && flag == PersistFlag.Persist_And_Count) {
            MessageContent content = stored.content;
            info.unreadCount.unread++;
            if (content.mentionedType == 2) {
                info.unreadCount.unreadMentionAll++;
            } else if (content.mentionedType == 1 && content.mentionedTargets != null && content.mentionedTargets.contains(owner)) {
                info.unreadCount.unreadMention++;
            }
        }
        return stored;
    }
}
