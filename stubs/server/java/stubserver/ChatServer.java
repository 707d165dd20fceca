// Stand-in backend (stubs/server): the app's WebSocket (ping/pong, live-room chat), on org.java-websocket.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

/**
 * In: {"method":"server.ping"|"conn.login"|"chatroom.join"|"chatroom.emit"|"chatroom.leave","id":n,"params":["..."]}.
 * Out: {"id":n,"result":{"status":PONG,"time":secs}}, {"method":MESSAGE,"params":[...]}, {"id":n,"error":{"code":..,"message":..}}.
 */
public class ChatServer extends WebSocketServer {
    // SocketMessageData.Type keys (the enum names)
    static final String PONG = "PONG", MESSAGE = "MESSAGE", TOKEN_FAIL = "TOKEN_FAIL";

    final CountDownLatch started = new CountDownLatch(1);
    volatile Exception failure;
    private long snowId = System.currentTimeMillis();

    static class Session {
        String room;
        JsonObject user;
    }

    private static ChatServer instance;

    ChatServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        instance = this;
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(new Session());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject frame = JsonParser.parseString(message).getAsJsonObject();
        String method = frame.has("method") ? frame.get("method").getAsString() : "";
        JsonArray params = frame.has("params") ? frame.getAsJsonArray("params") : new JsonArray();
        int id = frame.has("id") ? frame.get("id").getAsInt() : 0;
        Session s = conn.getAttachment();
        synchronized (StubServer.class) {
            switch (method) {
                case "server.ping":
                    JsonObject result = new JsonObject();
                    result.addProperty("status", PONG);
                    result.addProperty("time", System.currentTimeMillis() / 1000);
                    JsonObject pong = new JsonObject();
                    pong.addProperty("id", id);
                    pong.add("result", result);
                    conn.send(pong.toString());
                    break;
                case "conn.login":
                    if (params.size() > 0) s.user = StubServer.tokens.get(params.get(0).getAsString());
                    break;
                case "chatroom.join":
                    s.room = params.get(0).getAsString();
                    JsonObject user = params.size() > 1 ? StubServer.tokens.get(params.get(1).getAsString()) : null;
                    if (user != null) s.user = user;
                    if (s.user != null) broadcast(s.room, "1", s.user, "进入直播间", "0");
                    break;
                case "chatroom.emit":
                    if (s.user == null) {
                        JsonObject error = new JsonObject();
                        error.addProperty("code", TOKEN_FAIL);
                        error.addProperty("message", "请先登录");
                        JsonObject answer = new JsonObject();
                        answer.addProperty("id", id);
                        answer.add("error", error);
                        conn.send(answer.toString());
                    } else if (s.room != null && LiveApi.mute(s.room, s.user.get("userid").getAsString()) != null) {
                        JsonObject error = new JsonObject();
                        error.addProperty("code", "MESS_DISABLE_SEND_MSG");
                        error.addProperty("message", "你已被禁言");
                        JsonObject answer = new JsonObject();
                        answer.addProperty("id", id);
                        answer.add("error", error);
                        conn.send(answer.toString());
                    } else if (s.room != null && !params.get(0).getAsString().trim().isEmpty()) {
                        String color = params.size() > 1 ? params.get(1).getAsString() : "0";
                        record(s.room, s.user, params.get(0).getAsString(), color,
                                broadcast(s.room, "2", s.user, params.get(0).getAsString(), color));
                        MallApi.taskDone(s.user, 3);
                    }
                    break;
                case "conn.reward":
                    reward(conn, s, id, params);
                    break;
                case "chatroom.leave":
                    s.room = null;
                    break;
                case "match.join":
                case "match.leave":
                case "textroom.join":
                case "textroom.leave":
                    ScheduleApi.socket(conn, method, params);
                    break;
                default:
            }
        }
    }

    /** Sends a MESSAGE frame to every socket in the room; params as SocketPresent.chatRoomNotify reads them. */
    private String broadcast(String room, String type, JsonObject user, String text, String color) {
        String snow = String.valueOf(++snowId);
        JsonArray p = new JsonArray();
        p.add(type);
        p.add(text);
        p.add(user.get("user_nickname").getAsString());
        p.add(room);
        p.add(user.get("userid").getAsString());
        p.add(color);
        p.add(user.get("grade").getAsString());
        p.add("0");
        p.add("");
        p.add("1");
        p.add(snow);
        JsonObject frame = new JsonObject();
        frame.addProperty("method", MESSAGE);
        frame.add("params", p);
        for (WebSocket c : getConnections()) {
            Session s = c.getAttachment();
            if (s != null && room.equals(s.room)) c.send(frame.toString());
        }
        return snow;
    }

    /** Keeps the room's chat in data.chat[room] as ChatRecord (type 2 message), so a later read of the chat record shows it. */
    private JsonObject record(String room, JsonObject user, String text, String color, String snow) {
        JsonObject chat = StubServer.data.getAsJsonObject("chat");
        if (!chat.has(room)) chat.add(room, new JsonArray());
        JsonObject m = new JsonObject();
        m.addProperty("type", 2);
        m.addProperty("snow_id", snow);
        m.add("user_id", user.get("userid"));
        m.add("nickname", user.get("user_nickname"));
        m.add("grade", user.get("grade"));
        m.addProperty("message", text);
        m.addProperty("color", color);
        chat.getAsJsonArray(room).add(m);
        return m;
    }

    /**
     * conn.reward [SendGiftSocketData json]: LiveApi.reward charges the sender; the answer (MESS_GIFT_SUCCESS or an
     * error code) goes to the sender, MESS_REWARD (ReceiveGiftData) and HEAT_MESSAGE to the room.
     */
    private void reward(WebSocket conn, Session s, int id, JsonArray params) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        try {
            JsonObject send = JsonParser.parseString(params.get(0).getAsString()).getAsJsonObject();
            JsonObject user = send.has("token") ? StubServer.tokens.get(send.get("token").getAsString()) : s.user;
            if (user == null) throw new StubServer.Fail(0, "请先登录");
            if (s.room == null) throw new StubServer.Fail(130001, "请先进入直播间");
            JsonObject result = LiveApi.reward(user, s.room, send);
            answer.add("result", result);
            conn.send(answer.toString());
            JsonObject gift = LiveApi.gift(send.get("gift_id").getAsString()), room = LiveApi.room(s.room);
            JsonObject fan = LiveApi.fan(room, user.get("userid").getAsString());
            JsonObject g = new JsonObject();
            g.addProperty("room_id", s.room);
            g.add("user_id", user.get("userid"));
            g.add("user_nickname", user.get("user_nickname"));
            g.add("portrait", user.get("portrait"));
            g.add("grade", user.get("grade"));
            g.addProperty("badge_grade", fan == null ? 0 : fan.get("grade").getAsInt());
            g.add("fans_name", fan == null ? null : room.get("fans_name"));
            g.add("gift_id", gift.get("id"));
            g.add("gift_name", gift.get("gift_name"));
            g.add("cover_url", gift.get("cover_url"));
            g.addProperty("streak_num", ScheduleApi.num(send.get("streak_num").getAsString(), 1));
            g.addProperty("status", 1);
            g.addProperty("type", 3);
            JsonObject rec = record(s.room, user, "", "0", String.valueOf(++snowId));
            rec.addProperty("type", 3);
            rec.add("gift_id", gift.get("id"));
            rec.add("gift_num", g.get("streak_num"));
            send(s.room, "MESS_REWARD", g.toString());
            send(s.room, "HEAT_MESSAGE", "5", room.get("heat_number").getAsString(), s.room, s.room);
            if (result.has("joined_fans")) {
                JsonObject badge = new JsonObject();
                badge.addProperty("type", 1);
                badge.addProperty("fans_grade", fan.get("grade").getAsInt());
                badge.add("fans_name", room.get("fans_name"));
                conn.send(frame("WEAR_BADGE", badge.toString()));
            }
        } catch (StubServer.Fail f) {
            JsonObject error = new JsonObject();
            error.addProperty("code", f.code == 0 ? TOKEN_FAIL : String.valueOf(f.code));
            error.addProperty("message", f.getMessage());
            answer.add("error", error);
            conn.send(answer.toString());
        }
    }

    private static String frame(String method, String... params) {
        JsonArray p = new JsonArray();
        for (String x : params) p.add(x);
        JsonObject frame = new JsonObject();
        frame.addProperty("method", method);
        frame.add("params", p);
        return frame.toString();
    }

    /** A frame with a result object (as SocketPresent reads MESSAGE_WITHDRAW) to every socket in the room. */
    static void toRoom(String room, String method, JsonObject result) {
        JsonObject f = new JsonObject();
        f.addProperty("method", method);
        f.add("result", result);
        for (WebSocket c : instance.getConnections()) {
            Session s = c.getAttachment();
            if (s != null && room.equals(s.room)) c.send(f.toString());
        }
    }

    /** Sends a frame to every socket logged in as the user. */
    static void toUser(JsonObject user, String method, String... params) {
        String f = frame(method, params);
        for (WebSocket c : instance.getConnections()) {
            Session s = c.getAttachment();
            if (s != null && s.user == user) c.send(f);
        }
    }

    /** Sends a frame to every socket in the room. */
    private void send(String room, String method, String... params) {
        String f = frame(method, params);
        for (WebSocket c : getConnections()) {
            Session s = c.getAttachment();
            if (s != null && room.equals(s.room)) c.send(f);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
