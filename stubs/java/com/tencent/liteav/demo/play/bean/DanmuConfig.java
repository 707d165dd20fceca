// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play, customised), not served: danmu settings (saved as JSON by the app).
package com.tencent.liteav.demo.play.bean;

public class DanmuConfig {

    /** 0 关闭, 1 简洁, 2 华丽 */
    private int type = 1;
    private int textSize = 16;
    private int textSize_px = 32;
    private float opacity = 1f;
    private boolean shieldingGiftAnimat;
    private boolean shieldingGiftMsg;
    private boolean shieldingJoinMsg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize_px() {
        return textSize_px;
    }

    public void setTextSize_px(int textSize_px) {
        this.textSize_px = textSize_px;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public boolean isShieldingGiftAnimat() {
        return shieldingGiftAnimat;
    }

    public void setShieldingGiftAnimat(boolean shieldingGiftAnimat) {
        this.shieldingGiftAnimat = shieldingGiftAnimat;
    }

    public boolean isShieldingGiftMsg() {
        return shieldingGiftMsg;
    }

    public void setShieldingGiftMsg(boolean shieldingGiftMsg) {
        this.shieldingGiftMsg = shieldingGiftMsg;
    }

    public boolean isShieldingJoinMsg() {
        return shieldingJoinMsg;
    }

    public void setShieldingJoinMsg(boolean shieldingJoinMsg) {
        this.shieldingJoinMsg = shieldingJoinMsg;
    }
}
