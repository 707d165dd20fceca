/*
 * CommData list row for one entry with a user id, nickname and portrait. The fields have getters
 * only and stay null unless they are filled reflectively.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 100)
public class BlackListItemData extends CommData {
    private String user_id;
    private String user_nickname;
    private String portrait;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getPortrait() {
        return portrait;
    }
}
