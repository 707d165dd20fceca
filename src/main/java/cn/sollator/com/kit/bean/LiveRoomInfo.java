/*
 * Holds the settings of a created live room and makes them Parcelable: chat room id, title,
 * description, status and style ints, push and pull stream urls, screenshot, heat, a host and key
 * pair, a list of PlanData, sport and event ids, and a fan flag. The public no-argument
 * constructor leaves every field at its default (null or 0) for callers to fill through setters.
 * CREATOR rebuilds a filled instance through the protected Parcel constructor. Reading and writing
 * walk the fields in one fixed order that both sides must share.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LiveRoomInfo implements Parcelable {
    /**
     * 创建房间信息
     */


    String chatroom_id;
    String room_title;
    String room_desc;
    int status;
    int match_type;
    int silent;
    /**
     * An int, so it is written and read with writeInt and readInt; widening it to long would mean
     * changing both sides together.
     */
    int last_live_time;
    int room_style;
    String push_url;
    String pull_url;
    String pull_rtmp_url;
    String video_url;
    String screenshot_url;
    /**
     * Unlike the long heat values in LiveRoomDetailData and LiveRoomHeat, this heat_number is an
     * int both in the field and on the parcel, so values above 2147483647 cannot be held here.
     */
    int heat_number;
    int desc_status;
    String secret_host;
    String secret_key;
    /**
     * Declared as ArrayList because createTypedArrayList returns one; it is null if a null list
     * was parceled, and each PlanData is rebuilt through PlanData.CREATOR.
     */
    ArrayList<PlanData> plan_list;
    String sport_id;
    String event_id;
    int is_fans;

    /**
     * Reads in the same order writeToParcel writes: three strings, five ints, five url strings,
     * two ints, the host and key strings, the plan list, two ids and is_fans. Any change to the
     * field list must be made at the same position in both methods, or every read after it is
     * shifted.
     */
    protected LiveRoomInfo(Parcel in) {
        chatroom_id = in.readString();
        room_title = in.readString();
        room_desc = in.readString();
        status = in.readInt();
        match_type = in.readInt();
        silent = in.readInt();
        last_live_time = in.readInt();
        room_style = in.readInt();
        push_url = in.readString();
        pull_url = in.readString();
        pull_rtmp_url = in.readString();
        video_url = in.readString();
        screenshot_url = in.readString();
        heat_number = in.readInt();
        desc_status = in.readInt();
        secret_host = in.readString();
        secret_key = in.readString();
        plan_list = in.createTypedArrayList(PlanData.CREATOR);
        sport_id = in.readString();
        event_id = in.readString();
        is_fans = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chatroom_id);
        dest.writeString(room_title);
        dest.writeString(room_desc);
        dest.writeInt(status);
        dest.writeInt(match_type);
        dest.writeInt(silent);
        dest.writeInt(last_live_time);
        dest.writeInt(room_style);
        dest.writeString(push_url);
        dest.writeString(pull_url);
        dest.writeString(pull_rtmp_url);
        dest.writeString(video_url);
        dest.writeString(screenshot_url);
        dest.writeInt(heat_number);
        dest.writeInt(desc_status);
        dest.writeString(secret_host);
        dest.writeString(secret_key);
        // writeTypedList writes each PlanData through its own writeToParcel, so PlanData must stay
        // Parcelable for this to compile.
        dest.writeTypedList(plan_list);
        dest.writeString(sport_id);
        dest.writeString(event_id);
        dest.writeInt(is_fans);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android reads to rebuild a LiveRoomInfo from a Parcel; newArray
     * returns an array of nulls.
     */
    public static final Creator<LiveRoomInfo> CREATOR = new Creator<LiveRoomInfo>() {
        @Override
        public LiveRoomInfo createFromParcel(Parcel in) {
            return new LiveRoomInfo(in);
        }

        @Override
        public LiveRoomInfo[] newArray(int size) {
            return new LiveRoomInfo[size];
        }
    };

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getRoom_title() {
        return room_title;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }

    public String getRoom_desc() {
        return room_desc;
    }

    public void setRoom_desc(String room_desc) {
        this.room_desc = room_desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public int getSilent() {
        return silent;
    }

    public void setSilent(int silent) {
        this.silent = silent;
    }

    public int getLast_live_time() {
        return last_live_time;
    }

    public void setLast_live_time(int last_live_time) {
        this.last_live_time = last_live_time;
    }

    public int getRoom_style() {
        return room_style;
    }

    public void setRoom_style(int room_style) {
        this.room_style = room_style;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getPull_url() {
        return pull_url;
    }

    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
    }

    public String getPull_rtmp_url() {
        return pull_rtmp_url;
    }

    public void setPull_rtmp_url(String pull_rtmp_url) {
        this.pull_rtmp_url = pull_rtmp_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getScreenshot_url() {
        return screenshot_url;
    }

    public void setScreenshot_url(String screenshot_url) {
        this.screenshot_url = screenshot_url;
    }

    public int getHeat_number() {
        return heat_number;
    }

    public void setHeat_number(int heat_number) {
        this.heat_number = heat_number;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public void setDesc_status(int desc_status) {
        this.desc_status = desc_status;
    }

    public String getSecret_host() {
        return secret_host;
    }

    public void setSecret_host(String secret_host) {
        this.secret_host = secret_host;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    /**
     * Returns the stored list itself, so edits made through it change this room and the next
     * parcel.
     */
    public ArrayList<PlanData> getPlan_list() {
        return plan_list;
    }

    public void setPlan_list(ArrayList<PlanData> plan_list) {
        this.plan_list = plan_list;
    }

    public String getSport_id() {
        return sport_id;
    }

    public void setSport_id(String sport_id) {
        this.sport_id = sport_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public int getIs_fans() {
        return is_fans;
    }

    public void setIs_fans(int is_fans) {
        this.is_fans = is_fans;
    }

    /**
     * Leaves every String and list null and every int 0; callers fill the fields through setters
     * before parceling.
     */
    public LiveRoomInfo() {
    }

}
