/*
 * Holds one user's contribution list together with an is_hide int flag. The getter returns the
 * stored list itself, not a copy, and the list is null until set.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

/*
 * 单个用户贡献值列表
 * */
public class UserContributionData {
    int is_hide;
    ArrayList<UserContributionItemData> list;

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public ArrayList<UserContributionItemData> getList() {
        return list;
    }

    public void setList(ArrayList<UserContributionItemData> list) {
        this.list = list;
    }
}
