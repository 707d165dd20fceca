/*
 * Read-only group search result: an id, a name, a portrait string and a member count, which stays
 * zero when unset.
 */
package cn.sollator.com.kit.bean;

public class SearchGroupData {
    private String group_id;
    private String group_name;
    private String portrait;
    private int member_count;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getMember_count() {
        return member_count;
    }
}
