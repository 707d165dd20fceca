package cn.kanqiulive.com;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.brimetec.chat.kit.channel.SearchChannelActivity;
import stubserver.ChatApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        until(() -> shows("我知道了")); // the start's notice comes some seconds after the main screen, before any job
        closePopups();
    }

    /** The start's popups (notice, update, quiz, daily sign-in) come on top of any screen; back doesn't close them. */
    private void closePopups() {
        // Each button is tapped only if it is shown; find throws AssertionError for an absent one,
        // which is skipped.
        for (String button : new String[]{"稍后再说", "我知道了", "稍后再看", "tv_ok", "cancel_IB"}) {
            try {
                if (phone.find(button).isShown()) {
                    phone.tap(button);
                    phone.waitMs(500);
                }
            } catch (AssertionError ignored) {
            }
        }
    }


    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private int messageCount() {
        return ((RecyclerView) phone.find("msgRecyclerView")).getAdapter().getItemCount();
    }

    /** Opens a screen by its route host, the way the app's links do. */
    private void route(String host, String query) {
        // query must not be null, because it is always appended after "?".
        Intent intent = new Intent(phone.current().getString(R.string.action)).addCategory(phone.current().getString(R.string.category))
                .setData(Uri.parse(phone.current().getString(R.string.scheme) + "://" + host + "?" + query));
        phone.current().startActivity(intent);
        // host must equal the target activity's simple class name, since that is what the wait
        // compares against.
        until(() -> screen().equals(host));
    }

    /** The profile's private message button: PATCH /v15/private/message, then the conversation. */
    private void chatWith(String userId) {
        route("ViewUserInfoActivity", "user_id=" + userId);
        until(() -> shows("chat_RL"));
        phone.tap("chat_RL");
        until(() -> screen().equals("ConversationActivity"));
        assertEquals("ConversationActivity", screen());
    }

    private void backToMain() {
        for (int i = 0; i < 5 && !screen().equals("MainActivity"); i++) {
            closePopups();
            phone.back();
        }
    }

    @Test
    public void privateChatShowsTheMessageInConversationAndList() {
        phone.login(Driver.freshPhone());
        chatWith("30001");
        // Sending with an empty box, and then with whitespace only, must add no message.
        phone.tap("send_Button");
        assertEquals(0, messageCount());
        phone.type("editText", "  ");
        phone.tap("send_Button");
        assertEquals(0, messageCount());
        phone.type("editText", "今晚一起看球");
        phone.tap("send_Button");
        until(() -> messageCount() == 1);
        assertEquals(1, messageCount());
        phone.find("今晚一起看球");
        // A sent message clears the input box.
        assertEquals("", phone.text("editText"));

        backToMain();
        phone.tap("tab_chat");
        until(() -> shows("今晚一起看球"));
        phone.find("篮球老李");
        phone.find("今晚一起看球");
    }

    /** A new user's chat with 30002, its sticker page open. */
    private void stickerPage() {
        phone.login(Driver.freshPhone());
        chatWith("30002");
        phone.tap("emotionImageView");
        phone.tap("emotion3_IB");
        until(() -> shows("iv_image_picture"));
    }

    @Test
    public void stickerIsSent() {
        stickerPage();
        phone.tap("iv_image_picture");
        until(() -> messageCount() == 1);
        assertEquals(1, messageCount());
        assertTrue(phone.find("contentImageView").isShown());
    }

    /** A picture picked from the album is uploaded and added to the stickers; one of 2 MB or more is refused. */
    @Test
    public void stickerIsAddedFromTheAlbum() throws Exception {
        java.io.File big = java.io.File.createTempFile("big", ".png"), small = java.io.File.createTempFile("goal", ".png");
        try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(big, "rw")) {
            // 2097152 = 2 × 1024 × 1024 bytes, exactly 2 MB: the boundary size that must already
            // be refused.
            f.setLength(2097152L);
        }
        // A 64 × 48 PNG, far below the limit, which must be accepted.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", small);
        stickerPage();
        phone.tap("+");
        until(() -> screen().equals("DiyExpressionEditActivity") && shows("+"));
        RecyclerView list = (RecyclerView) phone.find("recyclerView_expression");
        // The count is taken first so the check holds whatever stickers already exist.
        int before = list.getAdapter().getItemCount();
        phone.tap("+");
        until(() -> screen().equals("PictureSelectorActivity"));
        phone.pick(big.getPath());
        until(() -> "表情图片不能超过2M".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("表情图片不能超过2M", String.valueOf(ShadowToast.getTextOfLatestToast()));
        phone.waitMs(600); // a tap within 500 ms of the last one is ignored
        phone.tap("+");
        until(() -> screen().equals("PictureSelectorActivity"));
        phone.pick(small.getPath());
        until(() -> list.getAdapter().getItemCount() == before + 1 && "添加成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, list.getAdapter().getItemCount());
        assertEquals("添加成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void redPacketIsPaidSplitAndClaimed() {
        // 10001 (pay password 123456) sends one red packet of 10 coins into its group 球迷交流群
        int sender = coins("13800138000"), first = coins("13900139001"), late = coins("13900139002");
        phone.login("13800138000");
        phone.tap("tab_chat");
        phone.tap("iv_chat_add");
        phone.tap("群聊");
        until(() -> shows("球迷交流群"));
        phone.tap("球迷交流群");
        until(() -> screen().equals("ConversationActivity"));
        phone.tap("extImageView");
        phone.tap("红包");
        until(() -> screen().equals("SendRedPackActivity") && shows("et_red_number"));
        // a bad count is not sent; more coins than the sender has asks for no password
        phone.type("et_money_number", "10");
        // A count of 0 disables the send button.
        phone.type("et_red_number", "0");
        assertFalse(phone.find("tv_send_red").isEnabled());
        phone.type("et_red_number", "1");
        // One coin more than the sender holds must stop at the balance message before any password
        // is asked for.
        phone.type("et_money_number", String.valueOf(sender + 1));
        closePopups();
        phone.waitMs(600); // a tap within 500 ms of the last checked one (群聊) is ignored
        phone.tap("tv_send_red");
        until(() -> shows("余额不足，请检查"));
        assertFalse(phone.find("passwordEditText").isShown());
        // Closes the balance dialog so the amount can be corrected.
        phone.tap("iv_close");
        phone.type("et_money_number", "10");
        phone.waitMs(600); // a second tap within 500 ms is ignored
        phone.tap("tv_send_red");
        until(() -> shows("passwordEditText"));
        phone.type("passwordEditText", "111111");
        until(() -> "支付密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("支付密码错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // A wrong password must leave the sender's balance unchanged.
        assertEquals(sender, coins("13800138000"));
        phone.type("passwordEditText", "123456");
        until(() -> screen().equals("ConversationActivity") && shows("content_red_pack"));
        assertTrue(shows("content_red_pack"));
        assertEquals(sender - 10, coins("13800138000"));

        // 30001 opens it and gets the one share
        backToMain();
        phone.login("13900139001");
        claimFromChatTab();
        phone.tap("view_open_red_pack");
        // With a count of 1, the first claimer gets the whole 10 coins.
        until(() -> coins("13900139001") == first + 10 && shows("篮球老李"));
        assertEquals(first + 10, coins("13900139001"));
        // a second tap on the packet shows who got what instead of another claim
        closePopups();
        // Reopening a packet that was already claimed shows the claim details, and the balance
        // stays at first + 10.
        phone.back();
        phone.tap("content_red_pack");
        until(() -> screen().equals("ReceiveRedPacketActivity"));
        assertEquals(first + 10, coins("13900139001"));

        // 30002 comes too late
        backToMain();
        phone.login("13900139002");
        claimFromChatTab();
        until(() -> shows("手慢了，红包派完了"));
        phone.find("手慢了，红包派完了");
        // The late user's balance is unchanged.
        assertEquals(late, coins("13900139002"));
    }

    @Test
    public void searchChannelOpensWithItsHint() {
        // 由宿主按类名直接打开，像系统的 am start 一样
        phone.current().startActivity(new Intent().setClassName(phone.current(), SearchChannelActivity.class.getName()));
        phone.settle();
        assertEquals("SearchChannelActivity", screen());
        assertEquals("搜索频道", String.valueOf(((EditText) phone.find("searchEditText")).getHint()));
    }

    private void claimFromChatTab() {
        phone.tap("tab_chat");
        until(() -> shows("[红包]"));
        phone.tap("[红包]");
        until(() -> shows("content_red_pack"));
        phone.tap("content_red_pack");
        until(() -> screen().equals("ReceiveRedPacketActivity"));
        assertEquals("ReceiveRedPacketActivity", screen());
    }

    /** Runs the app until the condition holds, at most 15 s (the machine may be slow). */
    private void until(BooleanSupplier done) {
        // At most 300 × 50 ms = 15 s. It never fails on its own; a timeout shows up in the
        // assertion that follows.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) phone.waitMs(50);
    }

    private boolean shows(String key) {
        try {
            return phone.find(key).isShown();
        } catch (AssertionError e) {
            return false;
        }
    }

    private static int coins(String mobile) {
        // Reads the balance straight from the stub server, not from the app's screens.
        return ChatApi.coins(mobile);
    }
}
