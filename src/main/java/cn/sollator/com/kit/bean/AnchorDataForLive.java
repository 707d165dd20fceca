/*
 * Holds a live streamer's profile (nickname, portrait, id, follower count, group name and code
 * image) and lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order and types. Otherwise reading shifts
 * values into the wrong fields.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorDataForLive implements Parcelable {
    String nickname;
    String portrait;
    String anchor_id;
    int follow_num;
    String group_name;
    String code_img;
    /**
     * This is the only constructor, so outside the package and subclasses, instances come from
     * CREATOR.
     */
    protected AnchorDataForLive(Parcel in) {
        nickname = in.readString();
        portrait = in.readString();
        anchor_id = in.readString();
        follow_num = in.readInt();
        group_name = in.readString();
        code_img = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one object and newArray to size arrays of them.
     */
    public static final Creator<AnchorDataForLive> CREATOR = new Creator<AnchorDataForLive>() {
        @Override
        public AnchorDataForLive createFromParcel(Parcel in) {
            return new AnchorDataForLive(in);
        }

        @Override
        public AnchorDataForLive[] newArray(int size) {
            return new AnchorDataForLive[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(nickname);
        parcel.writeString(portrait);
        parcel.writeString(anchor_id);
        // follow_num is written as an int in fourth place, matching readInt in the constructor.
        parcel.writeInt(follow_num);
        parcel.writeString(group_name);
        parcel.writeString(code_img);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getCode_img() {
        return code_img;
    }

    public void setCode_img(String code_img) {
        this.code_img = code_img;
    }
}
