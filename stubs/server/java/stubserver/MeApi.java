// Stand-in backend (stubs/server): the "Me" area — profile, level, QR codes and scan-login, invites, notices,
// feedback, customer service. Seed data: stubs/server/data/me.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubserver.StubServer.*;

public class MeApi {
    static void register() {
        // 资料
        route("PATCH", "/v15/user/update", MeApi::updateUser);
        get("/v1/cos/configure", q -> ok(data.get("cos_config")));
        get("/v1/send/cos/tempkeys", q -> {
            q.user();
            // The credentials are fresh random strings on every call, so no storage service will
            // accept an upload made with them.
            JsonObject c = new JsonObject();
            c.addProperty("tmpSecretId", "tmp-" + UUID.randomUUID());
            c.addProperty("tmpSecretKey", UUID.randomUUID().toString());
            c.addProperty("sessionToken", UUID.randomUUID().toString());
            JsonObject keys = new JsonObject();
            keys.add("credentials", c);
            return ok(keys);
        });
        get("/v14/grade_privilege", MeApi::gradePrivilege);
        // 二维码
        route("POST", "/v15/create_qrode", MeApi::createQrcode);
        get("/v15/scan_qrcode", MeApi::scanQrcode);
        route("POST", "/v18/setqrstatus", MeApi::setQrStatus);
        // 邀请、消息、反馈、客服
        get("/v1/buddy_list", MeApi::buddyList);
        get("/v14/message/list", MeApi::messageList);
        get("/v14/message/details", MeApi::messageDetails);
        route("POST", "/v13/user_opinion/add", MeApi::feedback);
        get("/v18/customer/info", MeApi::customerInfo);
    }

    /** CustomerInfo: the customer-service contacts. */
    static JsonObject customerInfo(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.add("list", data.get("customer_service"));
        return ok(o);
    }

    static JsonObject updateUser(Req q) {
        JsonObject user = q.user();
        if (q.params.has("user_nickname")) {
            String name = q.str("user_nickname").trim();
            if (name.isEmpty()) throw new Fail(400, "昵称不能为空");
            if (name.length() > 16) throw new Fail(400, "昵称不能超过16个字");
            user.addProperty("user_nickname", name);
        }
        if (q.params.has("portrait")) user.addProperty("portrait", q.str("portrait"));
        if (q.params.has("gender")) user.addProperty("gender", Integer.parseInt(q.str("gender")));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        return ok(o);
    }

    static JsonObject gradePrivilege(Req q) {
        JsonObject user = q.user();
        JsonArray levels = data.getAsJsonArray("grade_experience");
        int grade = user.get("grade").getAsInt();
        JsonObject exp = new JsonObject();
        exp.addProperty("grade", grade);
        exp.addProperty("experience", user.has("experience") ? user.get("experience").getAsInt() : 0);
        exp.add("next_experience", levels.get(Math.min(grade, levels.size() - 1)));
        JsonObject o = new JsonObject();
        o.add("user_experience", exp);
        o.add("user_gift", data.get("grade_gift"));
        o.add("grade_desc", data.get("grade_desc"));
        return ok(o);
    }

    // ---- 二维码 ----

    /** type 1: the user's own card, type 2: a group's card; reset=2 makes a new code (the old one stops working). */
    static JsonObject createQrcode(Req q) {
        JsonObject user = q.user();
        String type = q.str("type");
        String key = "2".equals(type) ? "group_id" : "user_id";
        String id = "2".equals(type) ? q.str("group_id") : user.get("userid").getAsString();
        if (id.isEmpty()) throw new Fail(400, "参数错误");
        JsonObject codes = data.getAsJsonObject("qrcodes");
        String code = null;
        for (String c : new ArrayList<>(codes.keySet())) {
            JsonObject e = codes.getAsJsonObject(c);
            if (e.has(key) && e.get(key).getAsString().equals(id)) {
                if ("2".equals(q.str("reset"))) codes.remove(c);
                else code = c;
            }
        }
        if (code == null) {
            code = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            JsonObject e = new JsonObject();
            e.addProperty(key, id);
            codes.add(code, e);
        }
        JsonObject o = codes.getAsJsonObject(code).deepCopy();
        o.addProperty("code", code);
        return ok(o);
    }

    /** Whether the scanned code is the current code of that user / group. */
    static JsonObject scanQrcode(Req q) {
        q.user();
        JsonObject e = data.getAsJsonObject("qrcodes").getAsJsonObject(q.str("code"));
        boolean valid = e != null && (q.str("user_id").isEmpty() ? q.str("group_id").equals(str(e, "group_id"))
                : q.str("user_id").equals(str(e, "user_id")));
        return ok(new JsonPrimitive(valid));
    }

    /** status 1: scanned, 2: login confirmed (the device that showed the code is logged in), 3: cancelled. */
    static JsonObject setQrStatus(Req q) {
        JsonObject user = q.user();
        JsonObject e = data.getAsJsonObject("login_qrcodes").getAsJsonObject(q.str("code"));
        int status = e == null ? -1 : e.get("status").getAsInt();
        String to = q.str("status");
        String userid = user.get("userid").getAsString();
        boolean mine = e != null && userid.equals(str(e, "user_id"));
        if (!(("1".equals(to) && (status == 0 || status == 1 && mine)) || (("2".equals(to) || "3".equals(to)) && status == 1 && mine))) {
            throw new Fail(512, "二维码已失效");
        }
        e.addProperty("status", Integer.parseInt(to));
        e.addProperty("user_id", userid);
        if ("2".equals(to)) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user);
            e.addProperty("access_token", token);
        }
        return ok(new JsonPrimitive(true));
    }

    /** A new login code, as a web/PC client would show it: the QR text (AES of the app's scheme url). */
    public static synchronized String newLoginQr() {
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject e = new JsonObject();
        e.addProperty("status", 0);
        data.getAsJsonObject("login_qrcodes").add(code, e);
        return Crypto.encrypt("kanqiulive://ope?type=3&code=" + code);
    }

    /** The user id that the device showing this QR text is logged in as, or null. */
    public static synchronized String loggedInUser(String qrText) {
        String url = Crypto.decrypt(qrText);
        JsonObject e = data.getAsJsonObject("login_qrcodes").getAsJsonObject(url.substring(url.indexOf("code=") + 5));
        return e == null || !e.has("access_token") ? null : tokens.get(e.get("access_token").getAsString()).get("userid").getAsString();
    }

    // ---- 邀请、消息、反馈 ----

    /** Users who signed up with my invitation code. */
    static JsonObject buddyList(Req q) {
        String me = q.user().get("userid").getAsString();
        List<JsonObject> invited = new ArrayList<>();
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (me.equals(str(u.getAsJsonObject(), "invit_code"))) invited.add(u.getAsJsonObject());
        }
        JsonObject o = new JsonObject();
        o.addProperty("num", invited.size());
        o.addProperty("coin_num", invited.size() * data.get("invite_reward").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject u : page(invited, q)) {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"user_nickname", "portrait", "register_time"}) f.add(k, u.get(k));
            list.add(f);
        }
        o.add("user_list", list);
        return ok(o);
    }

    /** The messages for this user (user_id empty = for everyone), newest first. */
    static List<JsonObject> messages(Req q, String type) {
        String me = q.user().get("userid").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement m : data.getAsJsonArray("messages")) {
            JsonObject o = m.getAsJsonObject();
            String to = str(o, "user_id");
            if ((to.isEmpty() || to.equals(me)) && (type == null || type.equals(str(o, "type")))) list.add(withDay(o));
        }
        list.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        return list;
    }

    static JsonObject withDay(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("user_id");
        LocalDate d = java.time.Instant.ofEpochSecond(m.get("create_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate today = LocalDate.now();
        o.addProperty("day", d.equals(today) ? 1 : d.equals(today.minusDays(1)) ? 2 : 0);
        return o;
    }

    /** The newest message of each type. */
    static JsonObject messageList(Req q) {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject m : messages(q, null)) {
            if (!seen.contains(str(m, "type"))) {
                seen.add(str(m, "type"));
                out.add(m);
            }
        }
        return ok(out);
    }

    /** One page of a type's messages, page 0 = the newest; oldest first within the page (shown like a chat). */
    static JsonObject messageDetails(Req q) {
        List<JsonObject> page = page(messages(q, q.str("type")), q);
        JsonArray out = new JsonArray();
        for (int i = page.size() - 1; i >= 0; i--) out.add(page.get(i));
        return ok(out);
    }

    static JsonObject feedback(Req q) {
        JsonObject user = q.user();
        String content = q.str("content").trim();
        if (content.isEmpty()) throw new Fail(400, "请输入反馈内容");
        JsonObject f = new JsonObject();
        f.add("user_id", user.get("userid"));
        f.addProperty("content", content);
        f.addProperty("contact_type", q.str("contact_type"));
        f.addProperty("contact", q.str("contact"));
        f.addProperty("create_time", System.currentTimeMillis() / 1000);
        data.getAsJsonArray("feedbacks").add(f);
        return msg("提交成功");
    }

    /** The feedback the server has received (what an operator would read). */
    public static synchronized JsonArray feedbacks() {
        return data.getAsJsonArray("feedbacks").deepCopy();
    }

    // ---- 工具 ----

    static <T> List<T> page(List<T> all, Req q) {
        int size = q.str("page_size").isEmpty() ? 18 : Integer.parseInt(q.str("page_size"));
        int from = (q.str("page").isEmpty() ? 0 : Integer.parseInt(q.str("page"))) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
