// Stand-in for the backend's home and search area (not available): banners, bulletins, plates of live rooms per
// channel, the schedule plate, hot words and the global search. Seed data: stubs/server/data/home.json; rooms come
// from data.rooms (live.json), matches and reservations from ScheduleApi.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

public class HomeApi {

    static void register() {
        get("/v1/search/word", q -> ok(data.get("hot_words")));
        get("/v1/banner/getlist", q -> ok(byChannel("banners", q.str("channel_id"))));
        get("/v1/bulletin/getlist", q -> ok(data.get("bulletins")));
        get("/v171/plate/getlist", HomeApi::plates);
        get("/v131/plate/pagelist", q -> ok(ScheduleApi.page(plateRooms(plate(q.str("plate_id"))), q)));
        get("/v171/plate/schedule", HomeApi::schedule);
        get("/v171/search/getlist", HomeApi::search);
    }

    static JsonArray byChannel(String key, String channelId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("channel_id").getAsString().equals(channelId)) out.add(e);
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- 版块 ----

    static JsonObject plate(String id) {
        for (JsonElement e : data.getAsJsonArray("plates")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new Fail(404, "版块不存在");
    }

    /** The live rooms (data.rooms) of the plate's sport (all sports when it names none): live ones first, then by heat. */
    static JsonArray plateRooms(JsonObject plate) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray rooms = data.getAsJsonArray("rooms");
        for (JsonElement r : rooms == null ? new JsonArray() : rooms) {
            JsonObject room = r.getAsJsonObject();
            if (str(plate, "sport_id").isEmpty() || str(plate, "sport_id").equals(str(room, "sport_id"))) list.add(room);
        }
        list.sort((a, b) -> a.get("status").getAsInt() != b.get("status").getAsInt()
                ? b.get("status").getAsInt() - a.get("status").getAsInt()
                : Long.compare(b.get("heat_number").getAsLong(), a.get("heat_number").getAsLong()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** One page of the channel's plates, each with its first rooms (a paged plate: the first page of pagelist). */
    static JsonObject plates(Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ScheduleApi.page(byChannel("plates", q.str("channel_id")), q)) {
            JsonObject plate = e.getAsJsonObject().deepCopy();
            JsonArray rooms = plateRooms(plate), first = new JsonArray();
            int n = plate.get("is_page").getAsInt() == 2 ? 18 : plate.get("exhibits_number").getAsInt();
            for (int i = 0; i < rooms.size() && i < n; i++) first.add(rooms.get(i));
            plate.add("rooms", first);
            out.add(plate);
        }
        return ok(out);
    }

    /** The channel's schedule plate: its sport's matches from today on, with the user's reservations. */
    static JsonObject schedule(Req q) {
        JsonObject plate = null;
        for (JsonElement e : byChannel("schedule_plates", q.str("channel_id"))) plate = e.getAsJsonObject().deepCopy();
        if (plate == null) return ok(new JsonObject());
        LocalDate today = LocalDate.now(ScheduleApi.ZONE);
        JsonArray list = new JsonArray();
        for (JsonObject m : ScheduleApi.sorted(matches(str(plate, "sport_id"), ""))) {
            LocalDate day = Instant.ofEpochSecond(ScheduleApi.matchTime(m)).atZone(ScheduleApi.ZONE).toLocalDate();
            if (day.isBefore(today) || list.size() >= plate.get("exhibits_number").getAsInt()) continue;
            JsonObject item = ScheduleApi.matchItem(m, q.userOrNull());
            item.addProperty("day", day.equals(today) ? 1 : day.equals(today.plusDays(1)) ? 2 : 0);
            list.add(item);
        }
        plate.add("match_list", list);
        return ok(plate);
    }

    static List<JsonObject> matches(String sportId, String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ScheduleApi.byKey("matches", "sport_id", sportId)) {
            JsonObject m = e.getAsJsonObject();
            String names = ScheduleApi.event(str(m, "sport_id"), str(m, "event_id")).get("alias_name").getAsString() + str(m, "home_name") + str(m, "away_name");
            if (names.contains(text)) out.add(m);
        }
        return out;
    }

    // ---- 搜索 ----

    /** A match as the search lists show it (MatchData). */
    static JsonObject matchData(JsonObject m, Req q) {
        JsonObject md = ScheduleApi.matchItem(m, q.userOrNull());
        md.add("id", m.get("match_id"));
        md.add("h_name", m.get("home_name"));
        md.add("h_logo", m.get("home_logo"));
        md.add("a_name", m.get("away_name"));
        md.add("a_logo", m.get("away_logo"));
        md.add("e_name", md.get("alias_name"));
        return md;
    }

    /** A user as the search lists show it (SearchUserData): fans, whether I follow, and the anchor's room. */
    static JsonObject searchUser(JsonObject u, Req q) {
        JsonObject user = new JsonObject();
        String uid = str(u, "userid");
        for (String k : new String[]{"userid", "user_nickname", "portrait", "chatroom_id"}) user.add(k, u.get(k));
        user.addProperty("id", uid);
        user.addProperty("follow_num", FriendsApi.fansCount(uid));
        user.addProperty("follow_status", q.userOrNull() != null && FriendsApi.follows(str(q.userOrNull(), "userid"), uid) ? 1 : 0);
        for (JsonElement r : plateRooms(new JsonObject())) {
            JsonObject room = r.getAsJsonObject();
            if (!str(room, "user_id").equals(uid)) continue;
            user.add("chatroom_id", room.get("chatroom_id"));
            user.add("room_title", room.get("room_title"));
            user.add("status", room.get("status"));
            user.addProperty("sport_id", room.get("sport_id").getAsInt());
            if (room.get("status").getAsInt() == 2) user.addProperty("live_start_time", System.currentTimeMillis() / 1000);
        }
        return user;
    }

    /**
     * Rooms, anchors and matches whose names hold `text`. type 0: the first few of each; 1 users, 2 matches by date,
     * 3 rooms: one page each.
     */
    static JsonObject search(Req q) {
        String text = q.str("text").trim();
        if (text.isEmpty()) throw new Fail(400, "请输入搜索内容");
        int type = ScheduleApi.num(q.str("type"), 0);
        JsonArray users = new JsonArray(), rooms = new JsonArray(), matches = new JsonArray();
        if (type == 0 || type == 1) {
            List<String> seen = new ArrayList<>();
            FriendsApi.social(); // its users join data.users
            JsonArray all = data.getAsJsonArray("users").deepCopy();
            if (data.has("anchors")) all.addAll(data.getAsJsonArray("anchors"));
            for (JsonElement e : all) {
                JsonObject u = e.getAsJsonObject();
                String uid = str(u, "userid");
                if (!str(u, "user_nickname").contains(text) || seen.contains(uid)) continue;
                seen.add(uid);
                users.add(searchUser(u, q));
            }
        }
        if (type == 0 || type == 3) {
            for (JsonElement r : plateRooms(new JsonObject())) {
                JsonObject room = r.getAsJsonObject();
                if ((str(room, "room_title") + str(room, "user_nickname")).contains(text)) rooms.add(room);
            }
        }
        if (type == 0 || type == 2) {
            List<JsonObject> found = ScheduleApi.sorted(matches("", text));
            if (type == 0) {
                for (int i = 0; i < found.size() && i < 3; i++) matches.add(matchData(found.get(i), q));
            } else {
                int size = ScheduleApi.num(q.str("page_size"), 18), from = ScheduleApi.num(q.str("page"), 0) * size;
                JsonObject day = null;
                for (JsonObject m : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
                    String date = Instant.ofEpochSecond(ScheduleApi.matchTime(m)).atZone(ScheduleApi.ZONE).toLocalDate().toString();
                    if (day == null || !str(day, "date").equals(date)) {
                        day = new JsonObject();
                        day.addProperty("date", date);
                        day.add("list", new JsonArray());
                        matches.add(day);
                    }
                    day.getAsJsonArray("list").add(matchData(m, q));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("users", type == 0 ? first(users, 3) : type == 1 ? ScheduleApi.page(users, q) : users);
        out.add("rooms", type == 0 ? first(rooms, 4) : type == 3 ? ScheduleApi.page(rooms, q) : rooms);
        out.add("matches", matches);
        return ok(out);
    }

    static JsonArray first(JsonArray all, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < n; i++) out.add(all.get(i));
        return out;
    }
}
