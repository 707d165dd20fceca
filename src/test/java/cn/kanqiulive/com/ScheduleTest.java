/*
 * Drives the app through Driver from launch against the stub server under Robolectric, covering
 * the schedule tab, match detail pages and reservations. Before each test the app starts, its
 * popups are dismissed and the schedule tab is opened. Tests that change the stub server's data
 * put it back in finally blocks, so the seed data other tests expect survives a failed assertion.
 * Results are checked either against a text dump of the screen or against single views found by id
 * or text.
 */
package cn.kanqiulive.com;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import cn.sollator.com.app.login.SMSLoginActivity;
import cn.sollator.com.app.matchs.MatchListActivity;
import cn.sollator.com.app.matchs.matchdetail.MatchDetailActivity;
import cn.sollator.com.kit.widgets.LoadingLayout;
import stubserver.ScheduleApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The schedule tab (matches by date, category and event filter, event rankings), the match detail with its
 * socket updates, and reservations, from the start against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    private final Driver phone = new Driver();

    @Before
    public void start() {
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
        // Popups can come one after another: dismissing twice, 1.5 s apart, also catches one that
        // only appears after the first closes.
        dismissPopups();
        phone.waitMs(1500);
        dismissPopups();
        phone.tap("tab_schedule");
        phone.waitMs(1500);
    }

    private void dismissPopups() {
        // A button that isn't on screen is expected to make tap throw AssertionError; that is
        // swallowed, so whichever of these popups are absent are simply skipped.
        for (String button : new String[]{"tv_ok", "稍后再说", "我知道了", "稍后再看"}) {
            try {
                phone.tap(button);
            } catch (AssertionError ignored) {
            }
        }
    }

    private void assertShows(String... texts) {
        // Every text is checked against one screen snapshot; a failure message carries the whole
        // dump for diagnosis.
        String screen = phone.screen();
        for (String t : texts) assertTrue(t + " not on " + screen, screen.contains(t));
    }

    @Test
    public void matchesByDateFilterAndRankings() {
        // 今天起的足球比赛；篮球分类
        assertShows("阿森纳", "皇家马德里");
        phone.tap("篮球");
        phone.waitMs(1500);
        assertShows("湖人", "勇士");
        phone.tap("足球");
        // 赛事筛选：去掉英超
        phone.tap("matchFilter_IV");
        phone.waitMs(1500);
        // Unchecking 英超 in the filter must remove 阿森纳's match while 皇家马德里's stays listed.
        phone.tap("英超");
        phone.tap("sl_check_confirm");
        phone.waitMs(1500);
        assertShows("皇家马德里");
        assertFalse(phone.screen().contains("阿森纳"));
        // 热门赛事 → 英超的积分榜、射手榜
        phone.tap("全部");
        phone.waitMs(1500);
        assertShows("今日1场");
        phone.tap("英超");
        phone.waitMs(1500);
        assertTrue(phone.current() instanceof MatchListActivity);
        phone.tap("积分榜");
        phone.waitMs(1500);
        assertShows("阿森纳", "10/3/1");
        phone.tap("射手榜");
        phone.waitMs(1500);
        assertShows("哈兰德");
        // 没有排行数据的赛事：积分榜是空的
        phone.back();
        phone.waitMs(1000);
        phone.tap("中超");
        phone.waitMs(1500);
        phone.tap("积分榜");
        phone.waitMs(1500);
        // 中超 has no ranking data, so the rankings page must switch to the empty state rather than
        // show an empty list.
        assertTrue(((LoadingLayout) phone.find("loadingLayout")).isEmpty());
    }

    /** A second event search, after the field was emptied, shows its results. */
    @Test
    public void eventSearchAgainAfterFieldEmptied() {
        phone.tap("eventSearch_IB");
        phone.waitMs(1500);
        phone.type("search_et", "英超");
        phone.tap("search_button");
        phone.waitMs(1500);
        // The field is emptied before the second term is typed; this order is the case under test.
        phone.type("search_et", "");
        phone.type("search_et", "西甲");
        phone.tap("search_button");
        phone.waitMs(1500);
        // Matches the dump's own format of view id, class and quoted text, so 西甲 must be shown in
        // an eventName view.
        assertShows("eventName AppCompatTextView \"西甲\"");
    }

    /** The history's filters ask again: 同主客 keeps the games at the same grounds, 半场 counts the half-time scores. */
    @Test
    public void historyFilters() {
        phone.tap("阿森纳");
        phone.waitMs(2000);
        phone.tap("分析");
        phone.waitMs(1500);
        // the section's title on screen: its filter row (同主客, 半场) stands just below it
        for (int i = 0; i < 20 && !phone.screen().contains("历史交锋"); i++) phone.scroll("recyclerView");
        phone.tap("同主客");
        phone.waitMs(1500);
        phone.tap("半场");
        phone.waitMs(1500);
        for (int i = 0; i < 3 && !phone.screen().contains("近1场"); i++) phone.scroll("recyclerView");
        assertShows("近1场 进球3球/负0球");
    }

    @Test
    public void matchDetailTabsAndSocketUpdates() {
        phone.tap("阿森纳");
        phone.waitMs(2000);
        assertTrue(phone.current() instanceof MatchDetailActivity);
        // The seed score for this match; the socket part below changes it and then restores it.
        assertEquals("1 - 0", phone.text("tv_score"));
        phone.tap("赛况");
        phone.waitMs(1500);
        phone.find("萨卡");
        phone.tap("分析");
        phone.waitMs(1500);
        assertEquals("4", phone.text("goal11_TV"));
        phone.tap("指数");
        phone.waitMs(1500);
        assertShows("澳门", "0.92");
        phone.tap("阵容");
        phone.waitMs(1500);
        assertShows("4-3-3");
        phone.tap("文字");
        phone.waitMs(1500);
        assertShows("35' 恩佐吃到黄牌");
        // The pushed text line is not undone afterwards; only the score is restored in finally.
        ScheduleApi.pushText("1", "1002", "40' 阿森纳获得角球");
        try {
            // With these arguments the score reads "2 - 0"; the call in finally with 2, 1, 0
            // brings back the seed's "1 - 0".
            ScheduleApi.pushScore("1", "1002", 2, 2, 0);
            phone.waitMs(1500);
            assertEquals("2 - 0", phone.text("tv_score"));
            assertShows("40' 阿森纳获得角球");
        } finally {
            ScheduleApi.pushScore("1", "1002", 2, 1, 0);
        }
    }

    /** The open match detail, asked for another match, shows that match on its pages. */
    @Test
    public void matchDetailTakesAnotherMatch() {
        phone.tap("阿森纳");
        phone.waitMs(2000);
        phone.tap("赛况");
        phone.waitMs(1500);
        phone.find("萨卡");
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("kanqiulive://MatchDetailActivity?match_id=1001&sport_id=1"));
        // Delivers the intent to the already-open activity through onNewIntent instead of starting
        // a new one; 哈兰德 only appears if the pages reload for match 1001.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(phone.current(), other);
        phone.waitMs(2000);
        phone.find("哈兰德");
    }

    /** A basketball match's 赛况: the box score and the players; a team without a player list leaves the other's. */
    @Test
    public void basketballOutsShowPlayers() throws Exception {
        phone.tap("篮球");
        phone.waitMs(1500);
        phone.tap("湖人");
        phone.waitMs(2000);
        phone.tap("赛况");
        phone.waitMs(1500);
        phone.find("詹姆斯");
        phone.find("库里");
        // get(null) works because data is a static field. The team's player list is removed from
        // the live data of match "2:2001" and put back in finally.
        Field data = StubServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject box = ((JsonObject) data.get(null)).getAsJsonObject("match_details").getAsJsonObject("2:2001")
                .getAsJsonObject("outs").getAsJsonObject("basketball");
        JsonElement home = box.remove("home_team_player");
        try {
            phone.back();
            phone.tap("湖人");
            phone.waitMs(2000);
            phone.tap("赛况");
            phone.waitMs(1500);
            // With the home list gone, the away team's players must still be shown.
            phone.find("库里");
        } finally {
            box.add("home_team_player", home);
        }
    }

    @Test
    public void reserveNeedsLoginThenMyReservations() {
        phone.tap("remind_IB");
        assertTrue(phone.current() instanceof SMSLoginActivity);
        phone.tap("back_ib");
        // Builds an 11-digit number from 13500000000 to 13599999999: microseconds ending in
        // 12345678 give 13512345678. A new user each run starts with no reservations.
        phone.login(String.valueOf(13500000000L + System.nanoTime() / 1000 % 100000000));
        phone.waitMs(1500);
        // The icon is identified by the resource id Robolectric's shadow records for the drawable,
        // since drawables themselves can't be compared.
        assertEquals(R.drawable.icon_remind_n, remindIcon());
        phone.tap("remind_IB");
        phone.waitMs(1000);
        assertEquals(R.drawable.icon_remind_y, remindIcon());
        phone.tap("我的预约");
        phone.waitMs(1500);
        assertShows("皇家马德里");
        phone.tap("remind_IB");
        phone.waitMs(1000);
        // Tapping the switch again on 我的预约 cancels the reservation, and the row must disappear.
        assertFalse(phone.screen().contains("皇家马德里"));
    }

    private int remindIcon() {
        return shadowOf(((ImageButton) phone.find("remind_IB")).getDrawable()).getCreatedFromResId();
    }
}
