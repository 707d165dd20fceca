package cn.kanqiulive.com;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.sollator.com.app.sendgift.mydialog.NotSufficientDialog;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.utils.SPUtil;
import stubserver.FriendsApi;
import stubserver.LiveApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The live room: from the home tab into a room, chat over the socket, gifts and coins, the fan club,
 * casting; from the start against stubs/server, each as a fresh user.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private final Driver phone = new Driver();
    /**
     * JUnit makes a new instance for each test, so each test logs in as a new user. The formula is
     * the same as in HomeTest.
     */
    private final String number = String.valueOf(13600000000L + System.nanoTime() / 1000 % 100000000);
    /**
     * A second socket in the room, opened only by chat(). It is closed after the test.
     */
    private WebSocketClient other;

    @Before
    public void enterRoom() {
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
        // Popups can appear at launch, after login and on entering the room.
        closePopups();
        phone.login(number);
        phone.waitMs(1500);
        closePopups();
        phone.tap("阿森纳vs切尔西 英超焦点战");
        phone.waitMs(3000);
        closePopups();
        assertEquals("LivePlayActivity", phone.current().getClass().getSimpleName());
    }

    /** The start's popups (update, notice, activity) that the user closes first. */
    private void closePopups() {
        // A button that is not on screen throws AssertionError, which means that popup did not
        // come.
        for (String button : new String[]{"稍后再说", "i know", "我知道了", "稍后再看"}) {
            try {
                phone.tap(button);
            } catch (AssertionError ignored) {
            }
        }
    }

    @After
    public void close() {
        // It is null in the tests that never open it.
        if (other != null) other.close();
    }

    /** The room shows its anchor, title and heat; following the anchor is recorded on the server. */
    @Test
    public void watchAndFollow() {
        assertEquals("解说阿杰", phone.text("liveAnchor_TV"));
        assertEquals("阿森纳vs切尔西 英超焦点战", phone.text("liveTitle_TV"));
        assertFalse(phone.text("heat_TV").isEmpty());
        phone.tap("concerned_IB");
        phone.waitMs(1500);
        // Only the lowest bit of the follow status is checked, and it must be set.
        assertEquals(1, FriendsApi.followStatus(SPUtil.getUserId(), "40001") & 1);
        assertEquals("已关注", phone.text("concerned_IB"));
    }

    /** A message goes through the server to the list and to another socket in the room; an empty one is not sent. */
    @Test
    public void chat() throws Exception {
        // onMessage runs on the socket's own thread while the test reads the list, so a
        // copy-on-write list is used.
        List<String> frames = new CopyOnWriteArrayList<>();
        other = new WebSocketClient(new URI("ws://127.0.0.1:" + StubServer.WS_PORT)) {
            public void onOpen(ServerHandshake h) {
                // Joins the room by its chatroom.join frame, so messages sent in that room reach
                // this socket too.
                send("{\"method\":\"chatroom.join\",\"id\":2,\"params\":[\"5001\",\"\",\"2\"]}");
            }

            public void onMessage(String m) {
                frames.add(m);
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception e) {
            }
        };
        // Waits for the handshake; false means no connection.
        assertTrue(other.connectBlocking());
        phone.waitMs(500);
        phone.type("edit_message", "今晚必胜");
        phone.enter("edit_message");
        phone.waitMs(2000);
        assertShown("今晚必胜");
        assertTrue(frames.toString().contains("今晚必胜"));
        int sent = frames.size();
        phone.type("edit_message", "   ");
        phone.enter("edit_message");
        phone.waitMs(1500);
        // A message of spaces only adds no frame to the other socket.
        assertEquals(sent, frames.size());
    }

    /** A gift costs its price and shows in the room; one the user can't pay for brings the not-sufficient dialog. */
    @Test
    public void sendGift() {
        // 100 coins. The beer costs 10 (100 to 90).
        LiveApi.recharge(number, 100);
        phone.tap("iv_gift");
        phone.waitMs(2000);
        phone.tap("啤酒");
        phone.tap("tv_gift_send_single");
        phone.waitMs(2000);
        assertEquals(90, LiveApi.coins(number));
        assertShown("送出");
        phone.tap("火箭");
        phone.tap("tv_gift_send_single");
        phone.waitMs(2000);
        // The rocket costs more than the 90 left, so nothing is charged.
        assertEquals(90, LiveApi.coins(number));
        assertTrue(phone.screen(), MyDialogManager.getManager().currentDialog instanceof NotSufficientDialog);
    }

    /** A count typed on the keypad (其他数量) sends that many gifts; 确定 on an empty count keeps the count. */
    @Test
    public void giftCountFromTheKeypad() {
        LiveApi.recharge(number, 100);
        phone.tap("iv_gift");
        phone.waitMs(2000);
        phone.tap("点赞");
        phone.tap("ll_gift_number");
        phone.tap("其他数量");
        phone.tap("确定");
        // 确定 with nothing typed keeps the count at 1.
        assertEquals("1", phone.text("tv_number"));
        phone.tap("ll_gift_number");
        phone.tap("其他数量");
        phone.tap("7");
        phone.tap("确定");
        assertEquals("7", phone.text("tv_number"));
        phone.tap("tv_gift_send_number");
        phone.waitMs(2000);
        // Seven likes cost 7 coins (100 to 93), so one costs 1.
        assertEquals(93, LiveApi.coins(number));
    }

    /** The fan-club panel shows the server's club of the anchor; sending its ticket gift makes the user a fan. */
    @Test
    public void fansClub() {
        LiveApi.recharge(number, 100);
        phone.tap("fansBadge_IM");
        phone.waitMs(1500);
        assertEquals("解说阿杰", phone.text("anchorName_TV"));
        assertTrue(phone.text("requireGiftNum_TV").startsWith("×1"));
        phone.tap("sendRequireGift_RL");
        phone.waitMs(2000);
        // The ticket gift costs 20 (100 to 80), and the club then shows 20 experience out of 100.
        assertEquals(80, LiveApi.coins(number));
        phone.tap("fansBadge_IM");
        phone.waitMs(1500);
        assertEquals("20/100", phone.text("expProgress_TV"));
    }

    /** The cast dialog lists the devices the cast SDK finds. */
    @Test
    public void castToTv() {
        phone.tap("TV_IB");
        // Device discovery can take several seconds.
        phone.waitMs(5000);
        assertShown("客厅的电视");
    }

    private void assertShown(String text) {
        String screen = phone.screen();
        assertTrue(screen, screen.contains(text));
    }
}
