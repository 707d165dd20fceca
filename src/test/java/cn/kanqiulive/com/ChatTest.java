package cn.kanqiulive.com;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.Conversation;
import stubserver.ChatApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * IM: conversations and private chat, stickers, red packets; from the start against stubs/server and the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private final Driver phone = new Driver();

    @Before
    public void start() {
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
        closePopups();
    }

    /** The start's popups (notice, update, sign-in) come on top of any screen. */
    private void closePopups() {
        for (String button : new String[]{"稍后再说", "我知道了", "稍后再看", "tv_ok"}) {
            try {
                if (phone.find(button).isShown()) {
                    phone.tap(button);
                    phone.waitMs(500);
                }
            } catch (AssertionError ignored) {
            }
        }
    }

    private static String freshPhone() {
        return String.valueOf(13600000000L + System.nanoTime() / 1000 % 100000000);
    }

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private int messageCount() {
        return ((RecyclerView) phone.find("msgRecyclerView")).getAdapter().getItemCount();
    }

    /** Opens a screen by its route host, the way the app's links do. */
    private void route(String host, String query) {
        Intent intent = new Intent(phone.current().getString(R.string.action)).addCategory(phone.current().getString(R.string.category))
                .setData(Uri.parse(phone.current().getString(R.string.scheme) + "://" + host + "?" + query));
        phone.current().startActivity(intent);
        phone.waitMs(1500);
    }

    /** The profile's private message button: PATCH /v15/private/message, then the conversation. */
    private void chatWith(String userId) {
        route("ViewUserInfoActivity", "user_id=" + userId);
        phone.tap("chat_RL");
        phone.waitMs(1500);
        assertEquals("ConversationActivity", screen());
    }

    private void backToMain() {
        closePopups();
        for (int i = 0; i < 5 && !screen().equals("MainActivity"); i++) phone.back();
    }

    @Test
    public void privateChatShowsTheMessageInConversationAndList() {
        phone.login(freshPhone());
        chatWith("30001");
        phone.tap("send_Button");
        assertEquals(0, messageCount());
        phone.type("editText", "  ");
        phone.tap("send_Button");
        assertEquals(0, messageCount());
        phone.type("editText", "今晚一起看球");
        phone.tap("send_Button");
        phone.waitMs(500);
        assertEquals(1, messageCount());
        phone.find("今晚一起看球");
        assertEquals("", phone.text("editText"));

        backToMain();
        phone.tap("tab_chat");
        phone.waitMs(1500);
        phone.find("篮球老李");
        phone.find("今晚一起看球");
    }

    @Test
    public void stickerIsSent() {
        phone.login(freshPhone());
        chatWith("30002");
        phone.tap("emotionImageView");
        phone.tap("emotion3_IB");
        phone.waitMs(1500);
        View sticker = phone.find("iv_image_picture");
        ((View) sticker.getParent()).performClick();
        phone.waitMs(500);
        assertEquals(1, messageCount());
        assertTrue(phone.find("contentImageView").isShown());
    }

    @Test
    public void redPacketIsPaidSplitAndClaimed() {
        // 10001 (100 coins, pay password 123456) sends one red packet of 10 coins into group g1001
        phone.login("13800138000");
        phone.current().startActivity(ConversationActivity.buildIntent(phone.current(), new Conversation(Conversation.ConversationType.Group, "g1001", 0)));
        phone.waitMs(1500);
        phone.tap("extImageView");
        phone.tap("红包");
        phone.waitMs(1500);
        assertEquals("SendRedPackActivity", screen());
        phone.type("et_money_number", "10");
        phone.type("et_red_number", "1");
        closePopups();
        phone.tap("tv_send_red");
        phone.waitMs(1500);
        phone.type("passwordEditText", "111111");
        phone.waitMs(1500);
        assertEquals("支付密码错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, coins("13800138000"));
        phone.type("passwordEditText", "123456");
        phone.waitMs(2000);
        assertEquals("ConversationActivity", screen());
        assertTrue(phone.find("content_red_pack").isShown());
        assertEquals(90, coins("13800138000"));

        // 30001 opens it and gets the one share
        backToMain();
        phone.login("13900139001");
        claimFromChatTab();
        phone.tap("view_open_red_pack");
        phone.waitMs(2000);
        assertEquals(10, coins("13900139001"));
        // a second tap on the packet shows who got what instead of another claim
        phone.find("篮球老李");
        closePopups();
        phone.back();
        phone.tap("content_red_pack");
        phone.waitMs(1500);
        assertEquals("ReceiveRedPacketActivity", screen());
        assertEquals(10, coins("13900139001"));

        // 30002 comes too late
        backToMain();
        phone.login("13900139002");
        claimFromChatTab();
        phone.find("手慢了，红包派完了");
        assertEquals(0, coins("13900139002"));
    }

    private void claimFromChatTab() {
        phone.tap("tab_chat");
        phone.waitMs(1500);
        phone.tap("[红包]");
        phone.waitMs(1500);
        phone.tap("content_red_pack");
        phone.waitMs(1500);
        assertEquals("ReceiveRedPacketActivity", screen());
    }

    private static int coins(String mobile) {
        return ChatApi.coins(mobile);
    }
}
