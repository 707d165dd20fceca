/*
 * End-to-end tests of the anchor tools run in Robolectric against the stub server. Before each
 * test, start launches the app, clears popups, logs a fresh number in, opens MyLiveActivity by
 * route, taps 立即申请 to apply and reopens that screen, so every test begins in the new anchor's own
 * room. Helpers reach screens by route or by backing out to MainActivity, and read plan counts and
 * home-list tags from RecyclerView adapters.
 */
package cn.kanqiulive.com;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LiveApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Anchor tools: my live room, plans, room managers, the mute list, my fan club; from the start,
 * a fresh user who becomes an anchor through the app's apply flow, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest {
    private final Driver phone = new Driver();
    /**
     * Time-derived number per instance: microseconds modulo 100000000 added to 13500000000, e.g.
     * nanoTime 123456789012345 gives 56789012 and 13556789012; the 135 range stays apart from
     * Driver.freshPhone's 137 range.
     */
    private final String number = String.valueOf(13500000000L + System.nanoTime() / 1000 % 100000000);

    @Before
    public void start() {
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
        closePopups();
        phone.login(number);
        phone.waitMs(1000);
        closePopups();
        open("MyLiveActivity", null);
        phone.tap("立即申请");
        phone.waitMs(1000);
        // Reopens the room by route after the apply, so tests start on a MyLiveActivity opened
        // after it.
        open("MyLiveActivity", null);
    }

    /** The start's popups (update, notice, activity, sign-in) come one after another. */
    private void closePopups() {
        // Two passes catch popups that appear only after an earlier one is closed; a missing
        // button makes tap throw AssertionError, which is ignored.
        for (int round = 0; round < 2; round++) {
            for (String b : new String[]{"稍后再说", "我知道了", "稍后再看", "cancel_IB"}) {
                try {
                    phone.tap(b);
                    phone.waitMs(1000);
                } catch (AssertionError ignored) {
                }
            }
        }
    }

    private void toMain() {
        // At most six back presses, stopping as soon as MainActivity is on top.
        for (int i = 0; i < 6 && !screenName().equals("MainActivity"); i++) phone.back();
    }

    /** Opens a screen by its route, as the Me tab does. */
    private void open(String route, String query) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        phone.current().startActivity(new Intent(app.getString(R.string.action)).addCategory(app.getString(R.string.category))
                .setData(Uri.parse(app.getString(R.string.scheme) + "://" + route + (query == null ? "" : "?" + query))));
        // settle lets Driver start the requested activity onto its stack; the wait then lets the
        // screen's network calls finish.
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

    /** Makes a plan for tonight's 皇家马德里 vs 巴塞罗那 through the plan screens and returns to my live room. */
    private void addPlan() {
        phone.tap("addPlan_ll");
        phone.waitMs(1000);
        phone.tap("足球");
        phone.waitMs(1000);
        phone.tap("西甲");
        phone.waitMs(1000);
        phone.tap("皇家马德里");
        phone.tap("完成");
        phone.waitMs(1000);
        assertTrue(phone.screen().contains("已添加"));
        open("MyLiveActivity", null);
    }

    private int plans() {
        // Counts the adapter's items, not just the rows on screen.
        return ((RecyclerView) phone.find("recyclerView")).getAdapter().getItemCount();
    }

    /** Whether the room's card in the home tab's 热门直播 list (更多) shows the live tag. */
    private boolean liveOnHome(String title) {
        toMain();
        phone.tap("首页");
        phone.tap("更多");
        phone.waitMs(1500);
        RecyclerView list = (RecyclerView) phone.find("recyclerView");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is scrolled to first because findViewHolderForAdapterPosition returns null
            // for rows not laid out; a null holder is skipped.
            list.scrollToPosition(i);
            phone.waitMs(100);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && title.equals(((android.widget.TextView) h.itemView.findViewById(R.id.tv_name_l)).getText().toString())) {
                return h.itemView.findViewById(R.id.iv_hot_tag_l).getVisibility() == View.VISIBLE;
            }
        }
        // Reached when no bound row carries the title.
        throw new AssertionError(title + " not listed");
    }

    @Test
    public void planForChosenMatchIsListedAndDeleted() {
        addPlan();
        // The fresh anchor had no plans, so exactly one exists after addPlan.
        assertEquals(1, plans());
        assertEquals("皇家马德里", phone.text("team1_TV"));
        phone.tap("item_LL");
        phone.tap("取消直播计划");
        phone.waitMs(1500);
        assertEquals(0, plans());
    }

    @Test
    public void openingRoomMakesItLiveAndClosingEndsIt() {
        String title = phone.text("liveTitle_tv");
        addPlan();
        phone.tap("去直播");
        phone.waitMs(1000);
        phone.tap("开始直播");
        phone.tap("确定开播");
        phone.waitMs(1000);
        assertEquals("结束直播", phone.text("liveStart"));
        // The stream key is expected to begin with the room id shown in liveId_tv.
        assertTrue(phone.text("streamKey").startsWith(phone.text("liveId_tv")));
        assertTrue(liveOnHome(title));
        open("MyLiveActivity", null);
        phone.tap("正在直播");
        phone.waitMs(1000);
        phone.tap("结束直播");
        phone.tap("已设置好");
        phone.waitMs(1000);
        // Ending the live also clears the plan and removes the live tag from the home list.
        assertEquals(0, plans());
        assertFalse(liveOnHome(title));
    }

    @Test
    public void muteListShowsMutedUsers() {
        toMain();
        phone.tap("阿森纳vs切尔西 英超焦点战"); // the room of 解说阿杰 (the server takes in its anchor then)
        phone.waitMs(2000);
        // Switches the user while the room screen is open; the route then opens that anchor's mute
        // list.
        phone.login("13600136001"); // 解说阿杰, whose room 5001 has 球迷小王 muted
        phone.waitMs(1000);
        open("ShutUpSettingActivity", null);
        assertTrue(phone.screen(), phone.screen().contains("球迷小王"));
    }

    @Test
    public void fanClubOpensWithNameAndShowsMembers() {
        phone.tap("myFans_ll");
        phone.waitMs(1000);
        phone.tap("立即申请");
        // An empty name must be refused with the 1-3 character message before a valid name is
        // saved.
        phone.type("liveTitleSetting_et", "");
        phone.tap("save_button");
        phone.waitMs(1000);
        assertTrue(phone.screen().contains("粉丝团名称为1-3个字"));
        phone.type("liveTitleSetting_et", "阿杰团");
        phone.tap("save_button");
        phone.waitMs(1500);
        assertEquals("您已开通粉丝团", phone.text("fansClubStatus_TV"));
        assertEquals("0", phone.text("fansNum_TV"));
        phone.tap("fansClubName_LL");
        assertEquals("阿杰团", phone.text("liveTitleSetting_et"));
    }

    @Test
    public void fanWhoJoinsShowsInAnchorsClub() {
        toMain();
        // Gives the fresh user coins before the club's ticket gift is sent.
        LiveApi.recharge(number, 100);
        phone.tap("阿森纳vs切尔西 英超焦点战");
        phone.waitMs(2000);
        phone.tap("fansBadge_IM");
        phone.waitMs(1000);
        phone.tap("sendRequireGift_RL"); // the club's ticket gift
        phone.waitMs(2000);
        phone.login("13600136001");
        phone.waitMs(1000);
        open("MyFansClubActivity", null);
        // The anchor's club now counts the one fan who joined.
        assertEquals("1", phone.text("fansNum_TV"));
    }
}
