/*
 * Groups MuteItemData rows under a room id and a title. getMute_list returns the stored ArrayList,
 * or null if it was never set.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class MuteListData {
    private String room_id;
    private String title;
    private ArrayList<MuteItemData> mute_list;

    public String getRoom_id() {
        return room_id;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<MuteItemData> getMute_list() {
        return mute_list;
    }
}
