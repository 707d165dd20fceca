// Stand-in for the backend's schedule area (not available): events, matches by date, reservations, rankings,
// match detail (live data, analysis, odds, line-ups, text live) and the match socket frames.
// Seed data: stubs/server/data/schedule.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.java_websocket.WebSocket;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.StubServer.*;

public class ScheduleApi {
    /** The app shows dates in this zone (DateUtils.getTimeZone). */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /** Sockets that follow a match (match.join) or its text live (textroom.join): key "sport:match". */
    static final Map<WebSocket, String> matchRoom = new ConcurrentHashMap<>(), textRoom = new ConcurrentHashMap<>();

    static void register() {
        get("/v181/cate", q -> ok(data.get("sports")));
        get("/v171/events", ScheduleApi::events);
        get("/v17/events/list", ScheduleApi::selectEvents);
        get("/v181/matchs", ScheduleApi::matchs);
        get("/v18/event/matchs", ScheduleApi::matchs);
        get("/v171/anchor/matchs", ScheduleApi::matchs);
        get("/v171/event/search", ScheduleApi::search);
        route("PATCH", "/v131/matchs/reserve", ScheduleApi::reserve);
        get("/v171/matchs/reserve", ScheduleApi::myReserve);
        // 排行榜
        get("/v181/ranking/tab", ScheduleApi::rankingTab);
        get("/v181/ranking", q -> ok(ranking(q).get("ranking")));
        // 足球: type 1 射手榜 2 助攻榜；篮球只有球员榜
        get("/v16/shooters", q -> ok(ranking(q).get(q.str("type").equals("2") ? "assists" : q.str("type").equals("3") || q.str("sport_id").equals("2") ? "player" : "shooters")));
        get("/v16/team/ranking", q -> ok(ranking(q).get("team")));
        // 比赛详情
        get("/v171/matchs/info", ScheduleApi::info);
        get("/v181/room/betting", q -> ok(data.get("betting")));
        get("/v171/matchs_live", ScheduleApi::anchors);
        get("/v131/matchs/text", ScheduleApi::texts);
        get("/v16/matchs/outs", ScheduleApi::outs);
        get("/v16/matchs/handicap", q -> {
            JsonElement list = detail(q, "handicap").get(q.str("type"));
            return ok(list == null ? new JsonArray() : list);
        });
        for (String part : new String[]{"goal", "history", "home/record", "away/record", "game", "win", "lineup", "substitution", "replace", "stopinjury"}) {
            String key = part.equals("stopinjury") ? "injured" : part.replace('/', '_');
            get("/v16/matchs/" + part, q -> ok(withInfo(q, filtered(q, key, detail(q, key)))));
        }
    }

    // ---- 赛事 ----

    static JsonArray byKey(String key, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (value.isEmpty() || value.equals(e.getAsJsonObject().get(field).getAsString())) out.add(e);
        }
        return out;
    }

    static JsonObject event(String sportId, String eventId) {
        for (JsonElement e : byKey("events", "sport_id", sportId)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(eventId)) return e.getAsJsonObject();
        }
        throw new Fail(404, "赛事不存在");
    }

    /** An event (EventItemData) with the number of its matches today. */
    static JsonObject eventItem(JsonObject e) {
        JsonObject item = e.deepCopy();
        int today = 0;
        for (JsonElement m : byKey("matches", "sport_id", e.get("sport_id").getAsString())) {
            JsonObject match = m.getAsJsonObject();
            if (match.get("event_id").equals(e.get("id")) && match.get("day").getAsInt() == 0) today++;
        }
        item.addProperty("match_num", today);
        return item;
    }

    static JsonObject sportGroup(JsonObject sport, JsonArray events) {
        JsonObject g = new JsonObject();
        g.add("sport_id", sport.get("sport_id"));
        g.add("name", sport.get("name"));
        g.add("events_list", events);
        return g;
    }

    /** type 1: the hot events of every sport; type 3: one page of all events of events_type (a sport). */
    static JsonObject events(Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("sports")) {
            String sportId = s.getAsJsonObject().get("sport_id").getAsString();
            JsonArray events = new JsonArray();
            for (JsonElement e : byKey("events", "sport_id", sportId)) {
                if (!q.str("type").equals("1") || e.getAsJsonObject().get("hot").getAsInt() == 1) events.add(eventItem(e.getAsJsonObject()));
            }
            if (q.str("type").equals("1")) {
                out.add(sportGroup(s.getAsJsonObject(), events));
            } else if (sportId.equals(q.str("events_type"))) {
                out.add(sportGroup(s.getAsJsonObject(), page(events, q)));
            }
        }
        return ok(out);
    }

    static JsonArray page(JsonArray all, Req q) {
        int size = num(q.str("page_size"), 18), from = num(q.str("page"), 0) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) out.add(all.get(i));
        return out;
    }

    static int num(String s, int def) {
        return s.isEmpty() ? def : Integer.parseInt(s);
    }

    /** The filter screen's list: hot events, then the others by initial. */
    static JsonObject selectEvents(Req q) {
        JsonArray hot = new JsonArray(), other = new JsonArray();
        for (JsonElement e : byKey("events", "sport_id", q.str("sport_id"))) {
            JsonObject ev = e.getAsJsonObject(), bean = new JsonObject();
            bean.add("event_id", ev.get("id"));
            bean.add("alias_name", ev.get("alias_name"));
            if (ev.get("hot").getAsInt() == 1) {
                hot.add(bean);
                continue;
            }
            JsonObject group = null;
            for (JsonElement g : other) {
                if (g.getAsJsonObject().get("char_sort").equals(ev.get("char_sort"))) group = g.getAsJsonObject();
            }
            if (group == null) {
                group = new JsonObject();
                group.add("char_sort", ev.get("char_sort"));
                group.add("list", new JsonArray());
                other.add(group);
            }
            group.getAsJsonArray("list").add(bean);
        }
        JsonObject out = new JsonObject();
        out.addProperty("row_type", 3);
        out.add("hot_event", hot);
        out.add("other_event", other);
        return ok(out);
    }

    // ---- 比赛 ----

    static long matchTime(JsonObject m) {
        LocalDate day = LocalDate.now(ZONE).plusDays(m.get("day").getAsInt());
        return ZonedDateTime.of(day, LocalTime.parse(m.get("match_hour").getAsString()), ZONE).toEpochSecond();
    }

    static String sortKey(JsonObject m) {
        return matchTime(m) + "_" + m.get("sport_id").getAsString() + "_" + m.get("match_id").getAsString();
    }

    static JsonObject findMatch(String sportId, String matchId) {
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("sport_id").getAsString().equals(sportId) && m.get("match_id").getAsString().equals(matchId)) return m;
        }
        throw new Fail(404, "比赛不存在");
    }

    /** A match as the lists show it (EventMatchData), with its time, event name and the user's reservation. */
    static JsonObject matchItem(JsonObject m, JsonObject user) {
        JsonObject item = m.deepCopy();
        item.remove("day");
        item.addProperty("match_time", matchTime(m));
        item.addProperty("match_sort", sortKey(m));
        item.add("alias_name", event(m.get("sport_id").getAsString(), m.get("event_id").getAsString()).get("alias_name"));
        item.addProperty("reserve_status", user != null && reserves(user).contains(new JsonPrimitive(key(m))) ? 1 : 0);
        item.add("anchor_list", new JsonArray());
        return item;
    }

    static String key(JsonObject m) {
        return m.get("sport_id").getAsString() + ":" + m.get("match_id").getAsString();
    }

    static List<JsonObject> sorted(List<JsonObject> list) {
        list.sort((a, b) -> sortKey(a).compareTo(sortKey(b)));
        return list;
    }

    /**
     * Matches by date (EventMatchDataWithDate) of a sport (filtered by select_id/unselect_id event ids) or of an
     * event. page_type 2: from today on; 0: the page before start_sort; 1: the page after end_sort.
     */
    static JsonObject matchs(Req q) {
        List<String> select = ids(q.str("select_id")), unselect = ids(q.str("unselect_id"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            String eventId = m.get("event_id").getAsString();
            if (!q.str("sport_id").isEmpty() && !q.str("sport_id").equals(m.get("sport_id").getAsString())) continue;
            if (!q.str("event_id").isEmpty() && !q.str("event_id").equals(eventId)) continue;
            if ((!select.isEmpty() && !select.contains(eventId)) || unselect.contains(eventId)) continue;
            all.add(m);
        }
        sorted(all);
        int size = num(q.str("page_size"), 50);
        String pageType = q.str("page_type");
        if (pageType.isEmpty()) {
            // a plain page list (anchor/matchs): everything from today on is page 0
            if (num(q.str("page"), 0) > 0) return ok(new JsonArray());
            pageType = "2";
        }
        List<JsonObject> page = new ArrayList<>();
        if (pageType.equals("0")) {
            for (JsonObject m : all) if (sortKey(m).compareTo(q.str("start_sort")) < 0) page.add(m);
            page = page.subList(Math.max(0, page.size() - size), page.size());
        } else {
            long today = LocalDate.now(ZONE).atStartOfDay(ZONE).toEpochSecond();
            for (JsonObject m : all) {
                boolean after = pageType.equals("1") ? sortKey(m).compareTo(q.str("end_sort")) > 0 : matchTime(m) >= today;
                if (after && page.size() < size) page.add(m);
            }
        }
        return ok(byDate(page, q.userOrNull()));
    }

    static List<String> ids(String s) {
        return s.isEmpty() ? new ArrayList<>() : Arrays.asList(s.split(","));
    }

    static JsonArray byDate(List<JsonObject> matches, JsonObject user) {
        JsonArray out = new JsonArray();
        JsonObject day = null;
        LocalDate today = LocalDate.now(ZONE);
        for (JsonObject m : matches) {
            LocalDate date = Instant.ofEpochSecond(matchTime(m)).atZone(ZONE).toLocalDate();
            if (day == null || !day.get("date").getAsString().equals(date.toString())) {
                day = new JsonObject();
                day.addProperty("date", date.toString());
                day.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
                day.addProperty("status", date.equals(today) ? 1 : date.equals(today.plusDays(1)) ? 2 : 0);
                day.add("match_list", new JsonArray());
                out.add(day);
            }
            day.getAsJsonArray("match_list").add(matchItem(m, user));
        }
        return out;
    }

    /** type 1: events whose name holds the text; type 2: matches whose event or team names hold it, by date. */
    static JsonObject search(Req q) {
        String text = q.str("text");
        JsonArray events = new JsonArray(), days = new JsonArray();
        if (q.str("type").equals("1")) {
            for (JsonElement e : byKey("events", "sport_id", q.str("sport_id"))) {
                if (e.getAsJsonObject().get("alias_name").getAsString().contains(text)) events.add(eventItem(e.getAsJsonObject()));
            }
            events = page(events, q);
        } else {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : byKey("matches", "sport_id", q.str("sport_id"))) {
                JsonObject m = matchItem(e.getAsJsonObject(), q.userOrNull());
                String names = m.get("alias_name").getAsString() + m.get("home_name").getAsString() + m.get("away_name").getAsString();
                if (names.contains(text)) found.add(e.getAsJsonObject());
            }
            int size = num(q.str("page_size"), 18), from = num(q.str("page"), 0) * size;
            for (JsonElement d : byDate(sorted(found).subList(Math.min(from, found.size()), Math.min(from + size, found.size())), q.userOrNull())) {
                JsonObject day = new JsonObject();
                day.add("date", d.getAsJsonObject().get("date"));
                JsonArray list = new JsonArray();
                for (JsonElement e : d.getAsJsonObject().getAsJsonArray("match_list")) {
                    JsonObject m = e.getAsJsonObject(), md = m.deepCopy();
                    md.add("id", m.get("match_id"));
                    md.add("h_name", m.get("home_name"));
                    md.add("h_logo", m.get("home_logo"));
                    md.add("a_name", m.get("away_name"));
                    md.add("a_logo", m.get("away_logo"));
                    md.add("e_name", m.get("alias_name"));
                    list.add(md);
                }
                day.add("list", list);
                days.add(day);
            }
        }
        JsonObject out = new JsonObject();
        out.add("event_list", events);
        out.add("match_list", days);
        return ok(out);
    }

    // ---- 预约 ----

    static JsonArray reserves(JsonObject user) {
        JsonObject all = data.getAsJsonObject("reserves");
        String uid = user.get("userid").getAsString();
        if (!all.has(uid)) all.add(uid, new JsonArray());
        return all.getAsJsonArray(uid);
    }

    /** type 1 reserves the match for the user, type 0 cancels; answers true. */
    static JsonObject reserve(Req q) {
        JsonArray mine = reserves(q.user());
        JsonObject m = findMatch(q.str("sport_id"), q.str("match_id"));
        JsonPrimitive key = new JsonPrimitive(key(m));
        if (q.str("type").equals("1")) {
            if (!mine.contains(key)) mine.add(key);
        } else {
            mine.remove(key);
        }
        return ok(new JsonPrimitive(true));
    }

    static JsonObject myReserve(Req q) {
        JsonObject user = q.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement k : reserves(user)) {
            String[] p = k.getAsString().split(":");
            list.add(findMatch(p[0], p[1]));
        }
        return ok(byDate(sorted(list), user));
    }

    // ---- 排行榜 ----

    static JsonObject ranking(Req q) {
        JsonObject r = data.getAsJsonObject("rankings").getAsJsonObject(q.str("sport_id") + ":" + q.str("event_id"));
        if (r == null) { // 没有排行数据的赛事：每个榜都是空的
            r = new JsonObject();
            for (String k : new String[]{"tab", "team", "player", "shooters", "assists"}) r.add(k, new JsonArray());
            JsonObject ranking = new JsonObject();
            ranking.add("list", new JsonArray());
            r.add("ranking", ranking);
        }
        return r;
    }

    static JsonObject rankingTab(Req q) {
        JsonObject tabs = new JsonObject(), ev = event(q.str("sport_id"), q.str("event_id"));
        tabs.add("event_id", ev.get("id"));
        tabs.add("event_name", ev.get("alias_name"));
        tabs.add("tab", ranking(q).get("tab"));
        return ok(tabs);
    }

    // ---- 比赛详情 ----

    static JsonObject info(Req q) {
        JsonObject m = findMatch(q.str("sport_id"), q.str("match_id"));
        JsonObject item = matchItem(m, q.userOrNull());
        item.add("anchor_list", anchorList(m));
        return ok(item);
    }

    /** The live rooms (data.rooms) that show the match. */
    static JsonArray anchorList(JsonObject m) {
        JsonArray out = new JsonArray();
        JsonArray rooms = data.getAsJsonArray("rooms");
        if (rooms == null) return out;
        for (JsonElement r : rooms) {
            JsonObject room = r.getAsJsonObject();
            if (room.has("match_id") && room.get("match_id").getAsString().equals(m.get("match_id").getAsString())
                    && (!room.has("sport_id") || room.get("sport_id").getAsString().equals(m.get("sport_id").getAsString()))) out.add(room);
        }
        return out;
    }

    static JsonObject anchors(Req q) {
        return ok(page(anchorList(findMatch(q.str("sport_id"), q.str("match_id"))), q));
    }

    /** The match's detail part `key` (data.match_details["sport:match"]), else the empty default. */
    static JsonObject detail(Req q, String key) {
        String id = key(findMatch(q.str("sport_id"), q.str("match_id")));
        JsonObject details = data.getAsJsonObject("match_details").getAsJsonObject(id);
        JsonElement part = details == null ? null : details.get(key);
        if (part == null) part = data.getAsJsonObject("detail_defaults").get(key);
        return part.isJsonObject() ? part.getAsJsonObject().deepCopy() : new JsonObject();
    }

    /**
     * 交锋历史和近期战绩的筛选：type_team 1 只要同主客(主队在主场、客队在客场)，type_event 1 只要同赛事，
     * type_screen 2 (半场) 的比分是半场比分。盘路和大小按行里的比分和盘口算，站在列表所说的队一边
     * (交锋和主队战绩是本场主队，客队战绩是本场客队)。
     */
    static JsonObject filtered(Req q, String key, JsonObject part) {
        if (!part.has("list")) return part;
        JsonObject m = findMatch(q.str("sport_id"), q.str("match_id"));
        String event = event(m.get("sport_id").getAsString(), m.get("event_id").getAsString()).get("alias_name").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : part.getAsJsonArray("list")) {
            JsonObject r = e.getAsJsonObject();
            String side = key.equals("away_record") ? "away_id" : "home_id";
            boolean sameSides = r.get(side).equals(m.get(side));
            if ((q.str("type_team").equals("1") && !sameSides) || (q.str("type_event").equals("1") && !event.equals(HomeApi.str(r, "alias_name")))) continue;
            if (q.str("type_screen").equals("2") && r.has("home_half_score")) { // r is detail()'s copy
                r.add("home_score", r.get("home_half_score"));
                r.add("away_score", r.get("away_half_score"));
            }
            int home = r.get("home_score").getAsInt(), away = r.get("away_score").getAsInt();
            int asian = status(r, "asian_plate", home - away);
            r.addProperty("asian_status", asian > 0 && !r.get("home_id").equals(m.get(side)) ? 3 - asian : asian);
            r.addProperty("size_status", status(r, "size_plate", home + away));
            list.add(r);
        }
        part.add("list", list);
        return part;
    }

    /** 2 赢盘/大，1 输盘/小，0 走：margin (主队净胜球或总进球) 比盘口 (主队让球或大小球) 多、少、相等；没有盘口是 -1。 */
    static int status(JsonObject r, String plate, int margin) {
        if (!r.has(plate)) return -1;
        double d = margin - r.get(plate).getAsDouble();
        return d > 0 ? 2 : d < 0 ? 1 : 0;
    }

    /** Adds match_info (event and teams, plus the part's own extras such as formations). */
    static JsonObject withInfo(Req q, JsonObject part) {
        JsonObject m = findMatch(q.str("sport_id"), q.str("match_id"));
        JsonObject info = part.has("match_info") ? part.getAsJsonObject("match_info") : new JsonObject();
        JsonObject ev = event(m.get("sport_id").getAsString(), m.get("event_id").getAsString());
        info.add("event_id", ev.get("id"));
        info.add("alias_name", ev.get("alias_name"));
        info.add("event_logo", ev.get("logo"));
        for (String k : new String[]{"home_id", "home_name", "home_logo", "away_id", "away_name", "away_logo"}) info.add(k, m.get(k));
        part.add("match_info", info);
        return part;
    }

    static JsonObject outs(Req q) {
        JsonObject part = detail(q, "outs");
        JsonObject m = findMatch(q.str("sport_id"), q.str("match_id"));
        JsonObject score = matchItem(m, null);
        score.addProperty("match_id", m.get("match_id").getAsInt());
        score.addProperty("sport_id", m.get("sport_id").getAsInt());
        part.add("match_score", score);
        JsonObject basketball = part.getAsJsonObject("basketball");
        if (basketball != null) topPlayers(basketball);
        return ok(part);
    }

    /** Each side's top scorer, rebounder and assister (home_max_points, …) from its players; {} for a side without players. */
    static void topPlayers(JsonObject basketball) {
        for (String side : new String[]{"home", "away"}) {
            JsonArray players = basketball.getAsJsonArray(side + "_team_player");
            for (String stat : new String[]{"points", "rebounds", "assists"}) {
                JsonObject top = new JsonObject();
                for (JsonElement p : players == null ? new JsonArray() : players) {
                    if (!top.has(stat) || p.getAsJsonObject().get(stat).getAsInt() > top.get(stat).getAsInt()) top = p.getAsJsonObject();
                }
                basketball.add(side + "_max_" + stat, top);
            }
        }
    }

    static JsonArray textList(String id) {
        JsonObject details = data.getAsJsonObject("match_details");
        if (!details.has(id)) details.add(id, new JsonObject());
        JsonObject d = details.getAsJsonObject(id);
        if (!d.has("text")) d.add("text", new JsonArray());
        return d.getAsJsonArray("text");
    }

    /** The text live, newest first: [{"data":".."}]. */
    static JsonObject texts(Req q) {
        JsonArray lines = textList(key(findMatch(q.str("sport_id"), q.str("match_id")))), newest = new JsonArray();
        for (int i = lines.size() - 1; i >= 0; i--) {
            JsonObject t = new JsonObject();
            t.add("data", lines.get(i));
            newest.add(t);
        }
        return ok(page(newest, q));
    }

    // ---- socket ----

    /** match.join [matchId, sportId], textroom.join [matchId, sportId], match.leave, textroom.leave. */
    static void socket(WebSocket conn, String method, JsonArray params) {
        boolean join = method.endsWith(".join");
        Map<WebSocket, String> rooms = method.startsWith("match.") ? matchRoom : textRoom;
        if (join && params.size() > 1) rooms.put(conn, params.get(1).getAsString() + ":" + params.get(0).getAsString());
        else if (!join) rooms.remove(conn);
    }

    static void send(Map<WebSocket, String> rooms, String id, JsonObject frame) {
        for (Map.Entry<WebSocket, String> e : rooms.entrySet()) {
            if (e.getValue().equals(id) && e.getKey().isOpen()) e.getKey().send(frame.toString());
        }
    }

    /** Sends a match frame (MATCH_STATUS, MATCH_INCIDENTS, MATCH_HANDICAP) whose result is `result` to the match's sockets. */
    public static void pushMatch(String method, String sportId, String matchId, JsonObject result) {
        synchronized (StubServer.class) {
            result.addProperty("sport_id", Integer.parseInt(sportId));
            result.addProperty("match_id", Integer.parseInt(matchId));
            JsonObject frame = new JsonObject();
            frame.addProperty("method", method);
            frame.add("result", result);
            send(matchRoom, sportId + ":" + matchId, frame);
        }
    }

    /** A score change: kept in the match and pushed as MATCH_STATUS. */
    public static void pushScore(String sportId, String matchId, int status, int homeScore, int awayScore) {
        JsonObject result = new JsonObject();
        synchronized (StubServer.class) {
            JsonObject m = findMatch(sportId, matchId);
            m.addProperty("match_status", status);
            m.addProperty("home_score", homeScore);
            m.addProperty("away_score", awayScore);
            for (String k : new String[]{"match_status", "home_score", "away_score", "home_name", "away_name"}) result.add(k, m.get(k));
        }
        pushMatch("MATCH_STATUS", sportId, matchId, result);
    }

    /** A text-live line: kept and pushed as MESSAGE_TEXT [sportId, matchId, text]. */
    public static void pushText(String sportId, String matchId, String text) {
        synchronized (StubServer.class) {
            String id = key(findMatch(sportId, matchId));
            textList(id).add(text);
            JsonArray p = new JsonArray();
            p.add(sportId);
            p.add(matchId);
            p.add(text);
            JsonObject frame = new JsonObject();
            frame.addProperty("method", "MESSAGE_TEXT");
            frame.add("params", p);
            send(textRoom, id, frame);
        }
    }
}
