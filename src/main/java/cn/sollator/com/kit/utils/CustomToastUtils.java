/*
 * Queues custom toasts so they appear one at a time on the activity stored in the static activity
 * field. viewList holds pending ToastData, with the visible entry at index 0. show appends,
 * newXToast displays the head, hideRunnable closes it and drops the head after its duration, and
 * startQueueRunnable shows the next entry a second later. All state is static and shared across
 * callers, and isQueueEnable turns that follow-on step off.
 */
package cn.sollator.com.kit.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.ToastData;

import com.hjq.xtoast.XToast;

import java.util.ArrayList;

/**
 * 自定义提示管理者
 */
public class CustomToastUtils {
    private static XToast xToast;

    public static RRActivity activity;
    private static CustomToastUtils instance;
    private static ArrayList<ToastData> viewList = new ArrayList<>();

    private static boolean isQueueStart = false;
    public static boolean isQueueEnable = true;

    /**
     * Removing index 0 assumes the head is the toast that was just shown.
     */
    private static Runnable hideRunnable = () -> {
        if (xToast != null && xToast.isShow()) {
            xToast.cancel();
        }
        if (viewList != null && viewList.size() > 0) {
            viewList.remove(0);
        }
    };

    private static Runnable startQueueRunnable = () -> {
        if (isQueueEnable) {
            showQueue();
        }
    };


    /**
     * 显示文本内容
     *
     * @param context        上下文
     * @param contentText    显示文本内容
     * @param durationSecond 持续时间 单位毫秒
     */
    public static void showText(Context context, String contentText, int durationSecond) {
        if (TextUtils.isEmpty(contentText)) return;
        // A text equal to the last queued entry is dropped, so repeated identical calls do not
        // stack; an equal text earlier in the queue is still added.
        if (viewList.size() > 0) {
            if (contentText.equals(viewList.get(viewList.size() - 1).getContentText()))
                return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_text_toast, new FrameLayout(context));
        TextView toast_TV = view.findViewById(R.id.toast_TV);
        toast_TV.setText(contentText);
        ToastData toastData = new ToastData(view);
        toastData.setContentText(contentText);
        toastData.setDuration(durationSecond);
        show(toastData);
    }

    /**
     * 显示ToastData
     *
     * @param toastData
     */
    public static void show(ToastData toastData) {
        // While a toast shows or entries are waiting, the new one only joins the queue and is
        // shown later by startQueueRunnable.
        if ((xToast != null && xToast.isShow()) || viewList.size() > 0) {
            viewList.add(toastData);
            return;
        }
        viewList.add(toastData);
        if (!isQueueStart) {
            showQueue();
        }
    }

    /**
     * 显示队列 控制对话框自动取消的逻辑 按照策略取消 停留的时间会自动取消
     */
    public static void showQueue() {
        // An empty queue closes any leftover toast and marks the queue stopped.
        if (viewList.size() == 0) {
            isQueueStart = false;
            if (xToast != null) {
                xToast.cancel();
                xToast = null;
            }
        }

        // Without an activity nothing is shown, and queued entries stay until a later showQueue
        // call.
        if (activity == null) return;
        if (viewList.size() > 0) {
            newXToast(viewList.get(0));
        }
    }

    /**
     * 创建XToast 并显示
     *
     * @param toastData
     */
    private static void newXToast(ToastData toastData) {
        xToast = new XToast<>(activity)
                .setView(toastData.getContentView())
                .setGravity(Gravity.CENTER)
                .setAnimStyle(toastData.getAnimStyle())
                .setDuration(toastData.getDuration());
        if (toastData.getContentView().findViewById(R.id.ll_content) != null) {
            // Only views containing ll_content are tappable; a tap cancels the pending hide and
            // removes the head itself, while startQueueRunnable still fires on schedule.
            xToast.setOnClickListener(R.id.ll_content, (toast, view) -> {
                if (hideRunnable != null) {
                    MyApp.getMainHandler().removeCallbacks(hideRunnable);
                }
                if (toast != null) {
                    toast.cancel();
                }
                if (viewList != null && viewList.size() > 0) {
                    viewList.remove(0);
                }
            });
        }
        xToast.show();

        // Duration is in milliseconds; with 2000 the toast is hidden at 2000 ms and the next one
        // is shown at 3000 ms.
        MyApp.getMainHandler().postDelayed(hideRunnable, toastData.getDuration());
        MyApp.getMainHandler().postDelayed(startQueueRunnable, toastData.getDuration() + 1000);
    }
}
