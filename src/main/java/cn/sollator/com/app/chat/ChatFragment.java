/*
 * Shows the messages tab: a pager holding a single conversation list page, an indicator strip, two
 * badge views, and buttons for starting a chat and for searching. afterViews waits until the chat
 * manager exists, then watches the connection status and reloads conversations shortly after each
 * connect. While the user is logged in but not connected, onResume and loadData reconnect using
 * the stored IM id and token. loadData adds the list page once after a delay and only reloads it
 * on later calls. Event-bus handlers hide the badges when the token times out, and onDestroy
 * cancels a pending add task.
 */
package cn.sollator.com.app.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.WfcNotificationManager;
import cn.brimetec.chat.kit.conversation.CreateConversationActivity;
import cn.brimetec.chat.kit.conversationlist.ConversationListFragment;
import cn.brimetec.chat.kit.conversationlist.ConversationListViewModel;
import cn.brimetec.chat.kit.conversationlist.ConversationListViewModelFactory;
import cn.brimetec.chat.kit.search.SearchPortalActivity;
import cn.brimetec.chat.kit.widget.StartChatPopWindow;
import cn.wildfirechat.client.NotInitializedExecption;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.sollator.com.app.BaseApp;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.ChatNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.events.ConversationNewMessageEvent;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 首页-消息
 */
public class ChatFragment extends PageBaseFragment {
    /**
     * Created by addConversationListFragment and null until then, which is why each reload call
     * checks it first.
     */
    ConversationListFragment conversationListFragment;
    private List<PageBaseFragment> mDataList = new ArrayList<>();
    /**
     * Tab titles; there is only one entry, so any index other than 0 is out of range.
     */
    private static final String[] CHANNELS = new String[]{BaseApp.getMyString(R.string.chatMessage)
    };
    private int ViewPagerPosition = 0;
    @BindView(R.id.indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPagerFixed cvpViewPager;
    private CommonNavigator commonNavigator;
    private QBadgeView newMessage;
    private QBadgeView newMessage2;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    /**
     * Set before the add task runs, so repeated loadData calls do not schedule the task twice.
     */
    boolean isloaded = false;
    /**
     * Kept so that onDestroy can cancel the task if it is still pending.
     */
    private Runnable addFragmentTask;
    private StartChatPopWindow startChatPopWindow;
    @BindView(R.id.iv_chat_add)
    ImageView ivChatAdd;

    private int position = 0;
    /**
     * Mirrors the last status from the view model; it stays false until the first status arrives,
     * so connects are attempted until then.
     */
    boolean isConnected = false;
    ConversationListViewModel conversationListViewModel;
    @Override
    protected void afterViews() {
        isReload = true;
        // The first check runs 3000 ms after the views are ready; while ChatManager.Instance()
        // throws NotInitializedExecption, the same runnable re-posts itself every 1000 ms.
        MyApp.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ChatManager.Instance();
                } catch (NotInitializedExecption e) {
                    MyApp.getMainHandler().postDelayed(this,1000);
                    return;
                }
                if (!isAdded() || isDetached()) { // 在上面的postDelayed中，可能退出了此Activity
                    return;
                }

                // The view model covers single, group and channel conversations with the line list
                // [0]; it is scoped to this fragment, so the observer below is tied to the
                // fragment's lifecycle.
                conversationListViewModel = ViewModelProviders.of(ChatFragment.this, new ConversationListViewModelFactory(Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0))).get(ConversationListViewModel.class);
                conversationListViewModel.connectionStatusLiveData().observe(ChatFragment.this, integer -> {
                    // 1: 已连接
                    if (integer == 1) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    // Each time the status becomes connected, the list reloads 1000 ms later,
                    // provided it has been created.
                    if (isConnected) {
                        MyApp.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (conversationListFragment != null) {
                                    conversationListFragment.reloadConversations();
                                }
                            }
                        },1000);
                    }
                });

            }
        },3000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects only when the user is logged in, not already connected, and both the stored
        // IM id and token are non-empty; nothing happens if the global chat manager is null.
        if (isLogin() && !isConnected && !TextUtils.isEmpty(SPUtil.getImId()) && !TextUtils.isEmpty(SPUtil.getImToken())) {
            if (ChatManagerHolder.gChatManager != null) {
                ChatManagerHolder.gChatManager.connect(SPUtil.getImId(), SPUtil.getImToken());
            }
        }

        // When the tab is visible on resume, pending chat notifications are cleared.
        if (isVisible) {
            WfcNotificationManager.getInstance().clearChatNotification(getContext());
        }
    }

    @Override
    public void loadData() {
        Context mContext = getContext();
        // Same reconnect check as onResume, with the chat manager null check first.
        if (ChatManagerHolder.gChatManager != null&& isLogin() && !isConnected && !TextUtils.isEmpty(SPUtil.getImId()) && !TextUtils.isEmpty(SPUtil.getImToken())) {
            ChatManagerHolder.gChatManager.connect(SPUtil.getImId(), SPUtil.getImToken());
        }
        // After the first call, loadData only reloads the existing list.
        if (isloaded) {
            if (conversationListFragment != null) {
                conversationListFragment.reloadConversations();
            }

            return;
        }

        isloaded = true;
        // The page is added 500 ms later; an IllegalStateException thrown while adding makes the
        // runnable retry every 500 ms.
        MyApp.getMainHandler().postDelayed(addFragmentTask = new Runnable() {
            @Override
            public void run() {
                try {
                    if (getChildFragmentManager() == null) {
                        return;
                    }
                    addConversationListFragment();
                } catch (IllegalStateException e) {
                    MyApp.getMainHandler().postDelayed(this,500);
                }
            }
        },500);

    }

    /**
     * Builds the pager from a fresh one-page list, so the offscreen limit is 1 and the indicator
     * shows one title. ViewPagerHelper.bind keeps the indicator and the pager in step while
     * paging.
     */
    private void addConversationListFragment() {
        Context mContext = getContext();
        isloaded = true;
        mDataList.clear();
        conversationListFragment = new ConversationListFragment();
        mDataList.add(conversationListFragment);
        PagerBaseAdapter mAdapter = new PagerBaseAdapter(getChildFragmentManager(), mDataList);
        cvpViewPager.setOffscreenPageLimit(mDataList.size());
        cvpViewPager.setAdapter(mAdapter);
        cvpViewPager.setScanScroll(true);
        ChatNavigatorAdapter ipmNavigatorAdapter = new ChatNavigatorAdapter(Arrays.asList(CHANNELS), cvpViewPager);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setNeedSetTitleWidth(false);
        commonNavigator.setAdapter(ipmNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, cvpViewPager);
        if (conversationListFragment != null) {
            conversationListFragment.reloadConversations();
        }
    }

    /**
     * Zero hides the first badge and any other number hides the second; neither case shows a
     * badge.
     */
    public void showNewMessage(int number) {
        initQBadgeView();
        if (number == 0) {
            newMessage.hide(true);
        }else {
            newMessage2.hide(true);
        }
    }
    public void setNewMessage(QBadgeView messageView, int value) {
        if (messageView != null) {
            // A positive value sets -1, which QBadgeView draws as a dot without a number; zero or
            // less sets 0, which hides the badge.
            messageView.setBadgeNumber(value > 0 ? -1 : 0);
        }
    }

    /**
     * Each badge is created once, lazily, and attached to its target view, so the bound views must
     * already exist.
     */
    private void initQBadgeView() {
        if (newMessage == null) {
            newMessage = new QBadgeView(getContext());
            newMessage.setBadgeBackgroundColor(0xFFD50000);
            newMessage.setBadgePadding(4,true);
            newMessage.bindTarget(viewOne);
        }
        if (newMessage2 == null) {
            newMessage2 = new QBadgeView(getContext());
            newMessage2.setBadgeBackgroundColor(0xFFD50000);
            newMessage2.setBadgePadding(4,true);
            newMessage2.bindTarget(viewTwo);
        }
    }
    private String getPageName(int position) {
        return "消息_" + CHANNELS[position];
    }

    /**
     * Stores the real count in the badge's tag. With isFLag, the dot is shown only when there was
     * no stored positive count or the count grew: with tag 3, a count of 5 stores 5 and shows the
     * dot, while a count of 2 changes nothing. Without isFLag, the count is stored silently.
     * Counts of zero or less are ignored.
     */
    private void setMessage(int count, QBadgeView mQBadgeView, boolean isFLag) {
        if (count > 0) {
            if (isFLag) {
                Integer number = (Integer) mQBadgeView.getTag(R.id.real_number);
                if (number == null || number.intValue() <= 0) {
                    mQBadgeView.setTag(R.id.real_number, count);
                    setNewMessage(mQBadgeView, 1);
                }else {
                    if (count > number.intValue()) {
                        mQBadgeView.setTag(R.id.real_number, count);
                        setNewMessage(mQBadgeView, 1);
                    }
                }
            }else {
                mQBadgeView.setTag(R.id.real_number, count);
            }
        }
    }
    @Override
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // Hands the child page list, the login event and the current position to
        // CommonUtils.setFragmentLogin.
        CommonUtils.setFragmentLogin(mDataList, loginSuccessEvent, position);

    }

    @Override
    public void onResumeBanner(int index) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenLoss(TokenTimeOutEvent event) {
        // On token timeout, both badges are created if needed and then hidden.
        if (event != null) {
            // 新消息
            initQBadgeView();
            newMessage.hide(true);
            newMessage2.hide(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConversationNewMessageEvent event) {
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_chat;
    }

    @OnClick({R.id.iv_chat_search,R.id.iv_chat_add})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped; both actions then require login, and checkLogin decides
        // what happens otherwise.
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_chat_add:
                if (checkLogin()) {
                    startChat();
                }
                break;
            case R.id.iv_chat_search:
                if (checkLogin()) {
                    searchPortal();
                }

                break;
        }
    }
    private void startChat() {
        if (startChatPopWindow == null) {
            startChatPopWindow = new StartChatPopWindow(getContext());
        }
        // Places the popup so its right edge ends 5 dp past the icon's right edge. For example,
        // with a popup width of 300, an icon width of 60 and converted margins of 45 and 30,
        // popWidth is 195 and the x offset is -30 - 195 = -225.
        int tempWidth = UIUtils.getViewWidth(ivChatAdd) + UIUtils.dip2px(15);
        int popWidth = startChatPopWindow.getWidth() - tempWidth;
        startChatPopWindow.showAsDropDown(ivChatAdd,(-UIUtils.dip2px(10)-popWidth), 0);
    }
    private void createConversation() {
        Intent intent = new Intent(getActivity(), CreateConversationActivity.class);
        startActivity(intent);
    }

    private void searchPortal() {
        Intent intent = new Intent(getActivity(), SearchPortalActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Cancels the add task if it is still queued, so it does not run against a destroyed
        // fragment.
        MyApp.getMainHandler().removeCallbacks(addFragmentTask);
        super.onDestroy();
    }
}
