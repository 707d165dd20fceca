// Stand-in for the backend's live-room area (not available): room detail, chat record, hot words, the anchor's
// plan, gifts and coins, the backpack, the fan club. Seed data: stubs/server/data/live.json (rooms, anchors, gifts,
// bags, fans, chat). The socket side (chat, gifts) is in ChatServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubserver.StubServer.*;

public class LiveApi {
    private static JsonArray merged;

    static void register() {
        get("/v131/room", LiveApi::detail);
        get("/v14/chat/record", LiveApi::chatRecord);
        get("/v171/search/hot", q -> ok(room(q.str("room_id")).get("hot_words")));
        get("/v171/anchor/plan", LiveApi::plan);
        get("/v13/room/gift", LiveApi::gifts);
        get("/v14/user/lits", q -> ok(bag(q.user())));
        get("/v14/room/fans", LiveApi::fansClub);
        get("/v13/room/popup", LiveApi::popup);
        route("PATCH", "/v16/withdraw/message", LiveApi::withdraw);
        route("POST", "/v1/cast/screen", q -> ok(new JsonPrimitive(true)));
    }

    /** The room by its chat-room id; its anchor joins data.users once per loaded data. */
    static JsonObject room(String roomId) {
        anchors();
        for (JsonElement e : data.getAsJsonArray("rooms")) {
            if (HomeApi.str(e.getAsJsonObject(), "chatroom_id").equals(roomId)) return e.getAsJsonObject();
        }
        throw new Fail(400, "直播间不存在");
    }

    /** The seeded anchors join data.users once per loaded data. */
    static void anchors() {
        JsonArray anchors = data.getAsJsonArray("anchors");
        if (merged != anchors) {
            merged = anchors;
            for (JsonElement a : anchors) {
                if (findUser("userid", a.getAsJsonObject().get("userid").getAsString()) == null) data.getAsJsonArray("users").add(a);
            }
        }
    }

    static String uid(JsonObject user) {
        return user == null ? null : user.get("userid").getAsString();
    }

    /** LiveRoomDetailData: the room, its anchor, its match, and what the user has with it (follow, fan badge). */
    static JsonObject detail(Req q) {
        JsonObject r = room(q.str("room_id")), me = q.userOrNull();
        String anchorId = r.get("user_id").getAsString();
        JsonObject anchor = findUser("userid", anchorId), d = new JsonObject();
        d.add("room_id", r.get("chatroom_id"));
        for (String k : new String[]{"room_title", "heat_number", "room_desc", "desc_status", "welcome", "pull_rtmp_url", "group_id", "room_manage", "sound"}) {
            d.add(k, r.get(k));
        }
        d.add("room_status", r.get("status"));
        d.addProperty("heed_status", FriendsApi.followStatus(uid(me), anchorId));
        d.addProperty("heed_num", FriendsApi.fansCount(anchorId));
        JsonObject a = new JsonObject();
        a.addProperty("anchor_id", anchorId);
        a.add("nickname", anchor.get("user_nickname"));
        a.add("portrait", anchor.get("portrait"));
        a.addProperty("follow_num", FriendsApi.fansCount(anchorId));
        d.add("anchor_info", a);
        JsonObject m = ScheduleApi.matchItem(ScheduleApi.findMatch(r.get("sport_id").getAsString(), r.get("match_id").getAsString()), me);
        m.add("pull_url", r.get("pull_rtmp_url"));
        d.add("match_info", m);
        boolean club = !HomeApi.str(r, "fans_name").isEmpty();
        d.addProperty("is_fans", club ? 2 : 1);
        JsonObject fan = me == null ? null : fan(r, uid(me));
        if (me != null) { // 看过的直播间：个人主页的最近看过的主播
            JsonObject watched = data.getAsJsonObject("watched");
            if (!watched.has(uid(me))) watched.add(uid(me), new JsonObject());
            watched.getAsJsonObject(uid(me)).addProperty(r.get("chatroom_id").getAsString(), System.currentTimeMillis() / 1000);
        }
        d.add("fans_name", r.get("fans_name"));
        d.addProperty("fans_grade", fan == null ? 0 : fan.get("grade").getAsInt());
        d.addProperty("wear_grade", fan == null ? 0 : fan.get("grade").getAsInt());
        return ok(d);
    }

    static boolean manages(JsonObject room, String userId) {
        return room.get("user_id").getAsString().equals(userId) || room.getAsJsonArray("room_manage").contains(new JsonPrimitive(userId));
    }

    /** The user's mute in the room (AnchorApi's data.mutes), or null. */
    static JsonObject mute(String roomId, String userId) {
        for (JsonElement e : data.getAsJsonArray("mutes")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("room_id").getAsString().equals(roomId) && m.get("user_id").getAsString().equals(userId)) return m;
        }
        return null;
    }

    /** UserInfoDialogData: the user card of user_id in the room. */
    static JsonObject popup(Req q) {
        JsonObject r = room(q.str("room_id")), me = q.user(), u = findUser("userid", q.str("user_id")), out = new JsonObject();
        if (u == null) throw new Fail(400, "用户不存在");
        JsonObject fan = fan(r, q.str("user_id")), mute = mute(q.str("room_id"), q.str("user_id"));
        out.add("user_id", u.get("userid"));
        out.add("user_nickname", u.get("user_nickname"));
        out.add("portrait", u.get("portrait"));
        out.add("grade", u.get("grade"));
        out.addProperty("fans_grade", fan == null ? 0 : fan.get("grade").getAsInt());
        out.add("fans_name", r.get("fans_name"));
        out.addProperty("follow_status", FriendsApi.followStatus(uid(me), q.str("user_id")));
        out.add("manage", r.get("room_manage"));
        out.addProperty("manage_status", manages(r, q.str("user_id")) ? 1 : 0);
        out.addProperty("expire_date", mute == null ? "" : mute.get("expire_date").getAsString());
        out.addProperty("anchor_status", r.get("user_id").getAsString().equals(q.str("user_id")) ? "1" : "0");
        return ok(out);
    }

    /** The anchor or a manager withdraws a chat message: gone from the record, MESSAGE_WITHDRAW to the room. */
    static JsonObject withdraw(Req q) {
        JsonObject r = room(q.str("room_id"));
        if (!manages(r, uid(q.user()))) throw new Fail(400, "没有权限");
        JsonArray all = data.getAsJsonObject("chat").getAsJsonArray(q.str("room_id"));
        for (int i = all == null ? -1 : all.size() - 1; i >= 0; i--) {
            if (HomeApi.str(all.get(i).getAsJsonObject(), "snow_id").equals(q.str("snow_id"))) all.remove(i);
        }
        JsonObject w = new JsonObject();
        w.addProperty("snow_id", q.str("snow_id"));
        ChatServer.toRoom(q.str("room_id"), "MESSAGE_WITHDRAW", w);
        return ok(new JsonPrimitive(true));
    }

    /** The room's last page_size chat records (ChatRecord). */
    static JsonObject chatRecord(Req q) {
        room(q.str("room_id"));
        JsonArray all = data.getAsJsonObject("chat").getAsJsonArray(q.str("room_id")), out = new JsonArray();
        if (all != null) {
            int n = ScheduleApi.num(q.str("page_size"), 30);
            for (int i = Math.max(0, all.size() - n); i < all.size(); i++) out.add(all.get(i));
        }
        return ok(out);
    }

    /** The matches the anchor (user_id) plans to show, as EventMatchData. */
    static JsonObject plan(Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.get("user_id").getAsString().equals(q.str("user_id"))) continue;
            for (JsonElement p : r.getAsJsonArray("plan")) {
                String[] key = p.getAsString().split(":");
                out.add(ScheduleApi.matchItem(ScheduleApi.findMatch(key[0], key[1]), q.userOrNull()));
            }
        }
        return ok(ScheduleApi.page(out, q));
    }

    static JsonObject gift(String id) {
        for (JsonElement e : data.getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** SendGiftParentData: the gifts and the user's coins. */
    static JsonObject gifts(Req q) {
        JsonObject me = q.userOrNull(), out = new JsonObject();
        out.addProperty("coin_num", me == null ? 0 : me.get("coin_num").getAsInt());
        out.add("gift_list", data.get("gifts"));
        return ok(out);
    }

    /** The user's backpack: gifts with the count owned (data.bags[userid] = {gift_id: count}). */
    static JsonArray bag(JsonObject user) {
        JsonObject counts = data.getAsJsonObject("bags").getAsJsonObject(uid(user));
        JsonArray out = new JsonArray();
        if (counts == null) return out;
        for (String id : counts.keySet()) {
            JsonObject g = gift(id).deepCopy();
            g.addProperty("type", 1);
            g.add("gift_num", counts.get(id));
            out.add(g);
        }
        return out;
    }

    /** The user's membership of the room's fan club (data.fans[room] = {userid: {grade, experience}}), or null. */
    static JsonObject fan(JsonObject room, String userId) {
        JsonObject members = data.getAsJsonObject("fans").getAsJsonObject(room.get("chatroom_id").getAsString());
        return members == null ? null : members.getAsJsonObject(userId);
    }

    /** The fan's place in the room's club, by grade and then experience. */
    static int fanRank(JsonObject room, JsonObject fan) {
        int rank = 1;
        for (java.util.Map.Entry<String, JsonElement> e : data.getAsJsonObject("fans").getAsJsonObject(room.get("chatroom_id").getAsString()).entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            int grade = o.get("grade").getAsInt() - fan.get("grade").getAsInt();
            if (grade > 0 || (grade == 0 && o.get("experience").getAsInt() > fan.get("experience").getAsInt())) rank++;
        }
        return rank;
    }

    static int nextExperience(int grade) {
        return grade * 100;
    }

    /** FansClubInfoData: the anchor's club, and the user's level in it or the ticket gift to join. */
    static JsonObject fansClub(Req q) {
        JsonObject r = room(q.str("room_id")), me = q.userOrNull(), out = new JsonObject();
        JsonObject anchor = findUser("userid", r.get("user_id").getAsString());
        out.add("user_id", r.get("user_id"));
        out.add("url", r.get("fans_url"));
        if (HomeApi.str(r, "fans_name").isEmpty()) {
            out.addProperty("is_fans", 1);
            return ok(out);
        }
        out.addProperty("is_fans", 2);
        JsonObject fan = me == null ? null : fan(r, uid(me));
        JsonObject ticket = r.getAsJsonObject("fans_gift").deepCopy();
        ticket.add("cover_url", gift(ticket.get("gift_id").getAsString()).get("cover_url"));
        if (fan == null) {
            JsonObject no = new JsonObject();
            no.add("portrait", anchor.get("portrait"));
            no.add("user_nickname", anchor.get("user_nickname"));
            no.add("fans_name", r.get("fans_name"));
            no.add("gift_threshold", ticket);
            out.add("no_room_fans", no);
        } else {
            JsonObject yes = new JsonObject();
            int grade = fan.get("grade").getAsInt();
            yes.addProperty("grade", grade);
            yes.add("fans_name", r.get("fans_name"));
            yes.add("experience", fan.get("experience"));
            yes.addProperty("next_experience", nextExperience(grade));
            yes.add("portrait", me.get("portrait"));
            yes.add("user_nickname", me.get("user_nickname"));
            yes.add("intimacy_value", fan.get("experience"));
            yes.addProperty("rank", fanRank(r, fan));
            yes.add("gift_list", new JsonArray());
            out.add("yes_room_fans", yes);
        }
        return ok(out);
    }

    /**
     * A gift sent in a room (socket conn.reward): a backpack gift (gift_type 1) uses the bag's count, another costs
     * the sender coin_price x count coins. Counts toward the room's heat and the sender's fan-club experience; the
     * room's ticket gift makes the sender a fan. Returns the result for MESS_GIFT_SUCCESS; throws Fail 130003 when
     * coins are short, 130002 when the gift or the bag's count is gone.
     */
    static JsonObject reward(JsonObject user, String roomId, JsonObject send) {
        JsonObject r = room(roomId), g = gift(send.get("gift_id").getAsString());
        int count = ScheduleApi.num(send.get("streak_num").getAsString(), 1), type = send.get("gift_type").getAsInt();
        if (g == null || count < 1) throw new Fail(130002, "礼物已下架");
        JsonObject result = new JsonObject();
        if (type == 1) {
            JsonObject bags = data.getAsJsonObject("bags");
            if (!bags.has(uid(user))) bags.add(uid(user), new JsonObject());
            JsonObject counts = bags.getAsJsonObject(uid(user));
            int have = counts.has(g.get("id").getAsString()) ? counts.get(g.get("id").getAsString()).getAsInt() : 0;
            if (have < count) throw new Fail(130002, "背包礼物数量不足");
            if (have == count) counts.remove(g.get("id").getAsString());
            else counts.addProperty(g.get("id").getAsString(), have - count);
            result.addProperty("gift_num", have - count);
        } else {
            int cost = g.get("coin_price").getAsInt() * count, coins = user.get("coin_num").getAsInt();
            if (coins < cost) throw new Fail(130003, "金币不足");
            user.addProperty("coin_num", coins - cost);
            result.addProperty("gift_num", count);
        }
        int value = g.get("coin_price").getAsInt() * count;
        r.addProperty("heat_number", r.get("heat_number").getAsLong() + value);
        JsonObject log = new JsonObject(); // 送礼记录：个人主页的贡献榜
        log.addProperty("room_id", roomId);
        log.add("user_id", user.get("userid"));
        log.addProperty("coins", value);
        log.addProperty("time", System.currentTimeMillis() / 1000);
        data.getAsJsonArray("gift_log").add(log);
        if (!HomeApi.str(r, "fans_name").isEmpty()) {
            JsonObject fans = data.getAsJsonObject("fans");
            if (!fans.has(roomId)) fans.add(roomId, new JsonObject());
            JsonObject fan = fans.getAsJsonObject(roomId).getAsJsonObject(uid(user));
            if (fan == null && g.get("id").getAsString().equals(r.getAsJsonObject("fans_gift").get("gift_id").getAsString())) {
                fan = new JsonObject();
                fan.addProperty("grade", 1);
                fan.addProperty("experience", 0);
                fan.addProperty("join_date", java.time.LocalDate.now(ScheduleApi.ZONE).toString());
                fans.getAsJsonObject(roomId).add(uid(user), fan);
                result.addProperty("joined_fans", true);
            }
            if (fan != null) {
                int exp = fan.get("experience").getAsInt() + value, grade = fan.get("grade").getAsInt();
                while (exp >= nextExperience(grade)) exp -= nextExperience(grade++);
                fan.addProperty("grade", grade);
                fan.addProperty("experience", exp);
            }
        }
        result.addProperty("status", "MESS_GIFT_SUCCESS");
        result.add("coin_num", user.get("coin_num"));
        result.add("gift_id", g.get("id"));
        result.addProperty("gift_type", type);
        result.add("gift_tag", send.get("gift_tag"));
        return result;
    }

    /** For tests: the user's coins, and coins added as a recharge would. */
    public static int coins(String phone) {
        synchronized (StubServer.class) {
            return findUser("mobile", phone).get("coin_num").getAsInt();
        }
    }

    public static void recharge(String phone, int coins) {
        synchronized (StubServer.class) {
            JsonObject u = findUser("mobile", phone);
            u.addProperty("coin_num", u.get("coin_num").getAsInt() + coins);
        }
    }
}
