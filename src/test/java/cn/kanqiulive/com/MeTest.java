/*
 * Robolectric tests cover the Me tab and the screens it leads to, against a freshly started stub
 * server with the app launched and popups closed. Most tests log in as a number from
 * Driver.freshPhone, open the tab through openMe and follow one flow: entry navigation, nickname
 * change, the user's own QR code, QR login, invites, feedback or notices. Results are checked both
 * on screen and, through MeApi, in what the stub server recorded. The before method sets an
 * install-link system property for the invite test only, and sets it before the server starts and
 * the app launches.
 */
package cn.kanqiulive.com;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.king.zxing.util.CodeUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.sollator.com.kit.utils.SPUtil;
import stubserver.Crypto;
import stubserver.MeApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The "Me" tab and its screens: from the start, logged in, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private final Driver phone = new Driver();

    @Rule
    public final TestName name = new TestName();

    @Before
    public void start() {
        // the new user installed the app through 球迷小王's (10001) invite link, as OpenInstall reports it
        System.setProperty("openinstall.link", name.getMethodName().equals("invitedFriendIsListed") ? "http://127.0.0.1:18080/h5/download.html/?invit_code=10001" : "");
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
        closePopups();
    }



    /** The start-up popups (update, notice, activity) come one after another. */
    private void closePopups() {
        // Runs up to four rounds, each trying every button. Any successful tap sets more to 1 so
        // another round runs, which catches popups that show only after an earlier one closes. A
        // round that finds no button ends the loop.
        for (int round = 0, more = 1; more > 0 && round < 4; round++) {
            more = 0;
            for (String button : new String[]{"稍后再说", "i know", "我知道了", "稍后再看"}) {
                try {
                    phone.tap(button);
                    // The pause gives the next popup time to appear before the following button is
                    // tried.
                    phone.waitMs(1500);
                    more = 1;
                } catch (AssertionError ignored) {
                }
            }
        }
    }

    private String screenName() {
        return phone.current().getClass().getSimpleName();
    }

    private void openMe(String number) {
        phone.login(number);
        closePopups();
        phone.tap("我的");
        phone.waitMs(1500);
    }

    private void back() {
        closePopups();
        phone.back();
    }

    private void opens(String view, String screen) {
        phone.tap(view);
        phone.waitMs(500);
        // The view id is the assertion message, so a failure names the entry that opened the wrong
        // screen.
        assertEquals(view, screen, screenName());
        // Presses back at most four times until MainActivity is on top, closing popups before each
        // press, so the next entry is tapped from the Me tab.
        for (int i = 0; i < 4 && !screenName().equals("MainActivity"); i++) back();
        phone.waitMs(300);
    }

    /** The Me tab shows the server's nickname, level and coins; each entry opens its screen. */
    @Test
    public void meTabShowsUserAndOpensEntries() {
        String number = Driver.freshPhone();
        openMe(number);
        // Example: for 13612345678, substring(7) is "5678", so the expected default nickname is
        // 用户5678.
        assertEquals("用户" + number.substring(7), phone.text("accountTextView"));
        assertEquals("01", phone.text("userBadge_TV"));
        assertEquals("0", phone.text("amountText"));
        opens("userInfoSetting_IV", "UserInfoSettingActivity");
        opens("iv_scan", "ScanQRCodeActivity");
        opens("invite", "FriendInvitedActivity");
        opens("feedback", "FeedbackActivity");
        phone.tap("contactCustomerServiceOptionItemView");
        phone.waitMs(1000);
        // Customer service is checked only by finding its number text, then the back key closes
        // it.
        phone.find("800800800");
        phone.back();
        opens("iv_setting", "SettingActivity");
        // gotoLive is not checked with opens because MyLiveActivity is left through tv_cancel
        // rather than the back loop.
        phone.tap("gotoLive");
        phone.waitMs(1000);
        assertEquals("MyLiveActivity", screenName());
        phone.tap("tv_cancel");
        opens("store", "MallCenterActivity");
        // Both the store entry and MyGolde_LL must lead to MallCenterActivity.
        opens("MyGolde_LL", "MallCenterActivity");
        opens("eventCenter", "DailyActivity");
        opens("taskCenter", "TaskCenterActivity");
        opens("myAttention", "ConcernOrFansListActivity");
        opens("myFans", "ConcernOrFansListActivity");
        opens("portraitImageView", "ViewUserInfoActivity");
    }

    /** An empty nickname is refused; a new one is saved and shown on the Me tab; the level page shows the grade. */
    @Test
    public void nicknameChangeShowsOnMeTab() {
        openMe(Driver.freshPhone());
        phone.tap("userInfoSetting_IV");
        phone.waitMs(1000);
        phone.tap("nickNameSetting_ll");
        phone.type("nickNameSetting_et", "  ");
        phone.tap("save_button");
        phone.waitMs(500);
        // A whitespace-only name counts as empty: the toast appears and the screen stays
        // NickNameSettingActivity.
        assertEquals("昵称不能为空", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("NickNameSettingActivity", screenName());
        phone.type("nickNameSetting_et", "新昵称");
        phone.tap("save_button");
        phone.waitMs(1500);
        assertEquals("新昵称", phone.text("nickName_tv"));
        phone.tap("userBadge_LL");
        phone.waitMs(1000);
        assertEquals("LV1", phone.text("level_TV"));
        // Two backs leave the level page and the settings screen, returning to the Me tab where
        // the new name must show.
        back();
        back();
        phone.waitMs(1500);
        assertEquals("新昵称", phone.text("accountTextView"));
    }

    /** Job 22 + 23: my QR code decodes, through the scanner, back to my user. */
    @Test
    public void myQrCodeScansBackToMe() {
        openMe(Driver.freshPhone());
        phone.tap("userInfoSetting_IV");
        phone.waitMs(1000);
        phone.tap("myQRcode_LL");
        phone.waitMs(1500);
        Bitmap qr = ((BitmapDrawable) ((ImageView) phone.find("qrCodeImageView")).getDrawable()).getBitmap();
        // Decodes the displayed bitmap with zxing's CodeUtils, giving the same text a camera would
        // read.
        String text = CodeUtils.parseCode(qr);
        back();
        back();
        phone.tap("iv_scan");
        phone.scan(text);
        for (int i = 0; i < 20 && screenName().equals("ScanQRCodeActivity"); i++) phone.waitMs(500);  // the code check goes to the server
        assertEquals("ViewUserInfoActivity", screenName());
        // The opened profile's intent data carries user_id, which must equal the logged-in id
        // stored by SPUtil.
        assertEquals(SPUtil.getUserId(), phone.current().getIntent().getData().getQueryParameter("user_id"));
    }

    /** Scanning a login QR and confirming logs that device in; a used or unknown code shows the 512 message. */
    @Test
    public void scanLogin() {
        openMe(Driver.freshPhone());
        String qr = MeApi.newLoginQr();
        phone.tap("iv_scan");
        phone.scan(qr);
        phone.waitMs(1500);
        assertEquals("ScanLoginActivity", screenName());
        // Before tv_login is tapped, the server holds no user for this code.
        assertNull(MeApi.loggedInUser(qr));
        phone.tap("tv_login");
        phone.waitMs(1500);
        assertEquals("登录成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(SPUtil.getUserId(), MeApi.loggedInUser(qr));
        phone.tap("iv_scan");
        phone.scan(qr);
        phone.waitMs(1500);
        // Scanning the same code again after a successful login shows the expired message.
        assertEquals("二维码已失效", phone.text("tv_error_text"));
        phone.tap("iv_back");
        phone.tap("iv_scan");
        // An encrypted link with a code the server never issued gives the same message as a used
        // one.
        phone.scan(Crypto.encrypt("kanqiulive://ope?type=3&code=nosuchcode"));
        phone.waitMs(1500);
        assertEquals("二维码已失效", phone.text("tv_error_text"));
    }

    /** A new user who installed through my invite link and signed up is listed on my invite page, which shares my link. */
    @Test
    public void invitedFriendIsListed() {
        String friend = Driver.freshPhone();
        phone.login(friend);
        // Logs the invited friend out on the device, so the next login as 13800138000 acts as the
        // inviter whose page is checked.
        SPUtil.setLoginOut();
        openMe("13800138000");
        phone.tap("invite");
        phone.waitMs(1500);
        // The invite count must be 1, and the friend must appear under the default 用户 plus
        // last-four-digits nickname.
        assertEquals("1", phone.text("inviteNum_TV"));
        phone.find("用户" + friend.substring(7));
        phone.tap("inviteButton");
        phone.waitMs(500);
        phone.find("custom_share_copy_view");
    }

    /** Feedback sent reaches the server. */
    @Test
    public void feedbackReachesServer() {
        openMe(Driver.freshPhone());
        phone.tap("feedback");
        phone.type("edit_content", "直播有点卡");
        phone.type("edit_contact", "12345");
        phone.tap("tv_confirm");
        phone.waitMs(1500);
        boolean found = false;
        // Looks through every feedback the server holds. The test passes only if one has both this
        // content and this user's id.
        for (JsonElement f : MeApi.feedbacks()) {
            found |= f.getAsJsonObject().get("content").getAsString().equals("直播有点卡")
                    && f.getAsJsonObject().get("user_id").getAsString().equals(SPUtil.getUserId());
        }
        assertTrue(found);
        // After a successful send the app is back on MainActivity.
        assertEquals("MainActivity", screenName());
    }

    /** The notices list the messages the server holds for the user. */
    @Test
    public void noticesListServerMessages() {
        // Uses the fixed account rather than a fresh number, because the notices checked are the
        // ones the server holds for this user.
        phone.login("13800138000");
        closePopups();
        phone.tap("聊天");
        phone.waitMs(1500);
        phone.tap("ll_chat_comment");
        phone.waitMs(1500);
        assertEquals("MessageTotalActivity", screenName());
        phone.find("新版本已上线，扫码登录网页版更方便。");
        phone.tap("反馈回复");
        phone.waitMs(1500);
        assertEquals("MessageNotificationActivity", screenName());
        phone.find("感谢您的反馈，直播卡顿的问题已修复。");
    }
}
