/*
 * Describes one user search hit together with its room and match details, and implements Android's
 * Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel writes sixteen
 * values and the protected constructor, reached through CREATOR, reads them back in the same
 * order, so the two must stay aligned field for field. itemTypes lies outside that layout. The
 * class extends CommData and carries a CommContentTag with type 1.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 1)
public class SearchUserData extends CommData implements Parcelable {

    /**
     * id : 业务id
     * userid : 用户id
     * chatroom_id : 房间号
     * user_nickname
     * portrait
     * follow_num
     * sport_id : 类型
     * status : 直播状态 1未开始 2直播中
     * day : 距离开始天数 -1昨天 0今天 1明天
     * live_start_time : 直播时间
     * alias_name : 联赛名称
     * home_name
     * away_name
     * follow_status : 1 正常关注   2 特权关注
     * room_title
     * plan_name
     */


    String id;
    String userid;
    String chatroom_id;
    String user_nickname;
    String portrait;
    int follow_num;
    /**
     * An int here, while SchedulePlateData and ShareDetailDialogData hold sport_id as a String, so
     * values must be converted when copied between them.
     */
    int sport_id;
    int status;
    int day;
    /**
     * A long, so it is written with writeLong and read with readLong; those two calls must stay
     * paired.
     */
    long live_start_time;
    String alias_name;
    String home_name;
    String away_name;
    int follow_status;
    String room_title;
    String plan_name;
    /**
     * Not written by writeToParcel or read by the Parcel constructor, so an instance rebuilt
     * through CREATOR has itemTypes 0 whatever the sender held.
     */
    private int itemTypes;

    public int getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
    }

    /**
     * Reads in writeToParcel's exact order: five strings, four ints, one long, three strings, one
     * int, two strings. A read added, dropped or moved without the matching write shifts every
     * later value. For example, swapping follow_num and sport_id would silently swap their
     * numbers, because both are ints.
     */
    protected SearchUserData(Parcel in) {
        id = in.readString();
        userid = in.readString();
        chatroom_id = in.readString();
        user_nickname = in.readString();
        portrait = in.readString();
        follow_num = in.readInt();
        sport_id = in.readInt();
        status = in.readInt();
        day = in.readInt();
        live_start_time = in.readLong();
        alias_name = in.readString();
        home_name = in.readString();
        away_name = in.readString();
        follow_status = in.readInt();
        room_title = in.readString();
        plan_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userid);
        dest.writeString(chatroom_id);
        dest.writeString(user_nickname);
        dest.writeString(portrait);
        dest.writeInt(follow_num);
        dest.writeInt(sport_id);
        dest.writeInt(status);
        dest.writeInt(day);
        dest.writeLong(live_start_time);
        dest.writeString(alias_name);
        dest.writeString(home_name);
        dest.writeString(away_name);
        dest.writeInt(follow_status);
        dest.writeString(room_title);
        dest.writeString(plan_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field for rebuilding instances;
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * null slots of the requested size.
     */
    public static final Parcelable.Creator<SearchUserData> CREATOR = new Parcelable.Creator<SearchUserData>() {
        @Override
        public SearchUserData createFromParcel(Parcel in) {
            return new SearchUserData(in);
        }

        @Override
        public SearchUserData[] newArray(int size) {
            return new SearchUserData[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getSport_id() {
        return sport_id;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getLive_start_time() {
        return live_start_time;
    }

    public void setLive_start_time(long live_start_time) {
        this.live_start_time = live_start_time;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public String getRoom_title() {
        return room_title;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }
}
