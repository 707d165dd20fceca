/*
 * Pairs a room id with its heat value and makes the pair Parcelable. The public constructor sets
 * both values at once. CREATOR rebuilds instances through the protected Parcel constructor, which
 * reads roomId and then heat in the same order writeToParcel writes them.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomHeat implements Parcelable {
    String roomId;
    long heat;

    protected LiveRoomHeat(Parcel in) {
        roomId = in.readString();
        heat = in.readLong();
    }

    public static final Creator<LiveRoomHeat> CREATOR = new Creator<LiveRoomHeat>() {
        @Override
        public LiveRoomHeat createFromParcel(Parcel in) {
            return new LiveRoomHeat(in);
        }

        @Override
        public LiveRoomHeat[] newArray(int size) {
            return new LiveRoomHeat[size];
        }
    };

    /**
     * A null roomId is written and read back as null; heat always takes 8 bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeLong(heat);
    }

    public long getHeat() {
        return heat;
    }

    public void setHeat(long heat) {
        this.heat = heat;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public LiveRoomHeat(String roomId, long heat) {
        this.roomId = roomId;
        this.heat = heat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
