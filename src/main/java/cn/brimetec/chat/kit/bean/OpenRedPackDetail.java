/*
 * Models red-pack detail data as a Parcelable so it can move between Android components. It holds
 * top-level totals and counts, a portrait, nickname, remark, type and status, and a list of
 * ListBean entries. Several accessors use names that differ from the fields they touch, so read
 * the bodies before renaming anything. Writing and reading go field by field through a Parcel, and
 * the nested list is handled by ListBean.CREATOR. Each entry may in turn carry a whole
 * OpenRedPackDetail as headData.
 */
package cn.brimetec.chat.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OpenRedPackDetail implements Parcelable {

    private String portrait;
    private String user_nickname;
    private int total_coin_num;
    private int has_coin_num;
    private int coin_num;
    private int num;
    private int total_num;
    private int use_time;
    private String user_id;
    private List<ListBean> list;
    private int status;
    private int type;
    private String remark;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * getFace and setFace read and write the portrait field; there is no separate face field.
     */
    public String getFace() {
        return portrait;
    }

    public void setFace(String face) {
        this.portrait = face;
    }

    /**
     * The nickname accessors map onto user_nickname.
     */
    public String getNickname() {
        return user_nickname;
    }

    public void setNickname(String nickname) {
        this.user_nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * getMoney and setMoney map onto coin_num, while the total and has variants below map onto
     * total_coin_num and has_coin_num.
     */
    public int getMoney() {
        return coin_num;
    }

    public int getTotal_money() {
        return total_coin_num;
    }

    public void setTotal_money(int total_money) {
        this.total_coin_num = total_money;
    }

    public int getHas_money() {
        return has_coin_num;
    }

    public void setHas_money(int has_money) {
        this.has_coin_num = has_money;
    }


    public void setMoney(int money) {
        this.coin_num = money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getUse_time() {
        return use_time;
    }

    public void setUse_time(int use_time) {
        this.use_time = use_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the returned list changes
     * this object's list; on a new instance it is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public OpenRedPackDetail() {
    }

    /**
     * One entry of the list, itself Parcelable; itemType and headData let an entry carry a type
     * tag and a reference back to a whole OpenRedPackDetail.
     */
    public static class ListBean implements Parcelable {
        private String user_nickname;
        private long add_time;
        private String portrait;
        private int coin_num;
        private int status;
        private String user_id;
        private int itemType;
        private OpenRedPackDetail headData;

        public OpenRedPackDetail getHeadData() {
            return headData;
        }

        /**
         * Unlike the plain setters, setHeadData and setItemType return this, so calls can be
         * chained, e.g. new ListBean().setItemType(t).setHeadData(d).
         */
        public ListBean setHeadData(OpenRedPackDetail headData) {
            this.headData = headData;
            return this;
        }

        public int getItemType() {
            return itemType;
        }

        public ListBean setItemType(int itemType) {
            this.itemType = itemType;
            return this;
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

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public int getCoin_num() {
            return coin_num;
        }

        public void setCoin_num(int coin_num) {
            this.coin_num = coin_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_nickname);
            dest.writeString(this.portrait);
            dest.writeLong(this.add_time);
            dest.writeInt(this.coin_num);
            dest.writeInt(this.status);
            dest.writeString(this.user_id);
            dest.writeInt(this.itemType);
            // writeParcelable records the class name before the object, so a null headData comes
            // back as null, and a non-null one nests a full OpenRedPackDetail including its own
            // list.
            dest.writeParcelable(this.headData, flags);
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.user_nickname = in.readString();
            this.portrait = in.readString();
            this.add_time = in.readLong();
            this.coin_num = in.readInt();
            this.status = in.readInt();
            this.user_id = in.readString();
            this.itemType = in.readInt();
            // The class loader of OpenRedPackDetail is passed so the nested object's class can be
            // resolved when it is read back.
            this.headData = in.readParcelable(OpenRedPackDetail.class.getClassLoader());
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.portrait);
        dest.writeString(this.user_nickname);
        dest.writeInt(this.type);
        dest.writeString(this.remark);
        dest.writeInt(this.coin_num);
        dest.writeInt(this.total_coin_num);
        dest.writeInt(this.has_coin_num);
        dest.writeInt(this.num);
        dest.writeInt(this.total_num);
        dest.writeInt(this.use_time);
        dest.writeString(this.user_id);
        // writeTypedList stores a count and then writes each element through
        // ListBean.writeToParcel, and it records a null list as such.
        dest.writeTypedList(this.list);
        dest.writeInt(this.status);
    }

    protected OpenRedPackDetail(Parcel in) {
        this.portrait = in.readString();
        this.user_nickname = in.readString();
        this.type = in.readInt();
        this.remark = in.readString();
        this.coin_num = in.readInt();
        this.total_coin_num = in.readInt();
        this.has_coin_num = in.readInt();
        this.num = in.readInt();
        this.total_num = in.readInt();
        this.use_time = in.readInt();
        this.user_id = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and rebuilds each entry
        // through ListBean.CREATOR; a list written as null comes back null.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
        this.status = in.readInt();
    }

    /**
     * Used by the Parcel machinery to rebuild instances; newArray only allocates an empty array of
     * the given size.
     */
    public static final Parcelable.Creator<OpenRedPackDetail> CREATOR = new Parcelable.Creator<OpenRedPackDetail>() {
        @Override
        public OpenRedPackDetail createFromParcel(Parcel source) {
            return new OpenRedPackDetail(source);
        }

        @Override
        public OpenRedPackDetail[] newArray(int size) {
            return new OpenRedPackDetail[size];
        }
    };
}
