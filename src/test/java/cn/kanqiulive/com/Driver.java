package cn.kanqiulive.com;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the phone: launches the manifest's launcher activity, starts the activities the app
 * asks for, finishes what the app finishes, taps, types and reads the screen.
 */
public class Driver {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private CharSequence lastToast;

    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        start(main);
        settle();
        return current();
    }

    /** Logs phone in through the real login screen (opened by its route) with the code the server sent; returns to where it was. */
    public void login(String phone) {
        Intent route = new Intent(app.getString(R.string.action)).addCategory(app.getString(R.string.category))
                .setData(Uri.parse(app.getString(R.string.scheme) + "://" + app.getString(R.string.LoginActivity)));
        current().startActivity(route);
        settle();
        Activity login = current();
        String old = StubServer.lastCode(phone);
        type("edit_phone", phone);
        tap("tv_send_auth_code");
        for (int i = 0; i < 100 && java.util.Objects.equals(old, StubServer.lastCode(phone)); i++) waitMs(50);
        type("edit_auth_code", StubServer.lastCode(phone));
        tap("tv_login");
        for (int i = 0; i < 100 && current() == login; i++) waitMs(50);
        if (current() == login) throw new AssertionError("login failed: " + screen());
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) throw new IllegalStateException("no activity for " + intent);
            intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, intent);
            stack.add(ac);
            ac.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and the clock) for ms while the app's network calls finish. */
    public void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Starts what the app started, drops what it finished. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            for (int j = stack.size() - 1; j >= 0; j--) {
                ActivityController<? extends Activity> ac = stack.get(j);
                if (ac.get().isFinishing() || ac.get().isDestroyed()) {
                    stack.remove(j);
                    if (!ac.get().isDestroyed()) ac.pause().stop().destroy();
                    if (j == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
                    changed = true;
                }
            }
            for (ActivityController<? extends Activity> ac : new ArrayList<>(stack)) {
                Intent next = shadowOf(ac.get()).getNextStartedActivity();
                if (next != null) {
                    start(next);
                    changed = true;
                }
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                changed = true;
            }
            if (!changed) return;
        }
    }

    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current() != null) roots.add(current().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /** A view by its id name, or else a shown view whose text is the given text (then one that contains it). */
    public View find(String key) {
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> roots = roots();
        for (int r = roots.size() - 1; r >= 0; r--) {
            if (id != 0) {
                View v = roots.get(r).findViewById(id);
                if (v != null && v.isShown()) return v;
            }
        }
        for (boolean exact : new boolean[]{true, false}) {
            for (int r = roots.size() - 1; r >= 0; r--) {
                View v = byText(roots.get(r), key, exact);
                if (v != null) return v;
            }
        }
        if (id != 0) {
            for (View root : roots) {
                View v = root.findViewById(id);
                if (v != null) return v;
            }
        }
        throw new AssertionError("no view '" + key + "' on " + screen());
    }

    private View byText(View v, String text, boolean exact) {
        if (!v.isShown()) return null;
        if (v instanceof TextView) {
            String t = String.valueOf(((TextView) v).getText());
            if (exact ? t.equals(text) : t.contains(text)) return clickable(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    private View clickable(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c != null && c.isClickable() ? c : v;
    }

    public void tap(String key) {
        find(key).performClick();
        settle();
    }

    public void type(String key, String text) {
        View v = find(key);
        ((EditText) v).setText(text);
        settle();
    }

    public void back() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d);
        if (!shown.isEmpty()) shown.get(shown.size() - 1).onBackPressed();
        else if (current() != null) current().onBackPressed();
        settle();
    }

    public String text(String key) {
        return String.valueOf(((TextView) find(key)).getText());
    }

    /** The current activity, its shown views (id name, type, text), the shown dialogs and a new toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(current() == null ? "(no activity)" : current().getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (int r = 0; r < roots.size(); r++) {
            if (r > 0) sb.append("-- dialog\n");
            dump(roots.get(r), sb, 1);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) sb.append("-- toast: ").append(toast).append('\n');
        lastToast = toast;
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb, int depth) {
        if (!v.isShown()) return;
        String name = v.getId() > 0 ? idName(v.getId()) : null;
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
        if (name != null || (text != null && !text.isEmpty())) {
            sb.append("  ".repeat(Math.min(depth, 12))).append(name == null ? "-" : name).append(' ')
                    .append(v.getClass().getSimpleName());
            if (text != null && !text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), sb, depth + 1);
        }
    }

    private String idName(int id) {
        try {
            String pkg = app.getResources().getResourcePackageName(id);
            return (pkg.equals(app.getPackageName()) ? "" : pkg + ":") + app.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return null;
        }
    }
}
