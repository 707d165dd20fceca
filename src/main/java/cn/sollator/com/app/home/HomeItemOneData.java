/*
 * Read-only data for one home list item: room title, user nickname, a room style code and a heat
 * count held as a long.
 */
package cn.sollator.com.app.home;

public class HomeItemOneData {
    private String roomTitle;
    private String userNickname;
    private int roomStyle;
    private long heatNumber;

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getRoomStyle() {
        return roomStyle;
    }

    public long getHeatNumber() {
        return heatNumber;
    }
}
