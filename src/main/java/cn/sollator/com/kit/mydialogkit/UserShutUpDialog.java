/*
 * Bottom sheet of moderation actions for one user in a room: four mute durations and a shield
 * toggle. showDialog reads the target from UserShutUpDialogData and labels the fifth option as
 * shield or unshield according to UserShieldUtils. onClick maps the tapped view to a duration type
 * and sends the mute request through AppService, or toggles the local shield. Every click on a
 * registered view, including cancel, closes the dialog afterwards.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.bean.UserShutUpDialogData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.UserShieldUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserShutUpDialog extends DialogCommBase implements View.OnClickListener {

    /**
     * Holds the four duration views plus the shield view, all of which are registered for clicks
     * in initView.
     */
    private List<View> views;
    private TextView shield;
    private String two = UIUtils.getString(R.string.shielding);
    private String three = UIUtils.getString(R.string.cancel_shielding);
    /**
     * Set in showDialog to two or three. onClick compares it against both to decide between shield
     * and unshield.
     */
    private String confirm = "";
    private String user_id, nickName;

    private UserShutUpDialogData data;

    public UserShutUpDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_user_shut_up);

        views = new ArrayList<>();
        views.add(findViewById(R.id.tv_time_1));
        views.add(findViewById(R.id.tv_time_2));
        views.add(findViewById(R.id.tv_time_3));
        views.add(findViewById(R.id.tv_time_4));
        shield = findViewById(R.id.tv_time_5);
        views.add(shield);

        findViewById(R.id.tv_cancel).setOnClickListener(this);

        // Only the option views and the cancel view close the dialog; back and outside taps do
        // not.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        for (int i = 0; i < views.size(); i++) {
            views.get(i).setOnClickListener(this);
        }

    }


    public void showDialog(UserShutUpDialogData _data) {
        if(_data != null){
            data = _data;
            user_id = data.getUser_id();
            nickName = data.getNickName();
            // The label is chosen each time the dialog opens, so it follows the current shield
            // state.
            confirm = UserShieldUtils.isShield(user_id, nickName) ? three : two;
            shield.setText(confirm);
            show();
        }
    }

    @Override
    public void onClick(View v) {
        if(data != null){
            String room_id = data.getRoom_id();
            // 禁言时长类型，0 表示不禁言
            int type = 0;
            // tv_time_1 to tv_time_4 map to types 1 to 4. tv_time_5 and cancel leave type 0, so no
            // request is sent.
            switch (v.getId()) {
                case R.id.tv_time_1:
                    type = 1;
                    break;

                case R.id.tv_time_2:
                    type = 2;
                    break;

                case R.id.tv_time_3:
                    type = 3;
                    break;

                case R.id.tv_time_4:
                    type = 4;
                    break;

                case R.id.tv_time_5:
                    if (two.equals(confirm)) {
                        if ("admin".equals(user_id)) {
                            // For "admin" the key is the id, an underscore and the nickname; for
                            // every other user it is the id alone.
                            UserShieldUtils.setShield(user_id + "_" + nickName);
                        } else {
                            UserShieldUtils.setShield(user_id);
                        }
                        toast(UIUtils.getString(R.string.shielding_success));
                    } else if (three.equals(confirm)){
                        if ("admin".equals(user_id)) {
                            UserShieldUtils.cancelShield(user_id + "_" + nickName);
                        } else {
                            UserShieldUtils.cancelShield(user_id);
                        }
                        toast(UIUtils.getString(R.string.cancel_shielding_already));
                    }
                    break;
            }

            if (type != 0 ) {
                setShutUp(user_id, room_id, type);
            }
        }

        // Runs after every click, including cancel and a just-started mute request.
        if (isShowing())
            dismiss();
    }

    private void setShutUp(String user_id, String room_id, int type) {
        // Nothing is sent unless CommonUtils.StringNotNull accepts both ids.
        if (CommonUtils.StringNotNull(user_id, room_id)) {
            AppService.Instance().commonPatchRequest(AppService.URL_SET_SHUT_UP_USER, new HashMap<String, Object>(){{
                put("user_id", user_id);
                put("room_id", room_id);
                // type is always "1" here, and the chosen duration goes in stype; for example,
                // tv_time_3 sends stype "3".
                put("type", "1");
                put("stype", String.valueOf(type));
            }}, new AppService.CommonCallback() {
                @Override
                public void onUiSuccess(Object obj) {
                    // A null success payload shows no toast.
                    if (obj != null) {
                        toast(UIUtils.getString(R.string.forbid_chat_success));
                    }
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    toast(msg);
                }
            });
        }
    }

    /**
     * Anchored to the bottom edge and stretched to full width, so it appears as a bottom sheet.
     */
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowManagerWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
