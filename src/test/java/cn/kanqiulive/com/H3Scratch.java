package cn.kanqiulive.com;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

// temporary (helper 3): opens a route directly, then runs -Dscript lines
@RunWith(RobolectricTestRunner.class)
public class H3Scratch {
    @Test
    public void run() throws Exception {
        StubServer.start();
        cn.sollator.com.app.Config.APP_SERVER_ADDRESS = "http://127.0.0.1:18080";
        android.app.Application app = RuntimeEnvironment.getApplication();
        ((cn.sollator.com.app.MyApp) app).initImService();
        Driver phone = new Driver();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] p = line.split(" ", 3);
            try {
                switch (p[0]) {
                    case "route": app.startActivity(new Intent("cn.kanqiulive.com.ROUTE").addCategory(Intent.CATEGORY_DEFAULT).setData(Uri.parse("kanqiulive://" + p[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); phone.settle(); break;
                    case "login": phone.login(p[1]); break;
                    case "tap": phone.tap(line.substring(4).trim()); break;
                    case "type": phone.type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "back": phone.back(); break;
                    case "wait": phone.waitMs(Long.parseLong(p[1])); break;
                    case "screen": System.out.println(phone.screen()); break;
                }
            } catch (Throwable e) {
                System.out.println("! " + e);
                e.printStackTrace(System.out);
            }
        }
        StubServer.stop();
    }
}
