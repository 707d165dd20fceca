/*
 * Holds one match's detail record and carries it across Android Parcels so it can be passed
 * between components. The record covers ids, times, status codes, home and away sides with their
 * scores, a list of anchor rooms and an athletes object. Values go in and out through plain
 * getters and setters. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The nested
 * AnchorListBean follows the same scheme for each list entry. Any field added to the class must be
 * added to both the write and the read sequence at the same position.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Mutable bean with no validation: any setter accepts null strings or any int, and a field never
 * set keeps its Java default (null, 0 or 0L), which is also what gets parcelled.
 */
public class MatchDetailData implements Parcelable {
    private String match_id;
    private int match_status;
    /**
     * match_time and open_ball_time are longs written with writeLong, so their full 64-bit values
     * survive the round trip; nothing in the class fixes their unit.
     */
    private long match_time;
    private long open_ball_time;
    private int live_status;
    private String group_num;
    private int round_num;
    private String match_screen;
    private String stages_name;
    private int group_count;
    private int round_count;
    private String event_id;
    private String alias_name;
    private String pull_url;
    private String home_id;
    private String home_name;
    private String home_logo;
    private int home_score;
    private String away_id;
    private String away_name;
    private String away_logo;
    private int away_score;
    private int reserve_status;
    /**
     * May be null; a null list is parcelled as a count of -1 and comes back as null, while a
     * non-null list comes back as a new ArrayList holding new AnchorListBean objects.
     */
    private List<AnchorListBean> anchor_list;
    private int home_kick_score;
    private int away_kick_score;
    private String sport_id;
    /**
     * From here the fields drop the private modifier, so other classes in this package can read or
     * write them directly without the setters; they are still parcelled like the private ones.
     */
    int  home_over_score;
    int  away_over_score;
    int  over_status;
    int  kick_status;
    /**
     * Written with writeParcelable, so its type must implement Parcelable; a null value parcels
     * and unparcels as null.
     */
    MatchAthletes athletes;

    int  set_num;
    int  home_set_score;
    int  away_set_score;

    int team_type;
    /**
     * The accessors below only get or set a field and never copy or check it, so a list passed to
     * setAnchor_list stays shared with the caller.
     */
    public int getHome_kick_score() {
        return home_kick_score;
    }

    public void setHome_kick_score(int home_kick_score) {
        this.home_kick_score = home_kick_score;
    }

    public int getAway_kick_score() {
        return away_kick_score;
    }

    public void setAway_kick_score(int away_kick_score) {
        this.away_kick_score = away_kick_score;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public long getMatch_time() {
        return match_time;
    }

    public void setMatch_time(long match_time) {
        this.match_time = match_time;
    }

    public long getOpen_ball_time() {
        return open_ball_time;
    }

    public void setOpen_ball_time(long open_ball_time) {
        this.open_ball_time = open_ball_time;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public String getGroup_num() {
        return group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public int getRound_num() {
        return round_num;
    }

    public void setRound_num(int round_num) {
        this.round_num = round_num;
    }

    public String getMatch_screen() {
        return match_screen;
    }

    public void setMatch_screen(String match_screen) {
        this.match_screen = match_screen;
    }

    public String getStages_name() {
        return stages_name;
    }

    public void setStages_name(String stages_name) {
        this.stages_name = stages_name;
    }

    public Object getGroup_count() {
        return group_count;
    }

    public void setGroup_count(int group_count) {
        this.group_count = group_count;
    }

    public Object getRound_count() {
        return round_count;
    }

    public void setRound_count(int round_count) {
        this.round_count = round_count;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getPull_url() {
        return pull_url;
    }

    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public void setHome_logo(String home_logo) {
        this.home_logo = home_logo;
    }

    public int getHome_score() {
        return home_score;
    }

    public void setHome_score(int home_score) {
        this.home_score = home_score;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public String getAway_logo() {
        return away_logo;
    }

    public void setAway_logo(String away_logo) {
        this.away_logo = away_logo;
    }

    public int getAway_score() {
        return away_score;
    }

    public void setAway_score(int away_score) {
        this.away_score = away_score;
    }

    public int getReserve_status() {
        return reserve_status;
    }

    public void setReserve_status(int reserve_status) {
        this.reserve_status = reserve_status;
    }

    public List<AnchorListBean> getAnchor_list() {
        return anchor_list;
    }

    public void setAnchor_list(List<AnchorListBean> anchor_list) {
        this.anchor_list = anchor_list;
    }

    /**
     * Static nested class, so createFromParcel can build entries without an enclosing
     * MatchDetailData; each entry is flattened on its own as six values in a fixed order.
     */
    public static class AnchorListBean implements Parcelable {
        private String chatroom_id;
        private String room_screen;
        private String room_title;
        private int status;
        private long heat_number;
        private String user_nickname;

        public String getChatroom_id() {
            return chatroom_id;
        }

        public void setChatroom_id(String chatroom_id) {
            this.chatroom_id = chatroom_id;
        }

        public String getRoom_screen() {
            return room_screen;
        }

        public void setRoom_screen(String room_screen) {
            this.room_screen = room_screen;
        }

        public String getRoom_title() {
            return room_title;
        }

        public void setRoom_title(String room_title) {
            this.room_title = room_title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getHeat_number() {
            return heat_number;
        }

        public void setHeat_number(long heat_number) {
            this.heat_number = heat_number;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is chatroom_id, room_screen, room_title, status, heat_number, user_nickname,
            // and it must match the Parcel constructor exactly; heat_number goes out as a long, so
            // reading it back with readInt would misalign user_nickname.
            dest.writeString(this.chatroom_id);
            dest.writeString(this.room_screen);
            dest.writeString(this.room_title);
            dest.writeInt(this.status);
            dest.writeLong(this.heat_number);
            dest.writeString(this.user_nickname);
        }

        /**
         * Leaves all six fields at their defaults, for code that fills an entry through the
         * setters.
         */
        public AnchorListBean() {
        }

        /**
         * Reads the six values in exactly the order writeToParcel wrote them; outside the package
         * it is reached through CREATOR.
         */
        protected AnchorListBean(Parcel in) {
            this.chatroom_id = in.readString();
            this.room_screen = in.readString();
            this.room_title = in.readString();
            this.status = in.readInt();
            this.heat_number = in.readLong();
            this.user_nickname = in.readString();
        }

        /**
         * Android looks up this public static CREATOR by name. Here createTypedArrayList in the
         * outer Parcel constructor uses it once per entry. newArray only allocates an array of the
         * requested size filled with nulls.
         */
        public static final Parcelable.Creator<AnchorListBean> CREATOR = new Parcelable.Creator<AnchorListBean>() {
            @Override
            public AnchorListBean createFromParcel(Parcel source) {
                return new AnchorListBean(source);
            }

            @Override
            public AnchorListBean[] newArray(int size) {
                return new AnchorListBean[size];
            }
        };
    }

    public String getSport_id() {
        return sport_id;
    }

    public void setSport_id(String sport_id) {
        this.sport_id = sport_id;
    }

    public int getHome_over_score() {
        return home_over_score;
    }

    public void setHome_over_score(int home_over_score) {
        this.home_over_score = home_over_score;
    }

    public int getAway_over_score() {
        return away_over_score;
    }

    public void setAway_over_score(int away_over_score) {
        this.away_over_score = away_over_score;
    }

    public int getOver_status() {
        return over_status;
    }

    public void setOver_status(int over_status) {
        this.over_status = over_status;
    }

    public int getKick_status() {
        return kick_status;
    }

    public void setKick_status(int kick_status) {
        this.kick_status = kick_status;
    }

    public MatchAthletes getAthletes() {
        return athletes;
    }

    public void setAthletes(MatchAthletes athletes) {
        this.athletes = athletes;
    }

    public int getSet_num() {
        return set_num;
    }

    public void setSet_num(int set_num) {
        this.set_num = set_num;
    }

    public int getHome_set_score() {
        return home_set_score;
    }

    public void setHome_set_score(int home_set_score) {
        this.home_set_score = home_set_score;
    }

    public int getAway_set_score() {
        return away_set_score;
    }

    public void setAway_set_score(int away_set_score) {
        this.away_set_score = away_set_score;
    }

    public int getTeam_type() {
        return team_type;
    }

    public void setTeam_type(int team_type) {
        this.team_type = team_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel stores no field names, so the reader identifies each value only by its
        // position and type. Fields go out in declaration order, with writeString, writeInt or
        // writeLong chosen by each field's type.
        dest.writeString(this.match_id);
        dest.writeInt(this.match_status);
        dest.writeLong(this.match_time);
        dest.writeLong(this.open_ball_time);
        dest.writeInt(this.live_status);
        dest.writeString(this.group_num);
        dest.writeInt(this.round_num);
        dest.writeString(this.match_screen);
        dest.writeString(this.stages_name);
        dest.writeInt(this.group_count);
        dest.writeInt(this.round_count);
        dest.writeString(this.event_id);
        dest.writeString(this.alias_name);
        dest.writeString(this.pull_url);
        dest.writeString(this.home_id);
        dest.writeString(this.home_name);
        dest.writeString(this.home_logo);
        dest.writeInt(this.home_score);
        dest.writeString(this.away_id);
        dest.writeString(this.away_name);
        dest.writeString(this.away_logo);
        dest.writeInt(this.away_score);
        dest.writeInt(this.reserve_status);
        // Writes the element count and then each entry through AnchorListBean.writeToParcel; for a
        // list of two anchors the reader gets 2 followed by two runs of six values, and for a null
        // list just -1.
        dest.writeTypedList(this.anchor_list);
        dest.writeInt(this.home_kick_score);
        dest.writeInt(this.away_kick_score);
        dest.writeString(this.sport_id);
        dest.writeInt(this.home_over_score);
        dest.writeInt(this.away_over_score);
        dest.writeInt(this.over_status);
        dest.writeInt(this.kick_status);
        // Writes the athletes object's class name followed by its own contents, passing the same
        // flags on; the reader must resolve that name with a class loader that can see
        // MatchAthletes.
        dest.writeParcelable(this.athletes, flags);
        dest.writeInt(this.set_num);
        dest.writeInt(this.home_set_score);
        dest.writeInt(this.away_set_score);
        dest.writeInt(this.team_type);
    }

    /**
     * Leaves every field at its default, for building an instance through the setters.
     */
    public MatchDetailData() {
    }

    /**
     * Mirrors writeToParcel one call for one call. A missing or reordered read shifts every later
     * value; for example, dropping the readLong for open_ball_time would make live_status read
     * part of that long and push every following field out of place.
     */
    protected MatchDetailData(Parcel in) {
        this.match_id = in.readString();
        this.match_status = in.readInt();
        this.match_time = in.readLong();
        this.open_ball_time = in.readLong();
        this.live_status = in.readInt();
        this.group_num = in.readString();
        this.round_num = in.readInt();
        this.match_screen = in.readString();
        this.stages_name = in.readString();
        this.group_count = in.readInt();
        this.round_count = in.readInt();
        this.event_id = in.readString();
        this.alias_name = in.readString();
        this.pull_url = in.readString();
        this.home_id = in.readString();
        this.home_name = in.readString();
        this.home_logo = in.readString();
        this.home_score = in.readInt();
        this.away_id = in.readString();
        this.away_name = in.readString();
        this.away_logo = in.readString();
        this.away_score = in.readInt();
        this.reserve_status = in.readInt();
        // Calls AnchorListBean.CREATOR once per element; a stored count of -1 yields null rather
        // than an empty list, so callers must handle both.
        this.anchor_list = in.createTypedArrayList(AnchorListBean.CREATOR);
        this.home_kick_score = in.readInt();
        this.away_kick_score = in.readInt();
        this.sport_id = in.readString();
        this.home_over_score = in.readInt();
        this.away_over_score = in.readInt();
        this.over_status = in.readInt();
        this.kick_status = in.readInt();
        // Passing MatchAthletes' class loader lets readParcelable resolve the stored class name
        // even when the Parcel was written in another component.
        this.athletes = in.readParcelable(MatchAthletes.class.getClassLoader());
        this.set_num = in.readInt();
        this.home_set_score = in.readInt();
        this.away_set_score = in.readInt();
        this.team_type = in.readInt();
    }

    /**
     * Android finds this field by name when unparcelling a MatchDetailData, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<MatchDetailData> CREATOR = new Parcelable.Creator<MatchDetailData>() {
        @Override
        public MatchDetailData createFromParcel(Parcel source) {
            return new MatchDetailData(source);
        }

        @Override
        public MatchDetailData[] newArray(int size) {
            return new MatchDetailData[size];
        }
    };
}
