package cn.kanqiulive.com;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Checkable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sollator.com.kit.utils.SPUtil;
import stubserver.AccountApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, session, settings, activities and web pages, popups, the betting page: from the start against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Driver phone = new Driver();

    @Before
    public void start() {
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
    }


    /** Toasts are shown one after another: waits until the text is the latest. */
    private void assertToast(String text) {
        for (int i = 0; i < 60 && !text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) phone.waitMs(100);
        assertEquals(text, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }


    /** The page the web screen was opened with (its route's url). */
    private String pageUrl() {
        phone.find("web_view");
        return phone.current().getIntent().getData().getQueryParameter("url");
    }

    private String screenName() {
        return phone.current().getClass().getSimpleName();
    }

    /** Dismisses the start's popups (announcement, activity, update) as they come. */
    private void closePopups() {
        phone.waitMs(2000);
        phone.closePopups();
    }

    private void openSettings() {
        closePopups();
        phone.tap("我的");
        phone.tap("iv_setting");
        phone.waitMs(1000);
        assertEquals("SettingActivity", screenName());
    }

    /** A screen that needs login leads to login; a wrong code shows the server's message; the right one logs in and goes on. */
    @Test
    public void loginWithSmsCode() {
        String number = Driver.freshPhone();
        openSettings();
        phone.tap("黑名单");
        assertEquals("SMSLoginActivity", screenName());
        phone.type("edit_phone", number);
        phone.tap("tv_send_auth_code");
        phone.waitMs(1000);
        String code = StubServer.lastCode(number);
        phone.type("edit_auth_code", code.equals("000000") ? "111111" : "000000");
        phone.tap("tv_login");
        assertToast("验证码错误");
        assertFalse(SPUtil.isLogin());
        phone.type("edit_auth_code", code);
        phone.tap("tv_login");
        phone.waitMs(2000);
        assertTrue(SPUtil.isLogin());
        assertEquals(1, SPUtil.getUserLevel()); // a new user's grade
        assertEquals("BlackListActivity", screenName());
    }

    /** When the server no longer knows the session (403), the app logs out to the login screen. */
    @Test
    public void expiredSessionGoesToLogin() {
        String number = Driver.freshPhone();
        phone.login(number);
        assertTrue(SPUtil.isLogin());
        AccountApi.expire(number);
        phone.tap("我的");
        phone.waitMs(2000);
        assertEquals("SMSLoginActivity", screenName());
        assertFalse(SPUtil.isLogin());
    }

    /** Settings logs out. */
    @Test
    public void settingsLogsOut() {
        phone.login(Driver.freshPhone());
        openSettings();
        phone.tap("退出登录");
        phone.tap("确认退出");
        phone.waitMs(1500);
        assertFalse(SPUtil.isLogin());
        assertEquals("MainActivity", screenName());
    }

    /** The announcement, activity and update popups show what the server holds; the activity opens its page. */
    @Test
    public void popupsShowServersData() {
        phone.waitMs(3000);
        phone.find("系统公告");
        phone.find("欢迎来到看球直播！文明观赛，理性发言。");
        phone.tap("我知道了");
        phone.waitMs(2000);
        phone.find("答题闯关赢大奖，活动即将开始");
        phone.tap("查看详情");
        phone.waitMs(1000);
        assertEquals("WebViewActivity", screenName());
        assertEquals("http://127.0.0.1:18080/h5/answer.html?id=1", pageUrl());
        phone.back();
        openSettings();
        phone.tap("检查更新");
        phone.waitMs(1500);
        phone.find("V2.0.0");
        phone.find("1. 新增世界杯竞猜活动\n2. 修复已知问题");
    }

    /** A tap on a push notification opens its page through the click handler the app registered. */
    @Test
    public void pushOpensItsPage() {
        closePopups();
        phone.push("kanqiulive://LivePlayActivity?live_room_id=5002");
        phone.waitMs(2000);
        assertEquals("LivePlayActivity", screenName());
        assertEquals("湖人vs勇士 西部强强对话", phone.text("liveTitle_TV"));
    }

    /** The activity list shows the server's activities; an ongoing one opens its web page, an ended one says so. */
    @Test
    public void activityListOpensWebPage() {
        closePopups();
        phone.tap("我的");
        phone.tap("eventCenter");
        phone.waitMs(1500);
        assertEquals("DailyActivity", screenName());
        phone.tap("活动时间：2023.06.01 - 2023.07.01");
        assertToast("活动已结束");
        phone.tap("活动时间：2024.01.01 - 2099.12.31");
        phone.waitMs(1000);
        assertEquals("WebViewActivity", screenName());
        assertEquals("http://127.0.0.1:18080/h5/activity.html", pageUrl());
        // a link on the page's site opens in the page (with appInterface); one to another site in the browser
        WebView web = (WebView) phone.find("web_view");
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "http://127.0.0.1:18080/h5/answer.html");
        assertEquals("http://127.0.0.1:18080/h5/answer.html", shadowOf(web).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(web, "http://example.com/page.html");
        assertEquals("http://127.0.0.1:18080/h5/answer.html", shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.com/page.html", browser.getDataString());
    }

    /** The blacklist lists the users the server holds for the logged-in user. */
    @Test
    public void blacklistShowsServersUsers() {
        phone.login("13800138000");
        openSettings();
        phone.tap("黑名单");
        phone.waitMs(1500);
        assertEquals("BlackListActivity", screenName());
        phone.find("主播小美");
        phone.find("小美说球");
    }

    /** A remind switch is saved on the server and read back when the screen opens again. */
    @Test
    public void remindSettingIsKept() {
        phone.login(Driver.freshPhone());
        openSettings();
        phone.tap("提醒设置");
        phone.waitMs(1500);
        assertTrue(((Checkable) phone.find("option_switch")).isChecked());
        phone.tap("接收推送通知");
        phone.waitMs(1000);
        phone.back();
        phone.tap("提醒设置");
        phone.waitMs(1500);
        assertFalse(((Checkable) phone.find("option_switch")).isChecked());
    }

    /** 支付密码 opens, sets the pay password with the SMS code; the next open modifies it. */
    @Test
    public void payPasswordIsSetWithSmsCode() {
        String number = Driver.freshPhone();
        phone.login(number);
        openSettings();
        phone.tap("支付密码");
        phone.waitMs(1000);
        assertEquals("设置支付密码", phone.text("tv_title"));
        phone.tap("tv_send_auth_code");
        phone.waitMs(1000);
        phone.type("edit_auth_code", StubServer.lastCode(number));
        phone.type("edit_password", "246810");
        phone.type("edit_affirm_password", "246810");
        phone.tap("tv_affirm");
        phone.waitMs(1500);
        assertEquals("SettingActivity", screenName());
        phone.tap("支付密码");
        phone.waitMs(1000);
        assertEquals("修改支付密码", phone.text("tv_title"));
    }

    /** The centre button needs login, then opens the betting page; a user without a betting account registers one. */
    @Test
    public void bettingPageAfterLogin() {
        String number = Driver.freshPhone();
        closePopups();
        phone.tap("iv_bottom_pour");
        assertEquals("SMSLoginActivity", screenName());
        phone.type("edit_phone", number);
        phone.tap("tv_send_auth_code");
        phone.waitMs(1000);
        phone.type("edit_auth_code", StubServer.lastCode(number));
        phone.tap("tv_login");
        phone.waitMs(3000);
        assertEquals("MainActivity", screenName());
        assertTrue(phone.find("fl_bet_view").isShown());
        com.tencent.smtt.sdk.WebView bet = (com.tencent.smtt.sdk.WebView) phone.find("web_view");
        assertEquals("http://127.0.0.1:18080/h5/bet.html", bet.getUrl());
        phone.tap("一键注册");
        phone.waitMs(1500);
        assertTrue(phone.text("account_TV").startsWith("kq"));
    }
}
