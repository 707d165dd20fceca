/*
 * Holds a list of anchor items together with an is_hide int flag; it has the same shape as
 * UserContributionData with a different item type. The getter returns the stored list itself,
 * which is null until set.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class UserLoveAnchorData {
    int is_hide;
    ArrayList<UserLoveAnchorItemData> list;

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public ArrayList<UserLoveAnchorItemData> getList() {
        return list;
    }

    public void setList(ArrayList<UserLoveAnchorItemData> list) {
        this.list = list;
    }
}
