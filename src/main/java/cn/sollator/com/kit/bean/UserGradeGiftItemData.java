/*
 * Read-only gift line: a gift id, a cover image link as text and a gift count.
 */
package cn.sollator.com.kit.bean;

public class UserGradeGiftItemData {
    private String gift_id;
    private String cover_url;
    private int gift_num;

    public String getGift_id() {
        return gift_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public int getGift_num() {
        return gift_num;
    }
}
