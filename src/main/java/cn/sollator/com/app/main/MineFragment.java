/*
 * Profile page that shows either the signed-in user's portrait, nickname, join days, coin count,
 * level badge and room entry, or a logged-out placeholder, and routes taps to other screens.
 * afterViews draws from the cached user at once. loadData runs on resume and after login, fetches
 * fresh user info, stores its fields in SPUtil and redraws. showUser is the single drawing path
 * and does nothing until the views exist. Handlers that need an account go through checkLogin
 * before starting a screen named by a string resource.
 */
package cn.sollator.com.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.CustomerServiceDate;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.UserInfo;
import cn.sollator.com.kit.mydialogkit.ContactCustomerServiceDialog;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;

/**
 * 首页-我的
 */
public class MineFragment extends PageBaseFragment {
    /**
     * These view fields are not assigned in this class; showUser and onResumeBanner treat a null
     * accountTextView as a sign that the views are not ready.
     */
    RelativeLayout userInfo_RL;
    ImageView portraitImageView;
    TextView accountTextView;
    RelativeLayout userBadge_RL;
    ImageView userBadge_IV;
    TextView userBadge_TV;
    TextView joinInfoTV;
    TextView amountText;
    TextView myLiveRoom_TV;
    ImageView userInfoSetting_IV;

    @Override
    public int getViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void afterViews() {
        isReload = true;
        // Drawing from cached SPUtil data first shows the last known user before any network
        // answer arrives.
        showUser(isLogin() ? SPUtil.getUserInfo() : null);
    }

    @Override
    protected void loadData() {
        // When logged out, the page is reset and no request is sent.
        if (!isLogin()) {
            showUser(null);
            return;
        }
        AppService.Instance().commonGetRequest(AppService.URL_getUserInfo, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                UserInfo info = HandlerJsonUtils.handlerJson(data.toString(), UserInfo.class);
                // A response that fails to parse is ignored, leaving both the cache and the screen
                // as they were.
                if (info == null) return;
                // The whole object and its individual fields are written to SPUtil before drawing.
                SPUtil.setUserInfo(info);
                SPUtil.setNickName(info.getUser_nickname());
                SPUtil.setUserPhoto(info.getPortrait());
                SPUtil.setUserRoomId(info.getChatroom_id());
                SPUtil.setUserCoinNum(info.getCoin_num());
                SPUtil.setUserLevel(info.getGrade());
                showUser(info);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void showUser(UserInfo info) {
        // Guards against calls made before the views are set up, such as a response that arrives
        // after they are gone.
        if (accountTextView == null) return;
        if (info == null) {
            portraitImageView.setImageResource(R.drawable.default_image_bg);
            accountTextView.setText(UIUtils.getString(R.string.login_and_regist));
            joinInfoTV.setText("");
            amountText.setText("0");
            userBadge_RL.setVisibility(View.GONE);
            userInfoSetting_IV.setVisibility(View.GONE);
            myLiveRoom_TV.setText(UIUtils.getString(R.string.apply_anchor));
            return;
        }
        GlideUtil.loadCircleImage(info.getPortrait(), portraitImageView);
        accountTextView.setText(info.getUser_nickname());
        // Join days are shown as at least 1, so a registration today reads as day 1 rather than
        // day 0.
        joinInfoTV.setText(String.format(UIUtils.getString(R.string.join_days), Math.max(info.getReg_days(), 1)));
        amountText.setText(String.valueOf(info.getCoin_num()));
        int level = info.getGrade();
        // Only grades 1 to 35 get a badge; 0, negative values and 36 or more hide it. Single
        // digits are zero-padded, so grade 7 shows as 07 and grade 12 as 12.
        if (level > 0 && level < 36) {
            userBadge_RL.setVisibility(View.VISIBLE);
            userBadge_IV.setImageBitmap(BadgeImageUtils.getUserBadgeImageBackground(getContext().getApplicationContext(), level));
            userBadge_TV.setText(level < 10 ? "0" + level : String.valueOf(level));
        } else {
            userBadge_RL.setVisibility(View.GONE);
        }
        userInfoSetting_IV.setVisibility(View.VISIBLE);
        // When CommonUtils.StringNotNull accepts the chat room id, the entry is labelled as the
        // user's own room; otherwise it offers to apply as an anchor.
        myLiveRoom_TV.setText(UIUtils.getString(CommonUtils.StringNotNull(info.getChatroom_id()) ? R.string.my_live_room : R.string.apply_anchor));
    }

    @Override
    public void onResumeBanner(int type) {
        // Refreshes only once the views exist, so a result is never fetched with nowhere to draw
        // it.
        if (accountTextView != null) loadData();
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        loadData();
    }

    @Override
    public void tokenTimeOut() {
        // An expired token resets the page to the logged-out state without sending a request.
        showUser(null);
    }

    void userHomePage() {
        if (checkLogin()) {
            startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"user_id", SPUtil.getUserId()}));
        }
    }

    void userInfoSetting() {
        checkLogin(R.string.UserInfoSettingActivity);
    }

    void gotoMyAttention() {
        if (checkLogin()) {
            // Type 2 opens the list for this user's id; gotomyFans below opens the same activity
            // with type 1.
            startClass(R.string.ConcernOrFansListActivity, IntentUtils.getHashObj(new String[]{"type", "2", "anchor_id", SPUtil.getUserId()}));
        }
    }

    void gotomyFans() {
        if (checkLogin()) {
            startClass(R.string.ConcernOrFansListActivity, IntentUtils.getHashObj(new String[]{"type", "1", "anchor_id", SPUtil.getUserId()}));
        }
    }

    void gotoLive() {
        checkLogin(R.string.MyLiveActivity);
    }

    void gotoSetting() {
        startClass(R.string.SettingActivity);
    }

    void gotoScan() {
        startClass(R.string.ScanQRCodeActivity);
    }

    void invite() {
        checkLogin(R.string.FriendInvitedActivity);
    }

    void store() {
        startClass(R.string.MallCenterActivity);
    }

    void eventCenter() {
        startClass(R.string.DailyActivity);
    }

    void taskCenter() {
        checkLogin(R.string.TaskCenterActivity);
    }

    /**
     * Opens the same screen as store, but only after the login check.
     */
    void MyGolde() {
        checkLogin(R.string.MallCenterActivity);
    }

    void feedback() {
        checkLogin(R.string.FeedbackActivity);
    }

    void contactCustomerService() {
        AppService.Instance().commonGetRequest(AppService.URL_getCustomerService, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                CustomerServiceDate date = HandlerJsonUtils.handlerJson(data.toString(), CustomerServiceDate.class);
                // The dialog opens only with a parsed, non-empty service list and a host activity
                // that is an RRActivity; otherwise the success case does nothing.
                if (date != null && CommonUtils.ListNotNull(date.getList()) && getActivity() instanceof RRActivity) {
                    new ContactCustomerServiceDialog((RRActivity) getActivity(), date).show();
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }
}
