package cn.kanqiulive.com;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The shop: its start with nobody logged in goes to its login; logging in comes back to the shop,
 * whose cart lists the goods stubs/server keeps in that user's cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private final Driver phone = new Driver();

    @Before
    public void start() {
        StubServer.start();
    }

    private String screen() {
        return phone.current().getClass().getSimpleName();
    }

    private String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startLoginAndCart() {
        phone.open("com.android.activity.uiview.main.MainActivitytNew");
        phone.waitMs(1000);
        // With nobody logged in, the shop's start goes to its login.
        assertEquals("LoginActivitytNew", screen());
        phone.type("phone", "13800000001");
        phone.tap("login");
        // A phone number without a password is refused before any request.
        assertEquals("请输入手机号和密码", toast());
        phone.type("password", "654321");
        phone.tap("login");
        phone.waitMs(1500);
        assertEquals("密码错误", toast());
        // A wrong password keeps the login screen.
        assertEquals("LoginActivitytNew", screen());
        phone.type("password", "123456");
        phone.tap("login");
        phone.waitMs(2000);
        assertEquals("MainActivitytNew", screen());
        phone.find("2024主场球衣 球迷版");
        phone.find("5号比赛用足球");
        // The count comes from the stub server's cart of this user: the two goods above.
        phone.find("购物车(2)");
    }
}
