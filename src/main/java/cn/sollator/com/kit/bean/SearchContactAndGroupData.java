/*
 * Carries two search result lists, SearchGroupData entries in group_list and SearchContactData
 * entries in user_list; each getter returns the stored ArrayList itself, and both are null until
 * set.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class SearchContactAndGroupData {
    ArrayList<SearchGroupData> group_list;
    ArrayList<SearchContactData> user_list;

    public ArrayList<SearchContactData> getUser_list() {
        return user_list;
    }

    public void setUser_list(ArrayList<SearchContactData> user_list) {
        this.user_list = user_list;
    }

    public ArrayList<SearchGroupData> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(ArrayList<SearchGroupData> group_list) {
        this.group_list = group_list;
    }
}
