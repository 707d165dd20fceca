/*
 * Runs the live room screen: a player fragment at the top, an anchor bar, a tab pager with chat,
 * anchor, plan and, when a match id is given, match-data pages, a fans panel and a gift animation
 * layer. afterViews reads the room, match and sport ids from the extras, places the player and
 * fans fragments, and builds the tabs. Room details arrive later through setLiveData, which passes
 * them to the header and the child fragments. Heat and gift messages come in as event-bus events
 * on the main thread and are filtered by room id. Leaving goes through leave(), which tears down
 * the chat and player fragments before the activity finishes or is recreated for another room.
 */
package cn.sollator.com.app.live;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.MatchDetailNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.LivePlayPresent;
import cn.sollator.com.giflibrary.widget.GiftView;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.ChatRoomData;
import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.bean.LiveRoomHeat;
import cn.sollator.com.kit.bean.LiveRoomOtherData;
import cn.sollator.com.kit.bean.RoomShareData;
import cn.sollator.com.kit.bean.ShareData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.ConcernGuideUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.SmoothScrollLayoutH;
import cn.sollator.com.kit.widgets.TouchLinearLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;
import cn.sollator.com.kit.widgets.umengshare.ShareDialog;
import cn.sollator.com.kit.widgets.umengshare.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间：上方播放器(LiveFragment)，主播信息栏，下方聊天/主播/计划/数据页，粉丝团面板，礼物动画
 */
public class LivePlayActivity extends RRActivity {
    @BindView(R.id.ll_content)
    View llContent;
    @BindView(R.id.livePortrait_IV)
    ImageView livePortrait_IV;
    @BindView(R.id.liveAnchor_TV)
    TextView liveAnchor_TV;
    @BindView(R.id.liveTitle_TV)
    TextView liveTitle_TV;
    @BindView(R.id.heat_TV)
    TextView heat_TV;
    @BindView(R.id.concerned_IB)
    public TextView concerned_IB;
    @BindView(R.id.notice_LL)
    TouchLinearLayout notice_LL;
    @BindView(R.id.notice_SSL)
    SmoothScrollLayoutH notice_SSL;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.live_viewPager)
    ViewPagerFixed viewPager;
    @BindView(R.id.fans_FL)
    FrameLayout fans_FL;
    @BindView(R.id.giftView)
    public GiftView giftView;

    /**
     * Last details passed to setLiveData; null until the first call, and share, getLiveGroup and
     * onHeat do nothing while it is null.
     */
    public LiveRoomDetailData liveData;
    /**
     * Created on demand by setCurentColorIndex if nothing has set it before.
     */
    public LiveRoomOtherData otherData;
    /**
     * Room id from the live_room_id extra; it filters bus events and is sent as room_id in
     * requests.
     */
    public String chatRoomId;
    public LiveFragment liveFragment;
    public ChatRoomFragment chatRoomFragment;
    public AnchorInfoFragment anchorInfoFragment;
    FansGroupFragment fansGroupFragment;
    LiveRoomPlanFragment planFragment;
    LiveMatchDataAllFragment matchDataFragment;
    /** 聊天文字颜色 */
    public int curentColorIndex;
    /** 0 竖屏，1 横屏 */
    public int orientation;
    /** 官方直播间 */
    public boolean original;
    private String matchId, sportId;
    /**
     * Parallel lists: title i labels fragment i, and both the pager adapter and the indicator
     * navigator rely on that pairing.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<PageBaseFragment> fragmentList = new ArrayList<>();
    /**
     * Built with this activity at field initialisation; it runs the notice scroller and the gift
     * animations.
     */
    private final LivePlayPresent present = new LivePlayPresent(this);
    /**
     * Created on the first share and reused after that.
     */
    private ShareDialog shareDialog;

    @Override
    public int getViewId() {
        return R.layout.activity_live_play;
    }

    @Override
    public void afterViews() {
        chatRoomId = getStringParam("live_room_id");
        matchId = getStringParam("match_id");
        sportId = getStringParam("sport_id");
        // True only for one fixed room id; any other id, including null, gives false.
        original = "888888888".equals(chatRoomId);
        liveFragment = new LiveFragment();
        // liveFragment is created before the guide below, whose click callback calls
        // liveFragment.setCollect, the same path as the follow button.
        replace(R.id.fl_content, liveFragment);
        fansGroupFragment = new FansGroupFragment();
        replace(R.id.fans_FL, fansGroupFragment);
        initTabs();
        ConcernGuideUtils.getInstance().start(this, v -> liveFragment.setCollect());
    }

    private void initTabs() {
        chatRoomFragment = new ChatRoomFragment();
        // Only the chat page gets arguments: the room, match and sport ids.
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatRoomId);
        bundle.putString("match_id", matchId);
        bundle.putString("sport_id", sportId);
        chatRoomFragment.setArguments(bundle);
        mTitles.add(UIUtils.getString(R.string.live_tab_chat));
        fragmentList.add(chatRoomFragment);
        anchorInfoFragment = new AnchorInfoFragment();
        mTitles.add(UIUtils.getString(R.string.live_tab_anchor));
        fragmentList.add(anchorInfoFragment);
        planFragment = new LiveRoomPlanFragment();
        mTitles.add(UIUtils.getString(R.string.live_tab_plan));
        fragmentList.add(planFragment);
        // The data tab is added only when CommonUtils.StringNotNull accepts the match id and it is
        // not "0", giving 3 or 4 pages; chat stays at index 0 and anchor at 1 either way, which
        // onPageSelected and the portrait click depend on.
        if (CommonUtils.StringNotNull(matchId) && !"0".equals(matchId)) {
            matchDataFragment = new LiveMatchDataAllFragment();
            matchDataFragment.setMatchId(sportId, matchId);
            mTitles.add(UIUtils.getString(R.string.live_tab_data));
            fragmentList.add(matchDataFragment);
        }
        viewPager.setAdapter(new PagerBaseAdapter(getSupportFragmentManager(), fragmentList));
        // Limit equals the page count (3 or 4), so every page stays created off screen and
        // setLiveData can reach their views whichever tab is showing.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MatchDetailNavigatorAdapter(this, mTitles, viewPager));
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On each change: the selected page loads its data, gift animations are enabled
                // only on the chat tab, and leaving chat lets it close whatever its back hook
                // handles.
                CommonUtils.setInitFragmentData(fragmentList, position);
                present.setGiftView(giftView, position == 0);
                if (position != 0 && chatRoomFragment != null) {
                    chatRoomFragment.hookOnBackPressed();
                }
            }
        });
        // Matches the starting page 0, since ViewPager does not call onPageSelected for the
        // initial page.
        present.setGiftView(giftView, true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The room id is read from the intent's data URI query, not the extras; an intent with no
        // data or no such parameter gives null and is ignored.
        String roomId = intent.getData() == null ? null : intent.getData().getQueryParameter("live_room_id");
        // For the same room nothing happens and playback continues. For a different room, leave
        // tears down chat and player, setIntent makes later getIntent calls return the new intent,
        // and recreate rebuilds the screen from it.
        if (roomId != null && !roomId.equals(chatRoomId)) {
            //换了直播间：离开当前房间后重新打开
            leave();
            setIntent(intent);
            recreate();
        }
    }

    /**
     * 直播间数据更新（详情、关注状态、粉丝徽章…）后刷新各部分
     */
    public void setLiveData(LiveRoomDetailData data) {
        // Null data is ignored and the previous liveData is kept.
        if (data == null) return;
        liveData = data;
        if (data.getAnchor_info() != null) {
            GlideUtil.loadCircleImage(data.getAnchor_info().getPortrait(), livePortrait_IV);
            liveAnchor_TV.setText(data.getAnchor_info().getNickname());
            if (planFragment != null) planFragment.initDataView(data.getAnchor_info().getAnchor_id());
        }
        liveTitle_TV.setText(data.getRoom_title());
        heat_TV.setText(CommonUtils.convertNumber(data.getHeat_number()));
        // heed_status 1 or 3 counts as followed; any other value shows the follow prompt.
        boolean followed = data.getHeed_status() == 1 || data.getHeed_status() == 3;
        concerned_IB.setSelected(followed);
        concerned_IB.setText(followed ? R.string.concerned : R.string.concern);
        if (!noticeSet) {
            //公告随直播间详情下发，只设置一次（重复设置会叠加滚动）
            noticeSet = true;
            present.setOriginalNotice(data.getSound(), notice_LL, notice_SSL);
        }
        // The player is published to MyApp.superPlayerView only once its view exists; leave()
        // clears that global only while it still points at this player.
        if (liveFragment != null && liveFragment.playerView != null) {
            MyApp.superPlayerView = liveFragment.playerView;
            liveFragment.initDataView(data);
        }
        // Child fragments are updated only if their views exist; if not, this call skips them and
        // does not retry.
        if (chatRoomFragment != null && chatRoomFragment.getView() != null) {
            chatRoomFragment.initViewData(data);
            chatRoomFragment.initTextColorButtons();
        }
        if (anchorInfoFragment != null && anchorInfoFragment.getView() != null) {
            anchorInfoFragment.initViewData(data);
        }
        // Fetched after the first details. Success always leaves a non-null list, so later calls
        // skip the fetch; failure leaves null, so the next setLiveData retries.
        if (hotwords == null) getHotwords();
    }

    /** 直播间热度 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeat(LiveRoomHeat heat) {
        // Events for other rooms, or events that arrive before any details, are dropped; a
        // matching event updates both liveData and the label.
        if (heat != null && liveData != null && TextUtils.equals(chatRoomId, heat.getRoomId())) {
            liveData.setHeat_number(heat.getHeat());
            heat_TV.setText(CommonUtils.convertNumber(heat.getHeat()));
        }
    }

    /** 礼物消息播放动画 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRoomMessage(ChatRoomData data) {
        // Plays only for this room, and only when there is no player, no danmu config, or the
        // gift-animation shield is off.
        if (data != null && TextUtils.equals(chatRoomId, data.getRoomId())
                && (liveFragment == null || liveFragment.danmuConfig == null || !liveFragment.danmuConfig.isShieldingGiftAnimat())) {
            present.handlerGiftEffects(giftView, data);
        }
    }

    private List<String> hotwords;
    /**
     * Never reset within an instance, so the notice is applied once per activity instance;
     * recreate starts a fresh one.
     */
    private boolean noticeSet;

    /** 热门弹幕 */
    public void getHotwords() {
        Map<String, String> map = new HashMap<>();
        map.put("room_id", chatRoomId);
        AppService.Instance().commonGetRequest(AppService.URL_getChatHotwords, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                hotwords = HandlerJsonUtils.handlerJson(o.toString(), String.class);
                if (hotwords == null) hotwords = new ArrayList<>();
                if (chatRoomFragment != null) chatRoomFragment.setHotwords(hotwords);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // On failure the chat page receives null and hotwords stays null, so setLiveData
                // will request again.
                if (chatRoomFragment != null) chatRoomFragment.setHotwords(null);
            }
        });
    }

    /** 主播的粉丝群 */
    public void getLiveGroup() {
        // Needs details with a group id and a logged-in user; checkLogin is evaluated last, so it
        // only runs when a group exists.
        if (liveData == null || TextUtils.isEmpty(liveData.getGroup_id()) || !checkLogin()) return;
        startClass(R.string.FindGroupDetailActivity, IntentUtils.getHashObj(new String[]{"group_id", liveData.getGroup_id()}));
    }

    public void setCurentColorIndex(int index) {
        curentColorIndex = index;
        // Keeps curentColorIndex and otherData in step.
        if (otherData == null) otherData = new LiveRoomOtherData();
        otherData.setCurentColorIndex(index);
    }

    /**
     * @param type 1 横屏，其他竖屏
     */
    public void setCurrentOrientation(int type) {
        // Any type other than 1, such as the 2 passed by setPlayerFullScreen, maps to portrait and
        // orientation 0.
        orientation = type == 1 ? 1 : 0;
        setRequestedOrientation(type == 1 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (giftView != null) giftView.setOrientation(orientation, present.isHasNotice());
    }

    /** 全屏时只留播放器 */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The window flag hides the status bar, and hiding llContent leaves only the player area.
        llContent.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    }

    public void setPlayerFullScreen(boolean fullScreen) {
        // Orientation is set before the window flags: true gives 1 (landscape), false gives 2,
        // which setCurrentOrientation treats as portrait.
        setCurrentOrientation(fullScreen ? 1 : 2);
        setFullScreen(fullScreen);
    }

    /** 粉丝团面板 */
    public void showfansViewPager(boolean show) {
        // Returns early when the panel is already in the requested state, so showing it twice does
        // not reload the fans data.
        if (show == (fans_FL.getVisibility() == View.VISIBLE)) return;
        fans_FL.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && fansGroupFragment != null) {
            fansGroupFragment.setVisible(true);
            fansGroupFragment.setInitData();
        }
    }

    @OnClick(R.id.concerned_IB)
    void concerned_IB() {
        if (liveFragment != null) liveFragment.setCollect();
    }

    @OnClick(R.id.livePortrait_IV)
    void livePortrait_IV() {
        // Tapping the portrait jumps to the anchor tab at index 1.
        viewPager.setCurrentItem(1);
    }

    public void share() {
        // Needs room details for the title; without them no request is sent.
        if (liveData == null) return;
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        AppService.Instance().getShareUrl(sportId, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) throws JSONException {
                // The fields are packed into JSON and parsed into RoomShareData for the share
                // text; the nickname is empty when there is no anchor info, and the cast assumes
                // the callback passes a ShareData.
                JSONObject json = new JSONObject();
                json.put("room_id", chatRoomId);
                json.put("room_title", liveData.getRoom_title());
                json.put("user_nickname", liveData.getAnchor_info() == null ? "" : liveData.getAnchor_info().getNickname());
                json.put("match_id", matchId);
                json.put("sport_id", sportId);
                json.put("app_url", ((ShareData) o).getShare_url());
                RoomShareData roomShareData = HandlerJsonUtils.handlerJson(json.toString(), RoomShareData.class);
                ShareUtils.getInstance().doCustomShareText(LivePlayActivity.this,
                        ShareUtils.getInstance().getShareLive(roomShareData), shareDialog, null);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }

    /** 返回：先收起面板/键盘、退出全屏，再离开（直播中可转小窗） */
    public void backPress() {
        // Each step consumes the press in turn: close the fans panel, then let chat close its own
        // UI, then hand over to the player's back handling. Only when there is no player view does
        // the activity leave and finish.
        if (fans_FL.getVisibility() == View.VISIBLE) {
            showfansViewPager(false);
            return;
        }
        if (chatRoomFragment != null && chatRoomFragment.hookOnBackPressed()) {
            return;
        }
        if (liveFragment != null && liveFragment.playerView != null) {
            liveFragment.backIB();
        } else {
            finishAndLeave();
        }
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    /** 离开聊天室和比赛并关闭 */
    public void finishAndLeave() {
        leave();
        finish();
    }

    private void leave() {
        // The global player is cleared only if it still refers to this screen's player, so a
        // player set elsewhere in the meantime is kept.
        if (chatRoomFragment != null) chatRoomFragment.destroy();
        if (liveFragment != null) {
            if (MyApp.superPlayerView == liveFragment.playerView) MyApp.superPlayerView = null;
            liveFragment.destroy();
        }
        // Also stops the concern guide started in afterViews.
        ConcernGuideUtils.getInstance().destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice scroller runs only while the screen is resumed; onPause stops it.
        present.startNotice(true, notice_SSL);
    }

    @Override
    public void onPause() {
        super.onPause();
        present.startNotice(false, notice_SSL);
    }
}
