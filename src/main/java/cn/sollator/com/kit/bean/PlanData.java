/*
 * Describes one broadcast plan with its event, teams or athletes, time window and stream access
 * fields, and can be passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the same twenty fields in the same fixed order, so the two must always be
 * edited together. Only status and the three stream fields have setters; every other value is
 * fixed once the object is built or unparcelled.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

/**
 * Tagged as content type 6 for the CommData framework; the other tagged beans here use 8, 80 and
 * 100.
 */
@CommContentTag(type = 6)
public class PlanData extends CommData implements Parcelable {
    private String plan_id;
    private String plan_name;
    private String sport_id;
    private String event_name;
    private int status;
    private long start_time;
    private long end_time;
    private long live_start_time;
    private long live_end_time;
    private long match_time;
    private int match_status;
    private int team_type;
    private String home_name;
    private String home_logo;
    private String away_name;
    private String away_logo;
    private MatchAthletes athletes;
    private String pull_url;
    private String secret_host;
    private String secret_key;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel has no field names, so
     * swapping two reads of the same type silently puts values in the wrong fields, and a type
     * mismatch shifts every later read.
     */
    protected PlanData(Parcel in) {
        plan_id = in.readString();
        plan_name = in.readString();
        sport_id = in.readString();
        event_name = in.readString();
        status = in.readInt();
        start_time = in.readLong();
        end_time = in.readLong();
        live_start_time = in.readLong();
        live_end_time = in.readLong();
        match_time = in.readLong();
        match_status = in.readInt();
        team_type = in.readInt();
        home_name = in.readString();
        home_logo = in.readString();
        away_name = in.readString();
        away_logo = in.readString();
        // The nested athletes object is rebuilt with MatchAthletes' class loader; if null was
        // written it comes back null.
        athletes = in.readParcelable(MatchAthletes.class.getClassLoader());
        pull_url = in.readString();
        secret_host = in.readString();
        secret_key = in.readString();
    }

    /**
     * CREATOR is what the Parcel machinery uses to rebuild PlanData objects and arrays, routing
     * each through the protected constructor.
     */
    public static final Creator<PlanData> CREATOR = new Creator<PlanData>() {
        @Override
        public PlanData createFromParcel(Parcel in) {
            return new PlanData(in);
        }

        @Override
        public PlanData[] newArray(int size) {
            return new PlanData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this write order in step with the constructor above, adding any new field at the same
     * position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plan_id);
        dest.writeString(plan_name);
        dest.writeString(sport_id);
        dest.writeString(event_name);
        dest.writeInt(status);
        dest.writeLong(start_time);
        dest.writeLong(end_time);
        dest.writeLong(live_start_time);
        dest.writeLong(live_end_time);
        dest.writeLong(match_time);
        dest.writeInt(match_status);
        dest.writeInt(team_type);
        dest.writeString(home_name);
        dest.writeString(home_logo);
        dest.writeString(away_name);
        dest.writeString(away_logo);
        // flags is passed on so the nested object is written with the same context as this one.
        dest.writeParcelable(athletes, flags);
        dest.writeString(pull_url);
        dest.writeString(secret_host);
        dest.writeString(secret_key);
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getSport_id() {
        return sport_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status can be changed in place, so a plan's state can be updated without rebuilding the
     * object.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getLive_start_time() {
        return live_start_time;
    }

    public long getLive_end_time() {
        return live_end_time;
    }

    public long getMatch_time() {
        return match_time;
    }

    public int getMatch_status() {
        return match_status;
    }

    public int getTeam_type() {
        return team_type;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public String getAway_name() {
        return away_name;
    }

    public String getAway_logo() {
        return away_logo;
    }

    public MatchAthletes getAthletes() {
        return athletes;
    }

    public String getPull_url() {
        return pull_url;
    }

    /**
     * The three stream fields can be replaced after creation, so stream access values change
     * without touching the rest of the plan.
     */
    public void setPull_url(String pull_url) {
        this.pull_url = pull_url;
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
}
