/*
 * Holds the fields of a gift-send socket request: token, gift id, gift type, connection type, app
 * version, gift count and gift tag.
 */
package cn.sollator.com.app.sendgift.bean;

public class SendGiftSocketData {


    private String token;

    private String gift_id;

    /**
     * 礼物类型
     */
    private int gift_type;

    /**
     * 连接类型
     */
    private int stype;

    /**
     * APP版本
     */
    private String version_code;

    /**
     * 礼物数量
     */
    private String streak_num;

    /**
     * 礼物标签
     */
    private int gift_tag;


    public SendGiftSocketData() {
    }

    /**
     * Only this constructor sets gift_type, stype, version_code and gift_tag, because the class
     * has no getters or setters for them.
     */
    public SendGiftSocketData(String token, String gift_id, int gift_type, int stype, String version_code, String streak_num, int gift_tag) {
        this.token = token;
        this.gift_id = gift_id;
        this.gift_type = gift_type;
        this.stype = stype;
        this.version_code = version_code;
        this.streak_num = streak_num;
        this.gift_tag = gift_tag;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }


    /**
     * The gift count is kept as a String, not as a number.
     */
    public String getStreak_num() {
        return streak_num;
    }

    public void setStreak_num(String streak_num) {
        this.streak_num = streak_num;
    }
}
