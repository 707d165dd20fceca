/*
 * Holds the data for one red-pack message as a Parcelable: ids, nickname, portrait, remark, an
 * expiry string, two status codes, type, a token and a position. Values are filled through the
 * full constructor or the setters, written to a Parcel, and rebuilt by CREATOR in the same field
 * order. getRealRedPackId derives a bare id from redPackId and stores it back into the field.
 */
package cn.brimetec.chat.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPackData implements Parcelable {
    private String redPackId;
    private String user_nickname;
    private String portrait;
    private String remark;
    private String expire;
    private int status;
    private int receive_status;
    private String user_id;
    private String im_uid;

    public RedPackData() {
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

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getRedPackId() {
        return redPackId;
    }

    /**
     * Keeps only the part before the first underscore when the id splits into more than one piece:
     * "abc_7" yields "abc", and "_7" yields an empty string. "abc_" is left unchanged because
     * String.split drops the trailing empty piece, which leaves a length of 1. A null id is
     * returned as null.
     */
    public String getRealRedPackId() {
        if (redPackId != null && redPackId.contains("_")) {
            String[] split = redPackId.split("_");
            if (split.length > 1) {
                // The stripped value overwrites redPackId, so later getRedPackId calls and
                // writeToParcel see the shortened id, and repeated calls return the same result.
                redPackId = split[0];
            }
        }
        return redPackId;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public void setIm_uid(String im_uid) {
        this.im_uid = im_uid;
    }

    public void setRedPackId(String redPackId) {
        this.redPackId = redPackId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReceive_status() {
        return receive_status;
    }

    public void setReceive_status(int receive_status) {
        this.receive_status = receive_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after its accessors, which Java allows; it defaults to 0 when the no-arg
     * constructor is used.
     */
    private int type;


    /**
     * Sets every field, including position, so the -1 default below applies only to instances made
     * with the no-arg constructor or the Parcel constructor before its reads.
     */
    public RedPackData(String redPackId, String user_nickname, String portrait, String remark, String expire, int status, int receive_status, String user_id, String im_uid, int type, String redPackToken, int position) {
        this.redPackId = redPackId;
        this.user_nickname = user_nickname;
        this.portrait = portrait;
        this.remark = remark;
        this.expire = expire;
        this.status = status;
        this.receive_status = receive_status;
        this.user_id = user_id;
        this.im_uid = im_uid;
        this.type = type;
        this.redPackToken = redPackToken;
        this.position = position;
    }

    public String getRedPackToken() {
        return redPackToken;
    }

    public RedPackData setRedPackToken(String redPackToken) {
        this.redPackToken = redPackToken;
        return this;
    }

    private String redPackToken;
    /**
     * -1 means no position has been assigned; setPosition and setRedPackToken return this so calls
     * can be chained.
     */
    private int position = -1;

    public int getPosition() {
        return position;
    }

    public RedPackData setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.redPackId);
        dest.writeString(this.user_nickname);
        dest.writeString(this.portrait);
        dest.writeString(this.remark);
        dest.writeString(this.expire);
        dest.writeInt(this.status);
        dest.writeInt(this.receive_status);
        dest.writeString(this.user_id);
        dest.writeString(this.im_uid);
        dest.writeInt(this.type);
        dest.writeString(this.redPackToken);
        dest.writeInt(this.position);
    }

    /**
     * Reads back the twelve values in the order writeToParcel wrote them, ending with redPackToken
     * and then position.
     */
    protected RedPackData(Parcel in) {
        this.redPackId = in.readString();
        this.user_nickname = in.readString();
        this.portrait = in.readString();
        this.remark = in.readString();
        this.expire = in.readString();
        this.status = in.readInt();
        this.receive_status = in.readInt();
        this.user_id = in.readString();
        this.im_uid = in.readString();
        this.type = in.readInt();
        this.redPackToken = in.readString();
        this.position = in.readInt();
    }

    public static final Creator<RedPackData> CREATOR = new Creator<RedPackData>() {
        @Override
        public RedPackData createFromParcel(Parcel source) {
            return new RedPackData(source);
        }

        @Override
        public RedPackData[] newArray(int size) {
            return new RedPackData[size];
        }
    };
}
