// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupInfo implements Parcelable {

    public enum GroupType {
        Normal, Free, Restricted
    }

    public String target;
    public String name;
    public String portrait;
    public String owner;
    public GroupType type = GroupType.Restricted;
    public int memberCount;
    public String extra;
    public long updateDt;
    //全员禁言 0否 1是
    public int mute;
    //加群方式 0开放 1仅成员邀请 2关闭
    public int joinType;
    //成员私聊 0允许 1禁止
    public int privateChat;

    public GroupInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(target);
        dest.writeString(name);
        dest.writeString(portrait);
        dest.writeString(owner);
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeInt(memberCount);
        dest.writeString(extra);
        dest.writeLong(updateDt);
        dest.writeInt(mute);
        dest.writeInt(joinType);
        dest.writeInt(privateChat);
    }

    protected GroupInfo(Parcel in) {
        target = in.readString();
        name = in.readString();
        portrait = in.readString();
        owner = in.readString();
        int t = in.readInt();
        type = t == -1 ? null : GroupType.values()[t];
        memberCount = in.readInt();
        extra = in.readString();
        updateDt = in.readLong();
        mute = in.readInt();
        joinType = in.readInt();
        privateChat = in.readInt();
    }

    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel source) {
            return new GroupInfo(source);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };
}
