/*
 * Parcelable shipping address: consignee, mobile, province, city, area and detailed address,
 * exposed read-only. Instances come from a Parcel through CREATOR or are filled outside this
 * class.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String detailed_address;

    /**
     * The fields must be read in exactly the order writeToParcel writes them. Reordering either
     * side shifts every string into the wrong field.
     */
    protected Address(Parcel in) {
        consignee = in.readString();
        mobile = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        detailed_address = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild Address objects and arrays.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(consignee);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(detailed_address);
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetailed_address() {
        return detailed_address;
    }
}
