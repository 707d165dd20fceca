/*
 * Profile view of a user: app and IM ids, nickname, remark, description, portrait, grade, badge,
 * status, chat room, fan and follow counts, a weekly contribution list and a recent anchor list.
 * Only follow_num and follow_status have setters, so a follow change can be shown without
 * reloading the whole profile.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;
import java.util.ArrayList;

public class UserViewInfo {
    private String user_id;
    private String im_uid;
    private String user_nickname;
    private String remark;
    private String describe;
    private String portrait;
    private int grade;
    private UserOwnBadgeItemData badge;
    private int status;
    private String chatroom_id;
    private int fans_num;
    private int follow_num;
    private int follow_status;
    /**
     * Holds plain strings, not UserContributionItemData objects.
     */
    private ArrayList<String> week_contribution;
    /**
     * Both lists are null when absent, so callers must check before iterating.
     */
    private ArrayList<AnchorData> lately_anchor;

    public String getUser_id() {
        return user_id;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getRemark() {
        return remark;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getGrade() {
        return grade;
    }

    public UserOwnBadgeItemData getBadge() {
        return badge;
    }

    public int getStatus() {
        return status;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    /**
     * The follow count and follow status are the only values that can change after loading.
     */
    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public ArrayList<String> getWeek_contribution() {
        return week_contribution;
    }

    public ArrayList<AnchorData> getLately_anchor() {
        return lately_anchor;
    }

    /**
     * Carries an anchor's chat room id, nickname, portrait and status, tagged with type 100 like
     * PopupItemData.
     */
    @CommContentTag(type = 100)
    public static class AnchorData extends CommData {
        private String chatroom_id;
        private String user_nickname;
        private String portrait;
        private int status;

        public String getChatroom_id() {
            return chatroom_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getStatus() {
            return status;
        }
    }
}
