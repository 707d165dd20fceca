package cn.sollator.com.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.IMConnectionStatusViewModel;
import cn.brimetec.chat.kit.IMServiceStatusViewModel;
import cn.brimetec.chat.kit.WfcNotificationManager;
import cn.brimetec.chat.kit.conversationlist.ConversationListViewModel;
import cn.brimetec.chat.kit.conversationlist.ConversationListViewModelFactory;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.ActivityBase;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.chat.ChatFragment;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.app.login.SMSLoginActivity;
import cn.sollator.com.app.matchs.EventAllFragment;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.app.sendgift.SendGiftDataUtils;
import cn.sollator.com.app.sendgift.bean.TaskCompleteData;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.ActivityData;
import cn.sollator.com.kit.bean.AnswerReadyEventData;
import cn.sollator.com.kit.bean.BettingButtonData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.NoticeData;
import cn.sollator.com.kit.bean.SocketMessageData;
import cn.sollator.com.kit.bean.SocketParams;
import cn.sollator.com.kit.bean.TaskCenterData;
import cn.sollator.com.kit.bean.TaskData;
import cn.sollator.com.kit.bean.ToastData;
import cn.sollator.com.kit.common.BetWebFragment;
import cn.sollator.com.kit.common.WebViewActivity;
import cn.sollator.com.kit.events.FloatWindowEvent;
import cn.sollator.com.kit.events.MainActivityIndexEvent;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.mydialogkit.SignInDialog;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.CustomToastUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MyActivityManager;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.VersionUpdateUtils;
import cn.sollator.com.kit.utils.tripartitehelp.NotificationSetUtil;
import cn.sollator.com.kit.widgets.ClipChildrenImageView;
import cn.sollator.com.kit.widgets.MainHomeBottomTab;
import cn.sollator.com.kit.widgets.NoAnimationViewPager;
import cn.sollator.com.kit.widgets.ScreenObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends RRActivity {
    public static int position = 0;
    public static int TAB_HOME = 0, TAB_SCHEDULE = 1, TAB_CHAT = 2, TAB_MINE = 3;
    public List<PageBaseFragment> mDataList = new ArrayList<>();
    @BindView(R.id.cvp_view)
    NoAnimationViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MainHomeBottomTab magicIndicator;
    private HomeFragment homeFragment;

    private MessageViewModel messageViewModel;
    private ConversationListViewModel conversationListViewModel;
    private boolean isInitialized = false;
    private Observer<Boolean> imStatusLiveDataObserver = connected -> {
        if (connected && !isInitialized) {
            initChat();
            isInitialized = true;
        }
    };

    ScreenObserver screenObserver;
    AnswerReadyEventData dialogdata = null;
    private ChatFragment chatFragment;

    @Override
    public int getViewId() {
        return R.layout.activity_main;
    }

    @BindView(R.id.rl_main_content)
    View rlMainContent;
    @BindView(R.id.fl_bet_view)
    View flBetView;
    @BindView(R.id.iv_bottom_pour)
    ClipChildrenImageView ivBottomPour;
    @OnClick(R.id.iv_bottom_pour)
    public void checkWebBet() {
        if (isLogin() || betStatus() || checkLogin(ivBottomPour)) {
            betWaitLogin = false;
            if (betFragment == null || !betFragment.isAdded()){
                setBottomPour();
            }
            if (!CommonUtils.StringNotNull(BetWebFragment.betToken) && !betStatus()) {
                betFragment.cleanWebPage();
                betFragment.cleanWebviewCache();
                betFragment.reLogin(true, true, new BetWebFragment.OnGetBetToken() {
                    @Override
                    public void result(Boolean success) {
                        if (null != success && success) {
                            setBottomPourClick();
                        }
                    }
                });
            } else {
                if (!betFragment.finishLoadFirstWeb) {
                    betFragment.resetBetDialog();
                    betFragment.loadUrl();
                }
                setBottomPourClick();
            }
        } else {
            betWaitLogin = true;
        }
    }

    long lastClickTime = 0;

    /**
     * 设置底部投单的点击事件
     */

    public void setBottomPourClick() {
        long nowTime = Calendar.getInstance().getTimeInMillis();
        if (nowTime - lastClickTime > 600L) {
            lastClickTime = nowTime;

            if (betStatus()) {
                setStatus();
                onResumeBanner(position);
                flBetView.setVisibility(View.GONE);
                betFragment.onPause();

                hideFragment(betFragment);

                if (!isLogin()) {
                    MyApp.postDelayed(() -> tokenTimeOut(new TokenTimeOutEvent(true, false, "")), 200);
                }
                setCurrentSignInDialog();
            } else {
                onPauseBanner(position);
              
                flBetView.setVisibility(View.VISIBLE);
                showFragment(betFragment);
                setWhiteStatus();
                MyApp.postDelayed(() -> {
                    if (betFragment != null) {
                        betFragment.onResume();
                    }
                    setWhiteStatus();
                }, 350);
            }
            if (MyApp.superPlayerView != null){
                MyApp.superPlayerView.closeFloatPlay();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStatusBar = false;
        isDecorViewBg = false;
        position = 0;
    }

    @Override
    public void onResume() {
        setWhiteStatus();
        if (SocketPresent.getSocketPresent() != null) {
            SocketPresent.getSocketPresent().onResume();
        }
        super.onResume();

        if (betStatus()) {
            onPauseBanner(position);
        } else {
            onResumeBanner(position);
            setStatus();
        }
        setDecorViewBg(false);
        if (betWaitLogin && !isLogin()) {
            betWaitLogin = false;
        }
        if (!betWaitLogin) {
            setCurrentSignInDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseBanner(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.post(new FloatWindowEvent(1));

        if (MyApp.superPlayerView != null) {
            MyApp.superPlayerView.stopPlay();
            MyApp.superPlayerView.destroy();
        }
        if (SocketPresent.getSocketPresent() != null) {
            SocketPresent.getSocketPresent().onDestroy();
        }
        if (screenObserver != null) {
            screenObserver.shutdownObserver();
        }
        //删除送礼缓存数据
        SendGiftDataUtils.getInstance().release();

        destroyBetFragment();
    }

    private EventAllFragment eventAllFragment;
    @Override
    public void afterViews() {
        homeFragment = new HomeFragment();
        mDataList.add(homeFragment);

        eventAllFragment = new EventAllFragment();
        mDataList.add(eventAllFragment);

        chatFragment = new ChatFragment();
        mDataList.add(chatFragment);

        mDataList.add(new MineFragment());

        initMainTab();
        mViewPager.setAdapter(new PagerBaseAdapter(getSupportFragmentManager(), mDataList));
        mViewPager.setOffscreenPageLimit(mDataList.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                if (position != p) {
                    onPauseBanner(position);
                    position = p;
                    onResumeBanner(position);
                    CommonUtils.setInitFragmentData(mDataList, position);
                    setStatus();
                }
                if (p == 2) {
                    WfcNotificationManager.getInstance().clearChatNotification(getContext());
                }
            }
        });
        initToIndex(true);
        getSignInDialog();
        screenObserver();
        if (isLogin()) {
            SocketParams.sendParams(SocketParams.getLogin());
            checkImLogin();
            MyApp.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (chatFragment != null) {
                        chatFragment.loadData();
                    }
                }
            }, 3000);
        }
        SocketParams.sendParams(SocketParams.getSystemLogin());
        getActivityDetail();
        MyApp.getMainHandler().postDelayed(() -> {
            VersionUpdateUtils.initVersionUpdateUtils(MainActivity.this, null);
            getNoticeAndNotifyData();
        }, 1000);

        MainActivity activity = this;
        MyApp.getMainHandler().postDelayed(()->activity.initBetView(),  0);

        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
    }


    private void initChat() {
        if (conversationListViewModel == null) {
            ConversationListViewModelFactory conversationListViewModelFactory = new ConversationListViewModelFactory(Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0));
            conversationListViewModel = ViewModelProviders.of(this, conversationListViewModelFactory).get(ConversationListViewModel.class);
        }
        conversationListViewModel.unreadCountLiveData().observe(this, unreadCount -> {
            if (unreadCount != null) {
                magicIndicator.showNewMessage(0, unreadCount.unread);
            }
        });
    }

    private void screenObserver() {
        screenObserver = new ScreenObserver(MainActivity.this);
        screenObserver.startObserver(new ScreenObserver.ScreenStateListener() {
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {
                MyApp.isScreenOn = false;
                if (!SPUtil.getBooleanValue("play_background", false)) {
                    MyApp.isPlaySuccess = false;
                    if (MyApp.superPlayerView != null) {
                        MyApp.superPlayerView.pause();
                    }
                } else {
                    if (MyApp.superPlayerView != null) {
                        boolean isPlayLive = MyApp.superPlayerView.isFloatPlay();
                        if (isPlayLive || (MyActivityManager.getActivityManager().getCurrentActivity() instanceof LivePlayActivity)) {
                            MyApp.superPlayerView.startPlayerService();
                        }
                    }
                }
            }

            @Override
            public void onUserPresent() {
                MyApp.isScreenOn = true;
                if (MyApp.superPlayerView != null) {
                    if (CommonUtils.isAppShow(getContext())) {
                        MyApp.superPlayerView.stopPlayerService();
                    }
                    boolean isPlayLive = MyApp.superPlayerView.isFloatPlay();
                    if (isPlayLive || (MyActivityManager.getActivityManager().getCurrentActivity() instanceof LivePlayActivity)) {
                        MyApp.superPlayerView.resume();
                    }
                }
            }
        });
    }

    private void setStatus() {
        if (position == TAB_HOME && CommonUtils.ListNotNull(mDataList)) {
            ((HomeFragment) (mDataList.get(0))).setCurrentColor();
        } else if (position == TAB_MINE) {
            hintStatusBar();
            setWhiteText();
        } else {
            setWhiteStatus();
        }
    }

    /**
     * 获取登录弹窗的任务信息
     */
    private void getSignInDialog() {
        MyApp.getMainHandler().postDelayed(() -> {
            boolean isRemind = SPUtil.getBooleanValue("singRemind", true);//手动控制
            if (isRemind) {
                boolean time = DateUtils.isToday(new Date(SPUtil.getTaskSignInTime()));//获取登录弹窗时间
                if (!time) {
                    getSignInTaskInfo();
                }
            }
        }, 30000);
    }

    private void setCurrentSignInDialog() {
        if (SignInDialog.delayedData != null) {
            getSignInTaskInfo();
        }
    }

    private void getSignInTaskInfo(){
        AppService.Instance().commonGetRequest(AppService.URL_getTask, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                if (obj != null) {

                    TaskCenterData taskCenterData = HandlerJsonUtils.handlerJson(obj.toString(), TaskCenterData.class);
                    ArrayList<TaskData> taskData = taskCenterData.getTask();
                    if (taskData != null && taskData.size() > 0) {
                        for (int i = 0; i < taskData.size(); i++) {
                            TaskData data = taskData.get(i);
                            if (data.getType() == 1) {
                                if (isLogin() && SignInDialog.delayedData != null && SignInDialog.loginFlag) {
                                    if (data.getSign_status() == 1) {
                                        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SignInDialog_2, SignInDialog.delayedData);
                                        MyApp.getMainHandler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                SignInDialog signInDialog = MyDialogManager.getManager().getSignInDialog();
                                                if (signInDialog != null) {
                                                    signInDialog.showSignedAnima(data);
                                                } else {
                                                    MyApp.getMainHandler().postDelayed(this, 500);//没有取到实例，延迟重试
                                                }
                                            }
                                        }, 100);
                                    } else {
                                        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SignInDialog_2, data);
                                        MyApp.getMainHandler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                SignInDialog signInDialog = MyDialogManager.getManager().getSignInDialog();
                                                if (signInDialog != null) {
                                                    signInDialog.setData(data);
                                                    //自动点击签到
                                                    if (MainActivity.this.isLogin() && SignInDialog.loginFlag) {
                                                        MyApp.getMainHandler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (signInDialog != null) {
                                                                    if (signInDialog.signButton != null) {
                                                                        signInDialog.signButton.setClickable(true);
                                                                    }
                                                                    signInDialog.signButton();
                                                                }
                                                            }
                                                        }, 1300);
                                                    }
                                                } else {
                                                    MyApp.getMainHandler().postDelayed(this, 500);//没有取到实例，延迟重试
                                                }
                                            }
                                        }, 100);
                                    }
                                } else {
                                    if (data.getSign_status() == 0) {
                                        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SignInDialog_2, data);
                                    } else {
                                        SignInDialog.delayedData = null;
                                        SignInDialog.loginFlag = false;
                                    }
                                }
                                return;
                            }
                        }
                        SignInDialog.delayedData = null;
                        SignInDialog.loginFlag = false;
                    }
                }
            }

            @Override
            public void onUiFailure(int err, String msg) {
                if (MyDialogManager.getManager().getSignInDialog() != null) {
                    MyDialogManager.getManager().currentDialog.dismiss();
                }
            }
        });
    }

    private void handlerShareDetail() {
        MyApp.getMainHandler().postDelayed(()->checkShareCode(), !CommonUtils.isOpenNotice() ? 4000 : 2000);
    }

    private void initMainTab() {
        magicIndicator.bindData(mViewPager, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("MainActivity_onNewIntent");
        setIntent(intent);
        initToIndex(false);
    }

    /**
     * 数据跳转到指定的首页tab页面，配合setIntent（intent）在此处直接重值当前pager见即可获取到新值
     */
    private void initToIndex(boolean isInit) {
        Intent intent = getIntent();
        int index = 0, nav = -1;
        if (intent != null) {
            index = intent.getIntExtra("index", 0);
            nav = intent.getIntExtra("nav", -1);
            position = index;
        } else {
            position = 0;
        }
        final int fIndex = index < 0 ? 0 : index;
        final int fNav = nav;
        mViewPager.post(() -> {
            if (fNav >= 0) {
                if(isInit && homeFragment != null){
                    homeFragment.setCategoryId(fNav);
                }
                EventBusUtil.post(new MainActivityIndexEvent(fIndex, fNav));
            } else {
                EventBusUtil.post(new MainActivityIndexEvent(fIndex));
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainActivityIndexEvent indexEvent) {
        if (indexEvent == null || mViewPager == null) return;
        try {
            handlerMainIndex(indexEvent.index, indexEvent.nav);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleDialog(){
        runOnUiThread(()->{
            try{
                DialogCommBase dialog = MyDialogManager.getManager().currentDialog;
                if (dialog != null && dialog.isShowing() && dialog.level != MyDialogManager.LEVEL_TYPE.ONE.value.intValue()){
                    dialog.dismiss();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    /**
     * 处理首页更换当前页面
     *
     * @param fIndex 页面
     * @param fNav   页面相对应下面的tab
     */
    private void handlerMainIndex(final int fIndex, final int fNav) {
        if (mViewPager == null) return;
        handleDialog();
        if (fIndex >= 0) {
            mViewPager.setCurrentItem(fIndex, false);
            if (fIndex == TAB_HOME || fIndex == TAB_SCHEDULE || fIndex == TAB_MINE) {
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.setInitFragmentData(mDataList, fIndex);
                        if (fNav >= 0 && CommonUtils.ListNotNull(mDataList)) {
                            PageBaseFragment baseFragment = mDataList.get(fIndex);
                            if (baseFragment != null) {
                                baseFragment.setIndex(fNav);
                            }
                        }
                    }
                });
            } else {
                onPauseBanner(position);
            }
        }
        if (fNav >= 0 && CommonUtils.ListNotNull(mDataList)) {
            PageBaseFragment baseFragment = mDataList.get(fIndex);
            if (baseFragment != null) {
                baseFragment.setIndex(fNav);
            }
        }
    }

    public void onPauseBanner(int p) {
        if (CommonUtils.ListNotNull(mDataList)) {
            PageBaseFragment baseFragment = mDataList.get(p);
            baseFragment.onPauseBanner(p);
            baseFragment.setUmengEndPageStatistics();
        }
    }

    public void onResumeBanner(int p) {
        if (CommonUtils.ListNotNull(mDataList)) {
            PageBaseFragment baseFragment = mDataList.get(p);
            baseFragment.onResumeBanner(p);
            baseFragment.setUmengStartPageStatistics();
        }
    }

    @Override
    public void tokenTimeOut(TokenTimeOutEvent loginOutEvent) {
        super.tokenTimeOut(loginOutEvent);
        CommonUtils.setFragmentLogin(mDataList, null, position);
        magicIndicator.showNewMessage(0, 0);
        SPUtil.setBooleanValue("webview_cache_clean", true);
        SPUtil.setBooleanValue("bet_webview_cache_clean", true);
        if (ChatManager.mediaMsgIdMap != null){
            ChatManager.mediaMsgIdMap.clear();
        }
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent message) {
        if (message == null || message.data == null) return;
        connectSuccess();
        CommonUtils.setFragmentLogin(mDataList, message, position);
        MyApp.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chatFragment != null){
                    chatFragment.loadData();
                }
                initChat();
            }
        }, 0);
        if (ChatManager.mediaMsgIdMap != null){
            ChatManager.mediaMsgIdMap.clear();
        }
    }

    public void connectSuccess() {
        if (SocketPresent.getSocketPresent() != null) {
            SocketPresent.getSocketPresent().connectSuccess();
        }
    }

    public int getPosition() {
        return position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void connectSuccess(SocketMessageData socketMessageData) {
        if (socketMessageData != null) {
            if (isLogin()) {
                SocketParams.sendParams(SocketParams.getLogin());
            }
        }
        SocketParams.sendParams(SocketParams.getSystemLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskComplete(TaskCompleteData taskCompleteData) {
        if (taskCompleteData != null && isLogin()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_task_complete_toast, new FrameLayout(getContext()));
            TextView taskTitle_TV = view.findViewById(R.id.taskTitle_TV);
            TextView taskAmount_TV = view.findViewById(R.id.taskAmount_TV);
            taskTitle_TV.setText(taskCompleteData.getTitle());
            taskAmount_TV.setText("+" + taskCompleteData.getGold_num() + UIUtils.getSpace());
            CustomToastUtils.show(new ToastData(view));
        }
    }

    @Override
    public void appFrontBackEvent(boolean isFront) {
        super.appFrontBackEvent(isFront);
        if (isFront) {
            if (!CustomToastUtils.isQueueEnable) {
                CustomToastUtils.isQueueEnable = true;
                CustomToastUtils.showQueue();
            }
        } else {
            CustomToastUtils.isQueueEnable = false;
        }
    }

    public void addNewMessageCount(int position, int count) {
        if (magicIndicator != null) {
            magicIndicator.showNewMessage(position, count);
        }
    }

    private void checkImLogin() {
        UIUtils.postTaskDelay(() -> {
                    IMServiceStatusViewModel imServiceStatusViewModel = new ViewModelProvider(this).get(IMServiceStatusViewModel.class);
                    imServiceStatusViewModel.imServiceStatusLiveData().observe(this, imStatusLiveDataObserver);

                    IMConnectionStatusViewModel connectionStatusViewModel = new ViewModelProvider(this).get(IMConnectionStatusViewModel.class);
                    connectionStatusViewModel.connectionStatusLiveData().observe(this, integer -> {
                        if (integer == -5 || integer == -6 || integer == -3 || integer == -2) {
                            try {
                                ChatManager.Instance().disconnect(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Intent intent = new Intent(this, StartActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }
                    });
                }
                , 5000);
    }

    protected void getActivityDetail() {
        dialogdata = null;
        AppService.Instance().commonGetRequest(AppService.URL_GET_ACTIVE_FRAME, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                if (obj != null) {
                    ActivityData activityData = HandlerJsonUtils.handlerJson(obj.toString(), ActivityData.class);
                    SPUtil.setStringValue("active_url", activityData.getAnswer_url() + "");
                    SPUtil.setStringValue("active_id", activityData.getId() + "");
                    long serverTime = activityData.getTime();

                    if (activityData != null && ( activityData.getPreheat_start_time() < serverTime && serverTime < activityData.getActivity_end_time())) {

                        MyApp.isInActivityEvent = true;

                        if (activityData.getPreheat_start_time() < serverTime && serverTime < activityData.getPreheat_end_time()) {//开启预热
                            boolean isToday = DateUtils.isToday(SPUtil.getLongValue("last_activity_dialog_show"));
                            if (!isToday) {
                                dialogdata = new AnswerReadyEventData();
                                dialogdata.setType(0);
                                String activeTime = "活动时间：" + DateUtils.covertDateToString(activityData.getActivity_start_time() * 1000L, DateUtils.DATE_FORMAT_MD) + "-" + DateUtils.covertDateToString(activityData.getActivity_end_time() * 1000L, DateUtils.DATE_FORMAT_MD);
                                dialogdata.setScene_text(activeTime);
                            }
                        }
                    } else {
                        MyApp.isInActivityEvent = false;
                    }
                }
            }

            @Override
            public void onUiFailure(int err, String msg) {
                MyApp.isInActivityEvent = false;
            }
        });
    }

    final void showActiveDialog() {
        MyApp.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogdata != null) {
                    MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.ActivityDialog, dialogdata);
                }
            }
        }, 1000);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void answerReadyEventData(AnswerReadyEventData readyEventData) {
        if (readyEventData != null) {
            ActivityBase activity = MyActivityManager.getActivityManager().getCurrentActivity();
            if ((activity instanceof WebViewActivity) || (activity instanceof SMSLoginActivity)) {

            } else {
                String joindActive = SPUtil.getStringValue("joined_activity_id");
                String activeId = readyEventData.getActive_stage_id() + "_" + readyEventData.getScene_id();
                if (TextUtils.isEmpty(joindActive) || (!joindActive.equals(activeId))) {
                    MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.ActivityDialog, readyEventData);
                }
            }
        }
    }

    private void getNoticeAndNotifyData() {
        if (!CommonUtils.isOpenNotice()) {
            isOpenNotification();
        } else {
            getNoticeData();
        }
    }

    private void isOpenNotification() {
        MyApp.getMainHandler().postDelayed(() -> {
            NotificationSetUtil.OpenNotificationSetting(MyApp.getContext(),
                    () -> MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.ONE.value, MyDialogManager.OpenNoticeDialog, new Object()));
            getNoticeData();
        }, 2000);
    }

    private void getNoticeData() {
        MyApp.getMainHandler().postDelayed(()->AppService.Instance().commonGetRequest(AppService.URL_GET_NOTICE, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                if (obj != null) {
                    NoticeData noticeData = HandlerJsonUtils.handlerJson(obj.toString(), NoticeData.class);
                    if (noticeData != null) {
                        setNoticeData(noticeData);
                    }
                }
                showActiveDialog();
            }

            @Override
            public void onUiFailure(int err, String msg) {
                showActiveDialog();
            }
        }), 1000);
    }


    final void setNoticeData(NoticeData noticeData) {
        CommonUtils.setNoticeData(MainActivity.this.getContext(), noticeData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (eventAllFragment != null){
            eventAllFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initBetView() {
        if (rlMainContent != null){
            rlMainContent.setVisibility(View.VISIBLE);
        }
        AppService.Instance().commonGetRequest(AppService.URL_BETTING_BUTTON, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                if (obj != null) {
                    BettingButtonData bettingButtonData = HandlerJsonUtils.handlerJson(obj.toString(), BettingButtonData.class);
                    betting_url = bettingButtonData.getBetting_url();
                    if (bettingButtonData.getBetting_switch() == 1 && CommonUtils.StringNotNull(betting_url)) {
                        magicIndicator.showCenterButton(true, null);
                    } else {
                        magicIndicator.showCenterButton(false, null);
                    }
                }
            }

            @Override
            public void onUiFailure(int err, String msg) {
            }
        });
    }

    String betting_url;
    BetWebFragment betFragment;
    private void setBottomPour() {
        if (CommonUtils.StringNotNull(betting_url)) {
            String url = betting_url;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            betFragment = new BetWebFragment();
            betFragment.setArguments(bundle);
            betFragment.setIvBottomPour(ivBottomPour);
            addFragment(R.id.fl_bet_view, betFragment);
        }
    }

    boolean betWaitLogin = false;

    public boolean betStatus() {
        return (betFragment != null && betFragment.isAdded() && betFragment.isVisible() && !betFragment.isHidden() && flBetView != null && flBetView.getVisibility() == View.VISIBLE);
    }

    private void destroyBetFragment() {
        BetWebFragment.betToken = "";
        if (betFragment != null) {
            removeFragment(betFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (betStatus() && lastClickTime != 0 && ivBottomPour != null) {
                if (betFragment != null && betFragment.getWebView() != null && betFragment.getWebView().canGoBack()) {
                    betFragment.getWebView().goBack();
                } else {
                    ivBottomPour.performClick();
                }
                return false;
            }

            if (exitBy2Click(getApplicationContext())) {
                if (MyActivityManager.getActivityManager().isContains(StartActivity.class)) {
                    MyActivityManager.getActivityManager().exceptActivity(StartActivity.class);
                }
                finish();
            }
        }
        return false;
    }

    public void reLoadBet() {
        if (betFragment != null) {
            betFragment.goHome();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (betFragment != null) {
            betFragment.myDestroy();
        }
    }
}
