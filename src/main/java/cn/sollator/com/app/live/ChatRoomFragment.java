/*
 * Runs the chat panel of a live room: it loads recent chat history, joins the room over the
 * socket, and shows incoming messages, gifts and join notices in a RecyclerView backed by the
 * shared list. An incoming row goes straight into list when the reader is at the bottom in
 * portrait, and otherwise into tempList, where a "more unread" banner or a later flush picks it
 * up. Join notices share one bottom row that loopList feeds every 500 ms. The input bar handles
 * the length limit, text colors unlocked by fan level, emotion and hot-word panels through
 * PanelSwitchHelper, message recall and the gift dialog. The static isJoinChatRoom flag holds back
 * the socket join until history has been loaded.
 */
package cn.sollator.com.app.live;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.Config;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.ChatMsgFailAdapter;
import cn.sollator.com.app.adapter.ChatMsgGiftAdapter;
import cn.sollator.com.app.adapter.ChatMsgMeAdapter;
import cn.sollator.com.app.adapter.ChatMsgNormalAdapter;
import cn.sollator.com.app.adapter.ChatMsgOtherAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.present.ChatRoomPresent;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.app.sendgift.bean.ReceiveGiftData;
import cn.sollator.com.app.sendgift.bean.WearBadgeData;
import cn.sollator.com.app.sendgift.mydialog.SendGiftDialog;
import cn.sollator.com.app.view.IChatRoom;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.AnchorDataForLive;
import cn.sollator.com.kit.bean.BackInputDialogData;
import cn.sollator.com.kit.bean.BlackListItemData;
import cn.sollator.com.kit.bean.ChatRecord;
import cn.sollator.com.kit.bean.ChatRoomData;
import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.bean.SocketMessageData;
import cn.sollator.com.kit.bean.SocketParams;
import cn.sollator.com.kit.bean.UserInfoDialogData;
import cn.sollator.com.kit.bean.WithdrawMessageEventData;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NetWorkUtils;
import cn.sollator.com.kit.utils.RecycleUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.UserShieldUtils;
import cn.sollator.com.kit.widgets.AutoFlowLayout;
import cn.sollator.com.kit.widgets.RRLoadView;
import cn.sollator.com.kit.widgets.SecurityEditText;
import cn.sollator.com.kit.widgets.TouchRecyclerView;
import cn.sollator.com.kit.widgets.emotion.EmotionPagerView;
import cn.sollator.com.kit.widgets.emotion.Emotions;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.listener.SwipeListener;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 自定义聊天室fragment
 */

public class ChatRoomFragment extends PageBaseFragment implements
        TextWatcher, TextView.OnEditorActionListener, IChatRoom,
        SucceedCallBackListener<String[]>, AutoFlowLayout.OnTextViewClickListener, SwipeListener {

    /**
     * Log tag only, taken from the runtime class name.
     */
    String TAG = getClass().getSimpleName();
    private SendGiftDialog sendGiftDialog;
    /**
     * True when the recycler can still scroll downward, meaning the reader sits above the newest
     * row. It is set from scroll and keyboard callbacks, cleared when the unread banner hides, and
     * decides in onChatRoomMessage whether new messages are buffered or shown.
     */
    private boolean canScrollY;
    /**
     * 初始化view
     */
    @BindView(R.id.message_recycler_View)
    TouchRecyclerView recyclerView;
    @BindView(R.id.edit_message)
    SecurityEditText editMessage;

    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.ib_face_delete)
    ImageButton ibFaceDelete;
    @BindView(R.id.ib_face_send)
    ImageButton ibFaceSend;
    @BindView(R.id.rl_face_content)
    View rlFaceContent;
    @BindView(R.id.rl_more_unread)
    View rlMoreUnread;
    @BindView(R.id.action)
    View action;
    @BindView(R.id.emotion_btn)
    ImageView emotionBtn;
    /**
     * Holds the last socket payload built by SocketParams.getSendMessage; sendMsg transmits
     * whatever is stored here, so each send path sets it just before calling sendMsg.
     */
    private String sendMessage;
    @BindView(R.id.advertising_Rl)
    RelativeLayout advertising_Rl;
    @BindView(R.id.closeAd_IM)
    ImageView closeAd_IM;
    /**
     * Snapshot of the input text taken in beforeTextChanged, which afterTextChanged uses to roll
     * back or trim an edit that goes past inputMax.
     */
    SpannableString temp;
    private LivePlayActivity activity;
    private MultiItemTypeAdapter adapter;
    private ChatMsgNormalAdapter chatMsgNormalAdapter;
    private ChatMsgOtherAdapter chatMsgOtherAdapter;
    private ChatMsgGiftAdapter chatMsgGiftAdapter;
    private ChatRoomPresent present = new ChatRoomPresent(this);
    /**
     * Backing list of the multi-type adapter; every insert or removal here is paired with a
     * matching adapter notify call, as in notifyDataSetChanged and addLastNotify.
     */
    public ArrayList<ChatRoomData> list = new ArrayList<>();
    /**
     * Buffer of messages not yet shown, filled while the reader is scrolled up, the keyboard is
     * open or the screen is landscape, and emptied by addAllTemp, the unread banner click or the
     * next message that arrives at the bottom.
     */
    private ArrayList<ChatRoomData> tempList = new ArrayList<>();
    /**
     * Queue of join notices waiting for the shared bottom join row; handlerJoinLoopList takes one
     * every 500 ms and setLastByLoop can skip straight to the newest.
     */
    private ArrayList<ChatRoomData> loopList = new ArrayList<>();
    /**
     * Set while the keyboard is open and messages were buffered, so the unread banner is shown
     * once the keyboard closes instead of during typing.
     */
    private boolean needLoad;    //是否需要在取消了 加载后 添加
    private String text;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Input limit in the units of present.getStringLength, read from a resource in afterViews and
     * enforced in afterTextChanged.
     */
    private int inputMax;
    private String sport_id;
    /**
     * True when chatId equals the fixed room id tested in afterViews and initViewData; such a room
     * gets no text-color bar (sendMessageColorHeight 0) and shows the wearer's fan badge even for
     * the anchor.
     */
    private boolean original;
    @BindView(R.id.textColor_RL)
    RelativeLayout textColor_RL;
    @BindView(R.id.textColor_1)
    ImageButton textColor_1;
    @BindView(R.id.textColor_2)
    ImageButton textColor_2;
    @BindView(R.id.textColor_3)
    ImageButton textColor_3;
    @BindView(R.id.textColor_4)
    ImageButton textColor_4;
    @BindView(R.id.textColor_5)
    ImageButton textColor_5;
    @BindView(R.id.textColor_6)
    ImageButton textColor_6;
    @BindView(R.id.textColor_7)
    ImageButton textColor_7;
    @BindView(R.id.textColor_8)
    ImageButton textColor_8;
    private ArrayList<ImageButton> textColorList = new ArrayList<>();
    @BindView(R.id.ll_root_content)
    LinearLayout llRootContent;
    @BindView(R.id.gift_RL)
    RelativeLayout gift_RL;
    @BindView(R.id.inputButtons_LL)
    LinearLayout inputButtons_LL;
    @BindView(R.id.fansBadge_IM)
    ImageView fansBadge_IM;
    /**
     * Added to the keyboard scroll distance in the panel helper's measurer, and 0 when original is
     * true, see getSendMessageColorHeight.
     */
    private int sendMessageColorHeight; //键盘上文字颜色布局的高度
    @BindView(R.id.hotwords_IV)
    ImageView hotwords_IV;
    @BindView(R.id.hotwords_AFL)
    AutoFlowLayout hotwords_AFL;
    @BindView(R.id.noHotwords_TV)
    TextView noHotwords_TV;
    @BindView(R.id.hotwords_loading)
    RRLoadView hotwords_loading;
    private PanelSwitchHelper mHelper;

    /** 是否需要初始化 mHelper. */
    public boolean needInitKeyboardHelper;
    /**
     * Latest room detail passed to initViewData or changeManage; the source of anchor id, fan
     * grade, fan status, welcome text and room status.
     */
    private LiveRoomDetailData data;
    private int dp15;
    private int dp10;
    /**
     * One layout params object, wrap-content wide, dp30 tall with 15 dp left and top margins, that
     * getCategoryTextView assigns to every hot-word chip.
     */
    private ViewGroup.MarginLayoutParams params;
    private int dp30;
    private String chatId = "";
    private String matchId = "";
    /**
     * Swipe wrapper around the activity; this fragment listens to each of its consumers and
     * toggles swipe direction 1 in afterViews and checkAndNotify.
     */
    private SmartSwipeWrapper wrap;
    /**
     * User ids of room managers, replaced or cleared by setAdapterIdentity and read by
     * withdrawMessageEnable.
     */
    List<String> room_manage = new ArrayList<>();
    String anchorId = "";
    /**
     * Scroll offset from RecycleUtils, updated on every scroll; -1 until the first scroll, and
     * together with canScrollY it signals that the reader has moved away from the newest row.
     */
    private int scrollYDistance = -1;
    private int selectGiftNum = 1;      //选中的礼物数量
    List<String> hotwordsList;          //热门弹幕

    public ChatRoomFragment() {
    }

    /**
     * Posted by startJoinLoopList for the next join-row step and removed by setLastByLoop and
     * onDestroy so no step runs after the queue is skipped or the fragment dies.
     */
    private Runnable loopListRunnable = () -> handlerJoinLoopList();
    /**
     * True while a handlerJoinLoopList cycle is pending, so addLoopWaitShow only queues and does
     * not start a second cycle.
     */
    private boolean loopRun;

    @Override
    public int getViewId() {
        return R.layout.fragment_chat_room2;
    }

    @Override
    protected void loadData() {
    }

    /**
     * Static, so shared by every instance; while true, enterChatRoom sends nothing. afterViews
     * sets it to hold the join until history loads, enterChatRoom sets it after sending, and it is
     * reset after history, on a MESSAGE_FAIL row and on login.
     */
    static boolean isJoinChatRoom;
    /**
     * Set when the views are ready before the activity has live data; the next initViewData call
     * then runs joinChatRoom once and clears it.
     */
    private boolean needJoinChat;

    /**
     * Receives the history list from getChatMsgList, or null after a failure. Record type 1
     * becomes a join row, type 2 a normal row unless the sender is shielded, type 3 a gift row;
     * any other type is still added, carrying only its snow_id.
     */
    SucceedCallBackListener chatMsgListListener = new SucceedCallBackListener() {
        @Override
        public void succeedCallBack(@Nullable Object obj) {
            if (obj != null) {
                // addWellcome clears list first, so the history replaces whatever rows were on
                // screen.
                addWellcome();
                ArrayList<ChatRecord> myList = (ArrayList<ChatRecord>) obj;
                for (ChatRecord record : myList) {
                    ChatRoomData data = new ChatRoomData();
                    data.setSnow_id(record.getSnow_id());
                    if (record.getType() == 1 || record.getType() == 2) {
                        int temp = ChatRoomData.Type.MESSAGE_WELCOME.getKey();
                        if (record.getType() == 1) {
                            temp = ChatRoomData.Type.MESSAGE_OTHERS.getKey();
                        } else if (record.getType() == 2) {
                            // Only normal messages (type 2) are checked against the shield list;
                            // join rows of shielded users still pass.
                            if (UserShieldUtils.isShield(record.getUser_id(), record.getNickname())) {
                                continue;
                            }
                            temp = ChatRoomData.Type.MESSAGE_NORMAL.getKey();
                        }
                        data.setItemTypes(temp);
                        data.setMessage(record.getMessage());
                        data.setUserName(record.getNickname());
                        data.setRoomId(chatId);
                        data.setUserId(record.getUser_id());
                        data.setColorIndex(record.getColor());
                        data.setGrade(record.getGrade());
                        data.setBadge_grade(record.getFans_grade());
                        data.setFans_name(record.getFans_name());
                    } else if (record.getType() == 3) {
                        data.setItemTypes(ChatRoomData.Type.MESSAGE_GIFT.getKey());
                        data.setRoomId(chatId);
                        ReceiveGiftData receiveGiftData = new ReceiveGiftData();
                        receiveGiftData.setType(3);
                        receiveGiftData.setUser_id(record.getUser_id());
                        receiveGiftData.setUser_nickname(record.getNickname());
                        receiveGiftData.setGift_id(record.getGift_id());
                        receiveGiftData.setStreak_num(record.getGift_num());
                        receiveGiftData.setRoom_id(chatId);
                        data.setReceiveGiftData(receiveGiftData);
                    }
                    // Rows are gathered in tempList through addTempList and flushed by addAllTemp
                    // as one ranged insert instead of one notify per record.
                    ChatRoomPresent.addTempList(data, tempList);
                }
                addAllTemp();
                // The gate opens and the socket join is posted after 1000 ms; the null branch does
                // the same, so a failed history fetch still joins the room.
                isJoinChatRoom = false;
                //加入聊天室   延迟执行
                MyApp.getMainHandler().postDelayed(() -> enterChatRoom(new SocketMessageData()), 1000);
            } else {
                addWellcome();
                isJoinChatRoom = false;
                MyApp.getMainHandler().postDelayed(() -> enterChatRoom(new SocketMessageData()), 1000);
            }
        }
    };

    @Override
    protected void afterViews() {
        // Closes the join gate until chatMsgListListener has loaded history, so live messages do
        // not arrive before the history rows.
        isJoinChatRoom = true;
        needJoinChat = false;
        if (getActivity() != null) {
            activity = (LivePlayActivity) getActivity();
            inputMax = this.activity.getResources().getInteger(R.integer.chatroom_msg_input_max);
            activity.noTouchKeyboard = true;
            if (activity.liveFragment != null && activity.liveFragment.playerView != null) {
                // The full-screen player's text field, kept in step with this input by
                // setEditMessage_2 and landscapeInput.
                this.editMessage_2 = activity.liveFragment.playerView.getFullScreenEditText();
            }
            wrap = SmartSwipe.wrap(activity);
            if (wrap != null) {
                if (CommonUtils.ListNotNull(wrap.getAllConsumers())) {
                    for (SwipeConsumer consumer : wrap.getAllConsumers()) {
                        if (consumer != null) consumer.addListener(this);
                    }
                }
            }
            // Swipe direction 1 is enabled only when the small-window dialog is not required or
            // overlay permission is granted; checkAndNotify applies the same rule and also needs
            // its open flag.
            if (wrap != null) wrap.enableDirection(1, !SPUtil.getNeedSmallWindowDialog(true) || CommonUtils.canDrawOverlays());
            Bundle bundle = getArguments();
            if (bundle != null) {
                chatId = bundle.getString("chatId");
                matchId = bundle.getString("match_id");
                sport_id = bundle.getString("sport_id");
                adapter = new MultiItemTypeAdapter(activity, list);
                linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.closeDefaultAnimator();
                // A drag past the bottom of the message list collapses the keyboard and panels
                // through hookOnBackPressed.
                recyclerView.setListener(isOverBottom -> {
                    if (isOverBottom != null && isOverBottom) {
                        hookOnBackPressed();
                    }
                });

                String userId = SPUtil.getUserId();
                chatMsgNormalAdapter = new ChatMsgNormalAdapter(activity, userId, this);
                chatMsgNormalAdapter.setMsgClickedListener(new SucceedCallBackListener() {
                    @Override
                    public void succeedCallBack(@Nullable Object object) {
                        ChatRoomData data = (ChatRoomData) object;
                        if (NetWorkUtils.isNetworkConnected()) {
                            // The recall dialog opens only for rows with a snow_id that
                            // withdrawMessageEnable allows; other taps do nothing, and offline
                            // taps only show a toast.
                            if (TextUtils.isEmpty(data.getSnow_id()) || !withdrawMessageEnable(data)) {
                                return;
                            }
                            MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value,
                                    MyDialogManager.SimpleDialog,
                                    new SimpleDialogData(UIUtils.getString(R.string.are_you_sure_recall_this_message),
                                            UIUtils.getString(R.string.confirm_recall), view -> {
                                        removeMessage(data);
                                    }));
                        } else {
                            toast(UIUtils.getString(R.string.connect_network_fail));
                        }
                    }
                });
                // Each delegate renders one item type of the shared list: normal, own, join,
                // failure and gift rows.
                adapter.addItemViewDelegate(chatMsgNormalAdapter);
                adapter.addItemViewDelegate(new ChatMsgMeAdapter(activity));
                chatMsgOtherAdapter = new ChatMsgOtherAdapter(activity, userId, this);
                adapter.addItemViewDelegate(chatMsgOtherAdapter);
                adapter.addItemViewDelegate(new ChatMsgFailAdapter(activity));
                chatMsgGiftAdapter = new ChatMsgGiftAdapter(activity, userId, this);
                adapter.addItemViewDelegate(chatMsgGiftAdapter);
                // The edit's delete key callback is routed to myDelete, and this fragment watches
                // text changes and the IME send action.
                editMessage.setInterceptor(true);
                editMessage.setDelKeyEventListener(delKeyEventListener);
                editMessage.addTextChangedListener(this);
                editMessage.setOnEditorActionListener(this);
                // Both buttons stay disabled until onTextChanged sees non-empty trimmed text.
                ibFaceDelete.setEnabled(false);
                ibFaceSend.setEnabled(false);

                this.recyclerView.setAdapter(adapter);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // The offset is refreshed on every call; the rest runs only for real
                        // vertical movement. Reaching the bottom with the banner visible flushes
                        // the buffer unless needLoad defers it, and scrolling up while joins are
                        // queued jumps to the newest one through setLastByLoop.
                        scrollYDistance = RecycleUtils.getScrollYDistance(linearLayoutManager);
                        if (dy != 0) {
                            boolean isCanScrollY = recyclerView.canScrollVertically(1);
                            canScrollY = isCanScrollY;
                            if (!needLoad) {
                                if (rlMoreUnread != null && rlMoreUnread.getVisibility() == View.VISIBLE && !isCanScrollY) {
                                    addAllTemp();
                                }
                            }
                            if (isCanScrollY && CommonUtils.ListNotNull(loopList)) {
                                setLastByLoop();
                            }
                        }
                    }

                    /**
                     * 消息滚动状态发生改变时onScrolled方法
                     * @param recyclerView 消息数据
                     * @param newState
                     * 状态值：
                     * SCROLL_STATE_IDLE - 不滚动
                     * SCROLL_STATE_DRAGGING - 拖拽中
                     * SCROLL_STATE_SETTLING - 惯性滚动中
                     */
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        // 0 is RecyclerView.SCROLL_STATE_IDLE; when a drag or fling starts,
                        // onScrolled is re-run with dy 1 so its bottom checks also happen without
                        // a scroll delta.
                        if (newState != 0) onScrolled(recyclerView, 0, 1);
                    }
                });
            }

            if (activity != null) {
                // With live data already present the view is set up at once, seeding the buffer
                // from the floating-window chat list; otherwise the join waits for the next
                // initViewData call.
                if (activity.liveData != null) {
                    ArrayList<ChatRoomData> dataArrayList = getFloatChatDataList();
                    needJoinChat = false;
                    initViewData(activity.liveData, dataArrayList);
                } else {
                    needJoinChat = true;
                }
            }

            setGiftIcon(true);
        }

        // Pixel sizes for hot-word chips and their shared layout params.
        dp15 = UIUtils.dip2px(getContext(), 15);
        dp10 = UIUtils.dip2px(getContext(), 10);
        dp30 = UIUtils.dip2px(getContext(), 30);
        params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, dp30);
        params.setMargins(dp15, dp15, 0, 0);

        original = "888888888".equals(chatId);
        getSendMessageColorHeight();

        // The advertising banner is shown only while MyApp.isInActivityEvent is set; closeAd hides
        // it for this view.
        if (MyApp.isInActivityEvent) {
            advertising_Rl.setVisibility(View.VISIBLE);
        } else {
            advertising_Rl.setVisibility(View.GONE);
        }

        // List position i is color index i, matching activity.curentColorIndex and
        // CommonUtils.textColorList.
        textColorList.clear();
        textColorList.add(textColor_1);
        textColorList.add(textColor_2);
        textColorList.add(textColor_3);
        textColorList.add(textColor_4);
        textColorList.add(textColor_5);
        textColorList.add(textColor_6);
        textColorList.add(textColor_7);
        textColorList.add(textColor_8);
    }

    /**
     * Skips the join rows still queued: the pending step is cancelled and only the last queued
     * item is kept. That item already carries the loop flag, so addLoopWaitShow writes it straight
     * into the last row.
     */
    public void setLastByLoop() {
        MyApp.removeCallbacks(loopListRunnable);
        if (CommonUtils.ListNotNull(loopList)) {
            ChatRoomData data = loopList.get(loopList.size() - 1);

            loopList.clear();
            loopRun = false;
            addLoopWaitShow(data);
        }
    }

    /**
     * When logged in and the shield list is not yet loaded, each blacklisted user id is shielded
     * and isInit is set, then history is fetched. On a blacklist failure history is fetched anyway
     * and isInit stays false, so the next call retries.
     */
    public void joinChatRoom() {
        if (!UserShieldUtils.isInit && isLogin()) {
            getBlackList(list -> {
                if (list != null) {
                    for (BlackListItemData data : (List<BlackListItemData>) list) {
                        UserShieldUtils.setShield(data.getUser_id());
                    }
                    UserShieldUtils.isInit = true;
                    getChatMsgList(chatMsgListListener);
                } else {
                    getChatMsgList(chatMsgListListener);
                }
            });
        } else {
            getChatMsgList(chatMsgListListener);
        }
    }

    /**
     * GET with no parameters; the listener gets the parsed list on success, or null after a toast
     * of the error.
     */
    public void getBlackList(SucceedCallBackListener listener) {
        Map<String, String> request = new HashMap<>();
        AppService.Instance().commonGetRequest(AppService.URL_getBlacklist, request,
                new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object object) {
                        List<BlackListItemData> modelList = (List<BlackListItemData>) HandlerJsonUtils
                                .handlerJson(object.toString(), BlackListItemData.class);
                        listener.succeedCallBack(modelList);
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        toast(msg);
                        listener.succeedCallBack(null);
                    }
                });
    }

    /**
     * Fetches up to 30 recent records for this room, sport and match; the listener gets the parsed
     * list, or null after a toast.
     */
    public void getChatMsgList(SucceedCallBackListener listener) {
        Map<String, String> request = new HashMap<>();
        request.put("room_id", chatId);
        request.put("sport_id", sport_id);
        request.put("match_id", matchId);
        request.put("page_size", "30");
        AppService.Instance().commonGetRequest(AppService.URL_getChatRecord, request,
                new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object object) {
                        ArrayList<ChatRecord> modelList = (ArrayList<ChatRecord>) HandlerJsonUtils
                                .handlerJson(object.toString(), ChatRecord.class);

                        listener.succeedCallBack(modelList);
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        toast(msg);
                        listener.succeedCallBack(null);
                    }
                });
    }

    /** 初始化 文字颜色布局.*/
    public void initTextColorButtons() {
        // Needs the activity and an anchor id; otherwise the buttons keep their earlier state.
        if (activity == null) return;
        if (data == null || data.getAnchor_info() == null) return;
        if (TextUtils.isEmpty(data.getAnchor_info().getAnchor_id())) return;

        // vaule is 1 only when the viewer is this room's anchor and is_fans is 2, which unlocks
        // every color.
        int sendColorLevel = CommonUtils.getLevelClass(data.getFans_grade());
        int vaule = data.getAnchor_info().getAnchor_id().equals(SPUtil.getUserId())
                && data.getIs_fans() == 2 ? 1 : 0;
        for (int i = 0; i < textColorList.size(); i++) {
            ImageButton imageButton = textColorList.get(i);
            final int finalI = i;
            // Colors up to the fan level class are unlocked: level class 0 opens index 0 only,
            // level class 2 opens indices 0 to 2. The tag records the unlocked state.
            if (i < sendColorLevel + 1 || vaule != 0) {
                imageButton.setImageResource(R.color.no_color);
                imageButton.setTag(true);
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTextColor(finalI);
                    }
                });
            } else {
                imageButton.setImageResource(R.drawable.icon_color_lock);
                imageButton.setTag(false);
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data != null) {
                            int sendColorLevel = CommonUtils.getLevelClass(data.getFans_grade());
                            if (data.getIs_fans() == 2) {
                                if (sendColorLevel == 0) {
                                    toast(UIUtils.getString(R.string.join_fans_group_can_use_colorful_danmu));
                                } else if (sendColorLevel > 0) {
                                    // The number shown is 5 * (index - 1) + 1; for index 3 that is
                                    // 5 * 2 + 1 = 11.
                                    toast(String.format(UIUtils.getString(R.string.fans_badge_level_low_and_send_gift_to_upgrade),
                                            (5 * (finalI -1 ) + 1) + ""));
                                }
                            } else {
                                toast(UIUtils.getString(R.string.anchor_doesnt_open_fans_group_cant_use_danmu));
                            }
                        }
                    }
                });
            }
        }

        // The current selection is applied again so the highlight survives rebuilding the buttons.
        if (activity != null) {
            selectTextColor(activity.curentColorIndex);
        } else {
            selectTextColor(0);
        }
    }

    /**
     * Clears the highlight on the old index before marking the new one; an index outside 0 to 7
     * leaves the new selection and the text color unchanged.
     */
    private void selectTextColor(int i) {
        if (activity != null) {
            if (-1 < activity.curentColorIndex && activity.curentColorIndex < textColorList.size()) {
                ImageButton oldSelectImageButton = textColorList.get(activity.curentColorIndex);
                oldSelectImageButton.setImageResource(R.color.no_color);
            }
            if (-1 < i && i < textColorList.size()) {
                ImageButton selectImageButton = textColorList.get(i);
                selectImageButton.setImageResource(R.drawable.icon_color_select);
                activity.setCurentColorIndex(i);
                if (i == 0) {
                    // Index 0 uses plain dark gray; the others take their color from
                    // CommonUtils.textColorList at the same index.
                    editMessage.setTextColor(0xFF333333);
                } else {
                    editMessage.setTextColor(CommonUtils.textColorList[i]);
                }
            }
        }
    }

    /**
     * Rebuilds the color buttons from data and resets the selection to color 0.
     */
    public void tokenTimeOut(TokenTimeOutEvent event) {
        initTextColorButtons();
        selectTextColor(0);
    }

    /**
     * When the list reaches 200 items, the oldest entries are dropped so the newest 100 remain: at
     * 200, items 0 to 99 go; at 250, items 0 to 149. Returns true when it trimmed, so the caller
     * can refresh fully.
     */
    private boolean handlerMaxList(List<ChatRoomData> list) {
        if (list.size() >= 200) {
            LogUtils.d("达到max_200移除");
            list.subList(0, list.size() - 100).clear();
            return true;
        }
        return false;
    }

    /**
     * Chat rows handed over in the activity's bundle under "live_chat_data_list"; null when there
     * is no activity or no bundle.
     */
    ArrayList<ChatRoomData> getFloatChatDataList() {
        if (activity == null) {
            return null;
        }
        Bundle bundle = activity.getBundleParams();
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelableArrayList("live_chat_data_list");
    }

    /**
     * Reads the same bundle key as getFloatChatDataList and returns null in the same cases.
     */
    ArrayList<ChatRoomData> getFloatChatData() {
        if (activity == null) {
            return null;
        }
        Bundle bundle = activity.getBundleParams();
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelableArrayList("live_chat_data_list");

    }

    /**
     * Cancels any pending focus request, then lets the panel helper close the keyboard or panel;
     * returns true only when the helper consumed the back action.
     */
    public boolean hookOnBackPressed() {
        setFocus(false);
        if (mHelper != null) {
            return mHelper.hookSystemBackByPanelSwitcher();
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        initKeyboardHelper();
    }

    /**
     * A helper is built when none exists or needInitKeyboardHelper asks for a rebuild; destroy
     * nulls it so the next onStart builds a new one.
     */
    private void initKeyboardHelper() {
        if (mHelper == null || needInitKeyboardHelper) {
            needInitKeyboardHelper = false;
            mHelper = new PanelSwitchHelper.Builder(this)
                    //可选
                    .addKeyboardStateListener((visible, height) -> LogUtils.d("系统键盘是否可见 : " + visible + " 高度为：" + height))//可选
                    .addEditTextFocusChangeListener((view, hasFocus) -> {
                        String name = "输入框是否获得焦点 : " + hasFocus;
                        LogUtils.d(name);
                    })//可选
                    .contentScrollOutsideEnable(true)//可选
                    .addContentScrollMeasurer(new ContentScrollMeasurer() {
                        @Override
                        public int getScrollDistance(int defaultDistance) {
                            // No content scroll when the keyboard is hidden or the reader is at
                            // the newest row and has not scrolled; otherwise the default plus the
                            // color bar height, for example 600 + 40 = 640.
                            int result = (!canScrollY && scrollYDistance <= 0) || !isKeyboardVisible ?
                                    0 : defaultDistance + sendMessageColorHeight;
                            // Scrolled up with messages buffered, the content stays still so the
                            // reader's place is kept.
                            if ((canScrollY && scrollYDistance >= 0) && CommonUtils.ListNotNull(tempList)) {
                                result = 0;
                            }
                            if (result > 0) {
                                // Before the content is pushed up, the list jumps to its last row
                                // unless that row is already fully visible.
                                if (list.size() - 1 != linearLayoutManager.findLastCompletelyVisibleItemPosition()) {
                                    scrollBottom(false);
                                }
                            }
                            return result;
                        }

                        @Override
                        public int getScrollViewId() {
                            return R.id.message_recycler_View;
                        }
                    })//可选

                    .addPanelChangeListener(new OnPanelChangeListener() {//可选

                        @Override
                        public void onKeyboard() {
                            // Ignored while the fragment is not visible, so a keyboard opened by
                            // another page does not change this panel's state.
                            if (!isVisible) return;
                            LogUtils.d("唤起系统输入法");
                            setEmotionBtn(false);
                            setHotwordsSelect(false);
                            onKeyboardVisibility(true);
                            setFocus(true);
                        }

                        @Override
                        public void onNone() {
                            // Every panel and the keyboard are closed, so both panel buttons are
                            // cleared and the keyboard logic runs its hide path.
                            LogUtils.d("隐藏所有面板");
                            setEmotionBtn(false);
                            setHotwordsSelect(false);
                            onKeyboardVisibility(false);
                        }

                        @Override
                        public void onPanel(IPanelView view) {

                            LogUtils.d("唤起面板 : " + view);
                            if (view instanceof PanelView) {
                                // The panel id selects which button is highlighted; any other
                                // panel clears both.
                                boolean emotion = ((PanelView) view).getId() == R.id.panel_emotion;
                                setEmotionBtn(emotion);
                                setHotwordsSelect(((PanelView) view).getId() == R.id.panel_hotWords);
                            }
                            onKeyboardVisibility(true);
                        }

                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
                            if (panelView instanceof PanelView) {
                                boolean emotion = ((PanelView) panelView).getId() == R.id.panel_emotion;
                                if (emotion) {  //绑定表情数据
                                    // Emotion pages are built for the new panel size and write
                                    // into editMessage.
                                    EmotionPagerView emotionPagerView = llRootContent.findViewById(R.id.view_pager);
                                    emotionPagerView.buildEmotionViews(editMessage, Emotions.getEmotions(), width, height);
                                }
                            }
                        }
                    })//可选
                    .logTrack(false)//可选
                    .build();
        }
    }

    /** 设置表情按钮的选择状态. */
    private void setEmotionBtn(boolean emotion) {
        // The emotion controls are INVISIBLE rather than GONE when closed, so the input row keeps
        // its layout.
        emotionBtn.setSelected(emotion);
        rlFaceContent.setVisibility(emotion ? View.VISIBLE : View.INVISIBLE);
    }

    /** 设置热词的选择状态. */
    private void setHotwordsSelect(boolean visible) {
        hotwords_IV.setSelected(visible);
        hotwords_AFL.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Hides the unread banner and moves every buffered message into the list in one ranged insert.
     */
    private void addAllTemp() {
        openMoreUnread(false);
        if (CommonUtils.ListNotNull(tempList)) {
            notifyDataSetChanged(null, tempList);
            tempList.clear();
        }
    }

    /**
     * Public entry used when room data arrives later; no floating-window rows are passed.
     */
    public void initViewData(LiveRoomDetailData liveRoomData) {
        initViewData(liveRoomData, null);
    }

    /**
     * 根据获取到的主播数据,初始化主播相关view控件的数据
     */
    private void initViewData(LiveRoomDetailData liveRoomData, ArrayList<ChatRoomData> tempList) {
        if (liveRoomData != null) {
            data = liveRoomData;
            present.setData(liveRoomData);
            AnchorDataForLive anchorData = liveRoomData.getAnchor_info();
            anchorId = anchorData == null ? "" : anchorData.getAnchor_id();
            setAdapterIdentity(anchorData, liveRoomData.getRoom_manage());
            // Floating-window rows join this fragment's buffer and the caller's list is emptied.
            if (CommonUtils.ListNotNull(tempList)) {
                this.tempList.addAll(tempList);
                tempList.clear();
            }
            // Runs the join deferred by afterViews when the views came up before the room data.
            if (needJoinChat) {
                needJoinChat = false;
                joinChatRoom();
            }

            scrollBottom(true);
            if (fansBadge_IM != null) {
                original = "888888888".equals(chatId);
                getSendMessageColorHeight();
                // A custom badge shows when (the room is original or the viewer is not the anchor)
                // and a worn grade above 0 with a fan name exists; otherwise the default badge.
                if ((original || (liveRoomData.getAnchor_info() != null
                        && !SPUtil.getUserId().equals(liveRoomData.getAnchor_info().getAnchor_id())))
                        && liveRoomData.getWear_grade() > 0
                        && !TextUtils.isEmpty(liveRoomData.getFans_name())) {
                    Drawable vaule = BadgeImageUtils.getFansBadgeDrawable(getContext(), false,
                            liveRoomData.getWear_grade(), liveRoomData.getFans_name());
                    fansBadge_IM.setImageDrawable(vaule);
                } else {
                    fansBadge_IM.setImageResource(R.drawable.fans_badge_default);
                }
            }
        }
    }

    /**
     * Sets the extra keyboard scroll for the color bar: 0 in original rooms, else the dimension
     * resource.
     */
    private void getSendMessageColorHeight() {
        if (original) {
            sendMessageColorHeight = 0;
        } else {
            sendMessageColorHeight = (int) MyApp.getMyDimension(R.dimen.send_message_color_height);
        }
    }

    /**
     * Starts the list over with at most the room's welcome row, and blanks the welcome text in
     * data so later calls do not add it again.
     */
    void addWellcome() {
        list.clear();
        String welcome = data != null ? data.getWelcome() : "";
        if (CommonUtils.StringNotNull(welcome) && list.size() == 0 && getActivity() != null) {
            data.setWelcome("");
            list.add(new ChatRoomData(ChatRoomData.Type.MESSAGE_WELCOME.getKey(), welcome));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes the anchor id and manager list to the three user-aware adapters; a null manager list
     * clears room_manage, and a non-null one is kept as the same list object.
     */
    public void setAdapterIdentity(AnchorDataForLive anchorData, List<String> manages) {
        if (anchorData != null) {
            if (chatMsgNormalAdapter != null) {
                chatMsgNormalAdapter.setAnchorId(anchorData.getAnchor_id());
            }
            if (chatMsgOtherAdapter != null) {
                chatMsgOtherAdapter.setAnchorId(anchorData.getAnchor_id());
            }
            if (chatMsgGiftAdapter != null) {
                chatMsgGiftAdapter.setAnchorId(anchorData.getAnchor_id());
            }
        }
        if (manages != null) {
            room_manage = manages;
            if (chatMsgNormalAdapter != null) {
                chatMsgNormalAdapter.setManages(manages);
            }
            if (chatMsgOtherAdapter != null) {
                chatMsgOtherAdapter.setManages(manages);
            }
            if (chatMsgGiftAdapter != null) {
                chatMsgGiftAdapter.setManages(manages);
            }
        } else {
            room_manage.clear();
        }
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent liveRoomData) {
        // Login reopens the join gate, gives the adapters the new user id, clears jointMessage and
        // normalMessage on normal, join and gift rows, then posts a full adapter refresh.
        isJoinChatRoom = false;
        if (liveRoomData != null) {
            if (liveRoomData.data != null) {
                if (chatMsgNormalAdapter != null && chatMsgOtherAdapter != null && chatMsgGiftAdapter != null) {
                    chatMsgNormalAdapter.setUserId(liveRoomData.data.getUserid());
                    chatMsgOtherAdapter.setUserId(liveRoomData.data.getUserid());
                    chatMsgGiftAdapter.setUserId(liveRoomData.data.getUserid());

                    if (CommonUtils.ListNotNull(list)) {
                        int normalKey = ChatRoomData.Type.MESSAGE_NORMAL.getKey();
                        int otherKey = ChatRoomData.Type.MESSAGE_OTHERS.getKey();
                        int giftKey = ChatRoomData.Type.MESSAGE_GIFT.getKey();
                        for (ChatRoomData data : list) {
                            if (data != null) {
                                if (data.getItemTypes() == normalKey || data.getItemTypes() == otherKey
                                        || data.getItemTypes() == giftKey) {
                                    data.setJointMessage(null);
                                    data.setNormalMessage(null);
                                }
                            }
                        }
                    }

                    notifyDataSetChanged(null, null);
                }
            }
        }
    }

    /**
     * <p>
     * 加入聊天室
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterChatRoom(SocketMessageData data) {
        // Called by EventBus and directly from chatMsgListListener; sends the enter command only
        // with a room id and an open gate, and closes the gate first so repeated calls send once.
        Log.e(TAG, "enterChatRoom " + isJoinChatRoom + " --  " + chatId);
        if (data != null) {
            if (!TextUtils.isEmpty(chatId) && !isJoinChatRoom) {
                isJoinChatRoom = true;

                String sendMessage = SocketParams.getEnterChat(chatId, matchId, sport_id);
                SocketParams.sendParams(sendMessage);
            }
        }
    }

    /**
     * 聊天室消息(自定义的数据类)
     *
     * @param data 消息数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRoomMessage(ChatRoomData data) {
        // Only rows for this room, matched by chatId or by "chatId_sportId_matchId", are handled,
        // plus any MESSAGE_FAIL row. Gifts and join notices from other users are dropped when the
        // player's danmu settings shield them.
        if (data != null) {
            if (data.getItemTypes() == ChatRoomData.Type.MESSAGE_FAIL.getKey() ||
                        (CommonUtils.StringNotNull(chatId) && chatId.equals(data.getRoomId())) ||
                                (chatId + "_" + sport_id + "_" + matchId).equals(data.getRoomId())) {
                if (data.getItemTypes() == ChatRoomData.Type.MESSAGE_GIFT.getKey() && activity != null
                        && activity.liveFragment != null && activity.liveFragment.danmuConfig != null &&
                        activity.liveFragment.danmuConfig.isShieldingGiftMsg() &&
                        !SPUtil.getUserId().equals(data.getUserId())) {
                    return;
                }
                if (activity != null && activity.liveFragment != null && activity.liveFragment.danmuConfig != null &&
                        !SPUtil.getUserId().equals(data.getUserId())) {
                    if (data.getItemTypes() == ChatRoomData.Type.MESSAGE_GIFT.getKey() &&
                            activity.liveFragment.danmuConfig.isShieldingGiftMsg()) {
                        return;
                    }
                    if (data.getItemTypes() == ChatRoomData.Type.MESSAGE_OTHERS.getKey() &&
                            activity.liveFragment.danmuConfig.isShieldingJoinMsg()) {
                        return;
                    }
                }

                // A failure row reopens the join gate so a later enterChatRoom can send the join
                // again.
                if (data.getItemTypes() == ChatRoomData.Type.MESSAGE_FAIL.getKey()) {
                    isJoinChatRoom = false;
                }
                boolean isPortrait = isPortrait();
                if (list != null) {
                    // Scrolled up, or in landscape: the message is buffered. With the keyboard
                    // open the banner is deferred through needLoad; otherwise the banner opens, in
                    // portrait only. The buffer is trimmed to 100 items once it reaches 200.
                    if ((canScrollY && scrollYDistance >= 0) || !isPortrait) {
                        if (isKeyboardVisible) {
                            needLoad = true;
                        } else {
                            if (isPortrait) openMoreUnread(true);
                        }
                        ChatRoomPresent.addTempList(data, tempList);
                        handlerMaxList(tempList);
                    } else {
                        openMoreUnread(false);
                        // At the bottom, any buffered rows are flushed together with this one so
                        // the order stays intact; with an empty buffer the single row follows the
                        // join-row rules in notifyDataSetChanged.
                        if (CommonUtils.ListNotNull(tempList)) {
                            ChatRoomPresent.addTempList(data, tempList);
                            notifyDataSetChanged(null, tempList);
                            tempList.clear();
                        } else {
                            notifyDataSetChanged(data, null);
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wearBadgeMessage(WearBadgeData data) {
        Log.e(TAG, "wearBadgeMessage");
        // A wear event of type 1 with a grade above 0 and a fan name sets the badge (in original
        // rooms or for non-anchors) and stores grade and name back into the activity's live data;
        // every other event shows the default badge.
        if ((original || (this.data != null && this.data.getAnchor_info() != null && !this.data.getAnchor_info().getAnchor_id().equals(SPUtil.getUserId())))
                && data.getType() == 1 && data.getFans_grade() > 0 && !TextUtils.isEmpty(data.getFans_name())) {
            Drawable vaule = BadgeImageUtils.getFansBadgeDrawable(getContext(), false,
                    data.getFans_grade(), data.getFans_name());
            fansBadge_IM.setImageDrawable(vaule);
            if (activity != null && this.data != null) {
                this.data.setWear_grade(data.getFans_grade());
                this.data.setFans_name(data.getFans_name());
                activity.setLiveData(this.data);
            }
        } else {
            fansBadge_IM.setImageResource(R.drawable.fans_badge_default);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawMessageEvent(WithdrawMessageEventData data) {
        Log.e(TAG, "WithdrawMessageEventData " + data.getSnow_id());
        // The first row whose snow_id matches is removed, followed by a full refresh; events
        // without a snow_id, or an empty list, are ignored.
        if (data == null || TextUtils.isEmpty(data.getSnow_id()) || list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ChatRoomData msg = list.get(i);
            if (data.getSnow_id().equals(msg.getSnow_id())) {
                list.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Reads the fragment's orientation; any exception, such as resources read while detached,
     * counts as landscape.
     */
    private boolean isPortrait() {
        try {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Applies the swipe rule from afterViews, enabled only when open is true. On open, the buffer
     * is flushed after 1000 ms unless the unread banner is showing by then.
     */
    public void checkAndNotify(boolean open) {
        if (wrap != null) wrap.enableDirection(1, open && (!SPUtil.getNeedSmallWindowDialog(
                true) || CommonUtils.canDrawOverlays()));

        if (!open) {
            return;
        }
        MyApp.getMainHandler().postDelayed(() -> {
            if (rlMoreUnread != null && rlMoreUnread.getVisibility() == View.VISIBLE) {
                return;
            }
            addAllTemp();
        }, 1000);
    }

    /**
     * Takes a batch, a single row, or neither, and always ends with an animated scroll to the
     * bottom; neither posts a full refresh.
     */
    private synchronized void notifyDataSetChanged(ChatRoomData single, ArrayList<ChatRoomData> list) {
        if (adapter != null && this.list != null) {
            if (CommonUtils.ListNotNull(list)) {
                int index = 1;
                // A batch starting with a join notice replaces a join row already at the bottom:
                // with 10 rows whose last is a join, and 3 incoming, one row goes, position
                // becomes the new item count, the list grows to 12, one removal and 3 inserts at
                // position are reported.
                if (list.get(0).getItemTypes() == ChatRoomData.Type.MESSAGE_OTHERS.getKey() &&
                        CommonUtils.ListNotNull(this.list)) {
                    if (this.list.get(this.list.size() - 1).getItemTypes() == ChatRoomData.Type.MESSAGE_OTHERS.getKey()) {
                        this.list.remove(this.list.size() - 1);
                        index = 2;
                    }
                }
                int position = adapter.getItemCount();
                this.list.addAll(list);
                adapter.notifyItemRangeRemoved(position, index - 1);
                adapter.notifyItemRangeInserted(position, list.size());
            } else if (single != null) {
                if (CommonUtils.ListNotNull(this.list)) {
                    int boardType = ChatRoomData.Type.MESSAGE_OTHERS.getKey();
                    // When the last row is a join notice, another join goes through the loop
                    // queue, and any other row is inserted just above that join row while joins
                    // are still queued, so the join row stays at the bottom.
                    if (this.list.get(this.list.size() - 1).getItemTypes() == boardType) {
                        if (single.getItemTypes() == boardType) {
                            addLoopWaitShow(single);
                        } else {
                            if (CommonUtils.ListNotNull(loopList)) {
                                int position = this.list.size() - 1;
                                this.list.add(position, single);
                                adapter.notifyItemInserted(position);
                            } else {
                                addLastNotify(single);
                            }
                        }
                    } else {
                        addLastNotify(single);
                    }
                } else {
                    addLastNotify(single);
                }
            } else {
                MyApp.post(() -> adapter.notifyDataSetChanged());
            }
        }
        scrollBottom(true);
    }

    /**
     * A new join notice is flagged and queued; the cycle starts at once if the queue was empty,
     * otherwise after 500 ms, and never twice while loopRun holds. A flagged notice, coming back
     * from the queue, overwrites the last row in place.
     */
    private void addLoopWaitShow(ChatRoomData chatRoomData) {
        if (!chatRoomData.isLoop()) {
            boolean isNull = !CommonUtils.ListNotNull(loopList);
            loopList.add(chatRoomData.setLoop(true));
            if (loopRun) return;
            startJoinLoopList(isNull);
        } else {
            this.list.set(this.list.size() - 1, chatRoomData);
            MyApp.post(() -> adapter.notifyItemChanged(this.list.size() - 1));
        }
    }

    /**
     * Appends one row; when that pushes the list to 200 the trim forces a full refresh, otherwise
     * only the new last position is reported.
     */
    private void addLastNotify(ChatRoomData single) {
        list.add(single);
        if (handlerMaxList(list)) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
        }
    }

    /**
     * The target index is taken now. The animated path waits 300 ms and gives up if the reader has
     * scrolled up by then; the other path is posted with no delay and scrolls regardless.
     */
    private void scrollBottom(boolean isAni) {
        if (adapter == null) return;
        int bottomIndex = adapter.getItemCount() - 1;
        if (bottomIndex < 0) {
            return;
        }
        MyApp.getMainHandler().postDelayed(() -> {
            if (isAni) {
                if (canScrollY) return;
            }
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPosition(bottomIndex);
            }
        }, isAni ? 300 : 0);
    }

    /**
     * Sends the socket leave command and drops the panel helper, so onStart builds a new one.
     */
    public void destroy() {
        // 发送退出聊天室命令
        SocketParams.sendParams(SocketParams.getLeaveChat());
        mHelper = null;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the IME send action is handled; its result tells the editor the action was
        // consumed.
        if (i == EditorInfo.IME_ACTION_SEND) {
            return sendMessage();
        }
        return false;
    }

    /**
     * Blank text just clears both inputs and collapses the panels. A payload is built with the
     * current color; an empty payload leads to login. The inputs are cleared only when the socket
     * is connected, otherwise a toast shows, and panels collapse in both cases.
     */
    private boolean sendMessage() {
        if (!CommonUtils.StringNotNull(text)) {
            this.editMessage.setText("");
            setEditMessage_2("");
            hookOnBackPressed();
            return true;
        }
        LivePlayActivity activity = (LivePlayActivity) getActivity();
        if (activity != null) {
            sendMessage = SocketParams.getSendMessage(text, activity.curentColorIndex);
            if (CommonUtils.StringNotNull(sendMessage)) {
                if (SocketPresent.isConnectSuccess()) {
                    this.editMessage.setText("");
                    setEditMessage_2("");
                    sendMsg();
                } else {
                    toast(activity.getString(R.string.connect_network_fail));
                }
                hookOnBackPressed();
            } else {
                goToLoginActivity();
            }
        }
        return true;
    }

    /**
     * Variant for hot words: same checks and socket send, but the input fields are left as they
     * are.
     */
    private boolean sendMessage(String string) {
        if (!CommonUtils.StringNotNull(string)) return true;
        LivePlayActivity activity = (LivePlayActivity) getActivity();
        if (activity != null) {
            sendMessage = SocketParams.getSendMessage(string, activity.curentColorIndex);
            if (CommonUtils.StringNotNull(sendMessage)) {
                if (SocketPresent.isConnectSuccess()) {
                    sendMsg();
                } else {
                    toast(activity.getString(R.string.connect_network_fail));
                }
                hookOnBackPressed();
            } else {
                goToLoginActivity();
            }
        }
        return true;
    }

    private void sendMsg() {
        SocketParams.sendParams(sendMessage);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Captured before each change so afterTextChanged can restore or extend the previous text.
        temp = new SpannableString(charSequence);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            // Trimmed text is what sendMessage sends and what enables the delete and send buttons.
            text = editMessage.getText().toString().trim();
            boolean enable = CommonUtils.StringNotNull(text);
            ibFaceDelete.setEnabled(enable);
            ibFaceSend.setEnabled(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 粘贴板粘贴超出字符串限制 处理方案：
     * 1.不处理
     * 2.添加过滤器(繁琐)
     * 3.监听输入框变化，控制显示内容
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            String str = editable.toString();
            if (CommonUtils.StringNotNull(str)) {
                // Past the limit, the text is rebuilt from the old snapshot plus as much of the
                // new tail as fits. With limit 30, old length 25 and a 10-character paste,
                // measured one per character, same is 5 and only 5 characters are kept; same of 0
                // or less restores the old text.
                int number = present.getStringLength(str);//计算字符串的长度
                if (number > inputMax) {
                    String others = temp.toString();
                    int length = present.getStringLength(others);
                    int same = inputMax - length;
                    // The watcher is removed during setText so this correction does not re-enter
                    // itself, then added back.
                    editMessage.removeTextChangedListener(this);
                    if (same > 0) {
                        String add = str.substring(others.length());
                        int lengthAdd = present.getStringLength(add);
                        SpannableStringBuilder builder = new SpannableStringBuilder(temp);
                        if (lengthAdd <= same) {
                            builder.append(add);
                        } else {
                            builder.append(add.substring(0, same));
                        }
                        editMessage.setText(builder);
                    } else {
                        editMessage.setText(temp);
                    }
                    text = editMessage.getText().toString().trim();
                    KeyBoardUtils.setCursorRight(editMessage);
                    editMessage.addTextChangedListener(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件的触发
     *
     * @param view 点击的按钮
     */
    @OnClick({R.id.ib_face_delete, R.id.ib_face_send, R.id.iv_gift,
            R.id.action, R.id.rl_more_unread, 2131297276})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_face_send:
                sendMessage();
                break;
            case R.id.ib_face_delete:
                myDelete();
                break;
            case R.id.iv_gift:
                showGiftDialog();
                break;
            case R.id.rl_more_unread:
                // Resetting lastClickTime lets openMoreUnread hide the banner even within 300 ms
                // of its last toggle.
                lastClickTime = 0;
                openMoreUnread(false);
                if (CommonUtils.ListNotNull(tempList)) {
                    notifyDataSetChanged(null, tempList);
                    tempList.clear();
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.fansBadge_IM)
    void fansBadge_IM() {
        if (activity != null) {
            hookOnBackPressed();
            activity.showfansViewPager(true);
        }
    }

    public void showGiftDialog() {
        // Fast repeated taps are ignored; a new dialog is built each time, and only the first
        // build gets true for its second argument.
        if (CommonUtils.isFastClick()) {
            return;
        }
        if (activity != null) {
            // The third argument is true when the room status is 2.
            sendGiftDialog = new SendGiftDialog((ActivityIntentInterface) getActivity(), sendGiftDialog == null,
                    data != null && data.getRoom_status() == 2, activity.orientation);
            sendGiftDialog.show(getChildFragmentManager(), "gift");
        }
    }

    public void dismissAllGiftDialog() {
        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }
    }

    /**
     * True only while the dialog exists and its inner Dialog is showing.
     */
    public boolean isGiftDialogShow() {
        return sendGiftDialog != null
                && sendGiftDialog.getDialog() != null
                && sendGiftDialog.getDialog().isShowing();
    }

    private void myDelete() {
        // Sends a DEL key press to the input so the editor deletes one step, including emotion
        // spans, as the system key would.
        if (editMessage != null) editMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    private SecurityEditText.OnDelKeyEventListener delKeyEventListener =
            () -> myDelete();

    private long lastClickTime;

    /**
     * Banner changes are throttled to one per 300 ms: calls at 1000 ms and 1200 ms only apply the
     * first. Hiding the banner also sets canScrollY false so the next message is shown directly.
     */
    private void openMoreUnread(boolean open) {
        long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        if ((currentTimeInMillis - lastClickTime) > 300) {
            lastClickTime = currentTimeInMillis;
            if (rlMoreUnread != null) {
                if (open) {
                    if (rlMoreUnread.getVisibility() == View.GONE) rlMoreUnread.setVisibility(View.VISIBLE);
                } else {
                    if (rlMoreUnread.getVisibility() == View.VISIBLE) {
                        canScrollY = false;
                        rlMoreUnread.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void onConsumerAttachedToWrapper(SmartSwipeWrapper wrapper, SwipeConsumer consumer) {

    }

    @Override
    public void onConsumerDetachedFromWrapper(SmartSwipeWrapper wrapper, SwipeConsumer consumer) {

    }

    @Override
    public void onSwipeStateChanged(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int oldState, int newState, float swipeProgress) {
        // Leaving swipe state 1 collapses the keyboard and panels.
        if (oldState == 1) {
            hookOnBackPressed();
        }
    }

    @Override
    public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress) {

    }

    @Override
    public void onSwipeStart(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {

    }

    @Override
    public void onSwipeRelease(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, float xVelocity, float yVelocity, float currentProgress) {

    }

    @Override
    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
        // A fully opened swipe acts as the activity's back press.
        if (activity != null) activity.backPress();
    }

    @Override
    public void onSwipeClosed(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {

    }

    public boolean isKeyboardVisible;

    /**
     * The color bar follows the keyboard except in original rooms. On hide, the gift row returns;
     * a scrolled-up reader with deferred messages gets the banner, a reader at the bottom gets the
     * buffer flushed. On show, a visible banner is hidden and needLoad remembers it.
     */
    private void onKeyboardVisibility(boolean isKeyboardVisible) {
        this.isKeyboardVisible = isKeyboardVisible;
        if (!original) {
            if (isKeyboardVisible) {
                textColor_RL.setVisibility(View.VISIBLE);
            } else {
                textColor_RL.setVisibility(View.GONE);
            }
        }
        canScrollY = recyclerView.canScrollVertically(1);

        if (!this.isKeyboardVisible) {      //收起键盘
            setGiftIcon(true);
            if (scrollYDistance > 0 || canScrollY) {
                if (CommonUtils.ListNotNull(tempList) && needLoad) {
                    needLoad = false;
                    openMoreUnread(true);
                }
            } else {
                addAllTemp();
            }
        } else {
            setGiftIcon(false);
            if (rlMoreUnread != null && rlMoreUnread.getVisibility() == View.VISIBLE) {
                rlMoreUnread.setVisibility(View.GONE);
                needLoad = true;
            }
        }
    }

    /**
     * Toggles between the gift row and the input buttons; rooms where the activity's original flag
     * is set keep their layout.
     */
    public void setGiftIcon(boolean isScreenLove) {
        if (activity != null && !activity.original) {
            if (isScreenLove) {
                gift_RL.setVisibility(View.VISIBLE);
                inputButtons_LL.setVisibility(View.GONE);
            } else {
                gift_RL.setVisibility(View.GONE);
                inputButtons_LL.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setFocus(false);
    }

    /**
     * Focus is requested 400 ms after setFocus(true); setFocus(false) cancels it if it has not run
     * yet.
     */
    private Runnable editRunnable = () -> {
        if (editMessage != null) {
            editMessage.setFocusable(true);
            editMessage.setFocusableInTouchMode(true);
            editMessage.requestFocus();
        }
    };
    public void setFocus(boolean focus) {
        if (editMessage != null) {
            if (focus) {
                editMessage.postDelayed(editRunnable, 400);
            } else {
                editMessage.removeCallbacks(editRunnable);
            }
        }
    }

    @Override
    public void succeedCallBack(@Nullable String[] obj) {
        // An "admin" sender needs at least five values, with indices 2 and 3 numeric for
        // Integer.valueOf; any other sender only uses id and nickname. Both paths open the mute
        // dialog for this room.
        if (present != null && data != null) {
            if (obj != null && obj.length > 0) {
                if (obj[0].equals("admin")) {
                    UserInfoDialogData userInfoDialogData = new UserInfoDialogData();
                    userInfoDialogData.setRoom_id(data.getRoom_id());
                    userInfoDialogData.setPortrait("");
                    userInfoDialogData.setUser_id(obj[0]);
                    userInfoDialogData.setUser_nickname(obj[1]);
                    userInfoDialogData.setGrade(Integer.valueOf(obj[2]));
                    userInfoDialogData.setFans_grade(Integer.valueOf(obj[3]));
                    userInfoDialogData.setFans_name(obj[4]);
                    present.showShotUpDialog(userInfoDialogData, data.getRoom_id());
                } else {
                    present.showShotUpDialog(obj[0], obj[1], data.getRoom_id());
                }
            }
        }
    }

    @Override
    public void changeManage(LiveRoomDetailData data) {
        // Manager changes replace data and rerun initViewData, refreshing the adapters' manager
        // lists and the badge.
        if (data != null) {     //更新主播相关view
            this.data = data;
            initViewData(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void landscapeInput(BackInputDialogData backInputDialogData) {
        if (backInputDialogData != null) {
            // Type 0 mirrors text and color from the landscape input, type 1 sends the given text,
            // type 2 opens the gift dialog.
            if (backInputDialogData.type == 0) {
                if (editMessage_2 != null) {
                    setEditMessage_2(backInputDialogData.string);
                }
                selectTextColor(backInputDialogData.curentColorIndex);
            } else if (backInputDialogData.type == 1) {
                text = backInputDialogData.string;
                sendMessage();
            } else if (backInputDialogData.type == 2) {

                showGiftDialog();
            }
        }
    }

    /**
     * Full-screen player input shown as plain text; blank text shows the hint in light gray.
     */
    private TextView editMessage_2;
    private void setEditMessage_2(String text) {
        if (editMessage_2 != null) {
            if (CommonUtils.StringNotNull(text)) {
                editMessage_2.setText(text);
                editMessage_2.setTextColor(Color.WHITE);
            } else {
                editMessage_2.setText(MyApp.getMyString(R.string.send_text_hint));
                editMessage_2.setTextColor(Color.LTGRAY);
            }
        }
    }

    /**
     * true runs a step now, false schedules the next one after 500 ms.
     */
    private void startJoinLoopList(boolean run) {
        if (run) {
            handlerJoinLoopList();
        } else {
            MyApp.postDelayed(loopListRunnable, 500);
        }
    }

    private void handlerJoinLoopList() {
        // The assignment sets loopRun to whether anything is queued; each step moves the oldest
        // queued notice into the bottom row and schedules the next, and an empty queue ends the
        // cycle with loopRun false.
        if (loopRun = CommonUtils.ListNotNull(loopList)) {
            notifyDataSetChanged(loopList.remove(0), null);
            startJoinLoopList(false);
        }
    }

    public int getSelectGiftNum() {
        return selectGiftNum;
    }

    public void setSelectGiftNum(int selectGiftNum) {
        this.selectGiftNum = selectGiftNum;
    }

    /**
     * 设置热门弹幕列表
     * @param list  热门弹幕
     */
    public void setHotwords(List<String> list) {
        // A null list marks a load failure and shows the retry text; an empty list shows the
        // no-hot-word text; otherwise the chips are rebuilt and a 15 dp spacer view is added after
        // them.
        Context context = getContext();
        if (context == null) return;
        hotwordsList = list;

        hotwords_loading.setVisibility(View.GONE);
        if (list == null) {
            noHotwords_TV.setText(UIUtils.getString(R.string.no_network_click_retry));
            noHotwords_TV.setVisibility(View.VISIBLE);
            return;
        }
        if (CommonUtils.ListNotNull(list)) {
            noHotwords_TV.setVisibility(View.GONE);

            if (hotwords_AFL != null) {
                hotwords_AFL.removeAllTextView();
                for (String string: list) {
                    if (CommonUtils.StringNotNull(string)) {
                        TextView tv = getCategoryTextView(string);
                        if (tv != null) setAutoList(hotwords_AFL, tv);
                    }
                }
                View view = new View(getContext());
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT, dp15);
                view.setLayoutParams(params);
                hotwords_AFL.addView(view);
            }
        } else {
            noHotwords_TV.setText(UIUtils.getString(R.string.no_hot_word));
            noHotwords_TV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.noHotwords_TV)
    void noHotwords_TV() {
        // Only the failure state, a null list, allows a retry through the activity; the loading
        // view shows until setHotwords is called again.
        if (hotwordsList == null) {
            noHotwords_TV.setText("");
            hotwords_loading.setVisibility(View.VISIBLE);
            if (activity != null) activity.getHotwords();
        }
    }

    /**
     * Single-line chip, at most screen width minus 30 dp, with the end ellipsized and the shared
     * params attached.
     */
    private TextView getCategoryTextView(String s) {
        Context context = getContext();
        TextView mTv = new TextView(context);
        mTv.setText(s);
        mTv.setGravity(Gravity.CENTER);
        mTv.setTextSize(13);
        mTv.setMaxLines(1);
        mTv.setHeight(dp30);
        mTv.setTextColor(0xFF666666);
        mTv.setBackgroundResource(R.drawable.shape_hotwords);
        mTv.setLayoutParams(params);
        mTv.setMaxWidth(UIUtils.getScreenWidth(getContext()) - UIUtils.dip2px(30));
        mTv.setPadding(dp15, 0, dp15, 0);
        mTv.setLines(1);
        mTv.setMaxLines(1);
        mTv.setEllipsize(TextUtils.TruncateAt.END);
        return mTv;
    }

    private void setAutoList(AutoFlowLayout autoFlowLayout, TextView tv) {
        if (autoFlowLayout == null) return;
        if (tv == null) return;
        autoFlowLayout.addView(tv);
        // The click listener is set again for each chip; onGetText sends the tapped chip's text
        // directly.
        autoFlowLayout.setOnTextViewClickListener(this);
    }

    @Override
    public void onGetText(TextView tv,int position) {
        sendMessage(tv.getText().toString());
    }

    /**
     * 是否允许撤除消息.
     * @param roomData  数据
     * @return          是否允许撤除消息
     */
    private boolean withdrawMessageEnable(ChatRoomData roomData) {
        // Admin messages can never be recalled; otherwise a logged-in user must be a room manager
        // or the anchor.
        String userId = SPUtil.getUserId();
        if (roomData.getUserId().equals("admin")) {
            return false;
        } else {
            return !TextUtils.isEmpty(userId) &&
                    (room_manage.contains(userId) || anchorId.equals(userId));
        }
    }

    /**
     * 撤除消息.
     * @param entity 数据
     */
    private void removeMessage(ChatRoomData entity) {
        // PATCH with room id and snow_id; only a true result removes the first matching row,
        // refreshes and toasts, while a failure only toasts.
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", chatId);
        params.put("snow_id", entity.getSnow_id());

        AppService.Instance().commonPatchRequest(AppService.URL_WITHDRAW_MESSAGE, params,
                new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object object) {
                        boolean flag = (boolean) object;
                        if (flag) {
                            for (int i = 0; i < list.size(); i++) {
                                ChatRoomData chatRoomData = list.get(i);
                                if (entity.getSnow_id().equals(chatRoomData.getSnow_id())) {
                                    list.remove(i);
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                            toast(UIUtils.getString(R.string.recall_success));
                        }
                    }

                    @Override
                    public void onUiFailure(int i, String s) {
                        toast(s);
                    }
                });
    }

    @OnClick(R.id.closeAd_IM)
    void closeAd() {
        advertising_Rl.setVisibility(View.GONE);
    }

    @OnClick(R.id.advertising_Rl)
    void gotoAdvertising() {
        // Opens the web page activity with the active event url.
        startClass(getString(R.string.WebViewActivity),
                IntentUtils.getHashObj(new String[]{"url", Config.getActiveDetailUrl()}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the join-row cycle so no step runs against a destroyed fragment.
        MyApp.removeCallbacks(loopListRunnable);
    }

}
