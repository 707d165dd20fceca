// Stand-in for the app's backend (not available): the REST API on 127.0.0.1:18080 and the chat WebSocket on
// 127.0.0.1:18081, data kept in memory, seeded from stubs/server/data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests: `data` = AES(JSON of the parameters), in the query (GET) or the form body (POST/PATCH/PUT/DELETE);
 * header `base` = AES(JSON of the client info); header `authorization` = the login token.
 * Answers: HTTP 200, body = AES(standard Base64) of {"code":200|403|..,"message":"..","data":..}.
 */
public class StubServer {
    public static final int HTTP_PORT = 18080, WS_PORT = 18081;
    static final String DATA_FILE = System.getProperty("stubserver.data", "stubs/server/data.json");

    static JsonObject data;
    static final Map<String, JsonObject> tokens = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, Route> routes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static HttpServer http;
    private static ExecutorService pool;
    private static ChatServer chat;

    interface Route {
        JsonObject call(Req q);
    }

    static {
        // 启动
        get("/v16/domain", q -> ok(data.get("domain")));
        get("/v1/start", q -> ok(data.get("start")));
        get("/v181/betting/button", q -> ok(data.get("betting")));
        get("/v161/active/frame", StubServer::activeFrame);
        get("/v1/notice/getlist", StubServer::notice);
        get("/v1/channel/getlist", q -> ok(data.get("channels")));
        // 用户
        route("POST", "/v1/send/code", StubServer::sendCode);
        route("POST", "/v1/login", StubServer::login);
        route("PATCH", "/v1/logout", StubServer::logout);
        get("/v1/user/info", q -> ok(q.user()));
        route("POST", "/v1/send/synchronize/imuid", q -> {
            q.user();
            return msg("绑定成功");
        });
        // each feature's endpoints: one class per feature with a static register()
        AccountApi.register();
        ScheduleApi.register();
        HomeApi.register();
        FriendsApi.register();
        ChatApi.register();
        MeApi.register();
        LiveApi.register();
        AnchorApi.register();
        MallApi.register();
    }

    // ---- 启动 ----

    static JsonObject activeFrame(Req q) {
        JsonObject active = data.getAsJsonObject("active").deepCopy();
        active.addProperty("time", System.currentTimeMillis() / 1000);
        return ok(active);
    }

    static JsonObject notice(Req q) {
        JsonArray notices = data.getAsJsonArray("notices");
        return notices.size() == 0 ? msg("暂无公告") : ok(notices.get(notices.size() - 1));
    }

    // ---- 用户 ----

    static JsonObject sendCode(Req q) {
        String phone = q.str("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return msg("验证码已发送");
    }

    static JsonObject login(Req q) {
        String phone = q.str("phone");
        if (!q.str("code").equals(codes.get(phone))) throw new Fail(400, "验证码错误");
        codes.remove(phone);
        FriendsApi.social(); // the social seed's users can log in too
        LiveApi.anchors(); // and the rooms' anchors
        JsonObject user = findUser("mobile", phone);
        if (user == null) {
            user = newUser(phone);
            if (!q.str("invit_code").isEmpty()) user.addProperty("invit_code", q.str("invit_code"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        JsonObject answer = user.deepCopy();
        answer.addProperty("access_token", token);
        return ok(answer);
    }

    static JsonObject logout(Req q) {
        tokens.remove(q.token);
        return ok(new JsonPrimitive(true));
    }

    static JsonObject newUser(String phone) {
        JsonArray users = data.getAsJsonArray("users");
        int id = 10001;
        for (JsonElement u : users) id = Math.max(id, u.getAsJsonObject().get("userid").getAsInt() + 1);
        JsonObject user = data.getAsJsonObject("new_user").deepCopy();
        user.addProperty("id", id);
        user.addProperty("userid", String.valueOf(id));
        user.addProperty("mobile", phone);
        user.addProperty("user_nickname", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("register_time", today());
        users.add(user);
        return user;
    }

    static JsonObject findUser(String key, String value) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonElement v = u.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) return u.getAsJsonObject();
        }
        return null;
    }

    /** The last login code sent to a phone (what the SMS would carry). */
    public static synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    // ---- 请求与应答 ----

    static class Req {
        String method, path, token = "";
        com.sun.net.httpserver.Headers headers = new com.sun.net.httpserver.Headers();
        JsonObject params = new JsonObject(), base = new JsonObject();

        String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        JsonObject userOrNull() {
            return tokens.get(token);
        }

        JsonObject user() {
            JsonObject user = tokens.get(token);
            if (user == null) throw new Fail(403, token.isEmpty() ? "请先登录" : "登录已过期，请重新登录");
            return user;
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = msg("success");
        o.add("data", data);
        return o;
    }

    static JsonObject msg(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        return o;
    }

    static void get(String path, Route r) {
        route("GET", path, r);
    }

    static void route(String method, String path, Route r) {
        routes.put(method + " " + path, r);
    }

    static void serve(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = ex.getRequestURI().getPath();
        Route route = routes.get(q.method + " " + q.path);
        JsonObject answer;
        try {
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            if (form.containsKey("data")) q.params = decryptJson(form.get("data"));
            String base = ex.getRequestHeaders().getFirst("base");
            if (base != null && !base.isEmpty()) q.base = decryptJson(base);
            q.headers = ex.getRequestHeaders();
            String auth = ex.getRequestHeaders().getFirst("authorization");
            if (auth != null) q.token = auth.replaceFirst("^Bearer ", "").trim();
            System.out.println("[stubserver] " + q.method + " " + q.path + " " + q.params + (route == null ? " (no route)" : ""));
            if (route == null) {
                send(ex, 404, "no route");
                return;
            }
            synchronized (StubServer.class) {
                answer = route.call(q);
            }
        } catch (Fail f) {
            answer = new JsonObject();
            answer.addProperty("code", f.code);
            answer.addProperty("message", f.getMessage());
        }
        send(ex, 200, Crypto.encrypt(answer.toString()));
    }

    static JsonObject decryptJson(String cipherText) {
        String json = Crypto.decrypt(cipherText);
        if (json == null) throw new Fail(400, "参数解密失败");
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static Map<String, String> parseForm(String s) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String today() {
        return java.time.LocalDate.now().toString();
    }

    // ---- 启停 ----

    /** Starts both servers with fresh data from data.json; does nothing when they already run. */
    public static synchronized void start() {
        if (http != null) return;
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
            // each feature's seed data: stubs/server/data/*.json, merged by top-level key
            java.io.File[] more = Paths.get(DATA_FILE).resolveSibling("data").toFile().listFiles((d, n) -> n.endsWith(".json"));
            if (more != null) {
                java.util.Arrays.sort(more);
                for (java.io.File f : more) {
                    JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : part.entrySet()) data.add(e.getKey(), e.getValue());
                }
            }
            tokens.clear();
            codes.clear();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP_PORT), 0);
            http.createContext("/", ex -> {
                try {
                    serve(ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, String.valueOf(e));
                }
            });
            http.createContext("/appapi/", ShopApi::serve); // the shop app's paths: plain JSON, not encrypted
            // H5 pages (activities, betting) are files in stubs/server/h5
            http.createContext("/h5/", ex -> {
                byte[] page = Files.readAllBytes(Paths.get(DATA_FILE).resolveSibling(ex.getRequestURI().getPath().substring(1)));
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, page.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(page);
                }
            });
            pool = Executors.newCachedThreadPool();
            http.setExecutor(pool);
            http.start();
            chat = new ChatServer(WS_PORT);
            chat.start();
            chat.started.await();
            if (chat.failure != null) throw chat.failure;
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stubserver failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        try {
            if (chat != null) chat.stop(1000);
        } catch (InterruptedException ignored) {
        }
        http = null;
        pool = null;
        chat = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[stubserver] http://127.0.0.1:" + HTTP_PORT + "  ws://127.0.0.1:" + WS_PORT);
        Thread.currentThread().join();
    }
}
