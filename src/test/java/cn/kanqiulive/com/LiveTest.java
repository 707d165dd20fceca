package cn.kanqiulive.com;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private final Driver phone = new Driver();

    @Before
    public void start() {
        StubServer.start();
    }

    @Test
    public void dev() {
        phone.launch();
        phone.waitMs(3000);
        phone.login(System.getProperty("phone", "13812340001"));
        stubserver.LiveApi.recharge(System.getProperty("phone", "13812340001"), 100);
        phone.tap("阿森纳vs切尔西 英超焦点战");
        phone.waitMs(3000);
        String[] lines = System.getProperty("lines", "").split(";");
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            String[] p = line.split(" ", 3);
            try {
                switch (p[0]) {
                    case "tap": phone.tap(line.substring(4).trim()); break;
                    case "type": phone.type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "back": phone.back(); break;
                    case "enter": phone.enter(p[1]); break;
                    case "login": phone.login(p[1]); break;
                    case "wait": phone.waitMs(Long.parseLong(p[1])); break;
                    case "screen": System.out.println(phone.screen()); break;
                    default: System.out.println("? unknown command");
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e);
                e.printStackTrace(System.out);
            }
        }
    }
}
