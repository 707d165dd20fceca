/*
 * Wraps one notice text so it can travel in a Parcel, for example inside an Intent or Bundle;
 * writing and reading each handle the single string field.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OriginalNoticeData implements Parcelable {
    private String content;

    /**
     * Reads content in the same single-string layout writeToParcel produces, so a parcel round
     * trip gives back the same text, including null.
     */
    protected OriginalNoticeData(Parcel in) {
        content = in.readString();
    }

    public static final Creator<OriginalNoticeData> CREATOR = new Creator<OriginalNoticeData>() {
        @Override
        public OriginalNoticeData createFromParcel(Parcel in) {
            return new OriginalNoticeData(in);
        }

        @Override
        public OriginalNoticeData[] newArray(int size) {
            return new OriginalNoticeData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    public String getContent() {
        return content;
    }
}
