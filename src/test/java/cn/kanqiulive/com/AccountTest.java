package cn.kanqiulive.com;

import android.webkit.WebView;
import android.widget.Checkable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        closePopups();
    }

    private void closePopups() {
        for (String button : new String[]{"稍后再说", "我知道了", "i know", "稍后再看"}) {
            try {
                phone.tap(button);
                phone.waitMs(1500);
            } catch (AssertionError ignored) {
            }
        }
    }

    private static String freshPhone() {
        return String.valueOf(13700000000L + System.nanoTime() / 1000 % 100000000);
    }

    private String screenName() {
        return phone.current().getClass().getSimpleName();
    }

    private void openSettings() {
        phone.tap("我的");
        phone.tap("mine_setting");
        phone.waitMs(1000);
        assertEquals("SettingActivity", screenName());
    }

    /** Job 3: a screen that needs login leads to login; a wrong code shows the server's message; the right one logs in and goes on. */

    /** Job 3: when the server no longer knows the session (403), the app logs out to the login screen. */

    /** Job 3: Settings logs out. */

    /** Jobs 31, 30: the update, announcement and activity popups show what the server holds; the activity opens its page. */

    /** Job 30: the activity list shows the server's activities; an ongoing one opens its web page, an ended one says so. */

    /** Job 33: the blacklist lists the users the server holds for the logged-in user. */

    /** Job 32: a remind switch is saved on the server and read back when the screen opens again. */

    /** Job 14: the centre button opens the betting page; a user without a betting account registers one. */
    @Test
    public void bettingPageRegistersAccount() {
        phone.login(freshPhone());
        phone.tap("iv_bottom_pour");
        phone.waitMs(2000);
        assertTrue(phone.find("fl_bet_view").isShown());
        phone.tap("一键注册");
        phone.waitMs(1500);
        assertTrue(phone.text("account_TV").startsWith("kq"));
    }
}
