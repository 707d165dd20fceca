package cn.kanqiulive.com;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.MallApi;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Daily sign-in, the task centre and the exchange mall: from the start, logged in, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    private final Driver phone = new Driver();

    @Before
    public void start() {
        StubServer.start();
        phone.launch();
        phone.waitMs(3000);
    }



    /** Runs the app until the view (id or text) shows, at most 5 s. */
    private void waitFor(String key) {
        // 50 tries of 100 ms make 5 s. If the view never shows, this returns quietly and the next
        // find or tap fails.
        for (int i = 0; i < 50; i++) {
            try {
                phone.find(key);
                return;
            } catch (AssertionError e) {
                phone.waitMs(100);
            }
        }
    }

    private String toast() {
        // String.valueOf gives "null" when no toast was shown.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** 30 s after the start the sign-in dialog comes; signing marks day 1 and adds its 10 coins, a second sign-in the same day is refused; the task centre shows it. */
    @Test
    public void signInOncePerDayAndTaskCentre() {
        String number = Driver.freshPhone();
        phone.login(number);
        phone.closePopups();
        // Runs the main looper 30 s ahead, so the delayed sign-in dialog comes without a real
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor("signButton");
        phone.tap("signButton");
        // A second tap on the same day must be refused with the toast checked below.
        phone.tap("signButton");
        phone.waitMs(2000);
        assertEquals("已连续签到1天", phone.text("signButton"));
        assertEquals("今天已经签到过了，明天再来吧", toast());
        assertEquals(10, MallApi.coins(number, 0));
        phone.tap("gotoSee");
        waitFor("已签到");
        assertEquals("TaskCenterActivity", phone.current().getClass().getSimpleName());
        phone.find("已连续签到1天");
        phone.find("已签到");
    }

    /** The mall lists goods; an exchange needs an address, then lowers the coins and shows in the records; one more without enough coins shows the server's message. */
    @Test
    public void exchangeWithAddressAndCoins() {
        String number = Driver.freshPhone();
        phone.login(number);
        // The user starts with 10 coins, shown as "10". The cup costs all of them (10 to 0 below).
        MallApi.coins(number, 10);
        phone.closePopups();
        phone.tap("我的");
        phone.waitMs(1500);
        phone.tap("store");
        waitFor("球队定制水杯");
        assertEquals("10", phone.text("goldeCoinNum_TV"));
        phone.tap("球队定制水杯");
        phone.waitMs(1500);
        phone.tap("buyButton");
        phone.waitMs(1500);
        // The first exchange is refused until an address exists.
        assertEquals("请先填写收货地址", toast());
        phone.tap("choose_address_LL");
        phone.type("edit_consignee", "张三");
        phone.type("edit_phone", number);
        phone.tap("edit_province_city");
        // Confirming the picker untouched gives 北京市北京市东城区, which is placed before the street in
        // the check below.
        phone.tap("确定");
        phone.type("edit_street_address", "天河路1号");
        phone.tap("tv_affirm");
        phone.waitMs(1500);
        phone.tap("球队定制水杯");
        phone.waitMs(1500);
        assertEquals("北京市北京市东城区天河路1号", phone.text("address_TV"));
        phone.tap("buyButton");
        phone.waitMs(1500);
        phone.find("确认订单");
        assertEquals(0, MallApi.coins(number, 0));
        phone.back();
        phone.waitMs(1000);
        // With 0 coins left, the server refuses the same exchange.
        phone.tap("buyButton");
        phone.waitMs(1500);
        assertEquals("金币不足，做任务可以赚金币哦", toast());
        phone.back();
        phone.tap("exchangeRecord_IB");
        waitFor("兑换成功");
        phone.find("球队定制水杯");
        // One entry per order, each ending in ";", so this means exactly one order.
        assertEquals("球队定制水杯;", MallApi.orders(number));
    }

    /** The title in the task-complete toast (an XToast window over the activity), or null. */
    private static String taskToast() throws Exception {
        // The task toast is its own window and not in the activity's view tree.
        // WindowManagerGlobal's mViews lists the root view of every window, read here by
        // reflection.
        Object wm = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = wm.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        // Iterates a copy, so a window added or removed meanwhile cannot break the loop.
        for (Object v : new ArrayList<>((List<?>) views.get(wm))) {
            TextView title = ((View) v).findViewById(R.id.taskTitle_TV);
            if (title != null) return String.valueOf(title.getText());
        }
        return null;
    }

    /** The first chat message of the day in a live room completes a task: its coins and the socket's TASK_COMPLETE toast. */
    @Test
    public void chatMessageCompletesTask() throws Exception {
        String number = Driver.freshPhone();
        phone.login(number);
        phone.closePopups();
        phone.tap("阿森纳vs切尔西 英超焦点战");
        phone.waitMs(3000);
        phone.closePopups();
        phone.type("edit_message", "今晚必胜");
        phone.enter("edit_message");
        // Polls up to 30 × 100 ms = 3 s for the toast from the socket.
        for (int i = 0; i < 30 && taskToast() == null; i++) phone.waitMs(100);
        assertEquals("发送一条弹幕", taskToast());
        assertEquals(10, MallApi.coins(number, 0));
    }
}
