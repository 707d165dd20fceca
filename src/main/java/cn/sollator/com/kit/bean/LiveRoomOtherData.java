/*
 * Holds a live room's message colour index, a list of SystemMessageData and a selected
 * LelinkServiceInfo, and carries all three across Android Parcel boundaries. The Parcel
 * constructor and writeToParcel must handle the fields in the same order (int, typed list,
 * parcelable). Android rebuilds instances through CREATOR.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sollator.com.app.sendgift.bean.SystemMessageData;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;

public class LiveRoomOtherData implements Parcelable {

    /**
     * 消息颜色记录
     */
    int curentColorIndex;

    /**
     * 系统消息数据
     */
    ArrayList<SystemMessageData> systemMessageList;
    /**
     * 乐播投屏
     */
    LelinkServiceInfo mSelectInfo;

    public LiveRoomOtherData() {
    }

    protected LiveRoomOtherData(Parcel in) {
        // Reads must mirror writeToParcel exactly; reordering either side shifts every later value
        // read from the Parcel.
        curentColorIndex = in.readInt();
        // createTypedArrayList gives null when writeTypedList was given null, so a null
        // systemMessageList survives the round trip.
        systemMessageList = in.createTypedArrayList(SystemMessageData.CREATOR);
        // The LelinkServiceInfo class loader is passed so the nested parcelable's class can be
        // resolved while reading.
        mSelectInfo = in.readParcelable(LelinkServiceInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(curentColorIndex);
        dest.writeTypedList(systemMessageList);
        // flags are forwarded so the nested parcelable is written with the same write flags as
        // this object.
        dest.writeParcelable(mSelectInfo, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports no file descriptors among the parcelled contents.
        return 0;
    }

    public static final Creator<LiveRoomOtherData> CREATOR = new Creator<LiveRoomOtherData>() {
        @Override
        public LiveRoomOtherData createFromParcel(Parcel in) {
            return new LiveRoomOtherData(in);
        }

        @Override
        public LiveRoomOtherData[] newArray(int size) {
            return new LiveRoomOtherData[size];
        }
    };

    public int getCurentColorIndex() {
        return curentColorIndex;
    }

    public void setCurentColorIndex(int curentColorIndex) {
        this.curentColorIndex = curentColorIndex;
    }

    public ArrayList<SystemMessageData> getSystemMessageList() {
        return systemMessageList;
    }

    public void setSystemMessageList(ArrayList<SystemMessageData> systemMessageList) {
        this.systemMessageList = systemMessageList;
    }

    public LelinkServiceInfo getmSelectInfo() {
        return mSelectInfo;
    }

    public void setmSelectInfo(LelinkServiceInfo mSelectInfo) {
        this.mSelectInfo = mSelectInfo;
    }
}
