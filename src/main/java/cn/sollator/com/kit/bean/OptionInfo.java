/*
 * Carries four int option flags, readable only through getters; nothing in this class sets them,
 * so each stays zero until filled from outside.
 */
package cn.sollator.com.kit.bean;

public class OptionInfo {
    /**
     * Unlike the three flags below, no value meaning is noted for this one.
     */
    private int push_private;
    //隐藏粉丝列表、隐藏关注列表 1是；展示最近看过的主播 1是
    private int fans_privacy;
    private int follow_privacy;
    private int lately_anchor;

    public int getPush_private() {
        return push_private;
    }

    public int getFans_privacy() {
        return fans_privacy;
    }

    public int getFollow_privacy() {
        return follow_privacy;
    }

    public int getLately_anchor() {
        return lately_anchor;
    }
}
