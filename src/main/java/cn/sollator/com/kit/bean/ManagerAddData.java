/*
 * CommData subtype tagged with CommContentTag type 14, carrying a user's id, portrait and nickname
 * plus an isChecked flag. The flag exists only here; ManagerSettingData holds the same three
 * strings under type 13 without it.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 14)
public class ManagerAddData extends CommData {
    String userid;
    String portrait;
    String user_nickname;
    /**
     * Defaults to false until setChecked stores another value.
     */
    boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
