/*
 * Pairs a user id with a flag marking the last position, extending SwipeData.
 */
package cn.brimetec.chat.kit.bean;

public class BlacklistData extends SwipeData {
    public String userId;
    public boolean isLastPosition = false;

    public BlacklistData(String userId, boolean isLastPosition) {
        this.userId = userId;
        this.isLastPosition = isLastPosition;
    }
}
