/*
 * Builds the JSON request strings for the app's WebSocket and sends them. Each static get method
 * fills a fresh instance with a method name, a fixed numeric id and a list of string params, then
 * serializes it with JSONUtils. Several of them return an empty string instead when a required
 * argument is empty or the user is not logged in. sendParams is the sending path for these
 * strings.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.app.sendgift.bean.SendGiftSocketData;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.SPUtil;

import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;

import java.util.ArrayList;
import java.util.List;

/**
 * WebSocket发送参数
 */
public class SocketParams {
    // 调用的方法名称
    private String method;
    // 请求ID
    private int id;
    // 参数数组
    private List<String> params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

    /**
     * Sends only when StringNotNull accepts the string and SocketPresent reports a connection. If
     * the default WebSocketManager is null, it asks the SocketPresent singleton to create one.
     * When both are null the message is dropped silently, and the caller gets no result either
     * way.
     */
    public static void sendParams(String json) {
        if (CommonUtils.StringNotNull(json) && SocketPresent.isConnectSuccess()) {
            WebSocketManager mWebSocketManager = WebSocketHandler.getDefault();
            if (mWebSocketManager == null) {
                SocketPresent socketPresent = SocketPresent.getSocketPresent();
                if (socketPresent != null) {
                    mWebSocketManager = socketPresent.initWebSocket();
                }
            }
            if (mWebSocketManager != null) {
                LogUtils.d("sendParams:" + json);
                mWebSocketManager.send(json);
            }
        }
    }

    /**
     * Ping request with id 1; params is set to an empty list rather than left null.
     */
    public static String getPingParams() {
        SocketParams socketParams = new SocketParams();
        socketParams.setMethod("server.ping");
        socketParams.setId(1);
        socketParams.setParams(new ArrayList<String>());
        return JSONUtils.toJson(socketParams);
    }

    public static String getEnterChat(String liveId, String type, String anchorId) {
        if (!CommonUtils.StringNotNull(liveId)) return "";
        SocketParams socketParams = new SocketParams();
        socketParams.setMethod("chatroom.join");
        socketParams.setId(2);

        List<String> params = new ArrayList<>();
        //房间号
        params.add(liveId + (CommonUtils.StringNotNull(type) && "888888888".equals(liveId) ? "_" + anchorId + "_" + type : ""));
        //talker_id
        String token = SPUtil.getToken();
        // A missing token is sent as an empty string, so the list always holds three entries, the
        // last being the constant "2".
        params.add(!CommonUtils.StringNotNull(token) ? "" : token);
        params.add("2");
        socketParams.setParams(params);
        return JSONUtils.toJson(socketParams);
    }

    public static String getSendMessage(String sendMsg, int grade) {
        // The grade is sent as its decimal text, so 5 becomes "5".
        if (!SPUtil.isLogin()) return "";// 未登录不允许发送消息
        SocketParams sendMsgData = new SocketParams();
        sendMsgData.setMethod("chatroom.emit");
        sendMsgData.setId(3);
        List<String> params = new ArrayList<>();
        //聊天内容
        params.add(sendMsg);
        // 用户等级
        params.add(grade + "");
        sendMsgData.setParams(params);
        return JSONUtils.toJson(sendMsgData);

    }

    public static String getLeaveChat() {
        SocketParams sendMsgData = new SocketParams();
        sendMsgData.setMethod("chatroom.leave");
        sendMsgData.setId(4);
        sendMsgData.setParams(new ArrayList<String>());
        return JSONUtils.toJson(sendMsgData);
    }

    public static String getEnterMatchText(String matchRoomId, String token) {
        if (!CommonUtils.StringNotNull(matchRoomId)) return "";
        SocketParams enterText = new SocketParams();
        enterText.setMethod("textroom.join");
        enterText.setId(5);
        List<String> params = new ArrayList<>();
        //房间号
        params.add(matchRoomId);
        //talker_id
        params.add(token);
        enterText.setParams(params);
        return JSONUtils.toJson(enterText);
    }

    public static String getLeaveMatchText() {
        SocketParams sendMsgData = new SocketParams();
        sendMsgData.setMethod("textroom.leave");
        sendMsgData.setId(6);
        sendMsgData.setParams(new ArrayList<String>());
        return JSONUtils.toJson(sendMsgData);
    }

    public static String getLogin() {
        SocketParams enterText = new SocketParams();
        enterText.setMethod("conn.login");
        enterText.setId(7);
        List<String> params = new ArrayList<>();
        String token = SPUtil.getToken();
        // The stored token is added as is, with no empty-string substitution.
        params.add(token);
        enterText.setParams(params);
        return JSONUtils.toJson(enterText);
    }

    public static String getSystemLogin() {
        SocketParams enterText = new SocketParams();
        enterText.setMethod("system.join");
        enterText.setId(8);
        enterText.setParams(new ArrayList<String>());
        return JSONUtils.toJson(enterText);
    }


    public static String getJoinMatch(int isCustomMatch, String matchId, String account) {
        if (!CommonUtils.StringNotNull(matchId)) return "";
        SocketParams enterMatch = new SocketParams();
        // Only the value 1 picks room_match.join; 0, 2 or any other value picks match.join.
        if (isCustomMatch == 1) {
            //自建比赛
            enterMatch.setMethod("room_match.join");
        } else {
            enterMatch.setMethod("match.join");
        }
        // Id 8 is also used by getSystemLogin, so the id alone does not tell these two requests
        // apart.
        enterMatch.setId(8);
        List<String> params = new ArrayList<>();
        //比赛id
        params.add(matchId);
        //account_id
        params.add(account);
        enterMatch.setParams(params);
        return JSONUtils.toJson(enterMatch);
    }


    public static String getLeaveMatch(int isCustomMatch) {
        SocketParams sendMsgData = new SocketParams();
        // Same selection as getJoinMatch: only 1 picks room_match.leave.
        if (isCustomMatch == 1) {
            //自建比赛
            sendMsgData.setMethod("room_match.leave");
        } else {
            sendMsgData.setMethod("match.leave");
        }
        sendMsgData.setId(9);
        sendMsgData.setParams(new ArrayList<String>());
        return JSONUtils.toJson(sendMsgData);
    }

    /*
     * 赠送礼物
     * gift_id           礼物id
     * gift_count        礼物数量
     * matchId           比赛id
     * version_modify    0普通1随机2幸运
     *
     * */
    public static String getSendGift(String reward_anchor_id, int gift_id, int gift_count, String matchId, String combo_id, int version_modify) {
        SocketParams sendMsgData = new SocketParams();
        sendMsgData.setMethod("conn.reward");
        sendMsgData.setId(10);
        List<String> params = new ArrayList<>();
        // The single param is itself a JSON string built from SendGiftSocketData, so the gift
        // object ends up encoded as a string inside the outer params array.
        params.add(JSONUtils.toJson(new SendGiftSocketData(SPUtil.getToken(), reward_anchor_id, gift_id, gift_count, matchId, combo_id, version_modify)));
        sendMsgData.setParams(params);
        return JSONUtils.toJson(sendMsgData);
    }

    /*
     * 赠送礼物
     * gift_id           礼物id
     * gift_count        礼物数量
     * matchId           比赛id
     * */
    public static String getSendGift(String reward_anchor_id, int gift_id, int gift_count, String matchId, String combo_id) {
        // Delegates with version_modify 0, the plain-gift value listed in the comment above.
        return getSendGift(reward_anchor_id, gift_id, gift_count, matchId, combo_id, 0);
    }
}
