/*
 * Runs the video part of a live room screen: it loads room details, decides when and what stream
 * to play, shows chat messages as on-screen danmu, and handles danmu settings, following the
 * anchor, screen casting and the switch to a floating window. Room data comes either from the host
 * LivePlayActivity (when reopened from a float) or from two chained requests in getLiveRoomDetail.
 * The data is then pushed back through activity.setLiveData and into the player via initDataView.
 * A self-reposting runnable on handler retries playback every loopTime ms. The shared flags
 * isDataLoading and dataReady must be reset together before any reload, or getLiveRoomDetail and
 * initDataView skip their work.
 */
package cn.sollator.com.app.live;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.ActivityBase;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.base.ScreenLinkDialogData;
import cn.sollator.com.kit.bean.BetData;
import cn.sollator.com.kit.bean.ChatRoomData;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.bean.FollowData;
import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.bean.LiveRoomOtherData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MatchDataForLive;
import cn.sollator.com.kit.bean.SocketMessageData;
import cn.sollator.com.kit.bean.SocketParams;
import cn.sollator.com.kit.events.FloatWindowEvent;
import cn.sollator.com.kit.events.FollowStatusEvent;
import cn.sollator.com.kit.events.LiveStatusData;
import cn.sollator.com.kit.events.ScreenLinkEvent;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.ConcernGuideUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MyActivityManager;
import cn.sollator.com.kit.utils.NetWorkUtils;
import cn.sollator.com.kit.utils.SPUtil;

import com.hjq.toast.ToastUtils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.bean.DanmuConfig;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lives inside LivePlayActivity, which it casts getActivity() to, and reads that activity's
 * liveData, otherData, chatRoomFragment, giftView and anchorInfoFragment directly.
 */
public class LiveFragment extends PageBaseFragment {
    String TAG = "LiveFragment";
    public @BindView(R.id.playerView)
    SuperPlayerView playerView;
    /**
     * Filled from the room data in initDataView; setCollect refuses to act while it is empty.
     */
    String anchorId = "";
    /**
     * Static, so one flag is shared by every instance of this fragment; while true,
     * getLiveRoomDetail returns at once, which stops duplicate detail requests.
     */
    static boolean isDataLoading;
    LivePlayActivity activity;
    /**
     * The current room details; room_status 2 is the only status for which any playback is started
     * or resumed here.
     */
    LiveRoomDetailData data;
    LiveRoomOtherData otherData;
    String sport_id;
    String matchId;
    String chatRoomId;
    Handler handler = new Handler();
    Handler videoHandler = new Handler();
    /**
     * The stream address last taken from room data; initDataView compares it with the new one to
     * tell whether the stream changed.
     */
    String pullUrl = "";
    protected GroupViewModel groupViewModel;
    /**
     * False until initDataView has run once for the current load; every reload path sets it back
     * to false so the next data is treated as first data (playback start, socket join, controller
     * window).
     */
    public boolean dataReady = false;
    /**
     * Blocks a second follow request while one is in flight; cleared when the request ends and in
     * onResume.
     */
    boolean isheeding = false;
    /**
     * The cast target chosen through ScreenLinkEvent; isScreenLinked treats it as linked only when
     * it also has a non-empty uid.
     */
    LelinkServiceInfo mSelectInfo;

    /**
     * Loaded from preferences in initPlayer and changed in place by every danmu control, each of
     * which writes it back to the player and to preferences.
     */
    DanmuConfig danmuConfig;
    /**
     * Interval in milliseconds between playback retries of playVideoRunable (30 seconds).
     */
    int loopTime = 30000;
    /**
     * True only while handling data reused from the activity; initDataView then plays immediately
     * and clears the flag.
     */
    boolean isFromFloat = false;
    /**
     * Set when the player is about to move into the floating window, so onPause skips its
     * pause/background logic and onResume skips resuming once.
     */
    boolean isToFloat = false;
    /**
     * Danmu text sizes offered by the three size buttons; the pixel table below is recomputed from
     * these in initPlayer, so its start values are overwritten.
     */
    int[] danmuSize = new int[]{14, 16, 18};
    int[] danmuSize_px = new int[]{28, 32, 36};
    /**
     * Reposts itself before any check, so each early return still leaves the 30 s retry loop
     * running; only a null handler, set in onDestroy, ends it. It calls playVideo only when
     * nothing is playing, the room is live, LivePlayActivity is the current activity, the view
     * exists, no dialog is open, and either the live screen is shown or the app is hidden with
     * background play allowed.
     */
    private Runnable playVideoRunable = new Runnable() {
        @Override
        public void run() {
            LogUtils.e("playVideoRunable", "pullUrl ----- " + pullUrl);
            if (handler != null) {
                handler.postDelayed(playVideoRunable, loopTime);
            }
            if (MyApp.isPlaySuccess) {
                LogUtils.e("playVideoRunable  MyApp.isPlaySuccess " + MyApp.isPlaySuccess);
                return;
            }
            if (data == null || data.getRoom_status() != 2) {
                LogUtils.e("playVideoRunable  no data or not inLive");
                return;
            }
            if (!(MyActivityManager.getActivityManager().getCurrentActivity() instanceof LivePlayActivity)) {
                LogUtils.e("playVideoRunable  not in LiveActivity");
                return;
            }
            if (playerView == null) {
                LogUtils.e("playVideoRunable  playerView = null");
                return;
            }
            if (CommonUtils.isAppShow(getContext())) {
                if (!isLiveActivityShow()) {
                    LogUtils.e("playVideoRunable  isAppShow true   isLiveActivityShow false");
                    return;
                }
            } else {
                if (!SuperPlayerView.canPlayBackground) {
                    LogUtils.e("playVideoRunable  isAppShow false canPlayBackground false");
                    return;
                }
            }
            if (MyDialogManager.getManager().currentDialog != null && MyDialogManager.getManager().currentDialog.isShowing()) {
                LogUtils.e("playVideoRunable have dialog");
                return;
            }
            playVideo();
        }
    };
    /**
     * True when the room id equals the fixed id compared in initDataView; for that room the stream
     * comes from match info and the gift button is hidden.
     */
    public boolean original;

    /**
     * Kept across calls so later openings of the cast dialog reuse the same object with init set
     * to false.
     */
    private ScreenLinkDialogData dialogData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Sets up the player before reading any data, because initPlayer creates danmuConfig and the
     * click handlers that later code relies on.
     */
    @Override
    protected void afterViews() {
        LogUtils.e("afterViews ");

        // The cast assumes the host is always LivePlayActivity; any other host would throw here.
        activity = (LivePlayActivity) getActivity();
        isReload = true;
        isDataLoading = false;
        initPlayer();
        playerView.showLoading();
        // When the activity already holds room data the fragment reuses it instead of requesting
        // it, which is the path taken when returning from the floating window.
        if (activity != null && activity.liveData != null) {
            data = activity.liveData;
            otherData = activity.otherData;
        }
        if (data != null) {
            chatRoomId = data.getRoom_id();
            if (data.getMatch_info() != null) {
                matchId = data.getMatch_info().getMatch_id();
                sport_id = data.getMatch_info().getSport_id();
            }
            if (otherData != null && otherData.getmSelectInfo() != null) {
                playerView.mSelectInfo = otherData.getmSelectInfo();
            }
            isFromFloat = true;
            initDataView(data);
            // Posting with zero delay runs setLiveData after the current main-thread work, once
            // initDataView has finished with the same data.
            MyApp.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity != null) {
                        activity.setLiveData(data);
                    }
                }
            }, 0);
        } else {
            // Fresh entry: nothing is treated as playing, FloatWindowEvent(0) is broadcast, and
            // the room, match and sport ids come from the fragment arguments before the detail
            // request.
            isFromFloat = false;
            MyApp.isPlaySuccess = false;
            EventBusUtil.post(new FloatWindowEvent(0));
            chatRoomId = getStringParam("live_room_id");
            matchId = getStringParam("match_id");
            sport_id = getStringParam("sport_id");
            getLiveRoomDetail();
        }
        // Starts the retry loop on both paths; the first retry runs loopTime ms after creation.
        if (handler != null) {
            handler.postDelayed(playVideoRunable, loopTime);
        }

        groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the background-play preference each time the screen returns, then stops the
        // background player service started in onPause.
        if (playerView != null) {
            SuperPlayerView.canPlayBackground = SPUtil.getBooleanValue("play_background", false);
            playerView.stopPlayerService();
        }
        isheeding = false;
        LogUtils.e("onResume  pullUrl = " + pullUrl);
        // Resumes the shared player only after data has loaded, only for a live room, and not on
        // the resume that follows the float switch.
        if (dataReady && !isToFloat) {
            if (data != null && data.getRoom_status() == 2) {
                MyApp.getLivePlayer().resume();
            }
        }
        isToFloat = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // When leaving for the floating window the player must keep running, so none of this
        // applies.
        if (!isToFloat) {
            boolean isAppShow = CommonUtils.isAppShow(MyApp.getContext());
            // A room that is not live never plays in the background once the app is hidden.
            if (data != null && data.getRoom_status() != 2) {
                if (!isAppShow && playerView != null){
                    SuperPlayerView.canPlayBackground = false;
                }
            }
            if (playerView != null) {
                // The condition reduces to: app hidden and background play allowed. Example: app
                // hidden with canPlayBackground true starts the service; app still visible
                // (another screen on top) pauses the player if it is playing.
                if (!isAppShow && (isAppShow || SuperPlayerView.canPlayBackground)) {
                    playerView.startPlayerService();
                } else if (MyApp.isPlaySuccess) {
                    playerView.pause();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /*监听聊天室消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRoomMessage(ChatRoomData msg) {
        // Accepts messages whose room id equals the plain room id (when set) or the composite form
        // room_sport_match, e.g. room 12, sport 1, match 345 gives "12_1_345".
        if (msg != null) {
            if ((CommonUtils.StringNotNull(chatRoomId) && chatRoomId.equals(msg.getRoomId())) ||
                    (chatRoomId + "_" + sport_id + "_" + matchId).equals(msg.getRoomId())) {

                // A failure-type message carrying the reconnect-success text means the chat room
                // reconnected, so both flags are cleared and details are fetched again.
                if (msg.getItemTypes() == ChatRoomData.Type.MESSAGE_FAIL.getKey() && MyApp.getMyString(R.string.chat_room_reconnet_success).equals(msg.getMessage())) {
                    isDataLoading = false;
                    dataReady = false;
                    getLiveRoomDetail();
                }
                // Normal chat messages become danmu only while the room is live; a colour index
                // outside textColorList falls back to colour 0.
                if (data != null && data.getRoom_status() == 2 && msg.getItemTypes() == ChatRoomData.Type.MESSAGE_NORMAL.getKey()) {
                    if (playerView != null) {
                        if (msg.getColorIndex() >= 0 && msg.getColorIndex() < CommonUtils.textColorList.length) {
                            playerView.sendDanmu(msg.getMessage(), CommonUtils.textColorList[msg.getColorIndex()]);
                        } else {
                            playerView.sendDanmu(msg.getMessage(), CommonUtils.textColorList[0]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends to the cast device only when danmu are not switched off (type 0), a device with a uid
     * is selected and the casting SDK reports danmaku support for it; danmuConfig must already be
     * set by initPlayer.
     */
    void sendScreenLinkDanmu(final String msg, final int color) {
        if (playerView != null && danmuConfig.getType() != 0) {
            if (isScreenLinked()) {
                if (LelinkSourceSDK.getInstance().isSupportDanmaku(mSelectInfo)) {
                    playerView.sendScreenLinkDanmu(msg, color);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveStatus(LiveStatusData initData) {
        LogUtils.e("liveStatus  change");

        // Nothing happens without an activity, since both branches end in the activity.
        if (initData != null) {
            if (activity != null) {
                // A change from status 1 to 2 needs a full reload to get the stream, so the flags
                // are cleared first to let getLiveRoomDetail run.
                if (data != null && data.getRoom_status() == 1 && initData.type == 2) {
                    isDataLoading = false;
                    dataReady = false;
                    getLiveRoomDetail();
                } else if (data != null) {
                    // Any other change only updates the status and replaces match info with an
                    // empty MatchDataForLive before pushing the data to the activity.
                    data.setRoom_status(initData.type);
                    data.setMatch_info(new MatchDataForLive());
                    activity.setLiveData(data);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void screenLink(ScreenLinkEvent event) {
        LogUtils.e("screenLink  event");
        if (event != null) {
            // Type 0 clears the fragment's selection only; playerView.mSelectInfo is updated only
            // for other types.
            if (event.type == 0) {
                mSelectInfo = null;
            } else {
                mSelectInfo = event.selectInfo;
                if (playerView != null) {
                    playerView.mSelectInfo = mSelectInfo;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterChatRoom(SocketMessageData msg) {
        LogUtils.e("enterChatRoom");
        // Any non-null socket message triggers a detail reload, still subject to the isDataLoading
        // guard.
        if (msg != null) {
            LogUtils.e("Socket EnterChat");
            getLiveRoomDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenLoss(TokenTimeOutEvent event) {
        LogUtils.e("onTokenLoss");
        // Resets the follow status to 0, a value setCollect treats as not followed, and refreshes
        // the activity.
        if (data != null) {
            data.setHeed_status(0);
            if (activity != null) {
                activity.setLiveData(data);
            }
        }
    }

    boolean isScreenLinked() {
        return mSelectInfo != null && !TextUtils.isEmpty(mSelectInfo.getUid());
    }

    /**
     * Registers every player callback and control listener; afterViews calls it once before data
     * is present.
     */
    private void initPlayer() {
        // Converts each dp size to pixels so the three size buttons can hand both values to the
        // player.
        for (int i = 0; i < danmuSize.length; i++) {
            LogUtils.e("danmuSize_px", "danmuSize[i]  = " + UIUtils.dip2px(danmuSize[i]));
            danmuSize_px[i] = UIUtils.dip2px(danmuSize[i]);
        }

        playerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                activity.setPlayerFullScreen(true);
            }

            @Override
            public void onStopFullScreenPlay() {
                activity.setPlayerFullScreen(false);
            }

            // Decides whether the player may shrink into a floating window: no network ends it,
            // otherwise showSmallWindowDialog decides. On continue the float size is set to 216 x
            // 121 dp and isToFloat is raised for onPause/onResume.
            @Override
            public int onBeforeFloatWindowPlay() {
                int result;
                if (!NetWorkUtils.isNetworkConnected()) {
                    result = SuperPlayerView.floatRequest_finish;
                } else {
                    result = showSmallWindowDialog();
                    if (result == SuperPlayerView.floatRequest_contintue) {
                        SuperPlayerGlobalConfig.TXRect rect = SuperPlayerGlobalConfig.getInstance().floatViewRect;
                        rect.width = UIUtils.dip2px(216);
                        rect.height = UIUtils.dip2px(121);
                        isToFloat = true;
                    }
                }
                return result;
            }

            @Override
            public void onStartFloatWindowPlay() {
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {
            }

            @Override
            public void onStartFloatToNormalPlay() {
            }

            @Override
            public boolean onPlayerClicked() {
                if (activity != null) {
                    activity.showfansViewPager(false);
                }
                return false;
            }

            @Override
            public void gotoLogin() {
                checkLogin();
            }

            @Override
            public void onBeforeFullScreenPlay() {
                if (activity != null) {
                    if (activity.chatRoomFragment != null) {
                        activity.chatRoomFragment.hookOnBackPressed();
                    }
                }
            }
        });

        playerView.setOnViewClickListener(R.id.share_IB, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        playerView.setOnViewClickListener(R.id.Collect_ib, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCollect();
            }
        });


        playerView.setOnViewClickListener(R.id.retry_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
        playerView.setOnViewClickListener(R.id.back_ib, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.backPress();
                }
            }
        });
        playerView.setOnViewClickListener(R.id.back2_ib, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.backPress();
                }
            }
        });
        // The stored config is applied to the player at once so danmu start with the saved
        // settings.
        danmuConfig = SPUtil.getDanmuConfig();
        playerView.setDanmuConfig(danmuConfig);
        playerView.setOnViewClickListener(R.id.danmuTextSize1_TV, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                danmuConfig.setTextSize(danmuSize[0]);
                danmuConfig.setTextSize_px(danmuSize_px[0]);
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
            }
        });
        playerView.setOnViewClickListener(R.id.danmuTextSize2_TV, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                danmuConfig.setTextSize(danmuSize[1]);
                danmuConfig.setTextSize_px(danmuSize_px[1]);
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
            }
        });
        playerView.setOnViewClickListener(R.id.danmuTextSize3_TV, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                danmuConfig.setTextSize(danmuSize[2]);
                danmuConfig.setTextSize_px(danmuSize_px[2]);
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
            }
        });
        // Opacity is the progress plus 10 percent; e.g. progress 40 shows "50%" and alpha 0.5,
        // progress 0 gives 0.1. While dragging it only changes alpha; the value is stored when the
        // drag ends.
        playerView.setOnSeekBarChangeListener(R.id.danmuOpacity_SeekBar, new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                playerView.setText(R.id.danmuOpacity_TV, (progress + 10) + "%");
                float opacity = (seekBar.getProgress() + 10) * 1.0f / 100;
                playerView.setDanmuAlpha(opacity);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                float opacity = (seekBar.getProgress() + 10) * 1.0f / 100;
                LogUtils.e("onStopTrackingTouch", "opacity = " + opacity);
                danmuConfig.setOpacity(opacity);
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
            }
        });
        // Turning on gift-animation shielding also clears animations already on the gift view.
        playerView.setOnCheckedChangeListener(R.id.shieldingGiftAnimat_CB, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                danmuConfig.setShieldingGiftAnimat(isChecked);
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
                if (isChecked && activity != null && activity.giftView != null) {
                    activity.giftView.cleaAllAnim();
                }
            }
        });
        // The label toggles its checkbox, which fires the checkbox listener above and so saves the
        // setting.
        playerView.setOnViewClickListener(R.id.shieldingGiftAnimat_TV, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerView != null && playerView.mControllerWindow != null) {
                    CompoundButton button = playerView.mControllerWindow.findViewById(R.id.shieldingGiftAnimat_CB);
                    button.setChecked(!button.isChecked());
                }
            }
        });
        playerView.setOnCheckedChangeListener(R.id.shieldingGiftMsg_CB, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                danmuConfig.setShieldingGiftMsg(isChecked);
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
            }
        });
        playerView.setOnViewClickListener(R.id.shieldingGiftMsg_TV, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerView != null && playerView.mControllerWindow != null) {
                    CompoundButton button = playerView.mControllerWindow.findViewById(R.id.shieldingGiftMsg_CB);
                    button.setChecked(!button.isChecked());
                }
            }
        });
        // Enabling the join-message filter also asks the chat fragment to run setLastByLoop.
        playerView.setOnCheckedChangeListener(R.id.shieldingJoinMsg_CB, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                danmuConfig.setShieldingJoinMsg(isChecked);
                if (isChecked) {
                    if (activity != null) {
                        if (activity.chatRoomFragment != null) {
                            activity.chatRoomFragment.setLastByLoop();
                        }
                    }
                }
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
            }
        });
        playerView.setOnViewClickListener(R.id.shieldingJoinMsg_TV, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerView != null && playerView.mControllerWindow != null) {
                    CompoundButton button = playerView.mControllerWindow.findViewById(R.id.shieldingJoinMsg_CB);
                    button.setChecked(!button.isChecked());
                }
            }
        });
        // Example: type 0 shows the gorgeous-mode toast and becomes 2; type 2 shows the
        // simple-mode toast and becomes 1; type 1 shows the closed toast and becomes 0. Any other
        // value becomes 1 with no toast.
        playerView.setOnViewClickListener(R.id.danmuType_IB, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int old = danmuConfig.getType();
                // cycle: 0 -> 2 -> 1 -> 0
                int next = 2;
                if (old == 0) {
                    toast(UIUtils.getString(R.string.gorgeous_danmu_mode));
                } else if (old == 1) {
                    next = 0;
                    toast(UIUtils.getString(R.string.danmu_closed));
                } else {
                    if (old == 2) {
                        toast(UIUtils.getString(R.string.simple_danmu_mode));
                    }
                    next = 1;
                }
                SPUtil.setDanmuConfig(danmuConfig);
                danmuConfig.setType(next);
                playerView.setDanmuConfig(danmuConfig);
                playerView.showBar();
            }
        });
        // The three area buttons set the danmu type directly to 0, 1 or 2, each with its own
        // toast.
        playerView.setOnViewClickListener(R.id.danmuArea1_IB, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast(UIUtils.getString(R.string.danmu_closed));
                danmuConfig.setType(0);
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
            }
        });
        playerView.setOnViewClickListener(R.id.danmuArea2_IB, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast(UIUtils.getString(R.string.simple_danmu_mode));
                danmuConfig.setType(1);
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
            }
        });
        playerView.setOnViewClickListener(R.id.danmuArea3_IB, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast(UIUtils.getString(R.string.gorgeous_danmu_mode));
                danmuConfig.setType(2);
                playerView.setDanmuConfig(danmuConfig);
                SPUtil.setDanmuConfig(danmuConfig);
            }
        });

        playerView.setOnViewClickListener(R.id.gift_IB, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSendGift();
            }
        });

        playerView.setOnViewClickListener(R.id.TV_IB, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreenLinkDialogInit();
            }
        });

        // Restores the room status and match info views, stops and disconnects the cast device,
        // then broadcasts ScreenLinkEvent(0), which screenLink receives and uses to clear
        // mSelectInfo; data must already be loaded here.
        playerView.setOnViewClickListener(R.id.screenLinkExit_IB, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerView.showliveStatus(data.getRoom_status());
                playerView.showMatchInfo(1);
                LelinkSourceSDK.getInstance().stopPlay();
                LelinkSourceSDK.getInstance().disConnect(mSelectInfo);
                EventBusUtil.post(new ScreenLinkEvent(0, null));
            }
        });

        playerView.setOnViewClickListener(R.id.screenLinkSwitch_IB, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreenLinkDialogInit();
            }
        });

        // Clicks on the status background and on the player both close the fans pager and the chat
        // fragment's open view.
        playerView.setOnViewClickListener(R.id.liveStatusBackground, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeOtherView();
            }
        });
        playerView.setOnPlayerClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeOtherView();
            }
        });
    }


    void closeOtherView() {
        if (activity != null) {
            activity.showfansViewPager(false);
            if (activity.chatRoomFragment != null) {
                activity.chatRoomFragment.hookOnBackPressed();
            }
        }
    }

    private void showSendGift() {
        if (activity != null) {
            if (activity.chatRoomFragment != null) {
                activity.chatRoomFragment.showGiftDialog();
            }
        }
        if (playerView != null) {
            playerView.hideBar();
        }
    }

    /**
     * Binds the casting SDK and, on success, sets its debug mode and an option flag; the dialog is
     * posted 300 ms later on the main handler whatever the bind callback does.
     */
    void showScreenLinkDialogInit() {
        LelinkSourceSDK.getInstance().bindSdk(MyApp.getContext(), MyApp.Lelink_APP_ID, MyApp.Lelink_APP_SECRET, b -> {
            LogUtils.e("ScreenLink", "myapp initLelinkSDK success");
            LelinkSourceSDK.getInstance().setDebugMode(MyApp.isDebug);
            LelinkSourceSDK.getInstance().setOption(1048649, true);
        });

        MyApp.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showScreenLinkDialog();
            }
        }, 300);
    }

    /**
     * Gives the dialog the current stream address. When the player is not in mode 1 it first
     * requests mode 1 and waits 500 ms before queuing the dialog.
     */
    void showScreenLinkDialog() {
        if (dialogData == null) {
            dialogData = new ScreenLinkDialogData();
        } else {
            dialogData.setInit(false);
        }
        dialogData.setUrl(pullUrl);
        if (playerView != null && playerView.getPlayMode() != 1) {
            playerView.requestPlayMode(1);
            if (handler != null) {
                handler.postDelayed(() -> {
                    MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.ScreenLinkDialog, dialogData);
                }, 500);
            }
        } else {
            MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.ScreenLinkDialog, dialogData);
        }
        playerView.hideBar();
    }

    /**
     * Loads room details, then betting details, merging both into data before handing it to the
     * activity. Only one load runs at a time through the static isDataLoading flag.
     */
    public void getLiveRoomDetail() {
        if (isDataLoading) {
            return;
        }
        isDataLoading = true;
        // A room id of empty or the text "null" cannot be requested.
        if (TextUtils.isEmpty(chatRoomId) || "null".equals(chatRoomId)) {
            LogUtils.e("获取直播间ID失败");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("room_id", chatRoomId);
        // Match and sport ids are sent only when non-empty and not "0".
        if (!TextUtils.isEmpty(matchId) && !"0".equals(matchId)) {
            map.put("match_id", matchId);
        }
        if (!TextUtils.isEmpty(sport_id) && !"0".equals(sport_id)) {
            map.put("sport_id", sport_id);
        }
        AppService.Instance().commonGetRequest(AppService.URL_getLiveRoomDetail, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                isDataLoading = false;
                // The response replaces data entirely; the betting request then uses the match and
                // sport ids from this new data when its match id is set.
                data = HandlerJsonUtils.handlerJson(response.toString(), LiveRoomDetailData.class);
                Map<String, String> map = new HashMap<>();
                map.put("room_id", chatRoomId);
                if (data.getMatch_info() != null && !TextUtils.isEmpty(data.getMatch_info().getMatch_id())) {
                    map.put("sport_id", data.getMatch_info().getSport_id());
                    map.put("match_id", data.getMatch_info().getMatch_id());
                }
                AppService.Instance().commonGetRequest(AppService.URL_ROOM_BETTING, map, new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object response) {
                        BetData betData = HandlerJsonUtils.handlerJson(response.toString(), BetData.class);
                        // Only the betting switch and URL are taken from the second response.
                        data.setBetting_switch(betData.getBetting_switch());
                        data.setBetting_url(betData.getBetting_url());
                        if (activity != null) {
                            activity.setLiveData(data);
                        }
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        toast(msg);
                        if (activity != null) {
                            activity.setLiveData(data);
                        }
                    }
                });
            }

            @Override
            public void onUiFailure(int code, String msg) {
                isDataLoading = false;
                dataReady = false;
                // Error code 26 is still treated as loaded: status becomes 3 and the existing data
                // is pushed. Any other error shows status -1 and clears the anchor info view.
                if (code == 26) {
                    dataReady = true;
                    if (data != null) {
                        data.setRoom_status(3);
                    }
                    if (activity != null) {
                        activity.setLiveData(data);
                    }
                } else {
                    dataReady = false;
                    if (playerView != null) {
                        playerView.showliveStatus(-1);
                    }
                    if (activity != null) {
                        if (activity.anchorInfoFragment != null) {
                            activity.anchorInfoFragment.initViewData(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Applies room data to the player: picks the stream, starts or keeps playback, and sets up the
     * data-dependent buttons. It marks dataReady at the end, so the first call after each reset
     * behaves differently from later ones.
     */
    void initDataView(LiveRoomDetailData initData) {
        // Null data only shows status -1, leaving dataReady unchanged.
        if (initData == null) {
            if (playerView != null) {
                playerView.showliveStatus(-1);
            }
            return;
        }
        LogUtils.e("live  initDataView   ");
        data = initData;
        anchorId = data.getAnchor_info() == null ? "" : data.getAnchor_info().getAnchor_id();
        boolean isnewUrl;
        original = "888888888".equals(chatRoomId);
        if (original) {
            // isnewUrl compares the old and new addresses; e.g. an old "" and a non-empty new
            // address gives true, an identical address gives false.
            isnewUrl = (pullUrl == null || !pullUrl.equals(data.getMatch_info().getPull_url()));
            pullUrl = data.getMatch_info().getPull_url();

        } else {
            isnewUrl = (pullUrl == null || !pullUrl.equals(data.getPull_rtmp_url()));
            pullUrl = data.getPull_rtmp_url();
        }
        if (playerView != null) {
            playerView.setOnViewVisibility(R.id.gift_IB, original ? View.GONE : View.VISIBLE);
        }
        // The socket join for the match is sent only on first data and when nothing is already
        // playing.
        if (!dataReady && !MyApp.isPlaySuccess && data.getMatch_info() != null) {
            SocketParams.sendParams(SocketParams.getJoinMatch(1, data.getMatch_info().getMatch_id(), data.getMatch_info().getSport_id()));
        }

        // Data reused from the float always restarts playback at once and shows the network notice
        // for 3 seconds.
        if (isFromFloat) {
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = pullUrl;
            if (playerView != null) {
                playerView.playWithModel(model);
                playerView.isShowNetworkNotice = true;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (playerView != null) {
                        playerView.isShowNetworkNotice = false;
                    }
                }
            }, 3000);
            isFromFloat = false;
        } else {
            // Otherwise playback starts only on first data for a live room with an address, and
            // only if nothing plays yet or the address changed.
            if (!dataReady && initData.getRoom_status() == 2 &&
                    !TextUtils.isEmpty(pullUrl) && (!MyApp.isPlaySuccess || (MyApp.isPlaySuccess && isnewUrl))) {
                playVideo();
            }
            // A playing stream whose address became empty is paused and match info is shown in its
            // place.
            if (MyApp.isPlaySuccess && TextUtils.isEmpty(pullUrl)) {
                if (playerView != null) {
                    playerView.pause();
                    playerView.showMatchInfo(1);
                }
            }
        }
        if (playerView != null) {
            playerView.setData(initData);
        }
        if (playerView != null) {
            // The group QR button appears only when the room has a group id; like the cast dialog,
            // it first leaves other play modes and waits 500 ms before asking the activity for the
            // group.
            if (!TextUtils.isEmpty(initData.getGroup_id())) {
                playerView.setOnViewVisibility(R.id.groupQrCode_IB, View.VISIBLE);
                playerView.setOnViewClickListener(R.id.groupQrCode_IB, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (playerView != null && playerView.getPlayMode() != 1) {
                            playerView.requestPlayMode(1);
                            if (handler != null) {
                                handler.postDelayed(() -> {
                                    if (activity != null) {
                                        activity.getLiveGroup();
                                    }
                                }, 500);
                            }
                        } else {
                            if (activity != null) {
                                activity.getLiveGroup();
                            }
                        }
                        playerView.hideBar();
                    }
                });

            } else {
                playerView.setOnViewVisibility(R.id.groupQrCode_IB, View.GONE);
            }
            // The controller window is shown once per load, on first data.
            if (!dataReady && playerView.mControllerWindow != null) {
                playerView.mControllerWindow.show();
            }
        }
        dataReady = true;
    }

    /**
     * Plays the current address only when the room is live, the address is non-empty, and either
     * background play is allowed or the live screen is showing.
     */
    private void playVideo() {
        if (data != null && data.getRoom_status() == 2 && playerView != null && !TextUtils.isEmpty(pullUrl)) {
            if (SuperPlayerView.canPlayBackground || isLiveActivityShow()) {
                SuperPlayerModel model = new SuperPlayerModel();
                model.url = pullUrl;
                if (playerView != null) {
                    playerView.playWithModel(model);
                }
            }
        }
    }

    /**
     * Toggles following the anchor. Users who are not logged in are sent out of full screen
     * instead; the request is skipped until data is ready, for the user's own id, and while one is
     * pending.
     */
    void setCollect() {
        if (activity == null) {
            return;
        }
        if (!checkLogin(activity.concerned_IB)) {
            activity.setCurrentOrientation(2);
            activity.setFullScreen(false);
            return;
        }
        if (!dataReady || TextUtils.isEmpty(anchorId)) {
            toast(UIUtils.getString(R.string.connect_network_fail));
            return;
        }
        if (anchorId.equals(SPUtil.getUserId())) {
            toast(UIUtils.getString(R.string.cant_concern_self));
            return;
        }
        if (isheeding) {
            return;
        }
        isheeding = true;
        activity.setLiveData(data);
        int status = data.getHeed_status();
        // Heed status 1 or 3 counts as followed, so the request asks to unfollow (type 0); any
        // other status asks to follow (type 1).
        boolean followed = status == 1 || status == 3;
        int finalToFollow = followed ? 0 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("anchor_id", anchorId);
        map.put("type", finalToFollow);
        map.put("room_id", chatRoomId);
        AppService.Instance().commonPatchRequest(AppService.URL_setFollowAnchor, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                FollowData followData = HandlerJsonUtils.handlerJson(response.toString(), FollowData.class);
                // The server result is applied only when it reports success and the requested
                // value differs from the current status; isheeding is cleared inside that branch,
                // on failure, and in onResume.
                if (followData.isStatus() && finalToFollow != data.getHeed_status()) {
                    data.setHeed_status(followData.getFollow_status());
                    if (finalToFollow == 1) {
                        ToastUtils.show(UIUtils.getString(R.string.concern_success));
                    } else {
                        ToastUtils.show(UIUtils.getString(R.string.concern_canceled));
                    }
                    EventBusUtil.post(new FollowStatusEvent(data.getAnchor_info().getAnchor_id(), data.getHeed_status(), followData.getFollow_num()));
                    data.setHeed_num(followData.getFollow_num());
                    isheeding = false;
                    if (activity != null) {
                        activity.setLiveData(data);
                    }
                }
                ConcernGuideUtils.getInstance().destroy();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                isheeding = false;
                if (activity != null) {
                    activity.setLiveData(data);
                }
                toast(msg);
            }
        });
    }

    /**
     * Resets both flags so the reload is not blocked, shows status 5, then fetches details after 2
     * seconds; fast repeated taps are ignored.
     */
    void retry() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        isDataLoading = false;
        dataReady = false;
        playerView.showliveStatus(5);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getLiveRoomDetail();
            }
        }, 2000);
    }

    /**
     * In play mode 2 a locked player ignores the tap; otherwise the activity leaves full screen
     * before sharing.
     */
    void share() {
        if (activity == null) {
            return;
        }
        if (playerView != null) {
            if (playerView.getPlayMode() == 2) {
                if (playerView.isLocked()) {
                    return;
                }
                activity.setCurrentOrientation(2);
                activity.setFullScreen(false);
            }
        }
        activity.share();
    }

    /**
     * From mode 2 it leaves full screen back to mode 1 unless locked. From mode 1 a live room with
     * network goes to mode 3, otherwise the activity finishes and leaves. Other modes do nothing.
     */
    void backIB() {
        if (playerView != null && playerView.getPlayMode() == 2) {
            if (playerView.isLocked()) {
                return;
            }
            if (activity != null) {
                activity.setCurrentOrientation(2);
                activity.setFullScreen(false);
                playerView.requestPlayMode(1);
            }
            return;
        }
        if (playerView != null && playerView.getPlayMode() == 1) {
            if (data != null && data.getRoom_status() == 2 && NetWorkUtils.isNetworkConnected()) {
                playerView.requestPlayMode(3);
            } else {
                if (activity != null) {
                    activity.finishAndLeave();
                }
            }
            return;
        }
    }

    /**
     * Returns one of the player's float request codes. Without overlay permission the explanation
     * dialog is shown only the first time (the stored flag is then cleared) and stopToRequest is
     * returned; afterwards finish is returned. With permission, continue is returned when the
     * small-window preference (default true) is on.
     */
    int showSmallWindowDialog() {
        if (!CommonUtils.canDrawOverlays()) {
            if (SPUtil.getNeedSmallWindowDialog(true)) {
                SPUtil.setNeedSmallWindowDialog(false);
                LivePlayActivity activity = (LivePlayActivity) getActivity();
                if (activity != null) {
                    String title = "";
                    String content = UIUtils.getString(R.string.after_exit_can_watch_from_small_window);
                    String cancel = UIUtils.getString(R.string.not_open_now);
                    String confirm = UIUtils.getString(R.string.open);
                    // Cancel finishes the activity; confirm opens the overlay permission screen if
                    // permission is still missing.
                    CommDialogData commDialogData = new CommDialogData(title, content, cancel, confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (activity != null) {
                                activity.finishAndLeave();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!CommonUtils.canDrawOverlays()) {
                                ActivityBase activityBase;
                                if (activity != null) {
                                    activityBase = activity;
                                    startFloatPermission(activityBase);
                                } else {
                                    activityBase = MyActivityManager.getActivityManager().getActivityByName(MainActivity.class.getSimpleName());
                                    startFloatPermission(activityBase);
                                }
                            }
                        }
                    });
                    MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog, commDialogData);
                }
                return SuperPlayerView.floatRequest_stopToRequest;
            } else {
                return SuperPlayerView.floatRequest_finish;
            }
        } else {
            if (SPUtil.getSmallWindow(true)) {
                return SuperPlayerView.floatRequest_contintue;
            } else {
                return SuperPlayerView.floatRequest_finish;
            }
        }
    }

    /**
     * Opens the system overlay-permission settings for this app's package; a null activity does
     * nothing.
     */
    private void startFloatPermission(ActivityBase activityBase) {
        if (activityBase != null) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + UIUtils.getPackageName()));
            activityBase.startActivity(intent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 0:
            case 1:
            case 2:
                break;
            // Request code 3 with RESULT_OK runs the follow action again; codes 0 to 2 are
            // consumed here without action.
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    setCollect();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy");
        // Clearing and nulling the handlers stops the retry loop, because playVideoRunable reposts
        // only while handler is non-null.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        videoHandler.removeCallbacksAndMessages(null);
        videoHandler = null;
        // Only the reference is dropped here; releasing the player itself happens in destroy().
        if (playerView != null) {
            playerView = null;
        }
    }

    /**
     * Releases the player and sends the leave-match socket message paired with the join sent in
     * initDataView.
     */
    public void destroy() {
        if (playerView != null) {
            playerView.destroy();
        }
        SocketParams.sendParams(SocketParams.getLeaveMatch(1));
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent msg) {
        if (msg != null) {
            if (playerView != null) {

            }
        }
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_live;
    }

    /**
     * True only when the app is in the foreground and LivePlayActivity is the current activity.
     */
    public boolean isLiveActivityShow() {
        return CommonUtils.isAppShow(getContext()) && MyActivityManager.getActivityManager().getCurrentActivity() instanceof LivePlayActivity;
    }
}
