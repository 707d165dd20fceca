/*
 * Shop entry tagged as content type 8, holding a title, an image, a description, an int type, gold
 * and coin amounts, an address requirement flag, an address and a creation time string. Every
 * value is read-only here.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 8)
public class ShopItem extends CommData {
    private String id;
    private String title;
    private String img;
    private String introduction;
    private int type;
    private int gold_num;
    private int coin_num;
    /**
     * need_address is an int flag, not a boolean; address stays null when not filled.
     */
    private int need_address;
    private Address address;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getType() {
        return type;
    }

    public int getGold_num() {
        return gold_num;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public int getNeed_address() {
        return need_address;
    }

    public Address getAddress() {
        return address;
    }

    public String getCreate_time() {
        return create_time;
    }
}
