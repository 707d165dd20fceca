/*
 * Robolectric tests that drive the app through a Driver against a stub server, covering follows
 * and fans, friend search, contacts and remarks, group chats, group muting and user profiles. Each
 * test starts the server, launches the app and dismisses startup popups, then signs in with either
 * a fresh number or a fixed account. It reaches most screens through the chat tab's "+" menu.
 * Assertions check the current activity's class name and whether given text or view ids can be
 * found. Fixed waits after taps let screens settle before the next step. Some tests sign in as two
 * accounts in turn, so one user's action can be checked from the other side.
 */
package cn.kanqiulive.com;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.LiveApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Follows and fans, find friends, contacts and remarks, group chats, group info and mute, user profiles:
 * from the start against stubs/server and the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own Driver.
     */
    private final Driver phone = new Driver();

    @Before
    public void start() {
        // The server is started before the launch so that the app's first requests reach it.
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
        closePopups();
    }

    private void closePopups() {
        // Each label is tried once, in this order. A popup that only appears after a later label
        // has been handled stays open.
        for (String button : new String[]{"稍后再说", "我知道了", "i know", "稍后再看", "cancel_IB"}) {
            try {
                // An AssertionError from find or tap is taken to mean the popup is absent. A view
                // that exists but is hidden is skipped without being tapped.
                if (!phone.find(button).isShown()) continue;
                phone.tap(button);
                phone.waitMs(500);
            } catch (AssertionError ignored) {
            }
        }
    }

    /**
     * Popups that appear after signing in are dismissed, so each test starts from a clear main
     * screen.
     */
    private void login(String mobile) {
        phone.login(mobile);
        phone.waitMs(2000);
        closePopups();
    }


    /**
     * The simple class name of phone.current() is what assertions compare against activity names
     * such as "MainActivity".
     */
    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    /**
     * Unlike closePopups, this does not check isShown: any text that find locates without an
     * AssertionError counts as shown.
     */
    private boolean shows(String text) {
        try {
            phone.find(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The chat tab's "+" menu item. */
    private void startChat(String item) {
        // The wait after switching tabs lets the chat tab load before its "+" icon is tapped.
        phone.tap("tab_chat");
        phone.waitMs(1000);
        phone.tap("iv_chat_add");
        phone.tap(item);
        phone.waitMs(1500);
    }

    @Test
    public void followFromProfileShowsInFollowsAndFans() {
        // The display name of a new account is built from the number's characters from index 7 on.
        // For example, "13900139002" gives "用户9002".
        String mobile = Driver.freshPhone(), me = "用户" + mobile.substring(7);
        login(mobile);
        startChat("找朋友");
        phone.tap("篮球老李");
        phone.waitMs(1500);
        assertEquals("ViewUserInfoActivity", screen());
        // Following from the profile should turn the button text to "已关注" and add this account to
        // that user's fans list.
        phone.tap("concern_RL");
        phone.waitMs(1500);
        assertEquals("已关注", phone.text("concern_TV"));
        phone.tap("fansList_RL");
        phone.waitMs(1500);
        assertTrue(shows(me));
        // These back presses leave the fans list, the profile and the find-friends screen before
        // the test moves to the home tab.
        phone.back();
        phone.back();
        phone.back();
        phone.tap("tab_home");
        phone.tap("ll_concern");
        phone.waitMs(1500);
        assertEquals("ConcernOrFansListActivity", screen());
        assertTrue(shows("篮球老李"));
        // 取消关注：从我的关注里移除，也不再是他的粉丝
        phone.tap("tv_concern");
        phone.waitMs(1500);
        assertFalse(shows("篮球老李"));
        phone.back();
        // The profile is reopened from the find-friends list to check that unfollowing also
        // removed this account from his fans.
        startChat("找朋友");
        phone.tap("篮球老李");
        phone.waitMs(1500);
        phone.tap("fansList_RL");
        phone.waitMs(1500);
        assertFalse(shows(me));
    }

    @Test
    public void profileOpensItsLists() {
        login(Driver.freshPhone());
        startChat("找朋友");
        phone.tap("篮球老李");
        phone.waitMs(1500);
        // Each pair holds a view id to tap on the profile and the activity it should open.
        // Pressing back after each one returns to the profile, so the next id can be tapped.
        String[][] lists = {{"badge_RL", "UserOwnBadgeListActivity"}, {"contribution_RL", "UserContributionListActivity"},
                {"loveAnchor_RL", "UserLoveAnchorListActivity"}, {"gotoDetail_IM", "ViewUserOperationActivity"}};
        for (String[] list : lists) {
            phone.tap(list[0]);
            phone.waitMs(1500);
            assertEquals(list[1], screen());
            phone.back();
        }
    }

    @Test
    public void findFriendsSearchesUsersByName() {
        login(Driver.freshPhone());
        startChat("找朋友");
        phone.tap("rl_search");
        // User search shows results from typing alone. Group search, by contrast, needs enter to
        // be pressed.
        phone.type("cetv_editTextView", "阿强");
        phone.waitMs(1500);
        assertEquals("SearchUserActivity", screen());
        assertTrue(shows("足球阿强"));
        assertFalse(shows("篮球老李"));
    }

    @Test
    public void joinSearchedGroupShowsInMyGroupsAndChatTab() {
        login(Driver.freshPhone());
        startChat("群聊");
        assertEquals("MyGroupListActivity", screen());
        phone.tap("tv_goto_find_group");
        phone.waitMs(1500);
        phone.tap("rl_search");
        phone.type("cetv_editTextView", "没有这个群");
        phone.enter("cetv_editTextView");
        phone.waitMs(1500);
        // A name that matches no group must show the not-found message before a real search is
        // tried.
        assertTrue(shows("没有找到这个群，请检查群名称"));
        phone.type("cetv_editTextView", "英超");
        phone.enter("cetv_editTextView");
        phone.waitMs(1500);
        phone.tap("英超看球群");
        phone.waitMs(1500);
        assertEquals("FindGroupDetailActivity", screen());
        phone.tap("btn_join_group");
        phone.waitMs(2000);
        // Joining goes straight into the group conversation. Four back presses then return to
        // MainActivity, whose list must now include the group.
        assertEquals("ConversationActivity", screen());
        phone.back();
        phone.back();
        phone.back();
        phone.back();
        phone.waitMs(1000);
        assertEquals("MainActivity", screen());
        assertTrue(shows("英超看球群"));
        startChat("群聊");
        assertTrue(shows("英超看球群"));
    }

    @Test
    public void groupInfoListsMembersAndManagerMutesOne() {
        // This fixed account is the one expected to manage "球迷交流群", so the mute option appears on
        // its member menu.
        login("13800138000");
        startChat("群聊");
        phone.tap("球迷交流群");
        phone.waitMs(1500);
        phone.tap("tv_function");
        phone.waitMs(1500);
        assertEquals("ConversationInfoActivity", screen());
        assertTrue(shows("老李"));
        assertTrue(shows("足球阿强"));
        phone.tap("足球阿强");
        phone.tap("禁言");
        phone.waitMs(1000);
        // Reopening the member's menu and finding "解除禁言" confirms the mute took effect.
        phone.tap("足球阿强");
        assertTrue(shows("解除禁言"));
        // 被禁言的成员发的消息被拒收：发送失败，群里收不到
        toMain();
        login("13900139002");
        startChat("群聊");
        phone.tap("球迷交流群");
        phone.waitMs(1500);
        phone.type("editText", "我被禁言了吗");
        phone.tap("send_Button");
        phone.waitMs(1000);
        assertTrue(shows("消息发送失败"));
        toMain();
        login("13800138000");
        startChat("群聊");
        phone.tap("球迷交流群");
        phone.waitMs(1500);
        assertFalse(shows("我被禁言了吗"));
    }

    private void toMain() {
        // Pressing back at most five times stops endless looping. If MainActivity is still not
        // reached, nothing fails here, but the next steps will.
        for (int i = 0; i < 5 && !screen().equals("MainActivity"); i++) phone.back();
    }

    @Test
    public void profileShowsBadgeWatchedAnchorAndContribution() {
        String mobile = Driver.freshPhone(), me = "用户" + mobile.substring(7);
        login(mobile);
        // The new account is topped up through LiveApi before entering the room, so it has balance
        // for the fan-club gift.
        LiveApi.recharge(mobile, 100);
        phone.tap("阿森纳vs切尔西 英超焦点战");
        phone.waitMs(3000);
        closePopups();
        phone.tap("fansBadge_IM");
        phone.waitMs(1500);
        phone.tap("sendRequireGift_RL"); // 粉丝团的灯牌礼物：送给主播，加入粉丝团
        phone.waitMs(2000);
        // Tapping the anchor label and then the portrait opens the anchor's profile, where the
        // contribution list lives.
        phone.tap("主播");
        phone.tap("portrait");
        phone.waitMs(2000);
        phone.tap("contribution_RL");
        phone.waitMs(1500);
        // Rows read rank, two spaces and the name. The new account is expected at rank 1, e.g. "1
        // 用户9002".
        assertTrue(shows("1  " + me));
        phone.tap("1  " + me); // 我的主页
        phone.waitMs(2000);
        phone.tap("badge_RL");
        phone.waitMs(1500);
        assertEquals("UserOwnBadgeListActivity", screen());
        // Joining the room's fan club should put that anchor's badge on the sender's profile, and
        // add the anchor to the sender's loved anchors.
        assertTrue(shows("解说阿杰"));
        phone.back();
        phone.tap("loveAnchor_RL");
        phone.waitMs(1500);
        assertEquals("UserLoveAnchorListActivity", screen());
        assertTrue(shows("解说阿杰"));
    }

    @Test
    public void remarkOnFriendShowsInContacts() {
        login("13800138000");
        startChat("通讯录");
        assertEquals("ContactListActivity", screen());
        phone.tap("篮球老李");
        phone.waitMs(1500);
        phone.tap("gotoDetail_IM");
        phone.tap("设置备注和描述");
        phone.tap("tv_function"); // 未改动：不提交
        // Saving with no change must keep the remark screen open instead of submitting.
        assertEquals("RemarkSettingActivity", screen());
        phone.type("remarkNameSetting_et", "老李");
        phone.tap("tv_function");
        phone.waitMs(1500);
        phone.back();
        phone.back();
        phone.waitMs(500);
        assertEquals("ContactListActivity", screen());
        assertTrue(shows("老李"));
        // The remark replaces the original name in the contact list.
        assertFalse(shows("篮球老李"));
    }
}
