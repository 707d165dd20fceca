/*
 * Keeps a process-wide ordered list of live ActivityBase pages, with the most recently pushed page
 * last, which counts as the top. Pages can be found by class or simple name, and groups of them
 * can be finished. The list is a plain ArrayList with no locking, so every call must happen on one
 * thread.
 */
package cn.sollator.com.kit.utils;

import cn.sollator.com.app.base.ActivityBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 页面栈，ActivityBase 创建时入栈、销毁时出栈
 */
public class MyActivityManager {
    private static final MyActivityManager instance = new MyActivityManager();
    private final List<ActivityBase> activities = new ArrayList<>();

    public static MyActivityManager getActivityManager() {
        return instance;
    }

    public void pushActivity(ActivityBase activity) {
        // Removing first keeps each page in the list at most once and moves a page that is pushed
        // again to the top.
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(ActivityBase activity) {
        activities.remove(activity);
    }

    /** 栈顶页面 */
    public ActivityBase getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** 按类名（getSimpleName）查找，最近的优先 */
    public ActivityBase getActivityByName(String simpleName) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityBase activity = activities.get(i);
            // Only the simple name is compared, so same-named classes in different packages match
            // alike; scanning from the end returns the newest match.
            if (activity.getClass().getSimpleName().equals(simpleName)) return activity;
        }
        return null;
    }

    public boolean isContains(Class<?> cls) {
        for (ActivityBase activity : activities) {
            // The class comparison is exact, so subclasses of cls do not match.
            if (activity.getClass() == cls) return true;
        }
        return false;
    }

    public int getActivityStackSize() {
        return activities.size();
    }

    /** 关闭该类的所有页面 */
    public void exceptActivity(Class<?> cls) {
        // Iterates over a copy because entries are removed inside the loop. Each page leaves the
        // list right away rather than at its destroy callback, and finish is skipped for a page
        // that is already finishing.
        for (ActivityBase activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                if (!activity.isFinishing()) activity.finish();
            }
        }
    }

    /** 关闭除这些类以外的所有页面 */
    public void popAllActivityExceptMore(Class<?>... keep) {
        List<Class<?>> keepList = Arrays.asList(keep);
        for (ActivityBase activity : new ArrayList<>(activities)) {
            // List.contains uses equals, so the class match is exact. With no arguments, every
            // page is finished.
            if (!keepList.contains(activity.getClass())) {
                activities.remove(activity);
                if (!activity.isFinishing()) activity.finish();
            }
        }
    }
}
