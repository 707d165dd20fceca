/*
 * Keeps one app-wide websocket connection alive and turns its incoming frames into EventBus
 * events. initWebSocket starts or reconnects the library's default manager, attaches
 * socketListener and restarts a one-second Timer. The listener forwards each frame to onMessage,
 * which parses it into SocketMessageData and routes it by method name, error code or result status
 * to small handlers that build event objects and post them. The timer, the listener callbacks and
 * the pong handler share the static connection flag, the tick counter timeOut, the chat-room
 * marker chatRoomConnect and the static clock now, which each tick advances and each pong resyncs.
 * onDestroy undoes initWebSocket and drops the singleton.
 */
package cn.sollator.com.app.present;

import android.text.TextUtils;
import android.util.Log;

import cn.kanqiulive.com.R;
import cn.wildfirechat.remote.ChatManager;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.sendgift.bean.AppointManagerData;
import cn.sollator.com.app.sendgift.bean.ReceiveGiftData;
import cn.sollator.com.app.sendgift.bean.RoomFansData;
import cn.sollator.com.app.sendgift.bean.SendGiftFinish;
import cn.sollator.com.app.sendgift.bean.SystemMessageData;
import cn.sollator.com.app.sendgift.bean.TaskCompleteData;
import cn.sollator.com.app.sendgift.bean.WearBadgeData;
import cn.sollator.com.kit.base.WebSocketUtils;
import cn.sollator.com.kit.bean.AnswerReadyEventData;
import cn.sollator.com.kit.bean.ChatRoomData;
import cn.sollator.com.kit.bean.ExponentItemData;
import cn.sollator.com.kit.bean.FriendChangeData;
import cn.sollator.com.kit.bean.HighAccountData;
import cn.sollator.com.kit.bean.ImConfigData;
import cn.sollator.com.kit.bean.IncidentEventData;
import cn.sollator.com.kit.bean.LiveRoomHeat;
import cn.sollator.com.kit.bean.MatchScoreData;
import cn.sollator.com.kit.bean.MatchStatusData;
import cn.sollator.com.kit.bean.MatchTextData;
import cn.sollator.com.kit.bean.SocketMessageData;
import cn.sollator.com.kit.bean.SocketParams;
import cn.sollator.com.kit.bean.UserGradeUpdate;
import cn.sollator.com.kit.bean.WithdrawMessageEventData;
import cn.sollator.com.kit.events.LiveStatusData;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.UserShieldUtils;

import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.response.ErrorResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class SocketPresent {

    /**
     * Set once initWebSocket has started or reconnected the socket without an exception; onResume
     * only attempts a reconnect when this is true.
     */
    private boolean IsSocketInit;

    /**
     * Created on the first getSocketPresent call and cleared by onDestroy, so the next
     * getSocketPresent after a destroy builds a fresh instance with an empty listener list and no
     * timer.
     */
    private static SocketPresent instance = null;

    /**
     * Server clock in whole seconds: seeded from the device clock, advanced by one on each timer
     * tick and overwritten with the server's time whenever a pong arrives. handlerListener hands
     * it on to timer listeners and to ChatManager in milliseconds.
     */
    public static long now = System.currentTimeMillis() / 1000;

    /**
     * Static so isConnectSuccess() can read it without an instance; set true by onConnected, by
     * any received frame and by a pong, and false on send errors, connect failures, disconnects
     * and the timer's timeout.
     */
    private static boolean isConnectSuccess;

    /**
     * Seconds counted by the timer since the last pong or reset; a ping is sent on each multiple
     * of the lost-connection timeout and a reconnect is forced once it passes that timeout plus
     * three.
     */
    private int timeOut;

    private Timer timer;
    /**
     * Callbacks run on every timer tick with the current value of now.
     */
    private List<TimerListener> listeners = new ArrayList<>();


    private SocketPresent() {
        super();
        // Reseeds the clock from device time whenever a new instance is built, for example after
        // onDestroy has cleared the old one.
        SocketPresent.now = System.currentTimeMillis() / 1000;
    }

    public static SocketPresent getSocketPresent() {
        if (instance == null) {
            instance = new SocketPresent();
        }
        return instance;
    }

    public WebSocketManager initWebSocket() {
        // Reuses the library's default manager if one exists; otherwise a new one is built, given
        // the listener and started.
        WebSocketManager manager = WebSocketHandler.getDefault();

        try {
            if (manager == null) {
                manager = WebSocketUtils.init();
                manager.addListener(socketListener);
                manager.start();
            } else {
                manager.addListener(socketListener);
                // An existing manager only needs the listener attached and a reconnect, since it
                // was started by an earlier call.
                WebSocketUtils.reConnect();
            }

            IsSocketInit = true;

            try {
                //重置定时器
                stopTimer();
                timer = new Timer();
                TimerTask task = createTimerTask();
                // First tick after one second, then every second; each tick counts as exactly one
                // second in timeOut and now, so the whole heartbeat relies on this period.
                timer.schedule(task, 1000, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return manager;
    }

    /**
     * Resets the shared clock to device time without touching the timer; the next pong overwrites
     * it again.
     */
    public static void initNowTime() {
        SocketPresent.now = System.currentTimeMillis() / 1000;
    }

    public void onDestroy() {
        try {

            // Stopping the timer first means no further ticks are scheduled to ping or reconnect
            // while the manager is torn down.
            stopTimer();
            if (listeners != null) {
                listeners.clear();
            }

            WebSocketManager manager = WebSocketHandler.getDefault();
            if (manager != null) {
                // Detaches socketListener before disconnecting, then destroys the default manager
                // so that initWebSocket can build a new one.
                manager
                        .removeListener(socketListener)
                        .disConnect();
            }
            WebSocketHandler.destroyDefault();
            if (instance != null) {
                instance = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onResume() {

        //resume尝试连接一次
        try {
            if (IsSocketInit) {
                // Only one attempt per resume, and only after initWebSocket has set up the socket;
                // any exception is printed and ignored.
                WebSocketUtils.reconnect(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cancels and purges the current timer and clears the field; does nothing when no timer is
     * running.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            if (timer != null) {
                timer.purge();
                timer = null;
            }
        }
    }

    /**
     * Callbacks from the websocket manager; each updates the shared connection flag, and the
     * connect, disconnect and failure ones also drive the chat-room status notices.
     */
    public SocketListener socketListener = new SimpleListener() {

        @Override
        public void onSendDataError(ErrorResponse errorResponse) {
            errorResponse.release();
            isConnectSuccess = false;
            LogUtils.d("onSendDataError:" + errorResponse.toString());
        }

        @Override
        public <T> void onMessage(String message, T data) {
            //收到返回数据表示socket被激活
            isConnectSuccess = true;
            LogUtils.d("onMessage(String, T):" + message);

            //socket被停止了，就不提交消息
            if (!WebSocketUtils.needHandle) {
                return;
            }

            SocketPresent.this.onMessage(message);

        }

        @Override
        public void onConnectFailed(Throwable e) {
            super.onConnectFailed(e);
            // Called before the flag is cleared, so the reconnecting notice is posted only on the
            // first failure after a working connection; later failures find the flag already
            // false.
            checkConnectChatRoom();
            isConnectSuccess = false;
            LogUtils.d("onConnectFailed:" + e.toString());
        }

        @Override
        public void onDisconnect() {
            super.onDisconnect();
            checkConnectChatRoom();
            isConnectSuccess = false;
            LogUtils.d("onDisconnect");
        }

        @Override
        public void onConnected() {
            super.onConnected();
            // Runs before the flag is set true so the reconnected notice only appears when the
            // socket had been marked down.
            connectChatRoomSucceed();
            isConnectSuccess = true;
            LogUtils.d("onConnected");
            // A ping goes out at once so the server answers with a pong, which resets timeOut and
            // syncs now.
            SocketParams.sendParams(SocketParams.getPingParams());
            // Subscribers learn of the connection one second later through connectSuccess.
            connectSuccess();
        }

    };

    /**
     * Parses a raw frame and takes one of three paths: a non-empty method routes to a handler by
     * method key; otherwise an error with a code is handled by that code; otherwise the result is
     * read as a status bean for pong and gift-sent replies. Handlers fed by params get the string
     * list, while the match, withdraw, answer, grade and account handlers get the result map
     * re-serialised as JSON.
     */
    private void onMessage(String message) {
        if (CommonUtils.StringNotNull(message)) {

            SocketMessageData eventData = JSONUtils.fromJson(message, SocketMessageData.class);
            if (eventData != null) {
                String method = eventData.getMethod();
                SocketMessageData.ResultBean error = eventData.getError();
                Map result = (Map)eventData.getResult();
                // Stays empty when the result map is missing or has no entries, and the
                // result-based handlers return early on an empty string.
                String results = "";
                if(result != null && result.size() > 0) {
                    results = new JSONObject(result).toString();
                }
                List<String> list = eventData.getParams();

                if (CommonUtils.StringNotNull(method)) {
                    if (SocketMessageData.Type.MESSAGE.getKey().equals(method)) {
                        chatRoomNotify(list);
                    } else if (SocketMessageData.Type.MESSAGE_TEXT.getKey().equals(method)) {
                        MatchTextNotify(list);
                    } else if (SocketMessageData.Type.MESSAGE_NOTIFY.getKey().equals(method)) {
                        messageNotify(list);
                    } else if (SocketMessageData.Type.LIVE_ROOM_UPDATE.getKey().equals(method)) {
                        liveStatusNotify(list);
                    } else if (SocketMessageData.Type.MESS_REWARD.getKey().equals(method)) {
                        receiveGift(list);
                    } else if (SocketMessageData.Type.TASK_COMPLETE.getKey().equals(method)) {
                        taskComplete(list);
                    } else if (SocketMessageData.Type.ROOM_MANAGE.getKey().equals(method)) {
                        appointManager(list);
                    } else if (SocketMessageData.Type.SYSTEM_MESSAGE.getKey().equals(method)) {
                        receiveSystemMessage(list);
                    } else if (SocketMessageData.Type.ROOM_FANS.getKey().equals(method)) {
                        receiveRoomFans(list);
                    } else if (SocketMessageData.Type.WEAR_BADGE.getKey().equals(method)) {
                        receiveWearBage(list);
                    } else if (SocketMessageData.Type.HEAT_MESSAGE.getKey().equals(method)) {
                        chatRoomHeatNotify(list);
                    } else if (SocketMessageData.Type.BECOME_FRIEND.getKey().equals(method)) {
                        // Becoming and cancelling a friend share one handler; the 1 or 0 flag is
                        // passed, but the event is built from the first param alone.
                        friendChangeNotify(list, 1);
                    } else if (SocketMessageData.Type.CANCEL_FRIEND.getKey().equals(method)) {
                        friendChangeNotify(list, 0);
                    }else if(SocketMessageData.Type.MATCH_INCIDENTS.getKey().equals(method)){
                        matchIncidentsChangeNotify(results);
                    }else if(SocketMessageData.Type.MATCH_STATUS.getKey().equals(method)){
                        matchInfoChangeNotify(results);
                    }else if(SocketMessageData.Type.MATCH_HANDICAP.getKey().equals(method)){
                        matchHandicapChangeNotify(results);
                    }else if (SocketMessageData.Type.MESSAGE_WITHDRAW.getKey().equals(method)){
                        withdrawMessageNotify(results);
                    } else if (SocketMessageData.Type.ANSWER_READY.getKey().equals(method)){
                        answerReady(results);
                    } else if (SocketMessageData.Type.GROUP_GRADE.getKey().equals(method)){
                        setGroupGrade(results);
                    }  else if (SocketMessageData.Type.HIGH_ACCOUNT.getKey().equals(method)){
                        setHighAccount(results);
                    }else if (SocketMessageData.Type.USER_GRADE.getKey().equals(method)){
                        userGradeUpdate(results);
                    }
                } else if(error != null && CommonUtils.StringNotNull(error.getCode())){
                    if(SocketMessageData.Type.TOKEN_FAIL.getKey().equals(error.getCode())){
                        EventBusUtil.post(new TokenTimeOutEvent(true, true, error.getMessage()));
                    } else if(SocketMessageData.Type.MESS_DISABLE_SEND_MSG.getKey().equals(error.getCode())
                            || SocketMessageData.Type.MESS_SENSITIVE_SEND_MSG.getKey().equals(error.getCode())){
                        MyApp.toast(error.getMessage());
                    } else if(NumberUtils.stringToInt(error.getCode()) >= 130001 && NumberUtils.stringToInt(error.getCode()) <= 130006){
                        if(NumberUtils.stringToInt(error.getCode()) == 130002 || NumberUtils.stringToInt(error.getCode()) == 130003){
                            EventBusUtil.post(new SendGiftFinish(error.getCode(), error.getMessage()));
                        }else{
                            MyApp.toast(error.getMessage());
                        }
                    }
                }else{
                    // With no method and no error code the frame is a reply, so its result is
                    // re-parsed as a ResultBean to read its status.
                    SocketMessageData.ResultBean bean = JSONUtils.fromJson(result.toString(), SocketMessageData.ResultBean.class);
                    if (bean != null && CommonUtils.StringNotNull(bean.getStatus())) {
                        if (SocketMessageData.Type.PONG.getKey().equals(bean.getStatus())) {
                            // A pong proves the link is alive: the tick counter restarts, any
                            // pending chat-room failure deadline is cancelled and the clock jumps
                            // to the server time.
                            timeOut = 0;
                            chatRoomConnect = 0;
                            isConnectSuccess = true;
                            now = bean.getTime();
                        } else if(SocketMessageData.Type.MESS_GIFT_SUCCESS.getKey().equals(bean.getStatus())) {
                            // A gift-sent confirmation is forwarded with its coin count and gift
                            // id, type, number and tag.
                            EventBusUtil.post(new SendGiftFinish(bean.getStatus(), bean.getCoin_num(),
                                    bean.getGift_id(), bean.getGift_type(), bean.getGift_num(), bean.getGift_tag()));
                        }
                    }
                }
            }
        }
    }

    /**
     * 用户升级消息
     * @param results
     */
    private void userGradeUpdate(String results) {
        if (!CommonUtils.StringNotNull(results)) {
            return;
        }
        // The grade is saved to preferences before the event is posted, so subscribers that read
        // SPUtil see the new level.
        UserGradeUpdate data = HandlerJsonUtils.handlerJson(results, UserGradeUpdate.class);
        SPUtil.setUserLevel(data.getGrade());
        EventBusUtil.post(data);
    }

    /**
     * 群等级配置消息
     * @param results
     */
    private void setGroupGrade(String results) {
        if (!CommonUtils.StringNotNull(results)) {
            return;
        }
        ImConfigData data = HandlerJsonUtils.handlerJson(results, ImConfigData.class);
        EventBusUtil.post(data);
    }

    /**
     * 高级账号消息
     * @param results
     */
    private void setHighAccount(String results) {
        if (!CommonUtils.StringNotNull(results)) {
            return;
        }
        HighAccountData data = HandlerJsonUtils.handlerJson(results, HighAccountData.class);
        // The flag is stored before posting so subscribers read the updated value.
        SPUtil.setHighAccount(data.isHighAccount());
        EventBusUtil.post(data);
    }

    /**
     * 答题准备消息
     * @param results
     */
    private void answerReady(String results) {
        if (TextUtils.isEmpty(results)) {
            return;
        }

        AnswerReadyEventData matchScoreData = HandlerJsonUtils.handlerJson(results, AnswerReadyEventData.class);

        EventBusUtil.post(matchScoreData);
    }

    /**
     * 撤回消息
     * @param results
     */
    private void withdrawMessageNotify(String results) {
        if (TextUtils.isEmpty(results)) {
            return;
        }

        WithdrawMessageEventData withdrawMessageEventData = HandlerJsonUtils.handlerJson(results, WithdrawMessageEventData.class);

        EventBusUtil.post(withdrawMessageEventData);
    }

    /**
     * 赔率数据变化 消息
     * @param results
     */
    private void matchHandicapChangeNotify(String results) {
        if (TextUtils.isEmpty(results)) {
            return;
        }

        ExponentItemData eventData = HandlerJsonUtils.handlerJson(results, ExponentItemData.class);

        EventBusUtil.post(eventData);
    }

    /**
     * 赛事信息变化 消息
     * @param results
     */
    private void matchInfoChangeNotify(String results) {
        if (TextUtils.isEmpty(results)) {
            return;
        }

        MatchScoreData matchScoreData = HandlerJsonUtils.handlerJson(results, MatchScoreData.class);

        // Unlike the odds and withdraw handlers, a parse that yields null is dropped here rather
        // than posted.
        if (matchScoreData == null) return;

        EventBusUtil.post(matchScoreData);
    }

    /**
     * 比赛事件数据变化 消息
     * @param results
     */
    private void matchIncidentsChangeNotify(String results) {
        Log.e("","matchIncidentsChangeNotify = " + results);
        if (TextUtils.isEmpty(results)) {
            return;
        }

        IncidentEventData matchIncidentsData
                = HandlerJsonUtils.handlerJson(results, IncidentEventData.class);

        if (matchIncidentsData == null) return;

        EventBusUtil.post(matchIncidentsData);
    }

    /**
     * 直播状态改变 消息
     * @param list
     */
    private void liveStatusNotify(List<String> list) {
        // Only the first param is used; it is parsed as an integer status.
        if (list.size() < 1) {
            return;
        }

        String status = list.get(0);
        if (CommonUtils.StringNotNull(status)) {
            LiveStatusData eventData = new LiveStatusData(NumberUtils.stringToInt(status));
            EventBusUtil.post(eventData);
        }
    }

    /**
     * 文字直播 文字消息
     * @param list
     */
    private void MatchTextNotify(List<String> list) {
        // Needs at least three params; only the third holds the text, the first two are not read.
        if (list.size() < 3) {
            return;
        }

        String textContent = list.get(2);

        MatchTextData eventData = new MatchTextData(textContent);
        EventBusUtil.post(eventData);

    }

    /**
     * 聊天室普通类型的消息
     */
    private void chatRoomNotify(List<String> list) {
        // Params arrive by position: type, room, live id, then for full messages nickname, user
        // id, user level, show level, vip level, content, and optionally the high-account flag and
        // a snow id. With fewer than nine only a nickname at index 3 is read, so id stays empty.
        if (list.size() < 3) {
            return;
        }

        String type = list.get(0);//消息类型
        String room = list.get(1);//房间号
        String liveId = list.get(2);//直播id
        String id = "";
        String nickname = "";
        String content = "";
        int userLevel = 0;
        int showLevel = 0;
        int userVip = 0;
        String snowId = "";
        // Defaults to 1 so messages without the tenth param are shown to everyone.
        int ishighAccount = 1;
        if (list.size() >= 9) {
            nickname = list.get(3);
            id = list.get(4);
            // Empty level fields keep their default of 0.
            if (!TextUtils.isEmpty(list.get(5)))
                userLevel = Integer.valueOf(list.get(5));
            if (!TextUtils.isEmpty(list.get(6)))
                showLevel = Integer.valueOf(list.get(6));
            if (!TextUtils.isEmpty(list.get(7)))
                userVip = Integer.valueOf(list.get(7));
            content = list.get(8);
            if (list.size() >= 10)
                ishighAccount = Integer.valueOf(list.get(9));
            if (list.size() >= 11)
                snowId = list.get(10);
        } else {
            if (list.size() >= 4) {
                nickname = list.get(3);
            }
        }
        //普通用户消息隐藏处理
        if(ishighAccount == 0 && !id.equals(SPUtil.getUserId())) {
            return;
        }

        //被屏蔽
        if (UserShieldUtils.isShield(id, liveId) && "2".equals(type)) {
            return;
        }

        // Types 1, 2 and 4 map to chat-room message kinds; any other type leaves -1 and nothing is
        // posted.
        int messageType = -1;
        if ("1".equals(type)) {
            messageType = ChatRoomData.Type.MESSAGE_OTHERS.getKey();
        } else if ("2".equals(type)) {
            messageType = ChatRoomData.Type.MESSAGE_NORMAL.getKey();
        } else if("4".equals(type)) {
            messageType = ChatRoomData.Type.MESSAGE_NORMAL_OTHER.getKey();
        }

        if (messageType != -1) {
            ChatRoomData eventData = new ChatRoomData(messageType, room, liveId, nickname, id, userLevel, showLevel, userVip, content);
            // The snow id is set apart from the constructor; it stays empty when fewer than eleven
            // params arrive.
            eventData.setSnow_id(snowId);
            EventBusUtil.post(eventData);
        }

    }

    /**
     * 聊天室住活跃度类型的消息
     */
    private void chatRoomHeatNotify(List<String> list) {
        if (list.size() < 3) {
            return;
        }

        String type = list.get(0);//消息类型
        String room = list.get(1);//房间号
        String liveId = list.get(2);//直播Id

        // Both branches read index 3, so any list of four or more params supplies the name.
        String heatName = "";
        if (list.size() >= 9) {
            heatName = list.get(3);
        } else if (list.size() >= 4) {
            heatName = list.get(3);
        }

        // Only type "5" is a heat update; the room param is parsed as a long, so "1024" becomes
        // 1024L.
        if ("5".equals(type)) {
            LiveRoomHeat eventData = new LiveRoomHeat(heatName, Long.valueOf(room));
            EventBusUtil.post(eventData);
        }
    }

    /**
     * 关注好友变化信息
     */
    private void friendChangeNotify(List<String> list, int isAdd) {
        if (list.size() < 1) {
            return;
        }
        // The first param is itself a JSON object; a null parse is dropped.
        FriendChangeData data = HandlerJsonUtils.handlerJson(list.get(0), FriendChangeData.class);
        if (data != null)
            EventBusUtil.post(data);
    }


    /**
     * Only a token-failure type is acted on: the third param becomes the message of a
     * TokenTimeOutEvent, and other types are ignored.
     */
    private void messageNotify(List<String> list) {
        if (list.size() < 3) {
            return;
        }

        String type = list.get(0);
        String extra = list.get(2);

        if (SocketMessageData.Type.TOKEN_FAIL.getKey().equals(type)) {
            EventBusUtil.post(new TokenTimeOutEvent(true, true, extra));
        }

    }


    /**
     * Builds the one-second task and zeroes timeOut so a restarted timer counts from scratch. With
     * a connectionLostTimeout of 10, for example, a ping goes out at tick 10 while connected; if
     * no pong resets the counter, tick 14 is the first to exceed 13 and forces a reconnect.
     */
    private TimerTask createTimerTask() {

        timeOut = 0;
        return new TimerTask() {

            // Runs on the Timer's own background thread, so the posts and listener calls below
            // happen off the main thread.
            @Override
            public void run() {

                timeOut++;
                now += 1;

                if (isConnectSuccess && timeOut % WebSocketUtils.connectionLostTimeout == 0) {
                    SocketParams.sendParams(SocketParams.getPingParams());
                }

                //连接超时，重连socket
                if (timeOut > WebSocketUtils.connectionLostTimeout + 3) {
                    isConnectSuccess = false;
                    timeOut = 0;
                    WebSocketUtils.reConnect();
                }

                //连接IM
                if (chatRoomConnect > 0 && timeOut - chatRoomConnect >= 10) {
                    EventBusUtil.post(new ChatRoomData(ChatRoomData.Type.MESSAGE_FAIL.getKey(), MyApp.getMyString(R.string.connect_network_fail)));
                    chatRoomConnect = 0;
                }

                // Listeners are notified every tick, after the counters above have been updated.
                handlerListener();

            }
        };
    }

    /**
     * Zero means no pending chat-room failure deadline; otherwise the timeOut value when the link
     * was seen to drop.
     */
    private int chatRoomConnect;

    /**
     * Posts the reconnecting notice and arms the ten-tick failure deadline, but only while the
     * link is marked up, so repeated failures do not re-arm it.
     */
    private void checkConnectChatRoom() {
        if (isConnectSuccess) {
            EventBusUtil.post(new ChatRoomData(ChatRoomData.Type.MESSAGE_FAIL.getKey(), MyApp.getMyString(R.string.chat_room_reconnet)));
            chatRoomConnect = timeOut;
        }
    }

    /**
     * Clears the deadline and posts the reconnected notice only when the link had been marked
     * down.
     */
    private void connectChatRoomSucceed() {
        if (!isConnectSuccess) {
            chatRoomConnect = 0;
            EventBusUtil.post(new ChatRoomData(ChatRoomData.Type.MESSAGE_FAIL.getKey(), MyApp.getMyString(R.string.chat_room_reconnet_success)));
        }
    }

    public void connectSuccess() {
        // Waits one second on the main handler before posting an empty SocketMessageData as the
        // connected signal.
        MyApp.getMainHandler().postDelayed(() -> {
            EventBusUtil.post(new SocketMessageData());
        }, 1000);
    }

    /**
     * Expects five params: list id, match status, bet status, extra and type, each parsed as an
     * integer; posted only if all five are non-empty.
     */
    private void matchStatusNotify(List<String> list) {
        if (list.size() < 5) {
            return;
        }

        String listId = list.get(0);
        String matchStatus = list.get(1);
        String betStatus = list.get(2);
        String extra = list.get(3);
        String type = list.get(4);


        if (CommonUtils.StringNotNull(listId, matchStatus, betStatus, extra, type)) {
            MatchStatusData eventData = new MatchStatusData(
                    NumberUtils.stringToInt(listId),
                    NumberUtils.stringToInt(matchStatus),
                    NumberUtils.stringToInt(betStatus),
                    NumberUtils.stringToInt(extra),
                    NumberUtils.stringToInt(type));
            EventBusUtil.post(eventData);
        }
    }

    /**
     * The first param is the gift JSON; it is wrapped in a gift-type ChatRoomData keyed by the
     * room and user ids from the payload.
     */
    private void receiveGift(List<String> list) {
        if (list.size() < 1) {
            return;
        }

        String json = list.get(0);
        if (CommonUtils.StringNotNull(json)) {
            ReceiveGiftData data = JSONUtils.fromJson(json, ReceiveGiftData.class);
            if (data != null) {
                EventBusUtil.post(new ChatRoomData(ChatRoomData.Type.MESSAGE_GIFT.getKey(), data.getRoom_id(), data.getUser_id(), data));
            }
        }

    }

    /**
     * Same pattern as the other first-param JSON handlers: empty or unparseable payloads are
     * dropped, anything else is posted as is.
     */
    private void taskComplete(List<String> list) {
        if (list.size() < 1) {
            return;
        }

        String json = list.get(0);
        if (CommonUtils.StringNotNull(json)) {
            TaskCompleteData data = JSONUtils.fromJson(json, TaskCompleteData.class);
            if (data != null) {
                EventBusUtil.post(data);
            }
        }
    }

    private void appointManager(List<String> list) {
        if (list.size() < 1) {
            return;
        }

        String json = list.get(0);
        if (CommonUtils.StringNotNull(json)) {
            AppointManagerData data = JSONUtils.fromJson(json, AppointManagerData.class);
            if (data != null) {
                EventBusUtil.post(data);
            }
        }
    }

    private void receiveSystemMessage(List<String> list) {
        if (list.size() < 1) {
            return;
        }

        String json = list.get(0);
        if (CommonUtils.StringNotNull(json)) {
            SystemMessageData data = JSONUtils.fromJson(json, SystemMessageData.class);
            if (data != null) {
                EventBusUtil.post(data);
            }
        }
    }

    private void receiveRoomFans(List<String> list) {
        if (list.size() < 1) {
            return;
        }

        String json = list.get(0);
        if (CommonUtils.StringNotNull(json)) {
            RoomFansData data = JSONUtils.fromJson(json, RoomFansData.class);
            if (data != null) {
                EventBusUtil.post(data);
            }
        }
    }

    private void receiveWearBage(List<String> list) {
        if (list.size() < 1) {
            return;
        }

        String json = list.get(0);
        if (CommonUtils.StringNotNull(json)) {
            WearBadgeData data = JSONUtils.fromJson(json, WearBadgeData.class);
            if (data != null) {
                EventBusUtil.post(data);
            }
        }
    }

    /**
     * Checks the flag and, if down, requests a reconnect; callers that must not trigger one use
     * the overload with false.
     */
    public static boolean isConnectSuccess() {
        return isConnectSuccess(true);
    }

    public static boolean isConnectSuccess(boolean isConnect) {
        //重新连接socket
        if (isConnect && !isConnectSuccess) {
            // The flag is read after the reconnect is requested and returned as it stands then.
            WebSocketUtils.reConnect();
        }
        return isConnectSuccess;
    }

    //region 自定义定时器

    private interface TimerListener {
        /**
         * Receives the server clock in seconds.
         */
        void onTimer(long time);
    }

    /**
     * Null listeners are ignored; adding the same one twice makes it run twice per tick.
     */
    public void addTimerListener(TimerListener l) {
        if (listeners != null && l != null) {
            listeners.add(l);
        }
    }

    public void removeTimerListener(TimerListener l) {
        if (listeners != null && l != null) {
            listeners.remove(l);
        }
    }

    /**
     * Besides notifying listeners, pushes now to ChatManager in milliseconds, so a now of 125
     * gives 125000.
     */
    private void handlerListener() {
        if (CommonUtils.ListNotNull(listeners)) {
            for (TimerListener l : listeners) {
                if (l != null)
                    l.onTimer(now);
            }
        }

        ChatManager.serverTime = now * 1000;
    }

    //endregion

}
