/*
 * Holds an app update record that can be passed between Android components as a Parcelable.
 * Several accessors are named differently from the fields they use: getMd5 reads md,
 * getLast_version reads min_version_code, getState reads status, getUrl reads version_url and
 * getDownBrowserUrl reads html_url. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with the same types, or values shift into the wrong fields.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateDate implements Parcelable {

    private String version_code;
    private String min_version_code;
    /**
     * The value is a String, so isForce_update compares text rather than numbers.
     */
    private String status;   //1非强制更新 2强制更新
    private int release_status;//判断是否为预发布 0正式  1预发布
    private String version_url;
    private String content;
    /**
     * md and html_url default to empty strings, while the other String fields default to null.
     */
    private String md = "";
    private String html_url = "";

    public UpdateDate() {

    }

    /**
     * True only for the exact string "2"; null, "1" or any other text counts as not forced.
     */
    public boolean isForce_update() {
        return "2".equals(status);
    }

    public int getRelease_status() {
        return release_status;
    }

    public void setRelease_status(int release_status) {
        this.release_status = release_status;
    }

    public String getMd5() {
        return md;
    }

    public void setMd5(String md) {
        this.md = md;
    }

    public String getDownBrowserUrl() {
        return html_url;
    }

    public void setDownBrowserUrl(String url) {
        this.html_url = url;
    }

    public String getLast_version() {
        return min_version_code;
    }

    public void setLast_version(String last_version) {
        this.min_version_code = last_version;
    }

    public String getVersion() {
        return version_code;
    }

    public void setVersion(String version) {
        this.version_code = version;
    }

    public String getState() {
        return status;
    }

    public void setState(String state) {
        this.status = state;
    }

    public String getUrl() {
        return version_url;
    }

    public void setUrl(String url) {
        this.version_url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version_code);
        dest.writeString(this.min_version_code);
        dest.writeString(this.status);
        dest.writeInt(this.release_status);
        dest.writeString(this.version_url);
        dest.writeString(this.content);
        dest.writeString(this.md);
        dest.writeString(this.html_url);
    }

    /**
     * Reads in the same order that writeToParcel writes. There are seven strings and one int, and
     * the int is read fourth, between status and version_url.
     */
    protected UpdateDate(Parcel in) {
        this.version_code = in.readString();
        this.min_version_code = in.readString();
        this.status = in.readString();
        this.release_status = in.readInt();
        this.version_url = in.readString();
        this.content = in.readString();
        this.md = in.readString();
        this.html_url = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<UpdateDate> CREATOR = new Creator<UpdateDate>() {
        @Override
        public UpdateDate createFromParcel(Parcel source) {
            return new UpdateDate(source);
        }

        @Override
        public UpdateDate[] newArray(int size) {
            return new UpdateDate[size];
        }
    };
}
