/*
 * CommData subtype grouping a chatroom id, a count and a list of ManagerSettingData entries. num
 * is stored separately and is not derived from the list's size; getList returns the stored list
 * itself.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

public class ManagerListData extends CommData {
    String chatroom_id;
    int num;
    ArrayList<ManagerSettingData> list;

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public ArrayList<ManagerSettingData> getList() {
        return list;
    }

    public void setList(ArrayList<ManagerSettingData> list) {
        this.list = list;
    }
}
