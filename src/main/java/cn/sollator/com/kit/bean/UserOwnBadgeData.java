/*
 * Pairs a list of owned badges with a flag saying whether badges were hidden. The getter returns
 * the stored list itself, not a copy.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class UserOwnBadgeData {

    int is_hide;//1 隐藏过， 0未隐藏
    /**
     * This is null until setList is called.
     */
    ArrayList<UserOwnBadgeItemData> list;

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public ArrayList<UserOwnBadgeItemData> getList() {
        return list;
    }

    public void setList(ArrayList<UserOwnBadgeItemData> list) {
        this.list = list;
    }
}
