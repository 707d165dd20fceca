/*
 * Robolectric tests drive the app through a Driver against the stub server. Before each test the
 * server starts, the app launches and any start-up popups are closed. One test logs in as a
 * generated number and opens a plate's detail page. It then switches to the basketball channel and
 * reserves a match, checking that the reservation survives pull-to-refresh after a server score
 * push. The other test checks how the search screen switches pages and what it stores as search
 * history.
 */
package cn.kanqiulive.com;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import cn.sollator.com.kit.utils.SPUtil;
import stubserver.ScheduleApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab (channels, rooms, plates, the schedule plate) and the global search, from the start against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Driver phone = new Driver();

    @Before
    public void start() {
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
        // A tap throws AssertionError when the button is not on screen. Swallowing it lets the
        // loop try the remaining buttons, so a popup that never appears does not fail the test.
        for (String button : new String[]{"稍后再说", "我知道了", "稍后再看"}) {
            try {
                phone.tap(button);
            } catch (AssertionError ignored) {
            }
        }
    }

    private int remindIcon() {
        // Reads, through Robolectric's shadow, the resource id the drawable was created from.
        // Reserved and unreserved states are then compared as icon_remind_y against icon_remind_n
        // rather than by pixels.
        return shadowOf(((ImageView) phone.find("ib_remind")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void channelsRoomsRefreshAndReserve() {
        // nanoTime/1000 is microseconds, and % 100000000 keeps 0..99999999. Added to 13600000000
        // this gives an 11-digit number from 13600000000 to 13699999999, so each run signs up as a
        // new user.
        phone.login(String.valueOf(13600000000L + System.nanoTime() / 1000 % 100000000));
        phone.waitMs(1500);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("推荐") && screen.contains("足球") && screen.contains("篮球"));
        try {
            phone.tap("我知道了"); // 登录后的公告
        } catch (AssertionError ignored) {
        }
        // 版块的“更多”打开版块详情，列出该版块的直播间
        phone.tap("更多");
        phone.waitMs(1000);
        assertEquals("PlateDetailActivity", phone.current().getClass().getSimpleName());
        assertTrue(phone.screen(), phone.screen().contains("tv_title AppCompatTextView \"热门直播\"") && phone.screen().contains("皇马vs巴萨 国家德比前瞻"));
        phone.back();
        phone.tap("篮球");
        phone.waitMs(1500);
        assertEquals("湖人vs勇士 西部强强对话", phone.text("tv_name_l"));
        assertEquals("篮球赛程", phone.text("tv_name"));
        // 预约未开始的比赛：服务端记下，刷新后仍是已预约
        assertEquals(R.drawable.icon_remind_n, remindIcon());
        phone.tap("ib_remind");
        phone.waitMs(1000);
        assertEquals(R.drawable.icon_remind_y, remindIcon());
        // Pushes a score for match 2002 whose fourth argument appears as the home score; the
        // refresh below must show tv_home_score as 10.
        ScheduleApi.pushScore("2", "2002", 2, 10, 8);
        try {
            phone.pull("tv_name_l");
            phone.waitMs(1500);
            assertTrue(phone.screen(), phone.screen().contains("tv_home_score AppCompatTextView \"10\""));
        } finally {
            // Runs even if the assertion fails, putting the stub's match 2002 back to the values
            // the test started from.
            ScheduleApi.pushScore("2", "2002", 1, 0, 0);
        }
        phone.pull("tv_name_l");
        phone.waitMs(1500);
        // This pull reloads after the score reset, and the icon must still be icon_remind_y, so
        // the reservation comes from the server rather than from the view's old state.
        assertEquals(R.drawable.icon_remind_y, remindIcon());
    }

    @Test
    @Config(qualifiers = "h1200dp") // 搜索结果的四段都在屏上
    public void searchRoomsAnchorsMatchesAndHistory() {
        // Empties the stored history first, so the singletonList check below sees only this test's
        // query.
        SPUtil.setSearchHistory("");
        phone.tap("rl_search");
        assertEquals("SearchActivity", phone.current().getClass().getSimpleName());
        ViewPager pages = (ViewPager) phone.find("viewPager");
        phone.waitMs(600); // 0.5 秒内的第二次点击会被忽略
        phone.enter("search_et");
        // Enter on an empty field keeps the pager on page 0 and records nothing in the history.
        assertEquals(0, pages.getCurrentItem());
        assertTrue(SPUtil.getSearchHistory().isEmpty());

        phone.type("search_et", "阿");
        phone.waitMs(600);
        phone.enter("search_et");
        phone.waitMs(1500);
        // A non-empty query moves the pager to page 1, the results page, and saves the query to
        // the history.
        assertEquals(1, pages.getCurrentItem());
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"足球阿强\"") && screen.contains("\"解说阿杰\"")
                && screen.contains("team1_tv AppCompatTextView \"阿森纳\"") && screen.contains("title_1 AppCompatTextView \"阿森纳vs切尔西 英超焦点战\""));
        assertFalse(screen, screen.contains("湖人"));
        assertEquals(Collections.singletonList("阿"), SPUtil.getSearchHistory());

        // Clearing the text alone, with no enter, must send the pager back to page 0.
        phone.type("search_et", "");
        phone.waitMs(500);
        assertEquals(0, pages.getCurrentItem());
        phone.waitMs(600);
        // After waiting past the double-tap window, tapping the saved history entry "阿" reruns
        // that search and returns to page 1.
        phone.tap("阿");
        phone.waitMs(1500);
        assertEquals(1, pages.getCurrentItem());
    }
}
