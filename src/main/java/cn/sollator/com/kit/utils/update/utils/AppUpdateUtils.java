/*
 * Runs the app update flow behind the update dialog. startUpdate builds and returns the dialog,
 * and the dialog's buttons call back into the UpdateDialogListener methods here. The package is
 * downloaded with DownloadManager. A main-thread task polls progress every half second while the
 * dialog shows, and a DOWNLOAD_COMPLETE receiver passes the finished id to RRActivity.installApp.
 * downloadId ties the enqueue, poll, receiver and cancellation together. Dismissing the dialog
 * stops polling and unregisters the receiver.
 */
package cn.sollator.com.kit.utils.update.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.ActivityBase;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.UpdateDate;
import cn.sollator.com.kit.mydialogkit.UpdateDialog;
import cn.sollator.com.kit.utils.MyDataManager;
import cn.sollator.com.kit.utils.update.listener.UpdateDialogListener;

import java.io.File;

/**
 * 版本更新：显示更新弹窗，用 DownloadManager 下载安装包并显示进度，下载完成交给 RRActivity.installApp 安装
 */
public class AppUpdateUtils implements UpdateDialogListener {
    /**
     * Delay between progress polls, in milliseconds.
     */
    private static final int PROGRESS_INTERVAL = 500;
    private final ActivityBase activity;
    private UpdateDialog dialog;
    private UpdateDate updateDate;
    /**
     * -1 means no download is active. Both the poll and cancelUpdate check for it.
     */
    private long downloadId = -1;
    private BroadcastReceiver receiver;

    public AppUpdateUtils(ActivityBase activity) {
        this.activity = activity;
    }

    /**
     * Must run before any listener method, because it sets updateDate and dialog, which those
     * methods use without null checks.
     */
    public DialogCommBase startUpdate(UpdateDate updateDate) {
        this.updateDate = updateDate;
        dialog = new UpdateDialog(activity);
        dialog.setData(updateDate, this);
        // Dismissal only stops polling and the receiver. A running download is removed only
        // through cancelUpdate.
        dialog.addOnDismissListener(d -> unregister());
        return dialog;
    }

    @Override
    public void updateDownLoad() {
        String url = updateDate.getUrl();
        if (url == null || url.isEmpty()) {
            dialog.setErrorUpdate();
            return;
        }
        MyDataManager.deleteUpdateApk(activity);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            // The file name carries the version, for example "update_2.3.apk" for version "2.3".
            File file = new File(MyDataManager.getUpdateDir(activity), "update_" + updateDate.getVersion() + ".apk");
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setDestinationUri(Uri.fromFile(file))
                    .setMimeType("application/vnd.android.package-archive")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // A URL without an http or https scheme makes the Request constructor throw, which
            // lands in the catch and shows the error state.
            downloadId = manager.enqueue(request);
        } catch (Exception e) {
            dialog.setErrorUpdate();
            return;
        }
        // The receiver is registered and polling starts only after a successful enqueue. The first
        // poll runs 500 ms later.
        register();
        dialog.setProgress(0);
        MyApp.getMainHandler().postDelayed(progressTask, PROGRESS_INTERVAL);
    }

    @Override
    public void updateRetry() {
        // Cancels first, so the old poll and download stop and downloadId resets before a new
        // enqueue.
        cancelUpdate();
        updateDownLoad();
    }

    @Override
    public void downFromBrowser() {
        Intent intent = IntentUtils.getWebIntent(updateDate.getDownBrowserUrl());
        try {
            // If no app can open the browser intent, the failure is ignored and the dialog stays
            // as it is.
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void cancelUpdate() {
        MyApp.getMainHandler().removeCallbacks(progressTask);
        if (downloadId != -1) {
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).remove(downloadId);
            downloadId = -1;
        }
    }

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Returns without rescheduling, so polling ends when the download is cancelled or the
            // dialog is closed.
            if (downloadId == -1 || !dialog.isShowing()) return;
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // A failed download shows the error state and ends polling.
                    if (status == DownloadManager.STATUS_FAILED) {
                        dialog.setErrorUpdate();
                        return;
                    }
                    long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // Progress is a percentage: 3,000,000 of 12,000,000 bytes gives 25. The
                    // product stays a long. The total is not positive until the size is known, so
                    // no update is shown before then.
                    if (total > 0) dialog.setProgress((int) (done * 100 / total));
                    // Success ends polling. Installing is left to the receiver.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) return;
                }
            }
            // Any other state, and a missing row, polls again after the interval.
            MyApp.getMainHandler().postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private void register() {
        // Keeps retries from registering a second receiver.
        if (receiver != null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // The id check ignores completions of other downloads. Only an RRActivity host
                // installs, and other hosts do nothing.
                if (id == downloadId && activity instanceof RRActivity) {
                    dialog.setProgress(100);
                    ((RRActivity) activity).installApp(id);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 a runtime registration takes an explicit export flag. Exported lets the
        // system download service's broadcast reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else activity.registerReceiver(receiver, filter);
    }

    private void unregister() {
        MyApp.getMainHandler().removeCallbacks(progressTask);
        if (receiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered, and that exception
                // is swallowed here.
                activity.unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
            receiver = null;
        }
    }
}
