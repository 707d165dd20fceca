// Stand-in for the backend's anchor tools (not available): apply to be an anchor, my live room (title, notice,
// cover), live plans, opening/closing the room, room managers, the mute list, my fan club. Seed data:
// stubs/server/data/anchor.json (plans, mutes); the rooms are LiveApi's (data.rooms).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;

import static stubserver.StubServer.*;

public class AnchorApi {

    static void register() {
        route("POST", "/v1/anchor/apply", AnchorApi::apply);
        get("/v17/room/info", AnchorApi::info);
        route("PATCH", "/v1/room/info", AnchorApi::setInfo);
        get("/v17/cate", AnchorApi::cate);
        get("/v17/plan", AnchorApi::plans);
        route("POST", "/v17/plan", AnchorApi::savePlan);
        route("PATCH", "/v17/plan", AnchorApi::savePlan);
        route("DELETE", "/v1/room/plan", q -> {
            data.getAsJsonArray("plans").remove(myPlan(q));
            return ok(new JsonPrimitive(true));
        });
        get("/v17/room/go", q -> ok(planData(myPlan(q))));
        route("PATCH", "/v1/send/live", AnchorApi::live);
        get("/v13/room_manage", AnchorApi::managers);
        get("/v13/room_manage/search", AnchorApi::search);
        route("POST", "/v13/room_manage/add", AnchorApi::addManager);
        get("/v13/user/mute", AnchorApi::mutes);
        route("PATCH", "/v13/room_manage/mute", AnchorApi::mute);
        get("/v14/fans_list", AnchorApi::fansClub);
        route("POST", "/v14/fans_apply", AnchorApi::fansApply);
    }

    /** The user's own room, or null when the user is not an anchor. */
    static JsonObject myRoom(JsonObject user) {
        for (JsonElement e : data.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(LiveApi.uid(user))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject room(Req q) {
        JsonObject r = myRoom(q.user());
        if (r == null) throw new Fail(23, "您还不是主播，是否申请成为主播？");
        return r;
    }

    /** Applying (opt_type 1) is approved at once: the user gets a room, not live. */
    static JsonObject apply(Req q) {
        JsonObject user = q.user();
        if (myRoom(user) == null) {
            JsonObject seed = data.getAsJsonArray("rooms").get(0).getAsJsonObject(), r = new JsonObject();
            int id = 5001;
            for (JsonElement e : data.getAsJsonArray("rooms")) id = Math.max(id, e.getAsJsonObject().get("chatroom_id").getAsInt() + 1);
            r.addProperty("chatroom_id", String.valueOf(id));
            r.add("user_id", user.get("userid"));
            r.add("user_nickname", user.get("user_nickname"));
            r.add("portrait", user.get("portrait"));
            r.addProperty("room_title", user.get("user_nickname").getAsString() + "的直播间");
            r.addProperty("status", 1);
            r.addProperty("heat_number", 0);
            for (String k : new String[]{"screenshot_url", "match_screenshot_url", "room_desc", "welcome", "group_id", "fans_name", "fans_url"}) r.addProperty(k, "");
            r.addProperty("sort1", 0);
            r.addProperty("desc_status", 1);
            r.add("sport_id", seed.get("sport_id"));
            r.add("match_id", seed.get("match_id"));
            r.addProperty("pull_rtmp_url", "rtmp://127.0.0.1/live/" + id);
            JsonArray managers = new JsonArray();
            managers.add(user.get("userid"));
            r.add("room_manage", managers);
            for (String k : new String[]{"sound", "hot_words", "plan"}) r.add(k, new JsonArray());
            r.add("fans_gift", seed.get("fans_gift"));
            data.getAsJsonArray("rooms").add(r);
            user.addProperty("chatroom_id", String.valueOf(id));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        return ok(o);
    }

    /** SelectStartMatchData: the sports to plan a live for, with today's matches. */
    static JsonObject cate(Req q) {
        room(q);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sports")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            int today = 0;
            for (JsonElement m : ScheduleApi.byKey("matches", "sport_id", s.get("sport_id").getAsString())) {
                if (m.getAsJsonObject().get("day").getAsInt() == 0) today++;
            }
            o.add("sport_id", s.get("sport_id"));
            o.add("name", s.get("name"));
            o.addProperty("has_match", true);
            o.addProperty("match_num", today);
            out.add(o);
        }
        return ok(out);
    }

    /** LiveRoomInfo of my room with my waiting/live plans. */
    static JsonObject info(Req q) {
        JsonObject r = room(q), o = new JsonObject();
        for (String k : new String[]{"chatroom_id", "room_title", "room_desc", "status", "desc_status", "screenshot_url", "heat_number", "sport_id", "pull_rtmp_url"}) o.add(k, r.get(k));
        o.add("event_id", r.get("match_id"));
        o.addProperty("is_fans", club(q.user()).get("status").getAsInt() == 2 ? 2 : 1);
        JsonArray plans = new JsonArray();
        for (JsonObject p : myPlans(q.user())) if (p.get("status").getAsInt() != 1) plans.add(planData(p));
        o.add("plan_list", plans);
        return ok(o);
    }

    static JsonObject setInfo(Req q) {
        JsonObject r = room(q);
        for (String k : new String[]{"room_title", "room_desc"}) {
            if (q.params.has(k)) r.addProperty(k, q.str(k));
        }
        // 封面：上传后以 screen_url 提交，房间里存为 screenshot_url
        if (q.params.has("screen_url")) r.addProperty("screenshot_url", q.str("screen_url"));
        return ok(new JsonPrimitive(true));
    }

    static java.util.List<JsonObject> myPlans(JsonObject user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(LiveApi.uid(user))) out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> Long.compare(a.get("start_time").getAsLong(), b.get("start_time").getAsLong()));
        return out;
    }

    static JsonObject myPlan(Req q) {
        for (JsonObject p : myPlans(q.user())) if (p.get("plan_id").getAsString().equals(q.str("plan_id"))) return p;
        throw new Fail(400, "直播计划不存在");
    }

    /** PlanData: the plan with its match's teams. */
    static JsonObject planData(JsonObject p) {
        JsonObject o = p.deepCopy(), m;
        try {
            m = ScheduleApi.matchItem(ScheduleApi.findMatch(p.get("sport_id").getAsString(), p.get("match_id").getAsString()), null);
        } catch (Fail f) {
            return o;
        }
        for (String k : new String[]{"home_name", "home_logo", "away_name", "away_logo", "match_status", "match_time"}) o.add(k, m.get(k));
        o.add("event_name", m.get("alias_name"));
        if (p.get("status").getAsInt() == 3) {
            // 赛事源地址，以及主播推流用的地址和推流码
            o.addProperty("pull_url", "rtmp://127.0.0.1/live/plan" + p.get("plan_id").getAsString());
            o.addProperty("secret_host", "rtmp://127.0.0.1/push/");
            o.addProperty("secret_key", myRoom(findUser("userid", p.get("user_id").getAsString())).get("chatroom_id").getAsString() + "?plan=" + p.get("plan_id").getAsString());
        }
        return o;
    }

    /** Plans by plan_status (1 ended, else waiting/live), paged. */
    static JsonObject plans(Req q) {
        room(q);
        boolean ended = "1".equals(q.str("plan_status"));
        JsonArray out = new JsonArray();
        for (JsonObject p : myPlans(q.user())) if ((p.get("status").getAsInt() == 1) == ended) out.add(planData(p));
        int size = ScheduleApi.num(q.str("page_size"), 18), from = ScheduleApi.num(q.str("page"), 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, out.size()); i++) page.add(out.get(i));
        return ok(page);
    }

    static long time(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(s.contains("/") ? "yyyy/MM/dd HH:mm:ss" : "yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(java.util.TimeZone.getTimeZone(ScheduleApi.ZONE));
            return f.parse(s).getTime() / 1000;
        } catch (java.text.ParseException e) {
            throw new Fail(400, "时间格式错误");
        }
    }

    /** POST adds a plan for a match (sport_id, match_id) or a programme (plan_name), PATCH changes one (plan_id); waiting/live plans may not overlap (510). */
    static JsonObject savePlan(Req q) {
        JsonObject r = room(q), p;
        long start = time(q.str("start_time")), end = time(q.str("end_time"));
        if (end <= start) throw new Fail(400, "结束时间需晚于开始时间");
        for (JsonObject o : myPlans(q.user())) {
            if (o.get("status").getAsInt() != 1 && !o.get("plan_id").getAsString().equals(q.str("plan_id"))
                    && start < o.get("end_time").getAsLong() && o.get("start_time").getAsLong() < end) throw new Fail(510, "该时间段已有直播计划");
        }
        if (q.method.equals("POST")) {
            if (q.str("plan_name").isEmpty()) ScheduleApi.findMatch(q.str("sport_id"), q.str("match_id"));
            p = new JsonObject();
            int id = 1;
            for (JsonElement e : data.getAsJsonArray("plans")) id = Math.max(id, e.getAsJsonObject().get("plan_id").getAsInt() + 1);
            p.addProperty("plan_id", String.valueOf(id));
            p.add("user_id", r.get("user_id"));
            p.addProperty("sport_id", q.str("sport_id"));
            p.addProperty("match_id", q.str("match_id"));
            p.addProperty("event_id", q.str("event_id"));
            p.addProperty("status", 2);
            data.getAsJsonArray("plans").add(p);
        } else {
            p = myPlan(q);
        }
        if (!q.str("plan_name").isEmpty()) p.addProperty("plan_name", q.str("plan_name"));
        p.addProperty("start_time", start);
        p.addProperty("end_time", end);
        return ok(new JsonPrimitive(true));
    }

    /** status 2 opens the room on the plan's match (one live plan at a time: 511), 1 closes it and ends the plan. */
    static JsonObject live(Req q) {
        JsonObject r = room(q), p = myPlan(q);
        if ("2".equals(q.str("status"))) {
            for (JsonObject o : myPlans(q.user())) if (o != p && o.get("status").getAsInt() == 3) throw new Fail(511, "已有直播中的计划，请先结束");
            p.addProperty("status", 3);
            p.addProperty("live_start_time", System.currentTimeMillis() / 1000);
            r.addProperty("status", 2);
            r.add("sport_id", p.get("sport_id"));
            if (!HomeApi.str(p, "match_id").isEmpty()) r.add("match_id", p.get("match_id"));
        } else {
            p.addProperty("status", 1);
            p.addProperty("live_end_time", System.currentTimeMillis() / 1000);
            r.addProperty("status", 1);
        }
        JsonObject o = new JsonObject(), d = planData(p);
        for (String k : new String[]{"pull_url", "secret_host", "secret_key"}) o.add(k, d.get(k));
        return ok(o);
    }

    static JsonObject managerItem(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userid", "user_nickname", "portrait"}) o.add(k, u.get(k));
        return o;
    }

    /** ManagerListData: my room's managers (the anchor is not listed). */
    static JsonObject managers(Req q) {
        JsonObject r = room(q), o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement id : r.getAsJsonArray("room_manage")) {
            JsonObject u = findUser("userid", id.getAsString());
            if (u != null && !id.getAsString().equals(r.get("user_id").getAsString())) list.add(managerItem(u));
        }
        o.add("chatroom_id", r.get("chatroom_id"));
        o.addProperty("num", list.size());
        o.add("list", list);
        return ok(o);
    }

    /** Users whose id or nickname matches the keyword, other than me. */
    static JsonObject search(Req q) {
        String me = LiveApi.uid(q.user()), key = q.str("keyword");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (key.isEmpty() || u.get("userid").getAsString().equals(me)) continue;
            if (u.get("userid").getAsString().equals(key) || u.get("user_nickname").getAsString().contains(key)) list.add(managerItem(u));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    /** type 1 appoints user_id (at most 6 managers), type 2 revokes. */
    static JsonObject addManager(Req q) {
        JsonObject r = room(q);
        JsonArray ids = r.getAsJsonArray("room_manage");
        JsonPrimitive id = new JsonPrimitive(q.str("user_id"));
        if ("2".equals(q.str("type"))) {
            ids.remove(id);
        } else if (!ids.contains(id)) {
            if (findUser("userid", q.str("user_id")) == null) throw new Fail(400, "用户不存在");
            if (ids.size() > 6) throw new Fail(400, "最多设置6名房管");
            ids.add(id);
        }
        return ok(new JsonPrimitive(true));
    }

    /** MuteListData per room I manage: the users muted there; code 0 when I manage no room. */
    static JsonObject mutes(Req q) {
        String me = LiveApi.uid(q.user());
        JsonArray out = new JsonArray();
        boolean manager = false;
        for (JsonElement e : data.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.get("user_id").getAsString().equals(me) && !r.getAsJsonArray("room_manage").contains(new JsonPrimitive(me))) continue;
            manager = true;
            JsonArray list = new JsonArray();
            for (JsonElement m : data.getAsJsonArray("mutes")) {
                JsonObject mu = m.getAsJsonObject(), u = findUser("userid", mu.get("user_id").getAsString());
                if (u == null || !mu.get("room_id").getAsString().equals(r.get("chatroom_id").getAsString())) continue;
                JsonObject item = mu.deepCopy();
                item.add("user_nickname", u.get("user_nickname"));
                item.add("portrait", u.get("portrait"));
                list.add(item);
            }
            if (list.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.add("room_id", r.get("chatroom_id"));
            o.add("title", r.get("room_title"));
            o.add("mute_list", list);
            out.add(o);
        }
        if (!manager) throw new Fail(0, "您已不是房管");
        return ok(out);
    }

    /** type 1 mutes user_id in room_id for a day, type 2 lifts it; only the room's anchor or managers. */
    static JsonObject mute(Req q) {
        JsonObject r = LiveApi.room(q.str("room_id"));
        String me = LiveApi.uid(q.user());
        if (!r.get("user_id").getAsString().equals(me) && !r.getAsJsonArray("room_manage").contains(new JsonPrimitive(me))) throw new Fail(400, "没有权限");
        JsonArray mutes = data.getAsJsonArray("mutes");
        for (int i = mutes.size() - 1; i >= 0; i--) {
            JsonObject m = mutes.get(i).getAsJsonObject();
            if (m.get("room_id").getAsString().equals(q.str("room_id")) && m.get("user_id").getAsString().equals(q.str("user_id"))) mutes.remove(i);
        }
        if ("1".equals(q.str("type"))) {
            JsonObject m = new JsonObject();
            m.addProperty("room_id", q.str("room_id"));
            m.addProperty("user_id", q.str("user_id"));
            m.addProperty("expire_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis() + 86400000L));
            mutes.add(m);
        }
        return ok(new JsonPrimitive(true));
    }

    /** The club record of my room (status 0 none, 2 open; the name is the room's fans_name). */
    static JsonObject club(JsonObject user) {
        JsonObject r = myRoom(user), o = new JsonObject();
        boolean open = r != null && !HomeApi.str(r, "fans_name").isEmpty();
        o.addProperty("status", open ? 2 : 0);
        o.addProperty("badge", open ? r.get("fans_name").getAsString() : "");
        o.addProperty("url", r == null ? "" : HomeApi.str(r, "fans_url"));
        int total = 0;
        JsonObject members = r == null ? null : data.getAsJsonObject("fans").getAsJsonObject(r.get("chatroom_id").getAsString());
        if (members != null) total = members.size();
        o.addProperty("total_num", total);
        o.addProperty("week_num", total);
        int secret = 0;
        if (members != null) for (java.util.Map.Entry<String, JsonElement> e : members.entrySet()) secret += e.getValue().getAsJsonObject().get("experience").getAsInt();
        o.addProperty("week_secret", secret);
        return o;
    }

    static JsonObject fansClub(Req q) {
        room(q);
        return ok(club(q.user()));
    }

    /** Opening the club (type 1) is approved at once; type 2 renames it. A name is 1-3 characters. */
    static JsonObject fansApply(Req q) {
        JsonObject r = room(q);
        String name = q.str("badge").trim();
        if (name.isEmpty() || name.length() > 3) throw new Fail(400, "粉丝团名称为1-3个字");
        r.addProperty("fans_name", name);
        return ok(new JsonPrimitive(true));
    }
}
