package cn.kanqiulive.com;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the phone: launches the manifest's launcher activity, starts the activities the app
 * asks for, finishes what the app finishes, taps, types and reads the screen.
 */
public class Driver {
    /**
     * Bottom first, top last; current() is the last entry.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Maps a finished screen to {the screen that started it, its request code}. Filled in
     * settle(), read once in deliverResult().
     */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    private int toastsSeen;

    public Driver() {
        // Content URIs with the authority media resolve to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        start(main);
        settle();
        return current();
    }

    /**
     * Starts the activity class by an explicit intent, as the host does (`am start -n`), with am's extras
     * `--es KEY TEXT` / `--ei KEY NUMBER` and `--ej KEY CLASS JSON` (a Serializable bean of the app), and settles.
     */
    public Activity open(String className, String... extras) {
        // Started from the application context, which on Android needs NEW_TASK. settle() then
        // picks the intent up and builds the activity.
        Intent intent = new Intent().setClassName(app, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each extra takes three words (flag, key, value), except --ej, which takes four. The ++i
        // inside moves past the class name, so {"--ej","k","a.B","{}"} reads key k, class a.B and
        // JSON {}, and the next flag is looked for at index 4. Any other flag, --es included, puts
        // a string. Fewer than three words left over are ignored.
        for (int i = 0; i + 2 < extras.length; i += 3) {
            if (extras[i].equals("--ei")) intent.putExtra(extras[i + 1], Integer.parseInt(extras[i + 2]));
            else if (extras[i].equals("--ej")) intent.putExtra(extras[i + 1], bean(extras[i + 2], extras[++i + 2]));
            else intent.putExtra(extras[i + 1], extras[i + 2]);
        }
        app.startActivity(intent);
        settle();
        return current();
    }

    private static java.io.Serializable bean(String className, String json) {
        try {
            // The bean class must be Serializable, or the cast throws ClassCastException.
            return (java.io.Serializable) new com.google.gson.Gson().fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Logs phone in through the real login screen (opened by its route) with the code the server sent; returns to where it was. */
    public void login(String phone) {
        Intent route = new Intent(app.getString(R.string.action)).addCategory(app.getString(R.string.category))
                .setData(Uri.parse(app.getString(R.string.scheme) + "://" + app.getString(R.string.LoginActivity)));
        // Needs a screen on the stack: current() is null before launch().
        current().startActivity(route);
        settle();
        Activity login = current();
        // Keeps the code from before the request, so the wait below ends on a new code and not on
        // one sent to the same number earlier.
        String old = StubServer.lastCode(phone);
        type("edit_phone", phone);
        tap("tv_send_auth_code");
        // Up to 100 waits of 50 ms, about 5 s of looper and real time, for the server to hand out
        // the code.
        for (int i = 0; i < 100 && java.util.Objects.equals(old, StubServer.lastCode(phone)); i++) waitMs(50);
        type("edit_auth_code", StubServer.lastCode(phone));
        tap("tv_login");
        // On success the login screen leaves the top. Still being on top after about 5 s counts as
        // a failure.
        for (int i = 0; i < 100 && current() == login; i++) waitMs(50);
        if (current() == login) throw new AssertionError("login failed: " + screen());
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        // An implicit intent, such as the launcher's or a route, is resolved through the manifest.
        // No match fails here rather than starting nothing.
        if (intent.getComponent() == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) throw new IllegalStateException("no activity for " + intent);
            intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The top is only paused, not stopped, before the new screen runs its setup from
            // create through resume.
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
        long last = System.currentTimeMillis(), end = last + ms;
        // Runs at least one step, even for ms of 0. An interrupt ends the wait early.
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
            long now = System.currentTimeMillis();  // the app's clock keeps pace with the real one
            // Advances the looper by the real time that passed, at least 1 ms so the clock always
            // moves. waitMs(1500) is about 150 steps of some 10 ms each.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, now - last)));
            last = now;
            // Each step draws a frame and settles, so screens started by delayed tasks or network
            // callbacks come up during the wait.
            for (View root : roots()) frame(root);
            settle();
        } while (last < end);
    }

    /** A drawn frame moves on what scrolls by itself (a pager turning to its tab): the phone draws, Robolectric doesn't. */
    private static void frame(View v) {
        if (!v.isShown()) return;
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Hands the result of an activity started for a result to the activity that started it. */
    private void deliverResult(Activity finished) {
        // Removed first, so a result is delivered at most once.
        Object[] caller = callers.remove(finished);
        // A caller that is already destroyed gets no result.
        if (caller == null || ((Activity) caller[0]).isDestroyed()) return;
        try {
            // onActivityResult is protected on Activity, so it is reached by reflection; invoke
            // still runs the caller's own override.
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(caller[0], caller[1], shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts what the app started, drops what it finished. */
    public void settle() {
        // At most 20 rounds. A round that starts and finishes nothing ends it early; after 20
        // rounds it returns without an error.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // what the app started, in its order (Robolectric hands out the newest first); a result goes to the screen that asked
            Activity caller = current();
            List<Intent> started = new ArrayList<>();
            List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, next);
                // Takes one for-result record off the caller for each started intent, so asked
                // lines up with started by index. With no caller the entry is null.
                asked.add(0, caller == null ? null : shadowOf(caller).getNextStartedActivityForResult());
            }
            boolean changed = !started.isEmpty();
            // Walks top down, so removing entry j leaves the unvisited indices below it valid.
            for (int j = stack.size() - 1; j >= 0; j--) {
                ActivityController<? extends Activity> ac = stack.get(j);
                if (ac.get().isFinishing() || ac.get().isDestroyed()) {
                    stack.remove(j);
                    // The result reaches the caller before that caller resumes, as on a phone.
                    deliverResult(ac.get());
                    // A screen that is already destroyed is not driven through the lifecycle a
                    // second time.
                    if (!ac.get().isDestroyed()) ac.pause().stop().destroy();
                    // j equal to the new size means the removed screen was the top. Only then does
                    // the one below come back to the front.
                    if (j == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
                    changed = true;
                }
            }
            for (int k = 0; k < started.size(); k++) {
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.get(k).getAction())) { // the system asks; the user allows
                    String[] names = started.get(k).getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    shadowOf(app).grantPermissions(names);
                    // PERMISSION_GRANTED is 0, so a fresh int[n] reports every asked permission as
                    // granted. The request itself never becomes a screen.
                    caller.onRequestPermissionsResult(asked.get(k).requestCode, names, new int[names.length]);
                    continue;
                }
                start(started.get(k));
                // Activity.startActivity passes request code -1, so only a code of 0 or more waits
                // for a result. current() is now the screen just started.
                if (asked.get(k) != null && asked.get(k).requestCode >= 0) callers.put(current(), new Object[]{caller, asked.get(k).requestCode});
            }
            // what a screen started as it opened (the picker's permission request, too) goes round again, with that screen as its caller
            if (shadowOf(app).peekNextStartedActivity() != null) changed = true;
            if (!(current() instanceof cn.sollator.com.app.main.StartActivity)) ShadowChoreographer.setPaused(false); // see restart()
            if (!changed) return;
        }
    }

    /** The shown dialogs of the top screen (or of no screen): a dialog of a screen below stays behind the top one, as on a phone. */
    private List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (d.isShowing() && (!(c instanceof Activity) || c == current())) shown.add(d);
        }
        return shown;
    }

    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The activity comes first, then dialogs, then popups. find() walks them in reverse, so
        // the view on top wins.
        if (current() != null) roots.add(current().getWindow().getDecorView());
        for (Dialog d : shownDialogs()) {
            if (d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        try { // shown PopupWindows
            Object wm = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = wm.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // Copies the window manager's list before walking it. Any reflection failure just
            // leaves popups out.
            for (Object v : new ArrayList<>((List<?>) views.get(wm))) {
                if (v.getClass().getName().endsWith("PopupDecorView") && ((View) v).isShown()) roots.add((View) v);
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return roots;
    }

    /** A view by its id name, or else a shown view whose text is the given text (then one that contains it); views on screen first, then views not paged away sideways, then any. `KEY#N`: the N-th shown view with that id or text. */
    public View find(String key) {
        // KEY#N counts from 1 in roots order, activity first. It matches the id name or exact text
        // of shown views, with no on-screen tiers: row#2 is the second such view found.
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
        if (nth.matches()) {
            List<View> all = new ArrayList<>();
            for (View root : roots()) all(root, nth.group(1), all);
            if (all.size() < Integer.parseInt(nth.group(2))) throw new AssertionError("no view '" + key + "' on " + screen());
            return all.get(Integer.parseInt(nth.group(2)) - 1);
        }
        // getIdentifier gives 0 for an unknown name, and the search is then by text only.
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> roots = roots();
        // Placement is the outer loop, so a text match on screen beats an id match off screen. A
        // text match returns its nearest clickable ancestor; an id match returns the view itself.
        for (int where = 0; where < 3; where++) {
            for (int mode = id != 0 ? 0 : 1; mode < 3; mode++) {
                for (int r = roots.size() - 1; r >= 0; r--) {
                    View v = match(roots.get(r), id, key, mode, where);
                    if (v != null) return mode == 0 ? v : clickable(v);
                }
            }
        }
        // Last resort, by id only: findViewById ignores visibility, so this can return a hidden
        // view.
        if (id != 0) {
            for (View root : roots) {
                View v = root.findViewById(id);
                if (v != null) return v;
            }
        }
        throw new AssertionError("no view '" + key + "' on " + screen());
    }

    /** The first shown view with the id (mode 0), the text (1) or a text that contains it (2); where 0: on screen, 1: not paged away sideways, 2: anywhere. */
    private View match(View v, int id, String text, int mode, int where) {
        if (!v.isShown()) return null;
        // getGlobalVisibleRect is false when the parents clip the whole view away.
        if (where == 0 && !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (where == 1) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            // Off to the side: with a root 1080 wide, a page starting at x = 1080, or ending at x
            // ≤ 0, is skipped along with its subtree.
            if (at[0] >= v.getRootView().getWidth() || at[0] + v.getWidth() <= 0) return null;
        }
        if (mode == 0 ? v.getId() == id : v instanceof TextView
                && (mode == 1 ? String.valueOf(((TextView) v).getText()).equals(text) : String.valueOf(((TextView) v).getText()).contains(text))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = match(g.getChildAt(i), id, text, mode, where);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void all(View v, String key, List<View> found) {
        if (!v.isShown()) return;
        if (key.equals(idName(v.getId())) || v instanceof TextView && String.valueOf(((TextView) v).getText()).equals(key)) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), key, found);
        }
    }

    private View clickable(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c != null && c.isClickable() ? c : v;
    }

    /** Clicks the view; a view that only listens to touches (no click listener) gets a press and a release. */
    public void tap(String key) {
        View v = find(key);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        android.text.style.ClickableSpan[] links = text instanceof android.text.Spanned
                ? ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ClickableSpan.class) : null;
        // The link is used only when the view has no click listener and exactly one link;
        // otherwise the click path runs.
        if (!v.hasOnClickListeners() && links != null && links.length == 1) {
            links[0].onClick(v); // a text with one link: the tap is on the link
        } else if (!pressAndClick(v) && !(v instanceof android.widget.CompoundButton)) { // a check box or switch has toggled on the click
            long t = android.os.SystemClock.uptimeMillis();
            boolean taken = false;
            for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                // Down and up at the view's centre, with the same time stamp, in the view's own
                // coordinates.
                android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
                taken |= v.dispatchTouchEvent(e);
                e.recycle();
            }
            // a touch that the view doesn't take goes to the clickable view around it, as on a phone
            if (!taken && clickable(v) != v) clickable(v).performClick();
        }
        settle();
    }

    /** A finger's tap: the view is pressed while it clicks (a check box tells the user's tap from the code's by isPressed()). */
    private static boolean pressAndClick(View v) {
        v.setPressed(true);
        boolean clicked = v.performClick();
        v.setPressed(false);
        return clicked;
    }

    /** A swipe up on the list or scroll view (or the one around the view): it scrolls down by its own height, so rows below come on screen. */
    public void scroll(String key) {
        View v = find(key);
        while (!v.canScrollVertically(1) && v.getParent() instanceof View) v = (View) v.getParent();
        if (!v.canScrollVertically(1)) throw new AssertionError("nothing to scroll at '" + key + "'");
        // A list moves its rows through scrollListBy.
        if (v instanceof android.widget.AbsListView) ((android.widget.AbsListView) v).scrollListBy(v.getHeight());
        else v.scrollBy(0, v.getHeight());
        settle();
    }

    public void type(String key, String text) {
        View v = find(key);
        v.requestFocus(); // typing goes to the focused box
        ((EditText) v).setText(text);
        settle();
    }

    /** Pulls down the refresh layout that holds the view (id or text) to refresh it. */
    public void pull(String key) {
        View v = find(key);
        while (!(v instanceof com.scwang.smart.refresh.layout.api.RefreshLayout) && v.getParent() instanceof View) v = (View) v.getParent();
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) v).autoRefresh();
        settle();
    }

    /** Presses the keyboard's action key (search, send, done) in an input box. */
    public void enter(String key) {
        TextView v = (TextView) find(key);
        // Masks the action id out of imeOptions, so flags set alongside it don't reach the
        // listener.
        v.onEditorAction(v.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** A tap on a push notification: the app's registered click handler gets the message the push service hands on, extra.pushPage = page. */
    public void push(String page) {
        try {
            com.umeng.message.entity.UMessage m = new com.umeng.message.entity.UMessage(new org.json.JSONObject().put("msg_id", "push" + System.nanoTime())
                    .put("display_type", "notification").put("body", new org.json.JSONObject().put("title", page))
                    .put("extra", new org.json.JSONObject().put("pushPage", page)));
            m.clickOrDismiss = true;
            com.umeng.message.PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, m);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Closes the app (all its screens) and starts it again from the launcher; what it stored stays. */
    public Activity restart() {
        // Every screen finishes, and the settle below removes and destroys them all before the
        // launch.
        for (ActivityController<? extends Activity> ac : stack) ac.get().finish();
        settle();
        // the start ad counts down in an animation: on the start screen frames come as the clock moves, not all at once
        ShadowChoreographer.setPaused(true);
        return launch();
    }

    /** Points the camera at a code: the scanner screen on top gets the text the camera would read. */
    public void scan(String text) {
        ((com.king.zxing.CameraScan.OnScanResultCallback) current()).onScanResultCallback(new com.google.zxing.Result(text, null, null, null));
        settle();
    }

    /** Picks the file in the open image picker (the phone's photo album), as its crop and compress steps hand it back (paths and size). */
    public void pick(String path) {
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // Reads only the size; no bitmap is made. A file that can't be decoded leaves width and
        // height at -1.
        android.graphics.BitmapFactory.decodeFile(path, size);
        media.setPath(path);
        media.setRealPath(path);
        media.setWidth(size.outWidth);
        media.setHeight(size.outHeight);
        media.setCut(true);
        media.setCutPath(path);
        media.setCompressed(true);
        media.setCompressPath(path);
        // The picker must be the top screen. Finish plus settle hands this result to the screen
        // that opened it.
        current().setResult(Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(media))));
        current().finish();
        settle();
    }

    /** Presses the back key, as a phone does: the top dialog or the activity gets the key (onKeyDown, onKeyUp, then onBackPressed). */
    public void back() {
        List<Dialog> shown = shownDialogs();
        // The last shown dialog is taken as the top. With none, the activity gets the key.
        android.view.Window.Callback top = !shown.isEmpty() ? shown.get(shown.size() - 1) : current();
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            if (top != null) top.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    public String text(String key) {
        return String.valueOf(((TextView) find(key)).getText());
    }

    /** The current activity, its shown views (id name, type, text), the shown dialogs and the toasts shown since the last look. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(current() == null ? "(no activity)" : current().getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (int r = 0; r < roots.size(); r++) {
            // Every root after the activity's, popups included, is labelled as a dialog.
            if (r > 0) sb.append("-- dialog\n");
            dump(roots.get(r), sb, 1);
        }
        // Reading the screen consumes the toasts: the next call shows only newer ones.
        return sb.append(newToasts()).toString();
    }

    /** The toasts shown since the last call, one line each. */
    public String newToasts() {
        StringBuilder sb = new StringBuilder();
        List<android.widget.Toast> shown = shadowOf(app).getShownToasts();
        // toastsSeen only grows, so each toast is reported once.
        for (; toastsSeen < shown.size(); toastsSeen++) {
            sb.append("-- toast: ").append((Object) ReflectionHelpers.getField(Shadow.extract(shown.get(toastsSeen)), "text")).append('\n');
        }
        return sb.toString();
    }

    /** Shown and on screen: a pager's other pages are laid out beside it, out of sight. */
    private static boolean seen(View v) {
        // A view with zero width or height has no visible rect. It still counts as seen, so the
        // walk goes on into it.
        return v.isShown() && (v.getWidth() == 0 || v.getHeight() == 0 || v.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    private void dump(View v, StringBuilder sb, int depth) {
        if (!seen(v)) return;
        // getId() > 0 leaves out NO_ID (-1).
        String name = v.getId() > 0 ? idName(v.getId()) : null;
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
        // A view with neither id nor text isn't printed, but its children still are.
        if (name != null || (text != null && !text.isEmpty())) {
            // The indent stops growing at depth 12, and newlines in text become spaces to keep one
            // line per view.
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

    /** A fresh phone number, so that a test's user is its own. */
    public static String freshPhone() {
        // Eleven digits starting 137, with microseconds mod 10^8 as the last eight: 123456789012
        // µs gives 13756789012.
        return String.valueOf(13700000000L + System.nanoTime() / 1000 % 100000000);
    }

    /** Closes the start's popups (update, notice, activity) as they come. */
    public void closePopups() {
        // Up to 4 rounds, repeated while a round tapped anything. A missing button shows as the
        // AssertionError from find() and is skipped.
        for (int round = 0, more = 1; more > 0 && round < 4; round++) {
            more = 0;
            for (String button : new String[]{"我知道了", "稍后再说", "稍后再看"}) {
                try {
                    tap(button);
                    waitMs(1000);
                    more = 1;
                } catch (AssertionError ignored) {
                }
            }
        }
    }
}
