/*
 * Starts the app under Robolectric against the stub server and checks what a user first meets: the
 * main shell with the server's notice, its four tabs, and the start ad shown on the next start. It
 * also calls AppService directly to see how answer codes reach a caller, with the test instance
 * registered on EventBus so onEvent collects the TokenTimeOutEvent a 403 posts. A last test
 * round-trips JSON through AESCipher in both of its forms.
 */
package cn.kanqiulive.com;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import cn.sollator.com.app.AppService;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.utils.aes.AESCipher;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the start reaches the main shell, its popups and its four tabs; the rules under every request. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Created in setUp only after the stub server is up.
     */
    private Driver phone;

    @Before
    public void setUp() {
        StubServer.start();
        phone = new Driver();
    }

    /**
     * isShown needs the view and every ancestor visible and attached, and getGlobalVisibleRect
     * returns false when the view is clipped away entirely, so a view on an off-screen pager page
     * fails.
     */
    private boolean onScreen(String id) {
        View v = phone.find(id);
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    @Test
    public void launcherReachesMainWithTheServersNoticeAndEachTabShowsItsPage() throws Exception {
        phone.launch();
        // Six seconds cover the splash and the first requests before the main shell is expected.
        phone.waitMs(6000);
        assertTrue(phone.current() instanceof MainActivity);
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8")).getAsJsonObject();
        // The first notice of data.json must appear somewhere on the screen.
        String notice = seed.getAsJsonArray("notices").get(0).getAsJsonObject().get("content").getAsString();
        assertTrue(phone.screen(), phone.screen().contains(notice));

        ViewPager pager = (ViewPager) phone.find("cvp_view");
        // Tabs are visited 赛程, 聊天, 我的, then 首页, so each tap moves the pager to another page: 1, 2,
        // 3, then back to 0.
        String[][] tabs = {{"赛程", "matchFilter_IV"}, {"聊天", "iv_chat_add"}, {"我的", "taskCenter"}, {"首页", "iv_scan"}};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            phone.tap(tabs[i][0]);
            phone.waitMs(300);
            // The tab label is the assertion message, naming which tab failed.
            assertEquals(tabs[i][0], pages[i], pager.getCurrentItem());
            assertTrue(tabs[i][1], onScreen(tabs[i][1]));
        }
    }

    /** The start ad is fetched on the first start and shown on the next, counting down; skip leads on, a tap opens its page. */
    @Test
    public void startAdShowsOnTheNextStartAndLeadsOn() {
        phone.launch();
        phone.waitMs(3000);
        // The ad fetched on the first start is only shown on this second start; its countdown text
        // starts with 跳过.
        phone.restart();
        phone.waitMs(1500);
        assertTrue(phone.text("tv_time"), phone.text("tv_time").startsWith("跳过"));
        phone.tap("view_click_time");
        assertTrue(phone.current() instanceof MainActivity);
        phone.restart();
        phone.waitMs(1500);
        // A tap on the ad itself opens its page, here the live play screen.
        phone.tap("viewPager");
        assertEquals("LivePlayActivity", phone.current().getClass().getSimpleName());
    }

    /**
     * Filled by onEvent while this instance is registered on EventBus.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(TokenTimeOutEvent e) {
        events.add(e);
    }

    /** 200 hands the data on, 403 also tells the app its login is gone, another code hands the server's message on. */
    @Test
    public void answerCodesReachTheCallerAsTheAppReadsThem() {
        phone.launch();
        // Registered after launch, so only events from the requests below are counted.
        EventBus.getDefault().register(this);
        final List<String> got = new ArrayList<>();
        AppService.CommonCallback cb = new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                got.add("ok " + obj);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                got.add(code + " " + msg);
            }
        };
        AppService.Instance().commonGetRequest(AppService.URL_getChannelList, null, cb);
        // Polls at most 200 × 20 ms = 4 s for the callback; a timeout shows up as an index error
        // below.
        for (int i = 0; i < 200 && got.size() < 1; i++) phone.waitMs(20);
        assertTrue(got.toString(), got.get(0).startsWith("ok ") && got.get(0).contains("足球"));
        // A 200 answer posts no TokenTimeOutEvent.
        assertTrue(events.isEmpty());

        AppService.Instance().commonGetRequest(AppService.URL_getUserInfo, null, cb);
        for (int i = 0; i < 200 && got.size() < 2; i++) phone.waitMs(20);
        // The user-info answer reaches the caller as code 403 and also posts exactly one
        // TokenTimeOutEvent.
        assertTrue(got.toString(), got.get(1).startsWith("403 "));
        assertEquals(1, events.size());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void requestDataSurvivesTheCipherInBothForms() {
        // The nick holds +, / and =, which are the characters that differ between the two encoded
        // forms.
        String json = "{\"phone\":\"13800000000\",\"nick\":\"看球+/=\"}";
        String plain = AESCipher.getEncrypt(json, false);
        String urlSafe = AESCipher.getEncrypt(json);
        assertNotEquals(json, plain);
        assertEquals(json, AESCipher.getDecrypt(plain, false));
        assertEquals(json, AESCipher.getDecrypt(urlSafe));
        // The one-argument form's output contains neither + nor /, yet still decrypts back to the
        // same JSON.
        assertFalse(urlSafe, urlSafe.contains("+") || urlSafe.contains("/"));
    }
}
