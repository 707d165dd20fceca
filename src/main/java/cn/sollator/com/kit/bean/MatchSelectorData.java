/*
 * Carries three strings, sportId, matchChecked and matchUnchecked, as a Parcelable so the trio can
 * travel in an Intent or Bundle. writeToParcel writes them in that order and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. A null string
 * round-trips as null.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchSelectorData implements Parcelable {
    String sportId;
    String matchChecked;
    String matchUnchecked;

    public MatchSelectorData() {
    }

    /**
     * Sets all three fields in one call; the no-arg form leaves them null.
     */
    public MatchSelectorData(String sportId, String matchChecked, String matchUnchecked) {
        this.sportId = sportId;
        this.matchChecked = matchChecked;
        this.matchUnchecked = matchUnchecked;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getMatchChecked() {
        return matchChecked;
    }

    public void setMatchChecked(String matchChecked) {
        this.matchChecked = matchChecked;
    }

    public String getMatchUnchecked() {
        return matchUnchecked;
    }

    public void setMatchUnchecked(String matchUnchecked) {
        this.matchUnchecked = matchUnchecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order sportId, matchChecked, matchUnchecked is the whole contract with the Parcel
     * constructor: swapping two writes here would swap those values on the receiving side, since
     * all three are plain strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sportId);
        dest.writeString(this.matchChecked);
        dest.writeString(this.matchUnchecked);
    }

    protected MatchSelectorData(Parcel in) {
        this.sportId = in.readString();
        this.matchChecked = in.readString();
        this.matchUnchecked = in.readString();
    }

    public static final Parcelable.Creator<MatchSelectorData> CREATOR = new Parcelable.Creator<MatchSelectorData>() {
        @Override
        public MatchSelectorData createFromParcel(Parcel source) {
            return new MatchSelectorData(source);
        }

        @Override
        public MatchSelectorData[] newArray(int size) {
            return new MatchSelectorData[size];
        }
    };
}
