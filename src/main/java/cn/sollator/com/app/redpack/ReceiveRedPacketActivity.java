/*
 * Screen for opening a received red packet and then showing who claimed it. It reads the packet,
 * its detail list and the conversation from the launch bundle. onStart either shows the opening
 * view or goes straight to the detail list. Opening runs getRedPackMoney, then checkMoney or
 * getRedPackDetail, then setRedPackMoney. The list is drawn in succeedCallBack and setData, and
 * handlerRedPackTips tells the sender. The steps share redPackData, openRedPackDetail, money and
 * the list that backs the adapter, and each network result also refreshes the stored packet
 * through getRedPack and upDateRedPack.
 */
package cn.sollator.com.app.redpack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.OpenRedPackDetail;
import cn.brimetec.chat.kit.bean.RedPackData;
import cn.brimetec.chat.kit.greendao.DbDaoRedPack;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.wildfirechat.message.GetRedPackNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.OpenRedPacketFootAdapter;
import cn.sollator.com.app.adapter.OpenRedPacketHeadAdapter;
import cn.sollator.com.app.adapter.OpenRedPacketListAdapter;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.RedPackMoney;
import cn.sollator.com.kit.bean.RedPackTipsData;
import cn.sollator.com.kit.events.RedPackStatusEvent;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.StatusBarUtil;
import cn.sollator.com.kit.widgets.LoadingDialog;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.ReceiveRedPacketView;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 领取红包界面
 */
public class ReceiveRedPacketActivity extends RRActivity implements SucceedCallBackListener<Boolean>, ReceiveRedPacketView.onStartOpenRedPackListener {

    @BindView(R.id.view_receive_red_packet)
    ReceiveRedPacketView viewReceiveRedPacket;//红包打开视图

    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;//加载中视图

    @BindView(R.id.fl_red_pack_list)
    View flRedPackList;//红包领取列表

    @BindView(R.id.tv_red_status)
    TextView footStatus;//空状态
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;//刷新布局

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//列表视图

    @BindView(R.id.ll_topView)
    LinearLayout llTopView;//顶部视图

    @BindView(R.id.receiveList_TV)
    TextView receiveList_TV;//红包列表

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回键

    @BindView(R.id.view_coordinator_layout)
    CoordinatorLayout viewCoordinatorLayout; //协调布局用来处理滑动和其他控件的交互反馈

    /**
     * Stays -1 until SoundPool.load returns a sample id; setRedPackMoney plays nothing while it is
     * negative, so a failed load just means silence.
     */
    private int sampleId = -1;//红包音效
    private SoundPool mSoundPool;
    /**
     * Only set once afterViews gets past its empty-bundle checks; upDateRedPack checks it for null
     * for that reason.
     */
    private DbDaoRedPack dbDaoRedPack;
    /**
     * Packet passed in under "data"; checkMoney overwrites its status, so it is also the live
     * state that setRedPackStatus reads.
     */
    private RedPackData redPackData;
    /**
     * Starts as the "dataList" bundle value and is replaced by each successful detail request;
     * setData renders from it.
     */
    private OpenRedPackDetail openRedPackDetail;
    /**
     * Renders the shared list as a head item (type 1), the claim entries, and an optional footer
     * (type 2), each through its own delegate.
     */
    private MultiItemTypeAdapter<OpenRedPackDetail.ListBean> multiItemTypeAdapter;
    /**
     * The same instance is handed to the adapter, so setData clears and refills it in place and
     * then calls notifyDataSetChanged instead of building a new list.
     */
    private List<OpenRedPackDetail.ListBean> list = new ArrayList<>();
    private MessageViewModel messageViewModel;
    private boolean isMineRedPack;//是否是自己的红包
    private Conversation conversation;//会话
    /**
     * Claimed amount from the last money request; once it is above zero, a later onOpenStart skips
     * the claim and only reloads the detail list.
     */
    private double money;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen re-reads the packet status and may
        // switch to the detail list.
        setRedPackStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Layout insets are reapplied on every resume rather than once at creation.
        setViewPerch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release frees the loaded sample; the field is nulled so setRedPackMoney's null check
        // stops any later play call.
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    @Override
    public int getViewId() {
        return R.layout.activity_receive_red_packet;
    }

    @Override
    public void afterViews() {
        Bundle bundle = getBundleParams();
        // With no bundle nothing else is set up, so later methods find null views' data and null
        // DAO and do nothing.
        if (bundle == null) {
            mLoadingLayout.showEmpty();//显示空视图
            return;
        }
        redPackData = bundle.getParcelable("data");
        openRedPackDetail = bundle.getParcelable("dataList");
        conversation = bundle.getParcelable("conversation");
        // Any one of the three values is enough to go on; the opening view and the sound need
        // redPackData in particular.
        if (redPackData == null && openRedPackDetail == null && conversation == null) {
            mLoadingLayout.showEmpty();//显示空视图
            return;
        }
        dbDaoRedPack = DbDaoRedPack.getInstance();
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        // The adapter wraps the list field itself, see setData.
        multiItemTypeAdapter = new MultiItemTypeAdapter<>(getContext(), list);
        //关闭刷新和加载更多
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        multiItemTypeAdapter.addItemViewDelegate(new OpenRedPacketHeadAdapter(getActivity()));
        multiItemTypeAdapter.addItemViewDelegate(new OpenRedPacketListAdapter());
        multiItemTypeAdapter.addItemViewDelegate(new OpenRedPacketFootAdapter());
        recyclerView.setAdapter(multiItemTypeAdapter);
        viewReceiveRedPacket.setStartOpenRedPackListener(this);
        if (redPackData != null) {
            // Decides which rule setRedPackStatus uses, by comparing the stored user id with the
            // packet's user_id.
            isMineRedPack = SPUtil.getUserId().equals(redPackData.getUser_id());
            // The sound is loaded here, ahead of time, so it can play the moment the money
            // arrives.
            reStartPlay();
        }
    }

    /**
     * 设置红包界面的可操作性和显示视图
     */
    private void setRedPackStatus() {
        // Keeps the empty view that afterViews may have shown; otherwise switches to content.
        if (mLoadingLayout != null && !mLoadingLayout.isEmpty()) {
            mLoadingLayout.showContent();//显示成功视图
        }
        boolean canOpen = false;
        if (redPackData != null) {
            int type = redPackData.getType();
            int receive_status = redPackData.getReceive_status();
            int status = redPackData.getStatus();
            if (isMineRedPack) {//自己发的红包
                // A packet the user sent can be opened only when its type is 2.
                canOpen = type == 2;
            } else {
                // For others' packets the first test is covered by the second, so this is false
                // only when status is 1 and receive_status is not 0; for example status 1 with
                // receive_status 1 goes to the detail list.
                canOpen = status == 0 || status != 1 || receive_status == 0;
            }
        }
        if (canOpen) {
            //打开
            SmartSwipeWrapper wrapper = SmartSwipe.wrap(this);
            if (wrapper != null) {
                // Swipe direction 1 is turned off while the opening view is up and turned back on
                // in succeedCallBack.
                wrapper.enableDirection(1, false);
            }
            //显示红包开关界面
            if (viewReceiveRedPacket != null) {
                viewReceiveRedPacket.setData(redPackData);
            }
        } else {
            if (openRedPackDetail != null) {
                // A null flag means the detail list is shown with no animation, sound or sender
                // notification.
                succeedCallBack(null);//显示详情界面
            }
        }
    }

    /**
     * 播放红包音效
     */
    private void reStartPlay() {
        AssetFileDescriptor fileDescriptor = null;
        // If the asset cannot be opened the descriptor stays null and the load below can throw;
        // the outer catch swallows that and leaves sampleId at -1.
        try {
            fileDescriptor = getAssets().openFd("cashrecivedrevised.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SoundPool.Builder addition = new SoundPool.Builder();
                // One stream is enough, since only this one sound is ever played.
                addition.setMaxStreams(1);
                AudioAttributes.Builder builder3 = new AudioAttributes.Builder();
                builder3.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                addition.setAudioAttributes(builder3.build());
                mSoundPool = addition.build();
            } else {
                mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
            }
            if (mSoundPool != null) {
                sampleId = mSoundPool.load(fileDescriptor, 0);
                // Load is asynchronous, so the id is stored again once loading finishes.
                mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> ReceiveRedPacketActivity.this.sampleId = sampleId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置页面位置
     */
    private void setViewPerch() {
        ViewGroup view = findViewById(android.R.id.content);
        if (view != null) {
            // Clears the content root's background and padding so the screen's own layout fills
            // the window.
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setPadding(0, 0, 0, 0);
        }
        // Back button and title are pushed down by half the status bar height, for example 24 px
        // for a 48 px bar.
        UIUtils.setMargins(getApplicationContext(), ivBack, 0,
                (int) (StatusBarUtil.getStatusBarHeight(getApplicationContext()) / 2f), 0, 0);
        UIUtils.setMargins(getApplicationContext(), receiveList_TV, 0,
                (int) (StatusBarUtil.getStatusBarHeight(getApplicationContext()) / 2f), 0, 0);
    }

    /**
     * 设置红包开启动画
     */
    private void setRedPackMoney(boolean playMusic) {
        if (viewReceiveRedPacket != null) {
            // The view is given this activity as its SucceedCallBackListener, so succeedCallBack
            // is where the list is shown after the opening animation.
            viewReceiveRedPacket.openRedListView(playMusic, this);
        }
        // Sound plays only after a fresh claim (playMusic true) and only when a sample has loaded.
        if (playMusic && mSoundPool != null && sampleId >= 0) {
            mSoundPool.play(sampleId, 1, 1, 0, 0, 1);
        }
    }

    /**
     * 获取红包状态
     */
    private void getRedPack(String red_id, String claim_token) {
        HashMap<String, String> params = new HashMap<>();
        // Only red_id is sent; claim_token is passed on to upDateRedPack to be stored with the
        // result.
        BaseNetUtil.putStringParams(params, "red_id", red_id);
        AppService.Instance().commonGetRequest(AppService.GET_RED_PACK_STATUS, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                RedPackData red = HandlerJsonUtils.handlerJson(obj.toString(), RedPackData.class);
                if (red != null) {
                    // Stores the refreshed packet and tells other screens its status changed.
                    upDateRedPack(red, red_id, claim_token);//获取红包成功
                } else {
                    toast("");
                }
            }

            @Override
            public void onUiFailure(int errorCode, String msg) {
                toast("");
            }
        });
    }

    /**
     * 开始打开红包
     */
    @Override
    public void onOpenStart() {
        if (redPackData != null) {
            // Uses the real packet id and the stored claim token, which getRedPackMoney sends as
            // the claim-token header.
            getRedPackMoney(redPackData.getRealRedPackId(), redPackData.getRedPackToken());
        }
    }

    /**
     * 获取列表数据
     */
    @Override
    public void getDetailList() {
        // Hides the list so succeedCallBack, which only acts while the list is not visible, can
        // show it again.
        if (flRedPackList != null && flRedPackList.getVisibility() != View.GONE) {
            flRedPackList.setVisibility(View.GONE);//隐藏红包领取列表
        }
        if(redPackData != null) {
            // Passing true shows the loading dialog and later opens the list without sound.
            getRedPackDetail(redPackData.getRealRedPackId(),true);//直接显示列表
        }
    }

    @Override
    public void showRedDialog() {
        showRedPackDialog();
    }

    /**
     * 获取红包领取的金额
     */
    private void getRedPackMoney(String red_id, String token) {
        // A claim already made in this screen is not repeated; the list is reloaded and the sound
        // plays again.
        if (money > 0) {
            getRedPackDetail(red_id, false);//直接显示列表
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        BaseNetUtil.putStringParams(params, "red_id", red_id);
        HashMap<String, String> headers = new HashMap<>();
        BaseNetUtil.putStringParams(headers, "claim-token", token);
        // The claim is a PATCH request carrying red_id as a parameter and the token as a header.
        AppService.Instance().commonPatchRequest(AppService.GET_RED_PACK_MONEY, params, headers, false,
                new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object obj) {
                        RedPackMoney mon = HandlerJsonUtils.handlerJson(obj.toString(), RedPackMoney.class);
                        if (mon != null) {
                            // A zero amount is handled in checkMoney, which also refreshes the
                            // status, so nothing else runs here.
                            if (checkMoney(mon, red_id, token)) return;
                            // Positive amount: the detail list is loaded with sound (show false),
                            // and in parallel the packet status is refetched and stored.
                            getRedPackDetail(red_id, false);//直接显示列表
                            getRedPack(red_id, token);//获取红包状态
                            return;
                        }
                        toast("");
                        // netWorkFail lets the opening view recover after an unparseable reply or
                        // a failed request.
                        if (viewReceiveRedPacket != null) {
                            viewReceiveRedPacket.netWorkFail();
                        }
                    }

                    @Override
                    public void onUiFailure(int errorCode, String msg) {
                        toast(msg);
                        if (viewReceiveRedPacket != null) {
                            viewReceiveRedPacket.netWorkFail();
                        }
                    }
                });

    }

    /**
     * Returns true when the claim got nothing. It then maps the reply code to the status values
     * setData uses: code 1 becomes 2 (all taken), code 2 becomes 0 (expired), and other codes are
     * kept. The new status is written into redPackData and setRedPackStatus is rerun, which may
     * switch to the detail list.
     */
    private boolean checkMoney(RedPackMoney mon, String red_id, String token) {
        if (mon != null) {
            // Saved even when not positive, so money stays 0 and a later tap asks the server
            // again.
            money = mon.getCoin_num();
            if (money <= 0) {
                int code = mon.getCode();
                if (redPackData != null) {
                    if (code == 1) {//已被抢完
                        code = 2;
                    } else if (code == 2) {//已过期
                        code = 0;
                    }
                    redPackData.setStatus(code);//更新新的状态
                    if (viewReceiveRedPacket != null) {
                        viewReceiveRedPacket.netWorkFail();
                    }
                    setRedPackStatus();//更换状态
                }
                // Runs even without redPackData, so the stored copy and other screens still get
                // the final status.
                getRedPack(red_id, token);//获取红包状态
                return true;
            }
        }
        return false;
    }

    /**
     * 更新红包列表
     */
    private void getRedPackDetail(String red_id, boolean show) {
        if (show) {
            // Only the manual list request shows the dialog; both callbacks close it either way.
            showDialog();
        }
        HashMap<String, String> params = new HashMap<>();
        BaseNetUtil.putStringParams(params, "red_id", red_id);
        AppService.Instance().commonGetRequest(AppService.GET_RED_PACK_DETAIL, params, new AppService.CommonCallback() {

            @Override
            public void onUiSuccess(Object obj) {
                closeDialog();
                OpenRedPackDetail dataList = HandlerJsonUtils.handlerJson(obj.toString(), OpenRedPackDetail.class);
                if (dataList != null) {
                    openRedPackDetail = dataList;
                    // Inverts show: a plain list request (true) opens without sound, a request
                    // after a claim (false) plays the sound.
                    setRedPackMoney(!show);
                } else {
                    toast("");
                    if (viewReceiveRedPacket != null) {
                        viewReceiveRedPacket.netWorkFail();
                    }
                }
            }

            @Override
            public void onUiFailure(int errorCode, String msg) {
                closeDialog();
                toast("");
                if (viewReceiveRedPacket != null) {
                    viewReceiveRedPacket.netWorkFail();
                }
            }
        });
    }

    /**
     * 显示红包界面
     */
    private void showRedPackDialog() {
        // Only runs while the opening view is gone, so repeated calls do not restart the pop-in.
        if (viewReceiveRedPacket != null && viewReceiveRedPacket.getVisibility() == View.GONE) {
            viewReceiveRedPacket.setVisibility(View.VISIBLE);//显示请求的布局
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator animX = ObjectAnimator.ofFloat(viewReceiveRedPacket, "scaleX", 0f, 1f);
            ObjectAnimator animY = ObjectAnimator.ofFloat(viewReceiveRedPacket, "scaleY", 0f, 1f);
            animSet.setDuration(400);
            // Scaling from 0 to 1 with an overshoot makes the view pop slightly past full size
            // before settling, over 400 ms.
            animSet.setInterpolator(new OvershootInterpolator());
            animSet.play(animX).with(animY);
            animSet.start();
            // False switches text colours for the dark opening view; true is used once the list is
            // visible.
            setWhiteOrBlackText(false);
        }
    }

    /**
     * 显示红包详情界面
     *
     * @param playMusic 是否播放动画
     */
    @Override
    public void succeedCallBack(@Nullable Boolean playMusic) {
        // The list being visible marks this as already done, so a second callback does nothing.
        if (flRedPackList != null && flRedPackList.getVisibility() != View.VISIBLE) {
            SmartSwipeWrapper wrapper = SmartSwipe.wrap(this);
            if (wrapper != null) {
                wrapper.enableDirection(1, true);
            }
            // The list is filled before it becomes visible, so the first frame already shows the
            // data.
            setData();
            if (playMusic != null && playMusic) {
                // Values 80 to 100 are used as alpha 0.8 to 1.0 over 300 ms, next to a scale from
                // 0.9 to 1; for example a value of 90 gives alpha 0.9.
                ValueAnimator anim = ValueAnimator.ofInt(80, 100);
                anim.setDuration(300);
                anim.addUpdateListener(valueAnimator -> {
                    int value = (int) valueAnimator.getAnimatedValue();
                    if (flRedPackList != null) {
                        // Visibility is set on the first animation frame, so the fade starts from
                        // 0.8 rather than from a hidden view.
                        if (flRedPackList.getVisibility() != View.VISIBLE) {
                            flRedPackList.setVisibility(View.VISIBLE);
                            // A zero-delay post puts the colour change after the current frame's
                            // work on the main thread.
                            MyApp.getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setWhiteOrBlackText(true);
                                }
                            }, 0);
                        }
                        flRedPackList.setAlpha(value / 100f);
                        flRedPackList.requestLayout();
                    }
                });
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The sender is notified only after the animated path, which
                        // succeedCallBack takes when playMusic is true.
                        handlerRedPackTips();//红包消息回调发送给发红包的人
                    }
                });
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator animX = ObjectAnimator.ofFloat(flRedPackList, "scaleX", 0.9f, 1);
                ObjectAnimator animY = ObjectAnimator.ofFloat(flRedPackList, "scaleY", 0.9f, 1);
                set.setDuration(300);
                set.setInterpolator(new DecelerateInterpolator());
                set.play(animX).with(animY);
                anim.start();
                set.start();
            } else {
                // Safe without a null check, because the outer condition already needs a non-null
                // flRedPackList.
                if (flRedPackList.getVisibility() != View.VISIBLE) {
                    flRedPackList.setVisibility(View.VISIBLE);
                    MyApp.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setWhiteOrBlackText(true);
                        }
                    }, 0);
                }
            }
        }
    }

    /**
     * 红包消息的tips回调
     */
    private void handlerRedPackTips() {
        // The message needs the conversation from the bundle; without it no notice is sent.
        if (messageViewModel != null && conversation != null && redPackData != null) {
            RedPackTipsData data = new RedPackTipsData();
            data.redPackId = redPackData.getRedPackId();
            data.getUserId = SPUtil.getImId();
            data.getUserName = SPUtil.getNickName();
            data.sendUserId = redPackData.getIm_uid();
            data.sendUserName = redPackData.getUser_nickname();
            GetRedPackNotificationContent getRedPackNotificationContent = new GetRedPackNotificationContent(JSONUtils.toJson(data));
            // Both the sender and the current user are passed as the message's target ids.
            messageViewModel.sendGetRedPack(conversation, new String[]{data.sendUserId, data.getUserId}, getRedPackNotificationContent);
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        if (openRedPackDetail != null) {
            List<OpenRedPackDetail.ListBean> detailList = openRedPackDetail.getList();
            // Rebuilt from scratch each time, so calling it again never stacks duplicate head
            // items.
            list.clear();
            //头部
            list.add(new OpenRedPackDetail.ListBean().setItemType(1).setHeadData(openRedPackDetail));
            int status = openRedPackDetail.getStatus();
            StringBuilder builder = new StringBuilder();
            // Status 1 (claimable) and 0 (expired) pick a footer text, 2 (all taken) leaves it
            // empty, and other values add nothing.
            switch (status) {
                case 1://可领取
                    builder.append(UIUtils.getString(R.string.unaccepted_red_packet_will_be_returned_after_24hours));
                    break;
                case 0://已过期
                    builder.append(UIUtils.getString(R.string.unaccepted_red_packet_will_be_returned_after_expiration));
                    break;
                case 2://已被抢完
                    builder.append("");
                    break;
                default:
                    break;
            }
            if (CommonUtils.ListNotNull(detailList)) {
                list.addAll(detailList);
                // A footer row is added only for more than four entries; with four or fewer, or
                // none, the footStatus text view shows the status text instead. For example, three
                // entries give head plus three rows, and the text view becomes visible.
                if (detailList.size() > 4) {
                    list.add(new OpenRedPackDetail.ListBean().setItemType(2).setHeadData(openRedPackDetail));
                } else {
                    footStatus.setText(builder.toString());//显示空状态
                    footStatus.setVisibility(View.VISIBLE);//显示空状态
                }
            } else {
                footStatus.setText(builder.toString());//显示空状态
                footStatus.setVisibility(View.VISIBLE);//显示空状态
            }
            if (multiItemTypeAdapter != null) {
                multiItemTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 关闭界面
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 更新红包
     *
     * @param red 更新红包至数据库
     */
    private void upDateRedPack(RedPackData red, String red_id, String claim_token) {
        if (dbDaoRedPack != null && red != null) {
            // Stored under a per-user key, red id then underscore then user id, so each account
            // keeps its own copy of the same packet.
            red.setRedPackId(red_id + "_" + SPUtil.getUserId());
            red.setRedPackToken(claim_token);
            dbDaoRedPack.insertOrReplace(red);
        }
        // A position of zero or more lets receivers update that single item; otherwise a general
        // status event is posted.
        if (redPackData != null && redPackData.getPosition() >= 0) {
            EventBusUtil.post(new RedPackStatusEvent(redPackData.getPosition()));
        } else {
            EventBusUtil.post(new RedPackStatusEvent());
        }
    }

    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://按了返回键
                // The shared loading dialog is dismissed only when both the opening view and the
                // list are gone.
                LoadingDialog dialog = MyDialogManager.getManager().getLoadingDialog();
                if (dialog != null && dialog.isShowing()) {
                    if (viewReceiveRedPacket != null && viewReceiveRedPacket.getVisibility() == View.GONE) {
                        if (flRedPackList != null && flRedPackList.getVisibility() == View.GONE) {
                            dialog.dismiss();
                        }
                    }
                }
                // Back always finishes the screen and is consumed here.
                finish();
                return true;
        }
        // Other keys return false without calling super, so the base class never sees them.
        return false;
    }
}
