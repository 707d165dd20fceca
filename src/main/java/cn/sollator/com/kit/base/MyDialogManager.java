/*
 * Queues requests to show app dialogs and shows them one at a time on the foreground activity.
 * Callers add an entry through putDialog with a level, a name key and a payload; three static
 * lists hold each entry's parts side by side at the same index. checkDialog either postpones
 * itself by the shared delayMillis or takes the next entry. Any level-ONE entry jumps ahead and
 * may replace a lower dialog already on screen, while other entries wait in arrival order.
 * showCurrentDialog builds the dialog for the key, registers this manager as its dismiss listener
 * and, for most kinds, stores it in currentDialog, so each dismissal schedules the next check.
 * When the activity does not suit an entry, it is appended again and retried a second later
 * through a Handler.
 */
package cn.sollator.com.kit.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import cn.sollator.com.app.base.ActivityBase;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.app.main.StartActivity;
import cn.sollator.com.app.sendgift.bean.GoDoTaskDialogData;
import cn.sollator.com.app.sendgift.mydialog.GoDoTaskDialog;
import cn.sollator.com.app.sendgift.mydialog.NotSufficientDialog;
import cn.sollator.com.kit.bean.AnswerReadyEventData;
import cn.sollator.com.kit.bean.BackInputDialogData;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.bean.CopyWordDialogData;
import cn.sollator.com.kit.bean.ForwardDialogData;
import cn.sollator.com.kit.bean.LoadingDialogData;
import cn.sollator.com.kit.bean.NoticeData;
import cn.sollator.com.kit.bean.PayPasswordDialogData;
import cn.sollator.com.kit.bean.ShareDetailDialogData;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.bean.SimpleDialogData2;
import cn.sollator.com.kit.bean.TaskData;
import cn.sollator.com.kit.bean.UMShareDialogData;
import cn.sollator.com.kit.bean.UpdateDate;
import cn.sollator.com.kit.bean.UserInfoDialogData;
import cn.sollator.com.kit.bean.UserShutUpDialogData;
import cn.sollator.com.kit.common.WebViewActivity;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.mydialogkit.ActivityDialog;
import cn.sollator.com.kit.mydialogkit.AddGroupTypeDialog;
import cn.sollator.com.kit.mydialogkit.CertificateListDialog;
import cn.sollator.com.kit.mydialogkit.CommonDialog;
import cn.sollator.com.kit.mydialogkit.CopyWordDialog;
import cn.sollator.com.kit.mydialogkit.CountDownBlackDialog;
import cn.sollator.com.kit.mydialogkit.ForwardDialog;
import cn.sollator.com.kit.mydialogkit.GradeAwardDialog;
import cn.sollator.com.kit.mydialogkit.GradeGiftDialog;
import cn.sollator.com.kit.mydialogkit.NoticeDialog;
import cn.sollator.com.kit.mydialogkit.OpenNoticeDialog;
import cn.sollator.com.kit.mydialogkit.ScreenLinkDialog;
import cn.sollator.com.kit.mydialogkit.ShareDetailDialog;
import cn.sollator.com.kit.mydialogkit.SignInDialog;
import cn.sollator.com.kit.mydialogkit.SimpleDialog;
import cn.sollator.com.kit.mydialogkit.SimpleDialog2;
import cn.sollator.com.kit.mydialogkit.UpdateDialog;
import cn.sollator.com.kit.mydialogkit.UserInfoDialog;
import cn.sollator.com.kit.mydialogkit.UserShutUpDialog;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.MyActivityManager;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.update.utils.AppUpdateUtils;
import cn.sollator.com.kit.widgets.LoadingDialog;
import cn.sollator.com.kit.widgets.LoadingDialogBG;
import cn.sollator.com.kit.widgets.PayPasswordDialog;
import cn.sollator.com.kit.widgets.backedittext.BackInputDialog;
import cn.sollator.com.kit.widgets.umengshare.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:dialog管理类
 */
public class MyDialogManager implements DialogInterface.OnDismissListener {
    public static final long RELEASE_DELAY_MILLIS = 2000;
    /**
     * Queue keys are the dialogs' simple class names, so a key matches what getCurrentDialogName
     * reports for a dialog of that class; duplicate detection in checkDialogOnlyOne depends on
     * that match.
     */
    public static final String UpdateDialog = UpdateDialog.class.getSimpleName();
    public static final String CommonDialog = CommonDialog.class.getSimpleName();
    /**
     * A plain literal rather than a class name: this entry is shown as a CommonDialog, so while it
     * is on screen getCurrentDialogName reports the CommonDialog key, not this one.
     */
    public static final String AppointManagerDialog = "AppointManagerDialog";
    public static final String LoadingDialog = LoadingDialog.class.getSimpleName();
    public static final String LoadingDialogBG = LoadingDialogBG.class.getSimpleName();
    public static final String ShareDialog = ShareDialog.class.getSimpleName();
    @Deprecated
    public static final String CopyWordDialog = cn.sollator.com.kit.mydialogkit.CopyWordDialog.class.getSimpleName();
    public static final String ShareDetailDialog = ShareDetailDialog.class.getSimpleName();
    public static final String OpenNoticeDialog = OpenNoticeDialog.class.getSimpleName();
    public static final String NoticeDialog = NoticeDialog.class.getSimpleName();
    /**
     * Key for the sign-in dialog; when the page cannot show it, showCurrentDialog parks the data
     * in SignInDialog.delayedData instead of putting the entry back in the queue.
     */
    public static final String SignInDialog_2 = SignInDialog.class.getSimpleName();
    public static final String SimpleDialog = SimpleDialog.class.getSimpleName();
    public static final String SimpleDialog2 = SimpleDialog2.class.getSimpleName();
    public static final String UserInfoDialog = UserInfoDialog.class.getSimpleName();
    public static final String UserShutUpDialog = UserShutUpDialog.class.getSimpleName();
    public static final String ScreenLinkDialog = ScreenLinkDialog.class.getSimpleName();
    public static final String NotSufficientDialog = NotSufficientDialog.class.getSimpleName();
    public static final String GoDoTaskDialog = GoDoTaskDialog.class.getSimpleName();
    public static final String BackInputDialog = BackInputDialog.class.getSimpleName();
    public static final String GradeAwardDialog = GradeAwardDialog.class.getSimpleName();
    public static final String GradeGiftDialog = GradeGiftDialog.class.getSimpleName();
    public static final String AddGroupTypeDialog = AddGroupTypeDialog.class.getSimpleName();
    public static final String ForwardDialog = ForwardDialog.class.getSimpleName();
    public static final String ActivityDialog = ActivityDialog.class.getSimpleName();
    public static final String CertificateListDialog = CertificateListDialog.class.getSimpleName();
    public static final String CountDownBlackDialog = CountDownBlackDialog.class.getSimpleName();
    public static final String PayPasswordDialog = cn.sollator.com.kit.widgets.PayPasswordDialog.class.getSimpleName();

    /**
     * Loading dialogs are kept in these fields rather than in currentDialog, so a loading dialog
     * can be up while currentDialog is null or something else; putDialog dismisses loadingDialog
     * before handling each new request.
     */
    public LoadingDialog loadingDialog;
    public LoadingDialogBG loadingDialogBg;

    /**
     * Three parallel lists form the pending queue: entry i has level levels[i], key dialogs[i] and
     * payload dialogData[i]. Every add and remove must touch all three at the same index, and
     * checkCatchDialog does nothing while their sizes differ. Being static, they are shared by the
     * whole process.
     */
    private static ArrayList<Integer> levels = new ArrayList<>();
    private static ArrayList<String> dialogs = new ArrayList<>();
    private static ArrayList<Object> dialogData = new ArrayList<>();
    //当前dialog
    public DialogCommBase currentDialog;

    /**
     * While above zero, every checkDialog call only reschedules itself after this many
     * milliseconds and shows nothing; initAllDialog puts it back to 0. With 3000, each check is
     * pushed three seconds further.
     */
    public static long delayMillis = 0;

    /**
     * Empties the queue, clears delayMillis and forgets currentDialog without dismissing it;
     * loadingDialog and loadingDialogBg are left untouched.
     */
    public void initAllDialog() {
        levels.clear();
        dialogs.clear();
        dialogData.clear();
        delayMillis = 0;
        if (currentDialog != null) {
            currentDialog = null;
        }
    }

    /**
     * Entry point for a dialog request. A duplicate is not queued; it only triggers a check 200 ms
     * later when nothing is on screen. Anything else is appended and checked at once, or after
     * delayMillis.
     */
    public void putDialog(Integer level, String name, Object data) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (checkDialogOnlyOne(name)) {
            //是同一个 Dialog
            if (currentDialog == null || !currentDialog.isShowing()) {
                loadDelayed(200);
            }
            return;
        } else {
            levels.add(level);
            dialogs.add(name);
            dialogData.add(data);
        }
        // Forgetting a sign-in dialog shown outside MainActivity lets the next check treat the
        // screen as free; that dialog itself is not dismissed here.
        if (currentDialog != null && currentDialog instanceof SignInDialog
                && !(getCurrentActivity() instanceof MainActivity)) {//正在显示签到，且不是主页面，强行清掉
            currentDialog = null;
        }
        checkDialog();
    }

    /**
     * Exceptions raised while showing, such as a payload of the wrong class, are printed and
     * swallowed; by then the entry has already been taken off the queue, so it is not retried.
     */
    public void checkDialog() {
        try {
            if (delayMillis > 0) {
                loadDelayed(delayMillis);
            } else {
                checkCatchDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkCatchDialog() {
        // Returns when the queue is empty or the lists are out of step, without scheduling a
        // retry; the next putDialog or dismissal restarts processing.
        if (!CommonUtils.ListNotNull(levels)
                || !CommonUtils.ListNotNull(dialogs)
                || !CommonUtils.ListNotNull(dialogData)
                || levels.size() != dialogs.size()
                || dialogs.size() != dialogData.size()
        ) {
            return;
        }
        ActivityBase currentActivity = getCurrentActivity();
        // A level-ONE entry has priority: the first one queued is taken regardless of its
        // position, so levels [3, 1, 1] picks index 1.
        if (levels.contains(LEVEL_TYPE.ONE.value)) {
            // If a level-ONE dialog is already showing, nothing is scheduled here; its own
            // dismissal leads to the next check.
            if (currentDialog != null && currentDialog.isShowing()) {
                //当前正在显示dialog
                if (currentDialog.level == LEVEL_TYPE.ONE.value) {
                    //当前正在显示的也是一级弹窗
                    return;
                } else {
                    // The listener is removed before dismissing so onDismiss does not post an
                    // extra check; the replaced dialog is not put back in the queue.
                    currentDialog.setOnDismissListener(null);
                    currentDialog.dismiss();
                }
            }
            int index = levels.indexOf(LEVEL_TYPE.ONE.value);
            // StartActivity never hosts queued dialogs, and getCurrentActivity yields null for a
            // finishing or destroyed page; both cases retry after one second.
            if (currentActivity != null && !(currentActivity instanceof StartActivity)) {//具备了显示条件
                showCurrentDialog(dialogs.remove(index), levels.remove(index), dialogData.remove(index), currentActivity);
            } else {
                //条件不具备，延时加载，等待下次检测
                loadDelayed();
            }
        } else {
            // Over a dialog already on screen, only a head entry keyed LoadingDialog may be shown;
            // any other head entry waits one second and retries.
            if (currentDialog != null && currentDialog.isShowing()) {
                //当前正在显示dialog
                if (!LoadingDialog.equals(dialogs.get(0))) {
                    //如果不是加载等待对话框，就不能偷梁换柱
                    loadDelayed();
                    return;
                } else {
                    // The loading entry goes over the current dialog only while that dialog's
                    // context is a live Activity; otherwise currentDialog is forgotten and the
                    // check retried, so the next pass sees a free screen.
                    Context context = currentDialog.getMyContext();
                    if (context == null || !(context instanceof Activity)) {
                        currentDialog = null;
                        loadDelayed();
                        return;
                    }
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        //页面已不存在，也不可再展示
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            currentDialog = null;
                            loadDelayed();
                            return;
                        }
                    }
                }
            }
            // Non-priority entries are popped from the head whatever their level, so levels [3, 2]
            // shows the level-3 entry first.
            if (currentActivity != null && !(currentActivity instanceof StartActivity)) {//具备了显示条件
                showCurrentDialog(dialogs.remove(0), levels.remove(0), dialogData.remove(0), currentActivity);
            } else {
                //条件不具备，延时加载，等待下次检测
                loadDelayed();
            }
        }
    }

    /**
     * 展示对话框
     *
     * @param type         对话框name
     * @param index        弹窗级别
     * @param o            数据
     * @param myActivity   当前页面
     */
    private void showCurrentDialog(String type, int index, Object o, ActivityBase myActivity) {
        // An entry without a key or payload is dropped, because the caller has already removed it
        // from the queue.
        if (!CommonUtils.StringNotNull(type) || o == null) {
            return;
        }

        // Levels of 0 or below are dropped the same way, which covers the LEVEL_TYPE constant
        // whose value is 0.
        if (index <= 0) {
            return;
        }
        // resetData appends at the tail, so a deferred entry loses its place: a queue of A, B with
        // A deferred becomes B, A.
        if (myActivity == null || myActivity.isFinishing() || myActivity.isDestroyed()) {//Activity异常数据还原
            resetData(type, index, o);
            loadDelayed();
            return;
        }

        // Keys are compared by string equality with the constants above; a key with no branch
        // shows nothing and the entry is gone. Here the dialog comes from
        // AppUpdateUtils.startUpdate; a null result leaves currentDialog null and an exception is
        // only printed, neither case re-queuing the entry.
        if (type.equals(UpdateDialog)) {//更新
            if (myActivity instanceof StartActivity) {
                resetData(type, index, o);
                loadDelayed();
                return;
            }
            try {
                currentDialog = new AppUpdateUtils(myActivity).startUpdate((UpdateDate) o);
                if (currentDialog != null) {
                    currentDialog.addOnDismissListener(this);
                    currentDialog.setLevel(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(CommonDialog)) {//封装的普通弹窗
            // Shown only on pages implementing ActivityIntentInterface; on other pages the entry
            // is re-queued and retried.
            if (myActivity instanceof ActivityIntentInterface) {
                //封装了dialog
                currentDialog = new CommonDialog((ActivityIntentInterface) myActivity).show((CommDialogData) o);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
            } else {
                resetData(type, index, o);
                loadDelayed();
            }
        } else if (type.equals(LoadingDialog)) {//加载弹窗
            // Shown only when the payload's context is the current page, so a loading request made
            // for another page is dropped. The dialog is stored in loadingDialog and currentDialog
            // is left as it was.
            if (o instanceof LoadingDialogData) {
                LoadingDialogData loadingData = (LoadingDialogData) o;
                if (loadingData.context != null && loadingData.context.equals(myActivity)) {
                    loadingDialog = new LoadingDialog(myActivity);
                    loadingDialog.setCanceledOnTouchOutside(loadingData.cancel);
                    loadingDialog.addOnDismissListener(this);
                    loadingDialog.setLevel(index);
                    loadingDialog.show(loadingData.msg, loadingData.isListLoading);
                }
            }
        } else if (type.equals(LoadingDialogBG)) {//半透明加载弹窗
            // Same rule as the plain loading dialog, with the dialog kept in loadingDialogBg.
            if (o instanceof LoadingDialogData) {
                LoadingDialogData loadingData = (LoadingDialogData) o;
                if (loadingData.context != null && loadingData.context.equals(myActivity)) {
                    loadingDialogBg = new LoadingDialogBG(myActivity);
                    loadingDialogBg.setCanceledOnTouchOutside(loadingData.cancel);
                    loadingDialogBg.addOnDismissListener(this);
                    loadingDialogBg.setLevel(index);
                    loadingDialogBg.show(loadingData.msg, loadingData.isListLoading);
                }
            }
        } else if (type.equals(OpenNoticeDialog)) {//应用页面打开通知权限弹窗
            // Only MainActivity shows it; the current time in epoch milliseconds is saved under
            // the umeng_open_notice preference before the dialog is shown.
            if (myActivity instanceof MainActivity) {
                currentDialog = new OpenNoticeDialog((ActivityIntentInterface) myActivity);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
                SPUtil.setStringValue("umeng_open_notice", String.valueOf(System.currentTimeMillis()));
                currentDialog.show();
            } else {
                resetData(type, index, o);
                loadDelayed();
            }
        } else if (type.equals(NoticeDialog)) {//通知栏消息弹窗
            // Any page except StartActivity hosts it, and the page is cast to
            // ActivityIntentInterface without a type check.
            if (myActivity instanceof StartActivity) {
                resetData(type, index, o);
                loadDelayed();
                return;
            }
            currentDialog = new NoticeDialog((ActivityIntentInterface) myActivity).setData((NoticeData) o);
            currentDialog.addOnDismissListener(this);
            currentDialog.setLevel(index);
        } else if (type.equals(ShareDialog)) {//分享
            // The share dialog arrives already built inside the payload and is shown only if it
            // was built for the current page; otherwise the entry is dropped.
            if (o instanceof UMShareDialogData) {
                UMShareDialogData umShare = (UMShareDialogData) o;
                if (umShare.shareDialog != null && umShare.shareDialog.getMyContext() != null
                        && umShare.shareDialog.getMyContext().equals(myActivity)) {
                    currentDialog = umShare.shareDialog;
                    currentDialog.addOnDismissListener(this);
                    currentDialog.setLevel(index);
                    umShare.shareDialog.showDialog();
                }
            }
        } else if (type.equals(CopyWordDialog)) {//复制口令弹窗
            if (myActivity instanceof ActivityIntentInterface) {
                currentDialog = new cn.sollator.com.kit.mydialogkit.CopyWordDialog((ActivityIntentInterface) myActivity);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
                ((cn.sollator.com.kit.mydialogkit.CopyWordDialog) currentDialog).showDialog((CopyWordDialogData) o);
            } else {
                resetData(type, index, o);
                loadDelayed();
            }
        } else if (type.equals(ShareDetailDialog)) {//展示分享的活动信息
            currentDialog = new ShareDetailDialog(myActivity);
            currentDialog.addOnDismissListener(this);
            currentDialog.setLevel(index);
            ((ShareDetailDialog) currentDialog).showDialog((ShareDetailDialogData) o);
        } else if (type.equals(SignInDialog_2)) {//签到
            // Outside MainActivity, or while MainActivity.betStatus() is true, the data is parked
            // in SignInDialog.delayedData instead of being re-queued, and currentDialog is not
            // changed.
            TaskData data = (TaskData) o;
            if (myActivity instanceof MainActivity && !((MainActivity) myActivity).betStatus()) {
                currentDialog = new SignInDialog((ActivityIntentInterface) myActivity).setData(data);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
            } else {//不在主页或投注中，暂存数据
                SignInDialog.delayedData = data;
            }
        } else if (type.equals(SimpleDialog)) {//普通弹窗
            currentDialog = new SimpleDialog(myActivity);
            currentDialog.addOnDismissListener(this);
            currentDialog.setLevel(index);
            ((SimpleDialog) currentDialog).showDialog((SimpleDialogData) o);
        } else if (type.equals(SimpleDialog2)) {//普通弹窗2
            currentDialog = new SimpleDialog2(myActivity);
            currentDialog.addOnDismissListener(this);
            currentDialog.setLevel(index);
            ((SimpleDialog2) currentDialog).showDialog((SimpleDialogData2) o);
        } else if (type.equals(UserInfoDialog)) {//直播间的用户信息弹窗
            // The live-room dialogs here and in the following branches, down to BackInputDialog,
            // appear only on LivePlayActivity; on any other page the entry is dropped with no
            // retry.
            if (myActivity instanceof LivePlayActivity) {
                currentDialog = new UserInfoDialog(myActivity);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
                ((UserInfoDialog) currentDialog).showDialog((UserInfoDialogData) o);
            }
        } else if (type.equals(UserShutUpDialog)) {//直播间的禁言
            if (myActivity instanceof LivePlayActivity) {
                currentDialog = new UserShutUpDialog(myActivity);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
                ((UserShutUpDialog) currentDialog).showDialog((UserShutUpDialogData) o);
            }
        } else if (type.equals(ScreenLinkDialog)) {//切换连接
            if (myActivity instanceof LivePlayActivity) {
                currentDialog = new ScreenLinkDialog(myActivity);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
                ((ScreenLinkDialog) currentDialog).showDialog((ScreenLinkDialogData) o);
            }
        } else if (type.equals(NotSufficientDialog)) {//余额不足
            if (myActivity instanceof LivePlayActivity) {
                currentDialog = new NotSufficientDialog((ActivityIntentInterface) myActivity);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
                currentDialog.show();
            }
        } else if (type.equals(GoDoTaskDialog)) {//去做任务弹窗
            if (myActivity instanceof LivePlayActivity) {
                currentDialog = new GoDoTaskDialog((ActivityIntentInterface) myActivity);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
                ((GoDoTaskDialog) currentDialog).showDialog((GoDoTaskDialogData) o);
            }
        } else if (type.equals(BackInputDialog)) {//输入弹窗
            if (myActivity instanceof LivePlayActivity) {
                currentDialog = new BackInputDialog(myActivity);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
                ((BackInputDialog) currentDialog).showDialog((BackInputDialogData) o);
            }
        } else if (type.equals(GradeAwardDialog)) {//升级奖励
            // Upgrade dialogs show on any page, which is cast to ActivityIntentInterface;
            // GradeAwardDialog ignores the payload, though the earlier null check still demands
            // one.
            currentDialog = new GradeAwardDialog((ActivityIntentInterface) myActivity);
            currentDialog.addOnDismissListener(this);
            currentDialog.setLevel(index);
            ((GradeAwardDialog) currentDialog).showDialog();
        } else if (type.equals(GradeGiftDialog)) {//升级礼包
            // The payload is handed over as a raw ArrayList.
            currentDialog = new GradeGiftDialog((ActivityIntentInterface) myActivity);
            currentDialog.addOnDismissListener(this);
            currentDialog.setLevel(index);
            ((GradeGiftDialog) currentDialog).showDialog((ArrayList) o);
        } else if (type.equals(AppointManagerDialog)) {//任命房管
            // Appointing a room manager reuses CommonDialog, but only on LivePlayActivity;
            // elsewhere the entry is dropped.
            if (myActivity instanceof LivePlayActivity) {
                currentDialog = new CommonDialog((ActivityIntentInterface) myActivity).show((CommDialogData) o);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
            }
        } else if (type.equals(PayPasswordDialog)) {//输入支付密码
            // When the page lacks ActivityIntentInterface the entry is dropped rather than
            // re-queued.
            if (myActivity instanceof ActivityIntentInterface) {
                currentDialog = new PayPasswordDialog((ActivityIntentInterface) myActivity).showDialog((PayPasswordDialogData) o);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
            }
        } else if (type.equals(ForwardDialog)) {//转发的dialog
            currentDialog = new ForwardDialog((ActivityIntentInterface) myActivity).showDialog((ForwardDialogData) o);
            currentDialog.addOnDismissListener(this);
            currentDialog.setLevel(index);
        } else if (type.equals(AddGroupTypeDialog)) {//创建群的弹窗
            // The payload here is the callback itself, a SucceedCallBackListener, not a data bean.
            currentDialog = new AddGroupTypeDialog((ActivityIntentInterface) myActivity).showDialog((SucceedCallBackListener) o);
            currentDialog.addOnDismissListener(this);
            currentDialog.setLevel(index);
        } else if (type.equals(ActivityDialog)) {//活动弹窗
            AnswerReadyEventData data = (AnswerReadyEventData) o;
            // Payload type 0 needs MainActivity; any other type shows on any page except
            // WebViewActivity. Type 2 on LivePlayActivity shows, while type 0 on LivePlayActivity
            // is re-queued.
            if ((data.getType() == 0 && myActivity instanceof MainActivity)
                    || (data.getType() != 0 && !(myActivity instanceof WebViewActivity))) {
                currentDialog = new ActivityDialog((ActivityIntentInterface) myActivity);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
                ((ActivityDialog) currentDialog).showDialog((AnswerReadyEventData) o);
            } else {
                resetData(type, index, o);
                loadDelayed();
            }
        } else if (type.equals(CertificateListDialog)) {//认证列表
            currentDialog = new CertificateListDialog(myActivity).showDialog((List) o);
            currentDialog.addOnDismissListener(this);
            currentDialog.setLevel(index);
        } else if (type.equals(CountDownBlackDialog)) {//倒计时黑名单弹窗
            // Unlike the other live-room dialogs, this one is re-queued and retried when the page
            // is not LivePlayActivity.
            if (myActivity instanceof LivePlayActivity) {
                currentDialog = new CountDownBlackDialog((ActivityIntentInterface) myActivity).show((CommDialogData) o);
                currentDialog.addOnDismissListener(this);
                currentDialog.setLevel(index);
            } else {
                resetData(type, index, o);
                loadDelayed();
            }
        }
    }

    /**
     * Returns the tracked activity only while it is neither finishing nor destroyed, so callers
     * read null as not ready yet.
     */
    private ActivityBase getCurrentActivity() {
        ActivityBase currentActivity = MyActivityManager.getActivityManager().getCurrentActivity();
        return (currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) ? currentActivity : null;
    }

    /**
     * 延时加载Dialog
     */
    private void loadDelayed() {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread. Each call posts its own retry, so several
        // pending checks can overlap.
        new Handler().postDelayed(this::checkDialog, 1000);
    }

    /**
     * Variant with a caller-chosen delay, used with 200 ms for duplicate requests and 500 ms after
     * a dismissal.
     */
    public void loadDelayed(long delayMillis) {
        new Handler().postDelayed(this::checkDialog, delayMillis);
    }

    /**
     * 不满足条件时，还原数据
     */
    private void resetData(String type, int index, Object o) {
        // Appends instead of reinserting at the old index, so the entry moves to the tail of the
        // queue.
        dialogs.add(type);
        levels.add(index);
        dialogData.add(o);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Registered on every dialog shown here, loading ones included, so currentDialog is
        // cleared whichever of them closed; the next check runs half a second later.
        if (currentDialog != null) {
            currentDialog = null;
        }
        loadDelayed(500);
    }

    /**
     * Display priority; only ONE gets special handling in checkCatchDialog, and the value 0 of the
     * first constant is rejected by showCurrentDialog.
     */
    public enum LEVEL_TYPE {
        占位(0), ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        LEVEL_TYPE(Integer value) {
            this.value = value;
        }

        public Integer value;
    }

    private static MyDialogManager instance;

    private MyDialogManager() {
    }

    /**
     * Creates the single instance on first call; the queue lists are static, so they exist
     * independently of it.
     */
    public static MyDialogManager getManager() {
        if (instance == null) {
            instance = new MyDialogManager();
        }
        return instance;
    }

    /**
     * The CommonDialog key never counts as a duplicate. If either the new key or the current
     * dialog's name is the LoadingDialog key, the result is false and the entry is queued.
     * Otherwise it is true when the key is already queued or matches the dialog on screen. A
     * second SimpleDialog request while one is queued is refused, yet accepted while a
     * LoadingDialog is current.
     */
    private boolean checkDialogOnlyOne(String name) {
        if (CommonDialog.equals(name)) {
            return false;
        }
        boolean b = dialogs.contains(name);
        if (!b && !getDialogNameOnlyOne(name, getCurrentDialogName())) {//没存在
            b = name.equals(getCurrentDialogName());
        } else {//已存在
            return !getDialogNameOnlyOne(name, getCurrentDialogName());
        }
        return b;
    }

    public String getCurrentDialogName() {
        return currentDialog != null ? currentDialog.getClass().getSimpleName() : "";
    }

    /**
     * True when any given name equals the LoadingDialog key; names failing StringNotNull are
     * skipped.
     */
    private boolean getDialogNameOnlyOne(String... names) {
        boolean b = false;
        if (names != null && names.length > 0) {
            for (String name : names) {
                if (CommonUtils.StringNotNull(name)
                        && (LoadingDialog.equals(name))) {
                    b = true;
                }
            }
        }
        return b;
    }

    /**
     * Returns the current dialog only while it is showing and of this class, else null;
     * getSignInDialog and getForwardDialog follow the same rule.
     */
    public UpdateDialog getUpdateDialog() {
        if (currentDialog != null && currentDialog.isShowing() && currentDialog instanceof UpdateDialog) {
            return (UpdateDialog) currentDialog;
        }
        return null;
    }

    public SignInDialog getSignInDialog() {
        if (currentDialog != null && currentDialog.isShowing() && currentDialog instanceof SignInDialog) {
            return (SignInDialog) currentDialog;
        }
        return null;
    }

    public ForwardDialog getForwardDialog() {
        if (currentDialog != null && currentDialog.isShowing() && currentDialog instanceof ForwardDialog) {
            return (ForwardDialog) currentDialog;
        }
        return null;
    }

    /**
     * 当Dialog对应的Activity退出时，要处理掉Dialog
     *
     * @param activity
     */
    public void checkDestroy(Activity activity) {
        // Dismisses the current dialog only when it is showing and its context is the given
        // activity; unlike the level-ONE replacement, its dismiss listener is left attached.
        if (currentDialog != null && currentDialog.isShowing()) {
            Context context = currentDialog.getMyContext();
            if (activity != null
                    && activity.equals(context)) {
                if (currentDialog != null && currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }
            }
        }
    }

    /**
     * 从展示队列中移除指定的dialog
     *
     * @param name dialog名称
     */
    public void checkDestroyQueue(String name) {
        // Takes the key out of the pending queue only, leaving a dialog already on screen alone.
        if (CommonUtils.ListNotNull(dialogs) && CommonUtils.StringNotNull(name)) {
            removeDialog(name);
        }
    }

    /**
     * True only when all three lists hold entries; it does not check that their sizes match.
     */
    public boolean needDialog() {
        return CommonUtils.ListNotNull(levels)
                && CommonUtils.ListNotNull(dialogs)
                && CommonUtils.ListNotNull(dialogData);
    }

    /**
     * The loadingDialog field wins even if it is no longer showing; currentDialog is consulted
     * only when that field is null.
     */
    public LoadingDialog getLoadingDialog() {
        if (loadingDialog != null) {
            return loadingDialog;
        }
        if (currentDialog != null && currentDialog.isShowing() && currentDialog instanceof LoadingDialog) {
            return (LoadingDialog) currentDialog;
        }
        return null;
    }

    public void removeDialog(String name) {
        // Only the first entry with this key is removed; later entries with the same key stay
        // queued.
        for (int i = 0; i < dialogs.size(); i++) {
            if (dialogs.get(i).equals(name)) {
                removeDialog(i);
                break;
            }
        }
    }

    /**
     * Each list is bounds-checked on its own, so an out-of-range index removes nothing instead of
     * throwing.
     */
    public void removeDialog(int index) {
        if (index < levels.size())
            levels.remove(index);
        if (index < dialogs.size())
            dialogs.remove(index);
        if (index < dialogData.size())
            dialogData.remove(index);
    }
}
