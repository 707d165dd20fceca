package cn.kanqiulive.com;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Anchor tools (issue 10): my live room, plans, room managers, the mute list, my fan club; from the start,
 * a fresh user who becomes an anchor through the app's apply flow, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest {
    private final Driver phone = new Driver();

    @Before
    public void start() {
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
        for (String b : new String[]{"稍后再说", "i know", "我知道了", "稍后再看", "稍后再说", "i know"}) {
            try {
                phone.tap(b);
                phone.waitMs(800);
            } catch (AssertionError ignored) {
            }
        }
        phone.login(String.valueOf(13500000000L + System.nanoTime() / 1000 % 100000000));
        phone.waitMs(1000);
        open("MyLiveActivity", null);
        phone.tap("apply immediately");
        phone.waitMs(1000);
        open("MyLiveActivity", null);
    }

    /** Opens a screen by its route, as the Me tab does. */
    private void open(String route, String query) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        phone.current().startActivity(new Intent(app.getString(R.string.action)).addCategory(app.getString(R.string.category))
                .setData(Uri.parse(app.getString(R.string.scheme) + "://" + route + (query == null ? "" : "?" + query))));
        phone.settle();
        phone.waitMs(1500);
    }

    private String screenName() {
        return phone.current().getClass().getSimpleName();
    }

    @Test
    public void titleSetHereShowsInMyRoom() {
        assertEquals("MyLiveActivity", screenName());
        phone.tap("liveTitle_ll");
        phone.type("liveTitleSetting_et", "今晚英超解说");
        phone.tap("save_button");
        phone.waitMs(1500);
        assertEquals("今晚英超解说", phone.text("liveTitle_tv"));
    }

    @Test
    public void managerFoundBySearchIsAdded() {
        phone.tap("liveManager_ll");
        phone.waitMs(1500);
        phone.tap("add_LL");
        phone.type("search_et", "球迷小王");
        phone.tap("search_button");
        phone.waitMs(1000);
        phone.tap("item");
        phone.waitMs(1500);
        assertEquals("ManagerSettingActivity", screenName());
        assertTrue(phone.screen().contains("球迷小王"));
    }
}
