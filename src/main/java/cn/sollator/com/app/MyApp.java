/*
 * Application subclass that sets up shared services at process start: toasts, image loading,
 * analytics pre-init, reading the install referral, and front/back tracking. It also keeps
 * process-wide static state, such as the live player, the sleep-timer countdown with its
 * listeners, and the lazily opened database session. The IM client is not started in onCreate;
 * initImService must be called separately.
 */
package cn.sollator.com.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.sendgift.bean.AppointManagerData;
import cn.sollator.com.app.sendgift.bean.greedao.DaoMaster;
import cn.sollator.com.app.sendgift.bean.greedao.DaoSession;
import cn.sollator.com.kit.base.ClientInfo;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.AppFrontBackEvent;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.constants.StringConstants;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.mydialogkit.CountDownBlackDialog;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MyToastStrategy;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.tripartitehelp.UmengMessageHelp;
import cn.sollator.com.kit.widgets.DefaultToastStyle;
import cn.wildfirechat.remote.ChatManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.hjq.toast.ToastUtils;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 应用入口：初始化提示、图片、数据库、前后台事件；定时关闭播放；IM 服务
 */
public class MyApp extends BaseApp {
    public static boolean isDebug;
    /** 环境（debug 时按此取默认域名，见 CommonUtils.getEnvMode） */
    public static int envMode = 3;
    /** 0 中文，1 英文 */
    public static int language;
    public static Locale locale;
    /** 乐播投屏 */
    public static final String Lelink_APP_ID = "";
    public static final String Lelink_APP_SECRET = "";

    public static SuperPlayerView superPlayerView;
    public static boolean isPlaySuccess;
    public static boolean isScreenOn = true;
    public static boolean isInActivityEvent;

    /** 定时关闭剩余秒数，0 表示未开启 */
    public static int countDown;
    public static int countDownIndex;
    public static List<SucceedCallBackListener> countDownListenerList = new ArrayList<>();
    private static final int COUNT_DOWN_TIP_SECONDS = 10;

    private static DaoSession daoSession;
    private static boolean umengInit;
    private static final List<AppointManagerData> appointManagerDataList = new ArrayList<>();
    /**
     * Only the lifecycle callbacks below touch this counter, and they run on the main thread.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        locale = Locale.getDefault();
        // Any non-Chinese locale yields 1.
        language = Locale.CHINESE.getLanguage().equals(locale.getLanguage()) ? 0 : 1;
        ClientInfo.initHeadParams(this);
        ToastUtils.setStyle(new DefaultToastStyle(this));
        ToastUtils.setToastStrategy(new MyToastStrategy());
        ToastUtils.init(this);
        // Errors are caught as Throwable and only logged, so a failure in image setup does not
        // stop startup; the analytics block below does the same.
        try {
            // Java 内存块，不依赖 native 库
            Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        } catch (Throwable t) {
            LogUtils.e("MyApp", "fresco: " + t);
        }
        try {
            // 预初始化，用户同意前不采集、不上报
            UMConfigure.preInit(this, Config.UMENG_APPKEY, Config.UMENG_CHANNEL);
            // 通知点击：按 extra.pushPage 打开页面
            PushAgent.getInstance(this).setNotificationClickHandler(new UmengMessageHelp());
        } catch (Throwable t) {
            LogUtils.e("MyApp", "umeng preInit: " + t);
        }
        OpenInstall.init(this);
        // 安装来源：好友分享链接里的邀请码，注册时上报
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                try {
                    // A missing code gives an empty string from optString, which is not stored.
                    // Null or unparsable data throws and ends in the catch.
                    String code = new JSONObject(appData.getData()).optString(StringConstants.INVIT_CODE);
                    if (CommonUtils.StringNotNull(code)) SPUtil.setInvitationCode(code);
                } catch (Exception e) {
                    LogUtils.d("OpenInstall", "no install data");
                }
            }
        });
        // Registered inside Application.onCreate, before any activity starts, so the counter
        // starts at zero with nothing missed.
        registerActivityLifecycleCallbacks(new FrontBackCallbacks());
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public static int getMyColor(int resId) {
        return context.getResources().getColor(resId);
    }

    public static float getMyDimension(int resId) {
        return context.getResources().getDimension(resId);
    }

    public static boolean isUmengInit() {
        return umengInit;
    }

    /**
     * Opens the database on first use and reuses the session afterwards. It is synchronized so two
     * threads cannot both create it. It uses context, so it is valid only after onCreate.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, "kanqiulive.db").getWritableDb()).newSession();
        }
        return daoSession;
    }

    public static SuperPlayerView getLivePlayer() {
        return superPlayerView;
    }

    /** 直播间收到的任命房管消息 */
    public static List<AppointManagerData> getAppointManagerDataList() {
        // Returns the field itself, so all callers share and mutate one list.
        return appointManagerDataList;
    }

    /** 按当前语言更新资源配置 */
    public static void updateResources(Resources resources) {
        // Does nothing before onCreate has set locale, or when no resources are given.
        if (resources == null || locale == null) return;
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 启动 IM：初始化 IM 客户端并在已登录时连接
     */
    public void initImService() {
        // Reads Config.IM_SERVER_ADDRESS at call time, so that address must already be set.
        ChatManager.init(this, Config.IM_SERVER_ADDRESS);
        // The holder is what the group settings pages read through gChatManager.
        ChatManagerHolder.gChatManager = ChatManager.Instance();
        String imId = SPUtil.getImId();
        String imToken = SPUtil.getImToken();
        // Connects only when logged in with a stored id and token; otherwise the client is
        // initialised but left unconnected.
        if (SPUtil.isLogin() && CommonUtils.StringNotNull(imId, imToken)) {
            ChatManagerHolder.gChatManager.connect(imId, imToken);
        }
    }

    /**
     * 定时关闭播放
     *
     * @param index CommonUtils.countDownTimes 的下标（分钟），小于 0 取消
     */
    public static void startCountDown(int index) {
        // The pending tick is removed first, so restarting never leaves two ticks scheduled.
        mainHandler.removeCallbacks(countDownTask);
        // An out-of-range index, including the -1 from the dialog's cancel button, stops the timer
        // by zeroing countDown.
        if (index < 0 || index >= CommonUtils.countDownTimes.length) {
            countDown = 0;
            return;
        }
        countDownIndex = index;
        // Table entries are minutes, so an entry of 30 gives 1800 seconds, and the first tick
        // comes one second later.
        countDown = CommonUtils.countDownTimes[index] * 60;
        mainHandler.postDelayed(countDownTask, 1000);
    }

    /**
     * Ticks once a second on the main thread. Each tick decrements countDown, notifies listeners,
     * handles the warning dialog, and reschedules itself until zero; at zero it pauses the player
     * and closes its floating window.
     */
    private static final Runnable countDownTask = new Runnable() {
        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            countDown--;
            // Iterates over a copy so a listener can add or remove itself during the callback
            // without a ConcurrentModificationException.
            for (SucceedCallBackListener listener : new ArrayList<>(countDownListenerList)) {
                listener.succeedCallBack(countDown);
            }
            MyDialogManager manager = MyDialogManager.getManager();
            // At exactly ten seconds left, a countdown dialog is queued whose cancel calls
            // startCountDown(-1). On other ticks, an open countdown dialog has its title
            // refreshed, or is dismissed at zero.
            if (countDown == COUNT_DOWN_TIP_SECONDS) {
                manager.putDialog(MyDialogManager.LEVEL_TYPE.ONE.value, MyDialogManager.CountDownBlackDialog,
                        new CommDialogData("", "", getMyString(R.string.cancel), "", v -> startCountDown(-1), null));
            } else if (manager.currentDialog instanceof CountDownBlackDialog && manager.currentDialog.isShowing()) {
                if (countDown > 0) ((CountDownBlackDialog) manager.currentDialog).setTitleString(CommonUtils.getCountDownText());
                else manager.currentDialog.dismiss();
            }
            if (countDown > 0) {
                mainHandler.postDelayed(this, 1000);
            } else {
                // An entry of 0 minutes would make the first tick reach -1; forcing 0 keeps the
                // "off" marker consistent.
                countDown = 0;
                if (superPlayerView != null) {
                    superPlayerView.pause();
                    superPlayerView.closeFloatPlay();
                }
            }
        }
    };

    /** 应用切到前台/后台时发送 AppFrontBackEvent */
    private class FrontBackCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // Counts activities that are started but not stopped; only the 0→1 step posts the
            // foreground event. Moving between two activities goes 1→2→1 and posts nothing.
            if (startedActivities++ == 0) EventBusUtil.post(new AppFrontBackEvent(true));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedActivities == 0) EventBusUtil.post(new AppFrontBackEvent(false));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
