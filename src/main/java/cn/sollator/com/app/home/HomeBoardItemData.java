/*
 * Read-only pair of a jump type code and a link URL for a home board item.
 */
package cn.sollator.com.app.home;

public class HomeBoardItemData {
    private int jumpType;
    private String linkUrl;

    public int getJumpType() {
        return jumpType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
