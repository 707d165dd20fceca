// Stand-in for the backend's social area (not available): follows and fans, find and search users, a user's
// home page, friend remarks. Seed data: stubs/server/data/social.json (more users, follows, groups).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

public class FriendsApi {
    private static JsonObject merged;

    static void register() {
        get("/v15/follow/list", q -> ok(relationList(q, false)));
        get("/v15/fans/list", q -> ok(relationList(q, true)));
        route("PATCH", "/v1/send/user/follow", FriendsApi::follow);
        get("/v15/find/friends", FriendsApi::findFriends);
        get("/v15/user/seach", FriendsApi::searchContact);
        get("/v18/home", FriendsApi::home);
        get("/v18/home/badge", q -> ok(hidable(page(badges(user(q.str("user_id"))), q), false)));
        get("/v18/home/anchor", q -> ok(hidable(watched(user(q.str("user_id")), true), hidesWatched(q, user(q.str("user_id"))))));
        get("/v18/home/ranking", q -> ok(hidable(contributions(user(q.str("user_id"))), false)));
        route("POST", "/v18/set/remark", FriendsApi::setRemark);
        route("POST", "/v1/send/blacklist/add", FriendsApi::addBlacklist);
        GroupsApi.register();
    }

    /** The social seed; its extra users join data.users once per loaded data. */
    static JsonObject social() {
        JsonObject s = data.getAsJsonObject("social");
        if (merged != s) {
            merged = s;
            for (JsonElement u : s.getAsJsonArray("users")) {
                if (findUser("userid", u.getAsJsonObject().get("userid").getAsString()) == null) data.getAsJsonArray("users").add(u);
            }
        }
        return s;
    }

    static String uid(JsonObject user) {
        return user.get("userid").getAsString();
    }

    /** The user's IM id: its own im_uid, else its user id. */
    static String im(JsonObject user) {
        return user.has("im_uid") ? user.get("im_uid").getAsString() : uid(user);
    }

    static JsonObject user(String userId) {
        social();
        JsonObject u = findUser("userid", userId);
        if (u == null) throw new Fail(400, "用户不存在");
        return u;
    }

    static JsonObject userByIm(String imId) {
        social();
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (im(e.getAsJsonObject()).equals(imId)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- 关注 ----

    static boolean follows(String from, String to) {
        for (JsonElement e : social().getAsJsonArray("follows")) {
            JsonArray f = e.getAsJsonArray();
            if (f.get(0).getAsString().equals(from) && f.get(1).getAsString().equals(to)) return true;
        }
        return false;
    }

    /** 0 无关系 1 我关注了他 2 他关注了我 3 互相关注 */
    public static int followStatus(String me, String other) {
        if (me == null) return 0;
        return (follows(me, other) ? 1 : 0) + (follows(other, me) ? 2 : 0);
    }

    /** Who follows uid (fans=true) or whom uid follows. */
    static List<String> related(String userId, boolean fans) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : social().getAsJsonArray("follows")) {
            JsonArray f = e.getAsJsonArray();
            if (f.get(fans ? 1 : 0).getAsString().equals(userId)) out.add(f.get(fans ? 0 : 1).getAsString());
        }
        return out;
    }

    public static int fansCount(String userId) {
        return related(userId, true).size();
    }

    static JsonObject follow(Req q) {
        String me = uid(q.user()), other = q.str("anchor_id");
        user(other);
        if (me.equals(other)) throw new Fail(400, "不能关注自己");
        JsonArray follows = social().getAsJsonArray("follows");
        if (q.str("type").equals("1") && !follows(me, other)) {
            JsonArray f = new JsonArray();
            f.add(me);
            f.add(other);
            follows.add(f);
        } else if (q.str("type").equals("0")) {
            for (int i = follows.size() - 1; i >= 0; i--) {
                JsonArray f = follows.get(i).getAsJsonArray();
                if (f.get(0).getAsString().equals(me) && f.get(1).getAsString().equals(other)) follows.remove(i);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("follow_status", followStatus(me, other));
        answer.addProperty("follow_num", fansCount(other));
        return ok(answer);
    }

    /** A user as the list beans read it (SearchUserData / FindFriendsData). */
    static JsonObject card(JsonObject u, String me) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"user_nickname", "portrait", "chatroom_id"}) c.add(k, u.get(k));
        c.add("id", u.get("userid"));
        c.add("userid", u.get("userid"));
        c.add("user_id", u.get("userid"));
        c.addProperty("im_uid", im(u));
        c.addProperty("follow_num", fansCount(uid(u)));
        c.addProperty("follow_status", followStatus(me, uid(u)));
        return c;
    }

    static JsonArray page(List<JsonObject> all, Req q) {
        int size = q.str("page_size").isEmpty() ? 18 : Integer.parseInt(q.str("page_size"));
        int from = (q.str("page").isEmpty() ? 0 : Integer.parseInt(q.str("page"))) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
        return out;
    }

    static JsonArray relationList(Req q, boolean fans) {
        String me = uid(q.user());
        String owner = q.str("anchor_id").isEmpty() ? me : q.str("anchor_id");
        if (!owner.equals(me) && AccountApi.options(user(owner)).get(fans ? "fans_privacy" : "follow_privacy").getAsInt() == 1)
            throw new Fail(fans ? 32 : 33, fans ? "对方隐藏了粉丝列表" : "对方隐藏了关注列表");
        List<JsonObject> list = new ArrayList<>();
        for (String id : related(owner, fans)) list.add(card(user(id), me));
        return page(list, q);
    }

    // ---- 找好友、搜索 ----

    static JsonObject findFriends(Req q) {
        String me = uid(q.user());
        List<JsonObject> list = new ArrayList<>();
        social(); // its users first join data.users
        for (JsonElement e : data.getAsJsonArray("users")) {
            String id = uid(e.getAsJsonObject());
            if (!id.equals(me) && !follows(me, id)) list.add(card(e.getAsJsonObject(), me));
        }
        return ok(page(list, q));
    }

    /** Users whose nickname contains the text or whose phone is the text; my groups whose name contains it. */
    static JsonObject searchContact(Req q) {
        JsonObject me = q.user();
        String text = q.str("content").trim();
        JsonArray users = new JsonArray();
        social();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!text.isEmpty() && u != me && (u.get("user_nickname").getAsString().contains(text) || text.equals(u.get("mobile").getAsString())))
                users.add(card(u, uid(me)));
        }
        JsonObject answer = new JsonObject();
        answer.add("user_list", users);
        answer.add("group_list", GroupsApi.searchMine(im(me), text));
        return ok(answer);
    }

    // ---- 个人主页 ----

    static JsonObject home(Req q) {
        JsonObject me = q.userOrNull();
        JsonObject u = q.str("anchor_id").isEmpty() ? userByIm(q.str("im_uid")) : user(q.str("anchor_id"));
        if (u == null) throw new Fail(400, "用户不存在");
        String myId = me == null ? null : uid(me);
        JsonObject home = card(u, myId);
        home.add("grade", u.get("grade"));
        home.addProperty("status", 0);
        home.addProperty("fans_num", fansCount(uid(u)));
        home.addProperty("follow_num", related(uid(u), false).size());
        JsonObject remark = remark(myId, uid(u));
        home.addProperty("remark", remark == null ? "" : remark.get("remark").getAsString());
        home.addProperty("describe", remark == null ? "" : remark.get("describe").getAsString());
        JsonArray top = new JsonArray();
        for (JsonElement c : contributions(u)) if (top.size() < 3) top.add(c.getAsJsonObject().get("portrait"));
        home.add("week_contribution", top);
        home.add("lately_anchor", hidesWatched(q, u) ? new JsonArray() : watched(u, false));
        return ok(home);
    }

    static JsonObject hidable(JsonArray list, boolean hidden) {
        JsonObject o = new JsonObject();
        o.addProperty("is_hide", hidden ? 1 : 0);
        o.add("list", hidden ? new JsonArray() : list);
        return o;
    }

    /** The user's fan badges (LiveApi's data.fans): the anchor, the club's name, the user's grade and rank in it. */
    static List<JsonObject> badges(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        LiveApi.anchors();
        for (JsonElement e : data.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject(), fan = LiveApi.fan(r, uid(u));
            if (fan == null) continue;
            JsonObject anchor = user(r.get("user_id").getAsString()), b = new JsonObject();
            b.add("user_id", anchor.get("userid"));
            b.add("user_nickname", anchor.get("user_nickname"));
            b.add("portrait", anchor.get("portrait"));
            b.add("chatroom_id", r.get("chatroom_id"));
            b.add("status", r.get("status"));
            b.add("fans_name", r.get("fans_name"));
            b.add("grade", fan.get("grade"));
            b.addProperty("fans_ranking", LiveApi.fanRank(r, fan));
            b.addProperty("badge_day", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(fan.get("join_date").getAsString()), java.time.LocalDate.now(ScheduleApi.ZONE)) + 1);
            out.add(b);
        }
        return out;
    }

    /** Who gave the user's room gifts this week (LiveApi's data.gift_log), by amount. */
    static JsonArray contributions(JsonObject u) {
        JsonArray out = new JsonArray();
        JsonObject room = AnchorApi.myRoom(u), sum = new JsonObject();
        if (room == null) return out;
        long monday = java.time.LocalDate.now(ScheduleApi.ZONE).with(java.time.DayOfWeek.MONDAY).atStartOfDay(ScheduleApi.ZONE).toEpochSecond();
        for (JsonElement e : data.getAsJsonArray("gift_log")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("room_id").equals(room.get("chatroom_id")) || g.get("time").getAsLong() < monday) continue;
            String sender = g.get("user_id").getAsString();
            sum.addProperty(sender, (sum.has(sender) ? sum.get(sender).getAsLong() : 0) + g.get("coins").getAsLong());
        }
        List<String> senders = new ArrayList<>(sum.keySet());
        senders.sort((a, b) -> Long.compare(sum.get(b).getAsLong(), sum.get(a).getAsLong()));
        for (String id : senders) {
            JsonObject sender = user(id), c = new JsonObject();
            c.add("user_id", sender.get("userid"));
            c.add("user_nickname", sender.get("user_nickname"));
            c.add("portrait", sender.get("portrait"));
            c.add("contribution", sum.get(id));
            out.add(c);
        }
        return out;
    }

    /** Others don't see whom the user watched when the user's option lately_anchor is off. */
    static boolean hidesWatched(Req q, JsonObject u) {
        JsonObject me = q.userOrNull();
        return (me == null || !uid(me).equals(uid(u))) && AccountApi.options(u).get("lately_anchor").getAsInt() == 0;
    }

    /** The anchors whose rooms the user watched (LiveApi's data.watched), latest first; status as the bean reads it. */
    static JsonArray watched(JsonObject u, boolean liveIsOne) {
        JsonArray out = new JsonArray();
        JsonObject times = data.getAsJsonObject("watched").getAsJsonObject(uid(u));
        if (times == null) return out;
        List<String> rooms = new ArrayList<>(times.keySet());
        rooms.sort((a, b) -> Long.compare(times.get(b).getAsLong(), times.get(a).getAsLong()));
        for (String id : rooms) {
            JsonObject r = LiveApi.room(id), anchor = user(r.get("user_id").getAsString()), a = new JsonObject();
            a.add("user_id", anchor.get("userid"));
            a.add("user_nickname", anchor.get("user_nickname"));
            a.add("portrait", anchor.get("portrait"));
            a.add("chatroom_id", r.get("chatroom_id"));
            a.addProperty("status", liveIsOne ? (r.get("status").getAsInt() == 2 ? 1 : 0) : r.get("status").getAsInt());
            out.add(a);
        }
        return out;
    }

    // ---- 备注、黑名单 ----

    static JsonObject remark(String owner, String target) {
        return owner == null ? null : social().getAsJsonObject("remarks").getAsJsonObject(owner + ":" + target);
    }

    static JsonObject setRemark(Req q) {
        String me = uid(q.user()), other = q.str("user_id");
        user(other);
        JsonObject r = new JsonObject();
        r.addProperty("remark", q.str("remark"));
        r.addProperty("describe", q.str("describe"));
        social().getAsJsonObject("remarks").add(me + ":" + other, r);
        return ok(new JsonPrimitive(true));
    }

    static JsonObject addBlacklist(Req q) {
        JsonObject other = user(q.str("user_id"));
        JsonArray list = AccountApi.listOf(data.getAsJsonObject("blacklist"), q.user());
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(uid(other))) return ok(new JsonPrimitive(true));
        }
        JsonObject item = new JsonObject();
        item.add("user_id", other.get("userid"));
        item.add("user_nickname", other.get("user_nickname"));
        item.add("portrait", other.get("portrait"));
        list.add(item);
        return ok(new JsonPrimitive(true));
    }
}
