// Stand-in for the backend's account area (not available): user options, blacklist, version, activities,
// the betting platform account. Seed data: stubs/server/data/account.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.*;

public class AccountApi {
    static void register() {
        get("/v1/user/option", q -> ok(options(q.user())));
        route("PATCH", "/v1/user/option", AccountApi::setOption);
        get("/v15/blacklist/list", q -> ok(listOf(data.getAsJsonObject("blacklist"), q.user())));
        get("/v1/version/getupdate", q -> ok(data.get("version")));
        get("/v1/active/list", AccountApi::activities);
        get("/v181/betting/user", AccountApi::bettingUser);
        route("POST", "/v181/betting/register", AccountApi::bettingRegister);
        route("POST", "/v181/betting/binding", AccountApi::bettingBinding);
    }

    static String uid(JsonObject user) {
        return user.get("userid").getAsString();
    }

    static JsonArray listOf(JsonObject byUser, JsonObject user) {
        JsonArray list = byUser.getAsJsonArray(uid(user));
        if (list == null) byUser.add(uid(user), list = new JsonArray());
        return list;
    }

    // ---- 设置 ----

    /** The user's switches: the defaults overlaid with what the user has changed. */
    static JsonObject options(JsonObject user) {
        JsonObject all = data.getAsJsonObject("user_options");
        JsonObject own = all.getAsJsonObject(uid(user));
        if (own == null) all.add(uid(user), own = all.getAsJsonObject("default").deepCopy());
        return own;
    }

    static JsonObject setOption(Req q) {
        JsonObject own = options(q.user());
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            if (!own.has(e.getKey())) throw new Fail(400, "未知的设置项");
            own.addProperty(e.getKey(), e.getValue().getAsInt() == 1 ? 1 : 0);
        }
        return ok(new JsonPrimitive(true));
    }

    // ---- 活动 ----

    static JsonObject activities(Req q) {
        JsonArray all = data.getAsJsonArray("activities"), page = new JsonArray();
        int size = q.str("page_size").isEmpty() ? 18 : Integer.parseInt(q.str("page_size"));
        int from = (q.str("page").isEmpty() ? 0 : Integer.parseInt(q.str("page"))) * size;
        for (int i = from; i < Math.min(from + size, all.size()); i++) page.add(all.get(i));
        return ok(page);
    }

    // ---- 竞猜平台账号 ----

    static JsonObject bettingUser(Req q) {
        JsonObject account = accountOf(uid(q.user()));
        if (account == null) {
            JsonObject none = new JsonObject();
            none.addProperty("user_id", "");
            none.addProperty("token", "");
            return ok(none);
        }
        return ok(withToken(account));
    }

    static JsonObject bettingRegister(Req q) {
        String owner = uid(q.user());
        if (accountOf(owner) != null) throw new Fail(400, "已有竞猜账号");
        JsonObject account = new JsonObject();
        account.addProperty("user_id", "kq" + owner);
        account.addProperty("psd", String.format("%06d", (int) (Math.random() * 1000000)));
        account.addProperty("portrait", "");
        account.addProperty("owner", owner);
        data.getAsJsonArray("betting_accounts").add(account);
        return ok(withToken(account));
    }

    static JsonObject bettingBinding(Req q) {
        String owner = uid(q.user());
        for (JsonElement e : data.getAsJsonArray("betting_accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsString().equals(q.str("user_id")) && a.get("psd").getAsString().equals(q.str("psd"))) {
                if (!a.get("owner").getAsString().isEmpty() && !a.get("owner").getAsString().equals(owner))
                    throw new Fail(400, "该账号已被绑定");
                a.addProperty("owner", owner);
                return ok(withToken(a));
            }
        }
        throw new Fail(400, "账号或密码错误");
    }

    static JsonObject accountOf(String owner) {
        for (JsonElement e : data.getAsJsonArray("betting_accounts"))
            if (e.getAsJsonObject().get("owner").getAsString().equals(owner)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject withToken(JsonObject account) {
        JsonObject a = account.deepCopy();
        a.remove("owner");
        a.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return a;
    }

    /** Ends the sessions of a phone's user on the server (its next request answers 403). */
    public static void expire(String phone) {
        synchronized (StubServer.class) {
            JsonObject user = findUser("mobile", phone);
            tokens.values().removeIf(u -> u == user);
        }
    }
}
