/*
 * Value object for one gift send, built with chained setters that each return this. Its fields are
 * package-private and are read directly by the banner classes in this package. isSameGift is the
 * test that turns a new send into a combo.
 */
package cn.sollator.com.giflibrary.widget;

/**
 * 一次送礼：送礼人、礼物、连击数及可选的大特效地址
 */
public class GiftModel {
    String giftId;
    String giftName;
    int giftCount;
    String giftPic;
    String sendUserId;
    String sendUserName;
    String sendUserPic;
    long sendGiftTime;
    boolean currentStart;
    String videoItem;
    String maxEffects;
    Interface listener;

    public GiftModel setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public GiftModel setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public GiftModel setGiftCount(int giftCount) {
        this.giftCount = giftCount;
        return this;
    }

    public GiftModel setGiftPic(String giftPic) {
        this.giftPic = giftPic;
        return this;
    }

    public GiftModel setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
        return this;
    }

    public GiftModel setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
        return this;
    }

    public GiftModel setSendUserPic(String sendUserPic) {
        this.sendUserPic = sendUserPic;
        return this;
    }

    public GiftModel setSendGiftTime(long sendGiftTime) {
        this.sendGiftTime = sendGiftTime;
        return this;
    }

    /**
     * 是否从 1 开始计数显示（false 时直接显示连击数）
     */
    public GiftModel setCurrentStart(boolean currentStart) {
        this.currentStart = currentStart;
        return this;
    }

    /**
     * 礼物条上播放的动图地址（有则代替静态礼物图）
     */
    public GiftModel setVideoItem(String videoItem) {
        this.videoItem = videoItem;
        return this;
    }

    /**
     * 全屏大特效地址，礼物开始显示或连击时交给 listener
     */
    public GiftModel setMaxEffects(String maxEffects) {
        this.maxEffects = maxEffects;
        return this;
    }

    public GiftModel setListener(Interface listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 同一个人送的同一种礼物算连击
     */
    public boolean isSameGift(GiftModel other) {
        // The gift id and the sender id must both be non-null and equal. A model with a null id
        // matches nothing, not even itself, so it is never merged or replaced in the queue.
        return other != null && giftId != null && giftId.equals(other.giftId)
                && sendUserId != null && sendUserId.equals(other.sendUserId);
    }

    /**
     * Callback told when a banner first shows (onStart) or gets a combo (comBoStart). It receives
     * the full-screen effect address, which may be null.
     */
    public interface Interface {
        void onStart(String maxEffects);

        void comBoStart(String maxEffects);
    }
}
