// Stand-in for the backend's group chats and the IM server side of the IM stand-in (not available): recommended
// and searched groups, join check, members, my groups; users, groups and friends for cn.wildfirechat's ChatManager.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import static stubserver.StubServer.*;

public class GroupsApi {
    // 成员类型(服务端): 1 群主 2 管理员 0 成员 3 被禁言
    private static final GroupMember.GroupMemberType[] TYPES = {GroupMember.GroupMemberType.Normal,
            GroupMember.GroupMemberType.Owner, GroupMember.GroupMemberType.Manager, GroupMember.GroupMemberType.Muted};

    static void register() {
        get("/v15/find/group", GroupsApi::findGroups);
        get("/v15/search/group", GroupsApi::searchGroups);
        get("/v15/group/check", GroupsApi::check);
        get("/v15/group/member", GroupsApi::members);
        get("/v15/user/group/list", GroupsApi::myGroups);
        ChatManager.server = new ImServer();
    }

    static JsonArray groups() {
        return FriendsApi.social().getAsJsonArray("groups");
    }

    static JsonObject group(String gid) {
        for (JsonElement e : groups()) {
            if (e.getAsJsonObject().get("gid").getAsString().equals(gid)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject member(JsonObject group, String im) {
        for (JsonElement e : group.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("im_uid").getAsString().equals(im)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A group as FindGroupData reads it; status 2 when im is a member, else 0. */
    static JsonObject findData(JsonObject g, String im) {
        JsonObject d = new JsonObject();
        d.add("gid", g.get("gid"));
        d.add("name", g.get("name"));
        d.add("portrait", g.get("portrait"));
        d.addProperty("member_count", g.getAsJsonArray("members").size());
        d.addProperty("status", member(g, im) != null ? 2 : 0);
        return d;
    }

    static JsonObject findGroups(Req q) {
        String im = FriendsApi.im(q.user());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : groups()) {
            if (member(e.getAsJsonObject(), im) == null) list.add(findData(e.getAsJsonObject(), im));
        }
        return ok(FriendsApi.page(list, q));
    }

    static JsonObject searchGroups(Req q) {
        String im = FriendsApi.im(q.user()), text = q.str("group_name").trim();
        JsonArray out = new JsonArray();
        for (JsonElement e : groups()) {
            JsonObject g = e.getAsJsonObject();
            if (!text.isEmpty() && (g.get("name").getAsString().contains(text) || g.get("gid").getAsString().equals(text)))
                out.add(findData(g, im));
        }
        return ok(out);
    }

    /** My groups whose name contains text, as SearchGroupData. */
    static JsonArray searchMine(String im, String text) {
        JsonArray out = new JsonArray();
        for (JsonElement e : groups()) {
            JsonObject g = e.getAsJsonObject();
            if (member(g, im) != null && !text.isEmpty() && g.get("name").getAsString().contains(text)) {
                JsonObject d = new JsonObject();
                d.add("group_id", g.get("gid"));
                d.add("group_name", g.get("name"));
                d.add("portrait", g.get("portrait"));
                d.addProperty("member_count", g.getAsJsonArray("members").size());
                out.add(d);
            }
        }
        return out;
    }

    /** GroupJoinCheckData: whether the IM users (im_uids) may join the group. */
    static JsonObject check(Req q) {
        q.user();
        JsonObject g = group(q.str("group_id"));
        JsonObject c = new JsonObject();
        c.addProperty("group_status", g == null ? 0 : 1);
        c.addProperty("group_join", g != null && g.get("join_type").getAsInt() == 0 ? 1 : 0);
        c.addProperty("group_type", g != null && g.get("join_type").getAsInt() != 2 ? 1 : 0);
        c.addProperty("group_user", 1);
        c.addProperty("group_member", g != null && g.getAsJsonArray("members").size() < g.get("max_member").getAsInt() ? 1 : 0);
        return ok(c);
    }

    /** GroupMemberData: _mid (IM id), _type, _portrait; owner and managers first. */
    static JsonObject members(Req q) {
        JsonObject g = group(q.str("group_id"));
        if (g == null) throw new Fail(400, "群聊不存在");
        JsonArray out = new JsonArray();
        for (int type : new int[]{1, 2, 0, 3}) {
            for (JsonElement e : g.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("type").getAsInt() != type) continue;
                JsonObject u = FriendsApi.userByIm(m.get("im_uid").getAsString());
                JsonObject d = new JsonObject();
                d.add("_mid", m.get("im_uid"));
                d.add("_type", m.get("type"));
                d.add("_portrait", u == null ? null : u.get("portrait"));
                out.add(d);
            }
        }
        return ok(out);
    }

    /** My groups as GroupInfo (target, name, portrait, memberCount). */
    static JsonObject myGroups(Req q) {
        String im = q.str("im_uid").isEmpty() ? FriendsApi.im(q.user()) : q.str("im_uid");
        JsonArray out = new JsonArray();
        for (JsonElement e : groups()) {
            JsonObject g = e.getAsJsonObject();
            if (member(g, im) == null) continue;
            JsonObject d = new JsonObject();
            d.add("target", g.get("gid"));
            d.add("name", g.get("name"));
            d.add("portrait", g.get("portrait"));
            d.addProperty("memberCount", g.getAsJsonArray("members").size());
            out.add(d);
        }
        return ok(out);
    }

    /** The IM server: what the in-memory ChatManager does not hold yet, and the member changes it makes. */
    static class ImServer implements ChatManager.Server {
        @Override
        public UserInfo getUserInfo(String userId, String forUserId) {
            synchronized (StubServer.class) {
                if (data == null) return null;
                JsonObject u = FriendsApi.userByIm(userId);
                if (u == null) return null;
                UserInfo info = new UserInfo(userId);
                info.name = info.displayName = u.get("user_nickname").getAsString();
                info.portrait = u.get("portrait").getAsString();
                JsonObject me = forUserId == null ? null : FriendsApi.userByIm(forUserId);
                JsonObject remark = me == null ? null : FriendsApi.remark(FriendsApi.uid(me), FriendsApi.uid(u));
                if (remark != null) info.friendAlias = remark.get("remark").getAsString();
                return info;
            }
        }

        @Override
        public GroupInfo getGroupInfo(String groupId) {
            synchronized (StubServer.class) {
                if (data == null) return null;
                JsonObject g = group(groupId);
                if (g == null) return null;
                GroupInfo info = new GroupInfo();
                info.target = groupId;
                info.name = g.get("name").getAsString();
                info.portrait = g.get("portrait").getAsString();
                info.extra = g.get("notice").getAsString();
                info.joinType = g.get("join_type").getAsInt();
                info.memberCount = g.getAsJsonArray("members").size();
                for (JsonElement e : g.getAsJsonArray("members")) {
                    if (e.getAsJsonObject().get("type").getAsInt() == 1) info.owner = e.getAsJsonObject().get("im_uid").getAsString();
                }
                return info;
            }
        }

        @Override
        public List<GroupMember> getGroupMembers(String groupId) {
            synchronized (StubServer.class) {
                List<GroupMember> list = new ArrayList<>();
                if (data == null) return list;
                JsonObject g = group(groupId);
                if (g == null) return list;
                for (JsonElement e : g.getAsJsonArray("members")) {
                    JsonObject m = e.getAsJsonObject();
                    GroupMember member = new GroupMember();
                    member.groupId = groupId;
                    member.memberId = m.get("im_uid").getAsString();
                    member.type = TYPES[m.get("type").getAsInt()];
                    member.updateDt = m.get("time").getAsLong();
                    list.add(member);
                }
                return list;
            }
        }

        @Override
        public List<String> getFriendList(String userId) {
            synchronized (StubServer.class) {
                List<String> friends = new ArrayList<>();
                if (data == null) return friends;
                JsonObject me = FriendsApi.userByIm(userId);
                if (me == null) return friends;
                for (String id : FriendsApi.related(FriendsApi.uid(me), false)) {
                    if (FriendsApi.follows(id, FriendsApi.uid(me))) friends.add(FriendsApi.im(FriendsApi.user(id)));
                }
                return friends;
            }
        }

        @Override
        public void onGroupMembersChange(String groupId, List<GroupMember> members) {
            synchronized (StubServer.class) {
                if (data == null) return;
                JsonObject g = group(groupId);
                if (g == null) return;
                JsonArray list = new JsonArray();
                for (GroupMember member : members) {
                    JsonObject m = new JsonObject();
                    m.addProperty("im_uid", member.memberId);
                    int type = 0;
                    for (int i = 0; i < TYPES.length; i++) if (TYPES[i] == member.type) type = i;
                    m.addProperty("type", type);
                    m.addProperty("time", member.updateDt);
                    list.add(m);
                }
                g.add("members", list);
            }
        }
    }
}
