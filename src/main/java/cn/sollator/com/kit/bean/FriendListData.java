/*
 * Holds a friend count, a collected-coin total and the friend list itself.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class FriendListData {
    /**
     * num is stored on its own and is not derived from user_list.size(), so the two can differ.
     */
    int num;// 好友数
    int coin_num;// 已领取金币总数
    ArrayList<FriendItemData> user_list;// 好友列表

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }

    public ArrayList<FriendItemData> getUser_list() {
        return user_list;
    }

    public void setUser_list(ArrayList<FriendItemData> user_list) {
        this.user_list = user_list;
    }
}
