// Stand-in backend (stubs/server): daily sign-in, the task centre and the exchange mall. Seed data:
// stubs/server/data/mall.json (tasks, shops, coupons, orders); the coins are the user record's coin_num.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

public class MallApi {
    static void register() {
        // 签到、任务
        get("/v1/task", MallApi::tasks);
        route("POST", "/v1/task", MallApi::doTask);
        // 商城
        get("/v1/shop", MallApi::shops);
        get("/v18/shop/info", q -> ok(shopInfo(shop(q.str("shop_id")), q.userOrNull())));
        get("/v161/shop/coupons", MallApi::coupons);
        route("POST", "/v18/order", MallApi::order);
        route("POST", "/v18/setaddress", MallApi::setAddress);
        get("/v1/order", MallApi::orders);
    }

    // ---- 签到、任务 ----

    /** Days signed in a row that still count: a missed day or a finished week starts again from day 1. */
    static int signDays(JsonObject user) {
        String last = MeApi.str(user, "sign_date");
        int days = user.has("sign_days") ? user.get("sign_days").getAsInt() : 0;
        if (last.equals(today())) return days;
        return last.equals(LocalDate.now().minusDays(1).toString()) && days < 7 ? days : 0;
    }

    /** The task groups with this user's progress: sign-in days done, today's tasks done. */
    static JsonObject tasks(Req q) {
        JsonObject user = q.userOrNull();
        JsonArray groups = data.getAsJsonArray("tasks").deepCopy();
        if (user != null) {
            int days = signDays(user);
            JsonArray done = doneToday(user);
            for (JsonElement g : groups) {
                JsonObject group = g.getAsJsonObject();
                JsonArray list = group.getAsJsonArray("task_list");
                if (group.get("type").getAsInt() == 1) {
                    group.addProperty("sign_status", today().equals(MeApi.str(user, "sign_date")) ? 1 : 0);
                    group.addProperty("explain", String.valueOf(days));
                    for (int i = 0; i < list.size(); i++) list.get(i).getAsJsonObject().addProperty("status", i < days ? 1 : 0);
                } else {
                    for (JsonElement t : list) t.getAsJsonObject().addProperty("status", done.contains(t.getAsJsonObject().get("icon_type")) ? 1 : 0);
                }
            }
        }
        JsonObject center = new JsonObject();
        center.add("task", groups);
        return ok(center);
    }

    /** task_type 1: sign in for `day` (once a day, the day after the last one); task_type 3: a share. */
    static JsonObject doTask(Req q) {
        JsonObject user = q.user();
        if ("1".equals(q.str("task_type"))) {
            if (today().equals(MeApi.str(user, "sign_date"))) throw new Fail(400, "今天已经签到过了，明天再来吧");
            int day = signDays(user) + 1;
            if (ScheduleApi.num(q.str("day"), 0) != day) throw new Fail(400, "签到天数有误，请刷新后重试");
            JsonObject item = group(1).getAsJsonArray("task_list").get(day - 1).getAsJsonObject();
            addCoins(user, item.get("gold_num").getAsInt());
            user.addProperty("sign_days", day);
            user.addProperty("sign_date", today());
        } else if ("3".equals(q.str("task_type"))) {
            taskDone(user, 4);
        }
        return ok(new JsonPrimitive(true));
    }

    /** A daily task (by icon_type) done: once a day its coins and a TASK_COMPLETE frame to the user's sockets. */
    static void taskDone(JsonObject user, int iconType) {
        JsonArray done = doneToday(user);
        if (done.contains(new JsonPrimitive(iconType))) return;
        for (JsonElement g : data.getAsJsonArray("tasks")) {
            if (g.getAsJsonObject().get("type").getAsInt() == 1) continue;
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("task_list")) {
                JsonObject task = t.getAsJsonObject();
                if (task.get("icon_type").getAsInt() != iconType) continue;
                done.add(iconType);
                addCoins(user, task.get("gold_num").getAsInt());
                JsonObject complete = new JsonObject();
                complete.add("title", task.get("name"));
                complete.add("gold_num", task.get("gold_num"));
                ChatServer.toUser(user, "TASK_COMPLETE", complete.toString());
                return;
            }
        }
    }

    static JsonArray doneToday(JsonObject user) {
        if (!today().equals(MeApi.str(user, "task_date"))) {
            user.addProperty("task_date", today());
            user.add("task_done", new JsonArray());
        }
        return user.getAsJsonArray("task_done");
    }

    static JsonObject group(int type) {
        for (JsonElement g : data.getAsJsonArray("tasks")) {
            if (g.getAsJsonObject().get("type").getAsInt() == type) return g.getAsJsonObject();
        }
        throw new Fail(400, "任务不存在");
    }

    static void addCoins(JsonObject user, int n) {
        user.addProperty("coin_num", user.get("coin_num").getAsInt() + n);
    }

    // ---- 商城 ----

    /** sort 0: as listed, 1: price high to low, 2: low to high; page from 0. */
    static JsonObject shops(Req q) {
        JsonObject user = q.userOrNull();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("shops")) all.add(e.getAsJsonObject());
        int sort = ScheduleApi.num(q.str("sort"), 0);
        if (sort > 0) all.sort((a, b) -> (sort == 1 ? -1 : 1) * Integer.compare(a.get("gold_num").getAsInt(), b.get("gold_num").getAsInt()));
        int size = ScheduleApi.num(q.str("page_size"), 18), from = ScheduleApi.num(q.str("page"), 0) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) list.add(all.get(i));
        int hour = LocalDateTime.now().getHour();
        JsonObject info = new JsonObject();
        info.addProperty("status", user == null ? 0 : hour >= 5 && hour < 11 ? 1 : hour < 13 && hour >= 11 ? 2 : hour >= 13 && hour < 18 ? 3 : 4);
        info.add("shop_list", list);
        info.addProperty("coin_num", user == null ? 0 : user.get("coin_num").getAsInt());
        return ok(info);
    }

    static JsonObject shop(String id) {
        for (JsonElement e : data.getAsJsonArray("shops")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Fail(400, "商品不存在");
    }

    /** The goods with the user's coins and shipping address. */
    static JsonObject shopInfo(JsonObject shop, JsonObject user) {
        JsonObject o = shop.deepCopy();
        o.addProperty("coin_num", user == null ? 0 : user.get("coin_num").getAsInt());
        if (user != null && user.has("address")) o.add("address", user.get("address"));
        return o;
    }

    /** The user's unused coupons; is_product 1 when the coupon is for this goods. */
    static JsonObject coupons(Req q) {
        JsonObject user = q.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (used(user, c.get("id"))) continue;
            c.addProperty("is_product", c.get("shop_id").getAsString().equals(q.str("shop_id")) ? 1 : 0);
            list.add(c);
        }
        return ok(list);
    }

    static boolean used(JsonObject user, JsonElement couponId) {
        return user.has("coupons_used") && user.getAsJsonArray("coupons_used").contains(couponId);
    }

    /** shop_type 1: pay with coins, 2: with coupon coupons_id (code 6: not for this goods, 7: used). */
    static JsonObject order(Req q) {
        JsonObject user = q.user();
        JsonObject shop = shop(q.str("shop_id"));
        if (shop.get("need_address").getAsInt() == 1 && !user.has("address")) throw new Fail(400, "请先填写收货地址");
        int cost = shop.get("gold_num").getAsInt();
        JsonPrimitive coupon = null;
        if ("2".equals(q.str("shop_type"))) {
            coupon = new JsonPrimitive(ScheduleApi.num(q.str("coupons_id"), 0));
            JsonObject c = null;
            for (JsonElement e : data.getAsJsonArray("coupons")) {
                if (e.getAsJsonObject().get("id").equals(coupon)) c = e.getAsJsonObject();
            }
            if (c == null || !c.get("shop_id").equals(shop.get("id"))) throw new Fail(6, "该代金券不能用于此商品");
            if (used(user, coupon)) throw new Fail(7, "该代金券已使用");
            cost = 0;
        } else if (shop.get("type").getAsInt() == 2) {
            throw new Fail(400, "该商品仅支持代金券兑换");
        }
        if (user.get("coin_num").getAsInt() < cost) throw new Fail(400, "金币不足，做任务可以赚金币哦");
        addCoins(user, -cost);
        if (coupon != null) {
            if (!user.has("coupons_used")) user.add("coupons_used", new JsonArray());
            user.getAsJsonArray("coupons_used").add(coupon);
        }
        JsonArray orders = data.getAsJsonArray("orders");
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(orders.size() + 1));
        o.add("user_id", user.get("userid"));
        o.add("title", shop.get("title"));
        o.add("img", shop.get("img"));
        o.addProperty("gold_num", cost);
        o.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        if (shop.get("need_address").getAsInt() == 1) o.add("address", user.get("address"));
        orders.add(o);
        return MeApi.customerInfo(q);
    }

    static JsonObject setAddress(Req q) {
        JsonObject user = q.user();
        if (q.str("consignee").trim().isEmpty() || q.str("detailed_address").trim().isEmpty()) throw new Fail(400, "请填写完整的收货信息");
        if (!q.str("mobile").matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        JsonObject a = new JsonObject();
        for (String k : new String[]{"consignee", "mobile", "province", "city", "area", "detailed_address"}) a.addProperty(k, q.str(k));
        user.add("address", a);
        return ok(new JsonPrimitive(true));
    }

    /** The user's exchange records, newest first. */
    static JsonObject orders(Req q) {
        String userid = q.user().get("userid").getAsString();
        JsonArray all = data.getAsJsonArray("orders"), mine = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("user_id").getAsString().equals(userid)) mine.add(all.get(i));
        }
        int size = ScheduleApi.num(q.str("page_size"), 20), from = ScheduleApi.num(q.str("page"), 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < mine.size() && i < from + size; i++) page.add(mine.get(i));
        return ok(page);
    }

    /** A user's coins; n > 0 first gives n coins (as if earned before), for tests. */
    public static int coins(String mobile, int n) {
        synchronized (StubServer.class) {
            JsonObject user = findUser("mobile", mobile);
            addCoins(user, n);
            return user.get("coin_num").getAsInt();
        }
    }

    /** The titles of a user's exchange records, for tests. */
    public static String orders(String mobile) {
        synchronized (StubServer.class) {
            String userid = findUser("mobile", mobile).get("userid").getAsString(), titles = "";
            for (JsonElement o : data.getAsJsonArray("orders")) {
                if (o.getAsJsonObject().get("user_id").getAsString().equals(userid)) titles += o.getAsJsonObject().get("title").getAsString() + ";";
            }
            return titles;
        }
    }
}
