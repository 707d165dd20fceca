/*
 * Holds a single group id string, which stays null until set.
 */
package cn.sollator.com.kit.bean;

public class LiveGroupData {
    String group_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
