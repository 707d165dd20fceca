// Stand-in for the backend's IM area (not available): the IM login, private-message permission, message counts,
// red packets and the pay password, custom stickers and the upload token. Seed data: stubs/server/data/chat.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static stubserver.StubServer.*;

public class ChatApi {
    private static final Random random = new Random();
    private static final long DAY = 24 * 3600 * 1000L;

    static void register() {
        route("POST", "/login", ChatApi::imLogin);
        route("PATCH", "/v15/private/message", ChatApi::privateMessage);
        get("/v15/messages/number", ChatApi::messageNumber);
        get("/v15/init", ChatApi::redPackConfig);
        get("/v15/pay", ChatApi::payStatus);
        route("PATCH", "/v15/pay", ChatApi::setPayPassword);
        route("PATCH", "/v15/pay/verify", ChatApi::verifyPayPassword);
        route("POST", "/v15/send", ChatApi::sendRedPack);
        get("/v15/status", ChatApi::redPackStatus);
        get("/v15/detail", ChatApi::redPackDetail);
        route("PATCH", "/v15/claim", ChatApi::claim);
        get("/v18/expression", q -> ok(stickers(q.user())));
        route("POST", "/v1/send/expression", ChatApi::addSticker);
        route("DELETE", "/v18/expression", ChatApi::deleteStickers);
        get("/v18/expression/verify", q -> msg("success"));
        get("/v1/file/token", ChatApi::uploadToken);
    }

    static JsonObject chat() {
        return data.getAsJsonObject("chat_data");
    }

    static String uid(JsonObject user) {
        return user.get("userid").getAsString();
    }

    static int intOf(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** A user's coins (for tests). */
    public static int coins(String mobile) {
        synchronized (StubServer.class) {
            FriendsApi.social();
            return intOf(findUser("mobile", mobile), "coin_num");
        }
    }

    // ---- IM ----

    /** IM login (the IM server's /login): the user of this mobile gets its IM id and an IM token. */
    static JsonObject imLogin(Req q) {
        JsonObject user = findUser("mobile", q.str("mobile"));
        if (user == null) throw new Fail(400, "用户不存在");
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", FriendsApi.im(user));
        answer.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return ok(answer);
    }

    /** StrangerStatusData: whether I may message the anchor; refused when the anchor has blacklisted me. */
    static JsonObject privateMessage(Req q) {
        String me = uid(q.user());
        JsonObject anchor = FriendsApi.user(q.str("anchor_id"));
        if (anchor == null) throw new Fail(400, "用户不存在");
        JsonArray blacklist = data.getAsJsonObject("blacklist").getAsJsonArray(uid(anchor));
        if (blacklist != null) {
            for (JsonElement e : blacklist) {
                if (e.getAsJsonObject().get("user_id").getAsString().equals(me)) throw new Fail(400, "对方已将你拉黑，无法发送私信");
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("send_status", 1);
        status.addProperty("news_status", 1);
        status.addProperty("friend_status", FriendsApi.follows(me, uid(anchor)) && FriendsApi.follows(uid(anchor), me) ? 1 : 0);
        return ok(status);
    }

    static JsonObject messageNumber(Req q) {
        JsonObject user = q.user(), n = new JsonObject();
        n.addProperty("fans_num", 0);
        n.add("mess_num", user.get("mess_num"));
        return ok(n);
    }

    // ---- 支付密码 ----

    static JsonObject payStatus(Req q) {
        JsonObject user = q.user(), s = new JsonObject();
        s.addProperty("paypwd", chat().getAsJsonObject("pay_passwords").has(uid(user)) ? 1 : 0);
        s.addProperty("coin_num", user.get("coin_num").getAsString());
        return ok(s);
    }

    /** Sets the pay password with the SMS code sent to the user's own phone. */
    static JsonObject setPayPassword(Req q) {
        JsonObject user = q.user();
        String phone = q.str("phone");
        if (!phone.equals(user.get("mobile").getAsString())) throw new Fail(400, "请使用绑定的手机号");
        if (!q.str("code").equals(lastCode(phone))) throw new Fail(400, "验证码错误");
        String pwd = q.str("paypwd");
        if (!pwd.matches("\\d{6}")) throw new Fail(400, "支付密码为6位数字");
        if (!pwd.equals(q.str("confirm_paypwd"))) throw new Fail(400, "两次输入的密码不一致");
        chat().getAsJsonObject("pay_passwords").addProperty(uid(user), pwd);
        return ok(new JsonPrimitive(true));
    }

    /** PayPasswordToken: a one-time token for one red packet. */
    static JsonObject verifyPayPassword(Req q) {
        JsonObject user = q.user();
        JsonElement pwd = chat().getAsJsonObject("pay_passwords").get(uid(user));
        if (pwd == null) throw new Fail(400, "请先设置支付密码");
        if (!pwd.getAsString().equals(q.str("paypwd"))) throw new Fail(400, "支付密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        chat().getAsJsonObject("pay_tokens").addProperty(token, uid(user));
        JsonObject t = new JsonObject();
        t.addProperty("pay_token", token);
        return ok(t);
    }

    // ---- 红包 ----

    static JsonObject redPackConfig(Req q) {
        JsonObject config = chat().getAsJsonObject("red_pack_config").deepCopy();
        config.addProperty("use_money", usedToday(uid(q.user())));
        return ok(config);
    }

    static int usedToday(String userId) {
        int used = 0;
        for (JsonElement e : chat().getAsJsonArray("red_packs")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("user_id").getAsString().equals(userId) && System.currentTimeMillis() - p.get("time").getAsLong() < DAY)
                used += intOf(p, "total_coin_num");
        }
        return used;
    }

    /** Takes the amount from the sender's coins and splits it into num shares (type 2: random, else equal). */
    static JsonObject sendRedPack(Req q) {
        JsonObject user = q.user();
        String payToken = q.headers.getFirst("pay-token");
        JsonElement owner = payToken == null ? null : chat().getAsJsonObject("pay_tokens").remove(payToken);
        if (owner == null || !owner.getAsString().equals(uid(user))) throw new Fail(1101, "支付验证已失效，请重新输入支付密码");
        int total = Integer.parseInt(q.str("coin_num")), num = Integer.parseInt(q.str("num")), type = Integer.parseInt(q.str("type"));
        JsonObject config = chat().getAsJsonObject("red_pack_config");
        if (num < 1 || num > intOf(config, "red_num")) throw new Fail(400, "红包个数有误");
        if (total < num) throw new Fail(400, "每个红包至少1金币");
        if (usedToday(uid(user)) + total > intOf(config, "today_max_coin")) throw new Fail(400, "超过今日发红包的限额");
        if (intOf(user, "coin_num") < total) throw new Fail(400, "金币不足");
        user.addProperty("coin_num", intOf(user, "coin_num") - total);
        JsonObject p = new JsonObject();
        p.addProperty("red_id", String.valueOf(10000 + chat().getAsJsonArray("red_packs").size() + 1));
        p.addProperty("claim_token", UUID.randomUUID().toString().replace("-", ""));
        p.addProperty("user_id", uid(user));
        p.addProperty("im_uid", FriendsApi.im(user));
        p.add("user_nickname", user.get("user_nickname"));
        p.add("portrait", user.get("portrait"));
        p.addProperty("remark", q.str("remark"));
        p.addProperty("type", type);
        p.addProperty("total_coin_num", total);
        p.addProperty("total_num", num);
        p.addProperty("time", System.currentTimeMillis());
        JsonArray shares = new JsonArray();
        for (int share : split(total, num, type == 2)) shares.add(share);
        p.add("shares", shares);
        p.add("claims", new JsonArray());
        chat().getAsJsonArray("red_packs").add(p);
        JsonObject result = new JsonObject();
        result.add("red_id", p.get("red_id"));
        result.add("claim_token", p.get("claim_token"));
        result.add("remark", p.get("remark"));
        return ok(result);
    }

    /** num shares of at least 1 that add up to total: equal (the remainder to the first ones) or random. */
    static List<Integer> split(int total, int num, boolean lucky) {
        List<Integer> shares = new ArrayList<>();
        if (!lucky) {
            for (int i = 0; i < num; i++) shares.add(total / num + (i < total % num ? 1 : 0));
            return shares;
        }
        List<Integer> cuts = new ArrayList<>();
        while (cuts.size() < num - 1) {
            int cut = 1 + random.nextInt(total - 1);
            if (!cuts.contains(cut)) cuts.add(cut);
        }
        Collections.sort(cuts);
        int last = 0;
        for (int cut : cuts) {
            shares.add(cut - last);
            last = cut;
        }
        shares.add(total - last);
        return shares;
    }

    static JsonObject pack(String redId) {
        for (JsonElement e : chat().getAsJsonArray("red_packs")) {
            if (e.getAsJsonObject().get("red_id").getAsString().equals(redId)) return e.getAsJsonObject();
        }
        throw new Fail(400, "红包不存在");
    }

    static JsonObject claimOf(JsonObject p, String userId) {
        for (JsonElement e : p.getAsJsonArray("claims")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    // 1 可领取 2 已领完 0 已过期
    static int status(JsonObject p) {
        if (p.getAsJsonArray("claims").size() >= intOf(p, "total_num")) return 2;
        return System.currentTimeMillis() - p.get("time").getAsLong() > DAY ? 0 : 1;
    }

    /** RedPackData as the red packet cell reads it. */
    static JsonObject redPackStatus(Req q) {
        JsonObject p = pack(q.str("red_id")), d = new JsonObject();
        for (String k : new String[]{"user_nickname", "portrait", "remark", "user_id", "im_uid", "type"}) d.add(k, p.get(k));
        d.addProperty("expire", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(p.get("time").getAsLong() + DAY));
        d.addProperty("status", status(p));
        d.addProperty("receive_status", claimOf(p, uid(q.user())) != null ? 1 : 0);
        return ok(d);
    }

    /** OpenRedPackDetail: the packet and who claimed how much. */
    static JsonObject redPackDetail(Req q) {
        JsonObject p = pack(q.str("red_id")), d = new JsonObject();
        for (String k : new String[]{"user_nickname", "portrait", "remark", "user_id", "type", "total_coin_num", "total_num"}) d.add(k, p.get(k));
        JsonArray claims = p.getAsJsonArray("claims"), list = new JsonArray();
        int has = 0;
        long lastTime = 0;
        for (JsonElement e : claims) {
            JsonObject c = e.getAsJsonObject(), item = new JsonObject();
            JsonObject u = FriendsApi.user(c.get("user_id").getAsString());
            item.add("user_id", c.get("user_id"));
            item.add("user_nickname", u.get("user_nickname"));
            item.add("portrait", u.get("portrait"));
            item.add("coin_num", c.get("coin_num"));
            item.addProperty("add_time", c.get("add_time").getAsLong() / 1000);
            item.addProperty("status", 0);
            list.add(item);
            has += intOf(c, "coin_num");
            lastTime = c.get("add_time").getAsLong();
        }
        // 拼手气红包领完后，领得最多的是手气最佳
        if (intOf(p, "type") == 2 && status(p) == 2) {
            JsonObject best = null;
            for (JsonElement e : list) if (best == null || intOf(e.getAsJsonObject(), "coin_num") > intOf(best, "coin_num")) best = e.getAsJsonObject();
            best.addProperty("status", 1);
        }
        JsonObject mine = claimOf(p, uid(q.user()));
        d.addProperty("coin_num", mine == null ? 0 : intOf(mine, "coin_num"));
        d.addProperty("has_coin_num", has);
        d.addProperty("num", claims.size());
        d.addProperty("status", status(p));
        d.addProperty("use_time", status(p) == 2 ? (lastTime - p.get("time").getAsLong()) / 1000 : 0);
        d.add("list", list);
        return ok(d);
    }

    /** RedPackMoney: the next share (code 0), or code 1 when none is left, 2 when expired. */
    static JsonObject claim(Req q) {
        JsonObject user = q.user(), p = pack(q.str("red_id")), money = new JsonObject();
        if (!p.get("claim_token").getAsString().equals(q.headers.getFirst("claim-token"))) throw new Fail(400, "红包领取凭证无效");
        if (claimOf(p, uid(user)) != null) throw new Fail(400, "你已经领取过这个红包了");
        if (intOf(p, "type") == 1 && p.get("user_id").getAsString().equals(uid(user))) throw new Fail(400, "不能领取自己发出的单聊红包");
        int status = status(p);
        money.addProperty("code", status == 2 ? 1 : status == 0 ? 2 : 0);
        money.addProperty("coin_num", 0);
        if (status != 1) return ok(money);
        JsonArray claims = p.getAsJsonArray("claims");
        int share = p.getAsJsonArray("shares").get(claims.size()).getAsInt();
        JsonObject c = new JsonObject();
        c.addProperty("user_id", uid(user));
        c.addProperty("coin_num", share);
        c.addProperty("add_time", System.currentTimeMillis());
        claims.add(c);
        user.addProperty("coin_num", intOf(user, "coin_num") + share);
        money.addProperty("coin_num", share);
        return ok(money);
    }

    // ---- 自定义表情 ----

    static JsonArray stickers(JsonObject user) {
        JsonObject all = chat().getAsJsonObject("stickers");
        JsonArray own = all.getAsJsonArray(uid(user));
        if (own == null) all.add(uid(user), own = all.getAsJsonArray("default").deepCopy());
        return own;
    }

    /** Collects a sticker: an uploaded image (url, width, height) or one seen in a chat (expression_id). */
    static JsonObject addSticker(Req q) {
        JsonArray own = stickers(q.user());
        JsonObject s = new JsonObject();
        if (!q.str("expression_id").isEmpty()) {
            JsonObject seen = null;
            for (JsonElement e : chat().getAsJsonObject("stickers").getAsJsonArray("default")) {
                if (e.getAsJsonObject().get("expression_id").getAsString().equals(q.str("expression_id"))) seen = e.getAsJsonObject();
            }
            if (seen == null) throw new Fail(400, "表情不存在");
            for (JsonElement e : own) if (e.equals(seen)) throw new Fail(400, "已经收藏过这个表情");
            s = seen.deepCopy();
        } else {
            s.addProperty("expression_id", "u" + System.nanoTime());
            s.addProperty("expression_url", q.str("url"));
            s.addProperty("width", q.str("width").isEmpty() ? 0 : Integer.parseInt(q.str("width")));
            s.addProperty("height", q.str("height").isEmpty() ? 0 : Integer.parseInt(q.str("height")));
        }
        own.add(s);
        return ok(s);
    }

    static JsonObject deleteStickers(Req q) {
        JsonArray own = stickers(q.user());
        List<String> ids = java.util.Arrays.asList(q.str("ids").split(","));
        for (int i = own.size() - 1; i >= 0; i--) {
            if (ids.contains(own.get(i).getAsJsonObject().get("expression_id").getAsString())) own.remove(i);
        }
        return ok(new JsonPrimitive(true));
    }

    static JsonObject uploadToken(Req q) {
        q.user();
        JsonObject t = new JsonObject();
        t.addProperty("token", UUID.randomUUID().toString());
        t.addProperty("prefix", "http://127.0.0.1:" + HTTP_PORT + "/upload/");
        return ok(t);
    }
}
