/*
 * Models one chat-room line and carries it between Android components as a Parcelable; the line
 * may be an ordinary message, a notice, a failed send or a gift. The int itemTypes picks the kind,
 * using the same numbers as the keys of the nested Type enum, and each constructor fills the
 * fields that kind needs. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order. The two styled-text fields are left out of that round trip, so they come back
 * null.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import cn.sollator.com.app.sendgift.bean.ReceiveGiftData;

public class ChatRoomData implements Parcelable {

    /**
     * Holds a Type key as a raw int; nothing here checks that it is one of 0 to 5.
     */
    private int itemTypes;

    /**
     * Styled text is transient and writeToParcel skips it, so a copy rebuilt through CREATOR has
     * normalMessage and jointMessage null and they must be built again from the plain fields.
     */
    private transient SpannableStringBuilder normalMessage;
    private String message;
    private String userName;
    private String roomId;
    private String userId;
    private int colorIndex;
    private int grade;
    private int badge_grade;//徽章等级 1银牌 2金牌 3钻石 4皇冠
    private String fans_name;//粉丝团名字
    private transient SpannableString jointMessage;
    private ReceiveGiftData receiveGiftData; // 礼物消息结构体
    private boolean isLoop;//是否是轮播礼物消息；仅出现在轮播礼物，不直播现
    private String snow_id;

    public boolean isLoop() {
        return isLoop;
    }

    /**
     * Returns this so the call can be chained after a constructor.
     */
    public ChatRoomData setLoop(boolean loop) {
        isLoop = loop;
        return this;
    }

    public ReceiveGiftData getReceiveGiftData() {
        return receiveGiftData;
    }

    public void setReceiveGiftData(ReceiveGiftData receiveGiftData) {
        this.receiveGiftData = receiveGiftData;
    }

    public SpannableStringBuilder getNormalMessage() {
        return normalMessage;
    }

    public void setNormalMessage(SpannableStringBuilder normalMessage) {
        this.normalMessage = normalMessage;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public SpannableString getJointMessage() {
        return jointMessage;
    }

    public void setJointMessage(SpannableString jointMessage) {
        this.jointMessage = jointMessage;
    }

    public int getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getBadge_grade() {
        return badge_grade;
    }

    public void setBadge_grade(int badge_grade) {
        this.badge_grade = badge_grade;
    }

    public String getFans_name() {
        return fans_name;
    }

    public void setFans_name(String fans_name) {
        this.fans_name = fans_name;
    }

    public String getSnow_id() {
        return snow_id;
    }

    public void setSnow_id(String snow_id) {
        this.snow_id = snow_id;
    }

    /**
     * Maps each kind of chat line to the int stored in itemTypes; compare against getKey(), for
     * example Type.MESSAGE_GIFT.getKey() gives 4.
     */
    public enum Type {
        MESSAGE_NORMAL(0),  //普通消息
        MESSAGE_WELCOME(1),  //系统欢迎信息
        MESSAGE_OTHERS(2),   //其他--开播或者下播信息
        MESSAGE_FAIL(3), // 发送失败
        MESSAGE_GIFT(4), //礼物
        MESSAGE_NORMAL_OTHER(5);//其他人的普通消息

        int key;

        Type(int key) {
            this.key = key;
        }

        public int getKey() {
            return this.key;
        }
    }


    public ChatRoomData() {
    }

    /**
     * For lines that have only a kind and text; user, room and gift fields stay null and the other
     * ints stay 0.
     */
    public ChatRoomData(int itemTypes, String message) {
        this.itemTypes = itemTypes;
        this.message = message;
    }

    public ChatRoomData(int itemTypes, String message, String userName, String roomId, String userId, int colorIndex, int grade, int badge_grade, String fans_name) {
        this.itemTypes = itemTypes;
        this.message = message;
        this.userName = userName;
        this.roomId = roomId;
        this.userId = userId;
        this.colorIndex = colorIndex;
        this.grade = grade;
        this.badge_grade = badge_grade;
        this.fans_name = fans_name;
    }

    /**
     * For gift lines: message and userName stay null, and the gift details are kept in
     * receiveGiftData.
     */
    public ChatRoomData(int itemTypes, String roomId, String userId, ReceiveGiftData receiveGiftData) {
        this.itemTypes = itemTypes;
        this.roomId = roomId;
        this.userId = userId;
        this.receiveGiftData = receiveGiftData;
    }

    /**
     * 0 tells Android that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format; a new field must go in at the same position in
        // the Parcel constructor, or every later read shifts.
        dest.writeInt(this.itemTypes);
        dest.writeString(this.message);
        dest.writeString(this.userName);
        dest.writeString(this.roomId);
        dest.writeString(this.userId);
        dest.writeInt(this.colorIndex);
        dest.writeInt(this.grade);
        dest.writeInt(this.badge_grade);
        dest.writeString(this.fans_name);
        dest.writeString(this.snow_id);
        // A null gift is written as a null marker and read back as null.
        dest.writeParcelable(this.receiveGiftData, flags);
        // isLoop is written as one byte, 1 for true; the reader treats any nonzero byte as true.
        dest.writeByte(this.isLoop ? (byte) 1 : (byte) 0);
    }

    protected ChatRoomData(Parcel in) {
        this.itemTypes = in.readInt();
        this.message = in.readString();
        this.userName = in.readString();
        this.roomId = in.readString();
        this.userId = in.readString();
        this.colorIndex = in.readInt();
        this.grade = in.readInt();
        this.badge_grade = in.readInt();
        this.fans_name = in.readString();
        this.snow_id = in.readString();
        // Passing ReceiveGiftData's class loader lets Android find that class when it rebuilds the
        // nested Parcelable.
        this.receiveGiftData = in.readParcelable(ReceiveGiftData.class.getClassLoader());
        this.isLoop=in.readByte()!=0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<ChatRoomData> CREATOR = new Creator<ChatRoomData>() {
        @Override
        public ChatRoomData createFromParcel(Parcel source) {
            return new ChatRoomData(source);
        }

        @Override
        public ChatRoomData[] newArray(int size) {
            return new ChatRoomData[size];
        }
    };
}
