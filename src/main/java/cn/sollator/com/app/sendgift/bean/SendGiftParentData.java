/*
 * Pairs the user's gold bean count with the list of SendGiftData gifts through plain getters and
 * setters; the setter stores the list it is given without copying it.
 */
package cn.sollator.com.app.sendgift.bean;

import cn.sollator.com.app.sendgift.bean.greedao.SendGiftData;

import java.util.List;

public class SendGiftParentData {

    /**
     * 金豆
     */
    private int coin_num;

    /**
     * 礼物列表
     */
    private List<SendGiftData> gift_list;


    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }

    public List<SendGiftData> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<SendGiftData> gift_list) {
        this.gift_list = gift_list;
    }
}
