/*
 * Holds a user id, an is_fans int, a URL, and two nested objects of types FansClubNoData and
 * FansClubYesData. All fields are getter-only, and either nested object is null when it was not
 * filled.
 */
package cn.sollator.com.kit.bean;

public class FansClubInfoData {
    private String user_id;
    private int is_fans;
    private String url;
    private FansClubNoData no_room_fans;
    private FansClubYesData yes_room_fans;

    public String getUser_id() {
        return user_id;
    }

    public int getIs_fans() {
        return is_fans;
    }

    public String getUrl() {
        return url;
    }

    public FansClubNoData getNo_room_fans() {
        return no_room_fans;
    }

    public FansClubYesData getYes_room_fans() {
        return yes_room_fans;
    }
}
