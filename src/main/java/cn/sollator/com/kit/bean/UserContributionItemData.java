/*
 * One user's contribution entry: id, nickname, portrait and a contribution value held as a long,
 * so totals above the int range still fit.
 */
package cn.sollator.com.kit.bean;

public class UserContributionItemData {
    private String user_id;
    private String user_nickname;
    private String portrait;
    private long contribution;//贡献值

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public long getContribution() {
        return contribution;
    }
}
