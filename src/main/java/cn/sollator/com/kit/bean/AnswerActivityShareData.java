/*
 * Read-only holder for a share description, a share URL and an invitees_card count; no code here
 * assigns any of its fields.
 */
package cn.sollator.com.kit.bean;

public class AnswerActivityShareData {
    private String desc;
    private String share_url;
    private int invitees_card;

    public String getDesc() {
        return desc;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getInvitees_card() {
        return invitees_card;
    }
}
