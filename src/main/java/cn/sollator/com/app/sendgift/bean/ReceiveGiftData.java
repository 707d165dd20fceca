/*
 * Carries one received gift event: its sender, room, gift and display details. As a Parcelable it
 * can be passed between Android components. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so the two must always change together. Only some fields have
 * setters; the shown code sets the rest only through the Parcel constructor.
 */
package cn.sollator.com.app.sendgift.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收到的礼物消息
 */
public class ReceiveGiftData implements Parcelable {
    private String room_id;
    private String user_id;
    private String user_nickname;
    private String portrait;
    private int grade;
    private int badge_grade;
    private String fans_name;
    private String gift_id;
    private String gift_name;
    private String cover_url;
    private String[] urls;
    private int streak_num;
    private int status;
    private int type;

    /**
     * Leaves every field null or 0.
     */
    public ReceiveGiftData() {
    }

    /**
     * Must mirror writeToParcel field for field: swapping two int reads gives silently wrong
     * values, and a string/int mismatch shifts every read after it.
     */
    protected ReceiveGiftData(Parcel in) {
        room_id = in.readString();
        user_id = in.readString();
        user_nickname = in.readString();
        portrait = in.readString();
        grade = in.readInt();
        badge_grade = in.readInt();
        fans_name = in.readString();
        gift_id = in.readString();
        gift_name = in.readString();
        cover_url = in.readString();
        // createStringArray pairs with writeStringArray below, and a null array comes back as
        // null.
        urls = in.createStringArray();
        streak_num = in.readInt();
        status = in.readInt();
        type = in.readInt();
    }

    /**
     * Parcelable requires this public static CREATOR, which Android finds by name to rebuild
     * instances.
     */
    public static final Creator<ReceiveGiftData> CREATOR = new Creator<ReceiveGiftData>() {
        @Override
        public ReceiveGiftData createFromParcel(Parcel in) {
            return new ReceiveGiftData(in);
        }

        @Override
        public ReceiveGiftData[] newArray(int size) {
            return new ReceiveGiftData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the read order in the Parcel constructor.
        dest.writeString(room_id);
        dest.writeString(user_id);
        dest.writeString(user_nickname);
        dest.writeString(portrait);
        dest.writeInt(grade);
        dest.writeInt(badge_grade);
        dest.writeString(fans_name);
        dest.writeString(gift_id);
        dest.writeString(gift_name);
        dest.writeString(cover_url);
        // Writes the array's length followed by its entries, which createStringArray reads back in
        // one call.
        dest.writeStringArray(urls);
        dest.writeInt(streak_num);
        dest.writeInt(status);
        dest.writeInt(type);
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public int getGrade() {
        return grade;
    }

    public int getBadge_grade() {
        return badge_grade;
    }

    public String getFans_name() {
        return fans_name;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    /**
     * Returns the stored array itself, so changes made through it also change this object.
     */
    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    public int getStreak_num() {
        return streak_num;
    }

    public void setStreak_num(int streak_num) {
        this.streak_num = streak_num;
    }

    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
