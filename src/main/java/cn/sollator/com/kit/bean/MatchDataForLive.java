/*
 * Carries one live match's fields, including push and pull stream addresses, and lets them cross
 * Android component boundaries through Parcelable. writeToParcel flattens every field into a
 * Parcel in a fixed order. The protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order to rebuild an object holding the same values. Fields carry no names in
 * the Parcel, so the two lists are the whole contract between writer and reader. The no-argument
 * constructor and the setters build an instance by hand, for example before it is first written.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchDataForLive implements Parcelable {
    /**
     * Fields without a modifier are package-private and can be set directly by other classes in
     * this package, skipping the setters; only the two penalty score fields are private.
     */
    String sport_id;//体育类型id
    String sport_name;//体育名称
    String match_id;//正式场次id
    int match_status;//场次状态
    long match_time;//比赛时间
    String alias_name;//赛事子分类名称
    /**
     * The team IDs are ints here, while match_id and sport_id are strings, so the Parcel
     * constructor reads each with readInt or readString to match.
     */
    int home_id;//主队ID
    String home_name;//主队名称
    String home_logo;//主队logo
    int home_score;
    int away_id;//客队ID
    String away_name;//客队名称
    String away_logo;//客队logo
    int away_score;
    String push_url;//推流地址
    String push_url_zh;//推流中文地址
    String push_url_en;//推流英文地址
    String pull_url;//拉流地址
    String pull_url_zh;//拉流中文地址
    String pull_url_en;//拉流英文地址
    String screenshot_url;//截图地址
    String stages_name;//小阶段
    private int home_kick_score;// 点球大战中主队的点球次数
    private int away_kick_score;// 点球大战中客队的点球次数
    int home_over_score;//主队加时进球数
    int away_over_score;//客队加时进球数
    int over_status;// 是否加时赛
    int kick_status;// 是否点球大战

    /**
     * This is written and read as a nested Parcelable between kick_status and set_num; null is
     * allowed and comes back as null.
     */
    MatchAthletes athletes;

    public MatchAthletes getAthletes() {
        return athletes;
    }

    public void setAthletes(MatchAthletes athletes) {
        this.athletes = athletes;
    }

    int set_num;//网球当前盘
    int home_set_score;//主队盘数
    int away_set_score;//客队盘数
    int team_type;//是否双打

    /**
     * Leaves every int at 0 and every reference null; the fields are then filled through the
     * setters.
     */
    public MatchDataForLive() {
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

    /**
     * Reads values in exactly the order writeToParcel writes them: 33 values, from sport_id
     * through team_type. Parcel records no names, so inserting, removing or reordering one read
     * without the matching write shifts every later value. For example, swapping the reads of
     * home_kick_score and away_kick_score would silently swap the two teams' shootout counts, and
     * reading a string where an int was written misaligns the rest of the stream.
     */
    protected MatchDataForLive(Parcel in) {
        // readString returns null when null was written, so any string field may be null after
        // unparceling.
        sport_id = in.readString();
        sport_name = in.readString();
        match_id = in.readString();
        match_status = in.readInt();
        // readLong must pair with writeLong for match_time; reading it as an int would take only
        // part of its bytes and corrupt every field that follows.
        match_time = in.readLong();
        alias_name = in.readString();
        home_id = in.readInt();
        home_name = in.readString();
        home_logo = in.readString();
        home_score = in.readInt();
        away_id = in.readInt();
        away_name = in.readString();
        away_logo = in.readString();
        away_score = in.readInt();
        push_url = in.readString();
        push_url_zh = in.readString();
        push_url_en = in.readString();
        pull_url = in.readString();
        pull_url_zh = in.readString();
        pull_url_en = in.readString();
        screenshot_url = in.readString();
        stages_name = in.readString();
        home_kick_score = in.readInt();
        away_kick_score = in.readInt();
        home_over_score = in.readInt();
        away_over_score = in.readInt();
        over_status = in.readInt();
        kick_status = in.readInt();
        // The class loader of MatchAthletes is passed so the Parcel can find that class when it
        // rebuilds the nested object, which requires MatchAthletes to implement Parcelable.
        athletes=in.readParcelable(MatchAthletes.class.getClassLoader());
        set_num = in.readInt();
        home_set_score = in.readInt();
        away_set_score = in.readInt();
        team_type = in.readInt();
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<MatchDataForLive> CREATOR = new Creator<MatchDataForLive>() {
        @Override
        public MatchDataForLive createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which keeps the read order in one place.
            return new MatchDataForLive(source);
        }

        @Override
        public MatchDataForLive[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills it.
            return new MatchDataForLive[size];
        }
    };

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


    public String getStages_name() {
        return stages_name;
    }

    public void setStages_name(String stages_name) {
        this.stages_name = stages_name;
    }


    public String getSport_id() {
        return sport_id;
    }

    public void setSport_id(String sport_id) {
        this.sport_id = sport_id;
    }

    public String getSport_name() {
        return sport_name;
    }

    public void setSport_name(String sport_name) {
        this.sport_name = sport_name;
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

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public int getHome_id() {
        return home_id;
    }

    public void setHome_id(int home_id) {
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

    public int getAway_id() {
        return away_id;
    }

    public void setAway_id(int away_id) {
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

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getPush_url_zh() {
        return push_url_zh;
    }

    public void setPush_url_zh(String push_url_zh) {
        this.push_url_zh = push_url_zh;
    }

    public String getPush_url_en() {
        return push_url_en;
    }

    public void setPush_url_en(String push_url_en) {
        this.push_url_en = push_url_en;
    }

    public String getPull_url() {
        return pull_url;
    }

    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
    }

    public String getPull_url_zh() {
        return pull_url_zh;
    }

    public void setPull_url_zh(String pull_url_zh) {
        this.pull_url_zh = pull_url_zh;
    }

    public String getPull_url_en() {
        return pull_url_en;
    }

    public void setPull_url_en(String pull_url_en) {
        this.pull_url_en = pull_url_en;
    }

    public String getScreenshot_url() {
        return screenshot_url;
    }

    public void setScreenshot_url(String screenshot_url) {
        this.screenshot_url = screenshot_url;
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


    @Override
    public int describeContents() {
        // Zero declares that writeToParcel writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sport_id);
        dest.writeString(this.sport_name);
        dest.writeString(this.match_id);
        dest.writeInt(this.match_status);
        dest.writeLong(this.match_time);
        dest.writeString(this.alias_name);
        dest.writeInt(this.home_id);
        dest.writeString(this.home_name);
        dest.writeString(this.home_logo);
        dest.writeInt(this.home_score);
        dest.writeInt(this.away_id);
        dest.writeString(this.away_name);
        dest.writeString(this.away_logo);
        dest.writeInt(this.away_score);
        dest.writeString(this.push_url);
        dest.writeString(this.push_url_zh);
        dest.writeString(this.push_url_en);
        dest.writeString(this.pull_url);
        dest.writeString(this.pull_url_zh);
        dest.writeString(this.pull_url_en);
        dest.writeString(this.screenshot_url);
        dest.writeString(this.stages_name);
        dest.writeInt(this.home_kick_score);
        dest.writeInt(this.away_kick_score);
        dest.writeInt(this.home_over_score);
        dest.writeInt(this.away_over_score);
        dest.writeInt(this.over_status);
        dest.writeInt(this.kick_status);
        // The flags are passed on so the nested MatchAthletes write sees the same flags as this
        // object's write.
        dest.writeParcelable(athletes,flags);
        // The tennis set fields and team_type come after athletes in the stream, so they can only
        // be read back once the nested object has been fully read.
        dest.writeInt(this.set_num);
        dest.writeInt(this.home_set_score);
        dest.writeInt(this.away_set_score);
        dest.writeInt(this.team_type);
    }
}
