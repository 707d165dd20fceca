package cn.kanqiulive.com;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * The start runner (README): starts stubs/server, launches the app's launcher activity, lets it reach
 * MainActivity and prints the screen; then runs the lines of -Dscript=FILE:
 * tap ID-or-TEXT (ID-or-TEXT#N: the N-th one), type ID TEXT, back (the back key), wait MS, screen, pull ID-or-TEXT (pull to refresh), scroll ID (swipe that list up by a screen), enter ID (keyboard action key), scan TEXT (the camera reads TEXT), push PAGE (a tap on a push notification for PAGE), restart (close the app and start it again), open CLASS [--es KEY TEXT] [--ei KEY NUMBER] [--ej KEY CLASS JSON] (starts that activity by explicit intent with those extras, as the host would), pick FILE (the album's picture picked in the image picker), login PHONE (the login screen with the code the server sent), code ID PHONE (types the code the server sent to PHONE, as read from the SMS). Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    @Test
    public void run() throws Exception {
        StubServer.start();
        Driver phone = new Driver();
        phone.launch();
        // Start-up takes a few seconds to reach MainActivity before the first screen is printed.
        phone.waitMs(6000);
        System.out.println(phone.screen());
        String script = System.getProperty("script");
        // Without a script, only the first screen is printed.
        List<String> lines = script == null || script.isEmpty() ? Collections.emptyList() : Files.readAllLines(Paths.get(script));
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // At most three parts, so the text after "type ID" keeps its spaces.
            String[] p = line.split(" ", 3);
            try {
                switch (p[0]) {
                    // Takes everything after "tap ", so text with spaces still matches. The same
                    // holds for pull, scan, pick and push.
                    case "tap": phone.tap(line.substring(4).trim()); break;
                    case "type": phone.type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "back": phone.back(); break;
                    case "pull": phone.pull(line.substring(5).trim()); break;
                    case "scroll": phone.scroll(p[1]); break;
                    case "enter": phone.enter(p[1]); break;
                    case "scan": phone.scan(line.substring(5).trim()); break;
                    // The extras are split on runs of spaces into the --es/--ei/--ej items.
                    case "open": phone.open(p[1], p.length > 2 ? p[2].split(" +") : new String[0]); break;
                    case "pick": phone.pick(line.substring(5).trim()); break;
                    case "push": phone.push(line.substring(5).trim()); break;
                    case "restart": phone.restart(); phone.waitMs(2000); System.out.println(phone.screen()); break;
                    case "login": phone.login(p[1]); break;
                    // Types the last code the server sent to that phone.
                    case "code": phone.type(p[1], StubServer.lastCode(p[2])); break;
                    case "wait": phone.waitMs(Long.parseLong(p[1])); break;
                    case "screen": System.out.println(phone.screen()); break;
                    default: System.out.println("? unknown command");
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e);
            }
            if (!p[0].equals("wait")) phone.waitMs(400); // a step takes a moment: the app shows its toasts 300 ms after the call
            // Prints the toasts that came since the last step.
            System.out.print(phone.newToasts());
        }
        // The server is stopped after the last line.
        StubServer.stop();
    }
}
