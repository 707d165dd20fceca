/*
 * Holds one friend entry with portrait, nickname and registration time, as a CommData tagged
 * content type 10. FriendListData keeps a list of these.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 10)
public class FriendItemData extends CommData {
    String portrait;// 头像地址
    String user_nickname;// 昵称
    /**
     * Kept as text; no date parsing happens here.
     */
    String register_time;// 注册时间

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

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }
}
