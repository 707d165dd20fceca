/*
 * Shows a user card in a room: avatar, nickname, mute expiry, level and fan badges, a follow
 * button, a profile link and, for viewers with a rank, a mute or shield action. showDialog fills
 * the views from a UserInfoDialogData and decides which rows appear, and onClick routes the three
 * buttons. Muting queues a UserShutUpDialog through MyDialogManager, and shielding is stored
 * locally through UserShieldUtils. Following sends a patch request through AppService and posts a
 * FollowStatusEvent on success. data is the shared state, and its follow_status is -1 while a
 * follow request is pending.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.BaseApp;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.FollowData;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.bean.UserInfoDialogData;
import cn.sollator.com.kit.bean.UserShutUpDialogData;
import cn.sollator.com.kit.events.FollowStatusEvent;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.UserShieldUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class UserInfoDialog extends DialogBase implements View.OnClickListener {

    private ImageView ivUserPhoto, ivTag, userBadge_IM, fansBadge_IM;
    private TextView tvName, tvShieldTime, concern_TV, homePage_TV, tvConfirm;
    private RelativeLayout badge_RL, buttons_RL;
    private LinearLayout banned_LL, concern_LL;

    /**
     * confirm holds whichever of these labels showDialog chose, and onClick compares confirm
     * against them by value to pick the action.
     */
    private String one = UIUtils.getString(R.string.forbid_chat);
    private String two = "";
    private String three = "";
    private String confirm = "";

    private UserInfoDialogData data;


    /**
     * context 需实现 ActivityIntentInterface
     */
    public UserInfoDialog(Context context) {
        // Casts the context, so a context that does not implement ActivityIntentInterface throws
        // ClassCastException here.
        super((ActivityIntentInterface) context, R.style.CenterDialog);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_user_info);

        // 用户头像
        ivUserPhoto = findViewById(R.id.iv_user_photo);
        // 用户昵称
        tvName = findViewById(R.id.tv_name);
        // 禁言时间
        tvShieldTime = findViewById(R.id.tv_shield_time);
        // 管理标签 和 主播标签
        ivTag =  findViewById(R.id.iv_tag);
        // 关注Button
        concern_TV = findViewById(R.id.concern_TV);
        concern_TV.setOnClickListener(this);
        // 禁言 / 屏蔽 / 取消屏蔽
        tvConfirm =  findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        // 个人主页
        homePage_TV =  findViewById(R.id.homePage_TV);
        homePage_TV.setOnClickListener(this);
        userBadge_IM = findViewById(R.id.userBadge_IM);
        fansBadge_IM = findViewById(R.id.fansBadge_IM);
        banned_LL = findViewById(R.id.banned_LL);
        buttons_RL = findViewById(R.id.buttons_RL);
        badge_RL = findViewById(R.id.badge_RL);
        concern_LL = findViewById(R.id.concern_LL);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        getWindow().setDimAmount(0);
    }

    public void showDialog(UserInfoDialogData _data) {
        // A null argument is ignored and nothing is shown.
        if (_data != null) {
            data = _data;
            String user_id = data.getUser_id();
            String user_nickname = data.getUser_nickname();
            GlideUtil.loadCircleImage(data.getPortrait(), ivUserPhoto);

            tvName.setText(CommonUtils.StringNotNull(user_nickname)? user_nickname : "");
            tvShieldTime.setText(CommonUtils.StringNotNull(data.getExpire_date())?data.getExpire_date() + " " + UIUtils.getString(R.string.remove_banned): "");
            // With no expiry date the row becomes INVISIBLE rather than GONE, so it still takes up
            // its space.
            tvShieldTime.setVisibility(CommonUtils.StringNotNull(data.getExpire_date())?View.VISIBLE:View.INVISIBLE);

            int manage_status = data.getManage_status();
            // manage_status 1 picks the manager tag and any other non-zero value picks the anchor
            // tag. A value of 0 leaves the image unchanged.
            if (manage_status != 0) {
                int resId = manage_status == 1 ? R.drawable.icon_tag_manager : R.drawable.icon_tag_anchor;
                ivTag.setImageResource(resId);
            }
            ivTag.setVisibility(View.GONE);

            if (data.getGrade() > 0) {
                userBadge_IM.setVisibility(View.VISIBLE);
                userBadge_IM.setImageDrawable(BadgeImageUtils.getUserBadgeDrawable(getMyContext(), false, data.getGrade()));
            } else {
                userBadge_IM.setVisibility(View.GONE);
            }

            // The fan badge needs a positive fan grade and is hidden when manage_status is 2.
            if (data.getFans_grade() > 0 && manage_status != 2) {
                fansBadge_IM.setVisibility(View.VISIBLE);
                fansBadge_IM.setImageDrawable(BadgeImageUtils.getFansBadgeDrawable(getMyContext(), false, data.getFans_grade(), data.getFans_name()));
            } else {
                fansBadge_IM.setVisibility(View.GONE);
            }


            int myRank = data.getMyRank();
            // Viewer rank 2 gets the mute action. Rank 1 gets the shield toggle when the target
            // has a non-zero manage_status, and the mute action otherwise. A target with id
            // "admin" gets neither, and any other rank leaves confirm as it was.
            if (myRank == 2 && !isManager(data.getUser_id())) {
                // 管理员
                confirm = one;
            } else if (myRank == 1 && !isManager(data.getUser_id())) {
                // 主播
                if (manage_status != 0) {
                    confirm = UserShieldUtils.isShield(user_id, user_nickname) ? three : two;
                } else {
                    confirm = one;
                }
            }

            // 若不是 管理员、主播,隐藏
            if (TextUtils.isEmpty(confirm)) {
                // An empty confirm means no action applies, so the whole action row is hidden.
                banned_LL.setVisibility(View.GONE);
            } else {
                tvConfirm.setText(confirm);
                banned_LL.setVisibility(View.VISIBLE);
            }


            // 云端 不显示按钮
            if (data.getUser_id().equals("admin")) {
                // getUser_id must not be null here, because equals is called on it. The "admin"
                // account gets no buttons row.
                buttons_RL.setVisibility(View.GONE);
            } else {
                buttons_RL.setVisibility(View.VISIBLE);
            }


            // On the viewer's own card, where the id equals the stored user id, both the follow
            // row and the action row are hidden.
            if (data.getUser_id().equals(SPUtil.getUserId())) {
                concern_LL.setVisibility(View.GONE);
                banned_LL.setVisibility(View.GONE);
            } else {
                concern_LL.setVisibility(View.VISIBLE);
                initFollowButton();
            }


            show();
        }
    }

    /**
     * Follow status 0 shows follow, 1 following, 2 follow back and 3 mutual. Only 1 uses the grey
     * 0xff999999 text; every other value uses 0xff333333. Any other value, such as the pending -1,
     * keeps the current label text.
     */
    void initFollowButton(){

        int textColor = 0xff333333;
        if(data.getFollow_status() == 1){
            textColor = 0xff999999;
        }
        concern_TV.setTextColor(textColor);
        switch (data.getFollow_status()){
            case 0:
                // 关注
                concern_TV.setText(BaseApp.getMyString(R.string.concern));
                break;
            case 1:
                // 已关注
                concern_TV.setText(BaseApp.getMyString(R.string.concerned));
                break;
            case 2:
                // 回关
                concern_TV.setText(BaseApp.getMyString(R.string.concern_back));
                break;
            case 3:
                // 已互相关注
                concern_TV.setText(BaseApp.getMyString(R.string.concern_each_other));
                break;
        }
    }

    boolean isManager(String user_id) {
        // Only the exact id "admin" counts; a null id returns false.
        return "admin".equals(user_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homePage_TV:
                // 进入个人信息页面
                if (getCtrl() != null) {
                    // Opens the profile screen with the user id as an extra when the base class
                    // provides a controller. The dialog closes either way.
                    getCtrl().startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"user_id", data.getUser_id()}));
                }
                if (isShowing())
                    dismiss();
                break;

            case R.id.tv_confirm:
                // 禁言 / 取消禁言
                if (data != null) {
                    String user_id = data.getUser_id();
                    String user_nickname = data.getUser_nickname();
                    String room_id = data.getRoom_id();

                    // Mute hands the target to a UserShutUpDialog queued at level THREE. The two
                    // shield branches add or remove a local entry and close with a toast.
                    if (one.equals(confirm)) {
                        // 禁言弹窗
                        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.UserShutUpDialog,
                                new UserShutUpDialogData(user_id, room_id, user_nickname));
                    } else if (two.equals(confirm)) {
                        // 屏蔽（本地屏蔽）
                        if ("admin".equals(user_id)) {
                            // For "admin" the nickname is part of the key, for example
                            // "admin_Host". For every other user the id alone is the key.
                            UserShieldUtils.setShield(user_id + "_" + user_nickname);
                        } else {
                            UserShieldUtils.setShield(user_id);
                        }
                        toast(UIUtils.getString(R.string.shielding_success));
                    } else if (three.equals(confirm)) {
                        // 取消屏蔽（本地屏蔽）
                        if ("admin".equals(user_id)) {
                            UserShieldUtils.cancelShield(user_id + "_" + user_nickname);
                        } else {
                            UserShieldUtils.cancelShield(user_id);
                        }
                        toast(UIUtils.getString(R.string.cancel_shielding_already));
                    }
                }
                if (isShowing())
                    dismiss();
                break;

            case R.id.concern_TV:
                // 关注（普通关注直接关注，相互关注弹窗）
                // follow_status -> 1.已关注 2.回关 3.相互 0.关注
                if(UserInfoDialog.this.data.getFollow_status() == 3 || (UserInfoDialog.this.data.getFollow_status() == 1 && !TextUtils.isEmpty(UserInfoDialog.this.data.getAnchor_status()))){

                    // Confirmation is needed to unfollow a mutual follower, or an account with a
                    // non-empty anchor_status. This dialog closes first, and a SimpleDialog is
                    // queued 100 ms later on the main handler; confirming it calls concern().
                    // Every other case calls concern() at once.
                    if (isShowing())
                        dismiss();

                    String title;
                    // A non-empty anchor_status warns about missing live notices; otherwise the
                    // text warns about losing the mutual follow.
                    if(!TextUtils.isEmpty(UserInfoDialog.this.data.getAnchor_status())){
                        title = UIUtils.getString(R.string.cancel_concern_wont_receive_live);
                    }else{
                        title = UIUtils.getString(R.string.cancel_concern_now_concern_eachother);
                    }

                    MyApp.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SimpleDialog,
                                    new SimpleDialogData(title, UIUtils.getString(R.string.confirm), o -> {
                                        concern();
                                    }));
                        }
                    }, 100);

                }else{
                    concern();
                }
                break;
        }
    }

    private void concern(){

        // -1 marks a request already in flight, so extra taps are dropped until a callback sets a
        // status again.
        if(data.getFollow_status() == -1){
            return;
        }

        // 当前状态是否关注, 判断请求关注还是取消关注
        int toFollow = data.getFollow_status() == 1 || data.getFollow_status() == 3 ? 0 : 1;

        // toFollow is 0 (unfollow) when the status is 1 or 3, and 1 otherwise; for example, status
        // 2 (follow back) sends type 1. The old status is kept in status so that both failure
        // paths can restore it.
        if(data != null){
            int status = data.getFollow_status();
            data.setFollow_status(-1);
            Map<String, Object> map = new HashMap<>();
            map.put("anchor_id", data.getUser_id());
            map.put("type", toFollow);
            AppService.Instance().commonPatchRequest(AppService.URL_setFollowAnchor, map, new AppService.CommonCallback() {
                @Override
                public void onUiSuccess(Object obj) {
                    // The raw response is turned into a string and parsed into FollowData.
                    FollowData followData = HandlerJsonUtils.handlerJson(obj.toString(), FollowData.class);

                    // The stored status is still -1 unless something else changed it, so a
                    // successful response normally takes this branch. It stores the server's
                    // status, shows a toast, redraws the button and posts the new status and
                    // follower count. A response without status true restores the old value.
                    if(followData.isStatus() && toFollow != data.getFollow_status()){
                        data.setFollow_status(followData.getFollow_status());
                        if(toFollow == 1){
                            ToastUtils.show(UIUtils.getString(R.string.concern_success));
                        }else{
                            ToastUtils.show(UIUtils.getString(R.string.concern_canceled));
                        }

                        initFollowButton();
                        FollowStatusEvent event = new FollowStatusEvent(data.getUser_id(), data.getFollow_status(), followData.getFollow_num());
                        EventBusUtil.post(event);
                    }else{
                        data.setFollow_status(status);
                    }
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    // Shows the server message and restores the previous status, so the follow
                    // button accepts taps again.
                    toast(msg);
                    data.setFollow_status(status);

                }
            });
        }


    }
}
