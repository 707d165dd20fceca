/*
 * Drives the chat room's user info dialog and message list handling. A caller must store the room
 * detail with setData first, or neither dialog path shows anything. Each showShotUpDialog variant
 * checks login first. setShotUpDialog then syncs the manager list to the view, ranks the current
 * user and queues the dialog. getStringLength and addTempList are standalone helpers.
 */
package cn.sollator.com.app.present;

import cn.sollator.com.app.AppService;
import cn.sollator.com.app.view.IChatRoom;
import cn.sollator.com.kit.base.ActivityPresent;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.AnchorDataForLive;
import cn.sollator.com.kit.bean.ChatRoomData;
import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.bean.UserInfoDialogData;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatRoomPresent extends ActivityPresent {

    private IChatRoom anInterface;

    public ChatRoomPresent(IChatRoom anInterface) {
        super(anInterface);
        this.anInterface = anInterface;
    }

    private LiveRoomDetailData data;

    public void setData(LiveRoomDetailData data) {
        this.data = data;
    }

    /**
     * Fetches the tapped user's details by user id, nickname and room id, and does nothing when
     * the id is empty or the room detail is unset. On success the response text is parsed into
     * UserInfoDialogData; on failure the server message is toasted.
     */
    public void showShotUpDialog(final String userId, final String nickName, final String room_id) {
        if (!checkLogin()) {
            return;
        }
        if (CommonUtils.StringNotNull(userId) && data != null) {
            AppService.Instance().commonGetRequest(AppService.URL_GET_LIVE_ROOM_USER, new HashMap<String, String>(){{
                put("user_id", userId);
                put("user_nickname", nickName);
                put("room_id", room_id);
            }}, new AppService.CommonCallback() {
                @Override
                public void onUiSuccess(Object data) {
                    UserInfoDialogData userInfoDialogData = HandlerJsonUtils.handlerJson(data.toString(), UserInfoDialogData.class);
                    setShotUpDialog(userInfoDialogData, room_id);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    toast(msg);
                }
            });
        }
    }

    /**
     * Shows the dialog from user data already loaded, so no request is made.
     */
    public void showShotUpDialog(UserInfoDialogData data, String roomId) {
        if (!checkLogin()) {
            return;
        }
        setShotUpDialog(data, roomId);
    }

    private void setShotUpDialog(UserInfoDialogData data, String roomId) {
        if (data == null) {
            return;
        }
        if (this.data == null) {
            return;
        }
        //设置管理员
        if (anInterface != null) {
            // The dialog's manager list replaces the room's list, so the rank check below sees the
            // fresh list.
            this.data.setRoom_manage(data.getManage());
            anInterface.changeManage(this.data);
        }
        data.setRoom_id(roomId);
        final AnchorDataForLive anchorInfo = this.data.getAnchor_info();
        boolean isAnchor = false;
        String id = SPUtil.getUserId();
        if (anchorInfo != null) {
            // The user counts as anchor only when a stored user id exists and equals the anchor
            // id.
            if (CommonUtils.StringNotNull(id) && id.equals(anchorInfo.getAnchor_id())) {
                isAnchor = true;
            }
        }
        if (isAnchor) {
            //我是主播 头像框显示"主播"
            data.setMyRank(2);
        } else {
            List<String> manages = this.data.getRoom_manage();
            // A null or empty manager list means the user is not a manager.
            boolean isManage = CommonUtils.ListNotNull(manages) && manages.contains(id);
            if (isManage) {
                //是管理员，头像框显示"管理"
                data.setMyRank(1);
            } else {
                //是普通用户，头像框显示"无"
                data.setMyRank(0);
            }
        }

        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.UserInfoDialog, data);
    }

    /**
     * Counts the length with each bracketed segment as one character: the first "[...]" is
     * replaced everywhere by "0" and the method recurses. For "ab[x]c[x]" both segments become
     * "0", giving "ab0c0", length 5. If no "]" follows the first "[", as in "a]b[", the raw length
     * 4 is returned.
     */
    public int getStringLength(String text) {
        if (text.contains("[") && text.contains("]")) {
            int indexLeft = text.indexOf("[");
            int indexRight = text.indexOf("]", indexLeft);
            if (indexRight < 0) {
                return text.length();
            }
            String item = text.substring(indexLeft, indexRight + 1);
            if (CommonUtils.StringNotNull(item)) {
                return getStringLength(text.replace(item,"0"));
            } else {
                return 0;
            }
        } else {
            return text.length();
        }
    }
    /**
     * 添加数据到指令列表
     *
     * @param data 数据
     */
    public static void addTempList(ChatRoomData data, ArrayList<ChatRoomData> messageListTemp) {
        // Appends the message unless both it and the last stored item are MESSAGE_OTHERS. In that
        // case it overwrites the last item, so a run of others' messages keeps only the newest. An
        // empty list always takes the message.
        if (!CommonUtils.ListNotNull(messageListTemp) ) {
            messageListTemp.add(data);
        } else if (data.getItemTypes() != ChatRoomData.Type.MESSAGE_OTHERS.getKey()) {
            messageListTemp.add(data);
        } else if (messageListTemp.get(messageListTemp.size() - 1).getItemTypes() != ChatRoomData.Type.MESSAGE_OTHERS.getKey()) {
            messageListTemp.add(data);
        } else {
            messageListTemp.set(messageListTemp.size() - 1, data);
        }
    }

}
