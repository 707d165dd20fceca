/*
 * Carries the result of a gift send: the result code, the user's remaining gold beans, the gift
 * id, type and count, a sequence number, and an optional message.
 */
package cn.sollator.com.app.sendgift.bean;

public class SendGiftFinish {

    /**
     * 请求结果
     */
    public String code;

    /**
     * 用户剩余金豆
     */
    public int coin_num;

    /**
     * 礼物id
     */
    public String gift_id;

    /**
     * 礼物类型
     */
    public int gift_type;

    /**
     * 礼物数量
     */
    public int gift_num;

    /**
     * 序列
     */
    public int sequence;

    /**
     * 提示的消息
     */
    public String message;

    public SendGiftFinish() {
    }


    public SendGiftFinish(String code, int coin_num, String gift_id, int gift_type, int gift_num, int sequence) {
        this.code = code;
        this.coin_num = coin_num;
        this.gift_id = gift_id;
        this.gift_type = gift_type;
        this.gift_num = gift_num;
        this.sequence = sequence;
    }


    /**
     * Only code is set; the numbers stay 0 and the strings stay null.
     */
    public SendGiftFinish(String code) {
        this.code = code;
    }


    /**
     * Sets code and message; the gift fields keep their default values.
     */
    public SendGiftFinish(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
