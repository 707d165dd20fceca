/*
 * Carries a system broadcast message, with a track type, content text and a broadcast type, and
 * can be passed between Android components as a Parcel.
 */
package cn.sollator.com.app.sendgift.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemMessageData implements Parcelable {

    /**
     * 跑道类型
     */
    int stype;

    /**
     * 内容
     */
    String content;

    /**
     * 广播类型
     */
    int type;


    public SystemMessageData() {
    }

    /**
     * The fields are read in the same order writeToParcel writes them: stype, content, then type.
     * Changing the order in one method means changing it in the other.
     */
    protected SystemMessageData(Parcel in) {
        stype = in.readInt();
        content = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stype);
        dest.writeString(content);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel, and newArray to make
     * typed arrays of them.
     */
    public static final Creator<SystemMessageData> CREATOR = new Creator<SystemMessageData>() {
        @Override
        public SystemMessageData createFromParcel(Parcel in) {
            return new SystemMessageData(in);
        }

        @Override
        public SystemMessageData[] newArray(int size) {
            return new SystemMessageData[size];
        }
    };

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
