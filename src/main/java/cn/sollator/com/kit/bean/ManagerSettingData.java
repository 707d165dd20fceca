/*
 * CommData subtype tagged with CommContentTag type 13, holding a user's id, nickname and portrait
 * as strings, each read and written through a plain getter and setter. ManagerListData uses it as
 * the element type of its list.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 13)
public class ManagerSettingData extends CommData {
    String userid;
    String user_nickname;
    String portrait;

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
