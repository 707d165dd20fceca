/*
 * Defines a counted, persisted message content of type 1100 whose content string is expected to be
 * JSON with a "remark" field. encode copies that remark into the searchable text, and digest
 * appends it after a localized red-packet label. Both fall back quietly when the JSON cannot be
 * read. Only content and the mention fields cross encode, decode and the Parcel methods.
 */
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.UIUtils;
import cn.wildfirechat.client.R;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONObject;

//消息内容的定义不能加proguard
@ContentTag(type = 1100, flag = PersistFlag.Persist_And_Count)
public class SendRedPackMessageContent extends MessageContent {
    /**
     * JSON text; parsed on each encode and digest call rather than cached.
     */
    private String content;
    private String claim_token;
    private String red_id;
    private String remark;

    public String getClaim_token() {
        return claim_token;
    }

    public void setClaim_token(String claim_token) {
        this.claim_token = claim_token;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public SendRedPackMessageContent() {
    }

    public SendRedPackMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        // Any exception, from null or non-JSON content or a missing "remark" key, leaves the
        // searchable text empty instead of failing the encode.
        try {
            JSONObject jsonObject = new JSONObject(content);
            payload.searchableContent = jsonObject.getString("remark");
        } catch (Exception e) {
            payload.searchableContent = "";
        }
        // The full JSON is still stored even when the remark could not be read.
        payload.content = content;
        payload.mentionedType = mentionedType;
        payload.mentionedTargets = mentionedTargets;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        // Only the raw string is restored; the remark is re-read from it when needed.
        this.content = payload.content;
        this.mentionedType = payload.mentionedType;
        this.mentionedTargets = payload.mentionedTargets;
    }

    @Override
    public String digest(Message message) {
        // Stays empty if parsing fails, so the result is then just the bracketed label.
        String str = "";
        try {

            JSONObject jsonObject = new JSONObject(content);
            str = jsonObject.getString("remark");
        } catch (Exception e) {

        }
        // For example, content {"remark":"Happy"} gives the bracketed red-packet label followed
        // directly by Happy, with no separator.
        return "[" + UIUtils.getString(R.string.rrty_red_packet) + "]" + str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    protected SendRedPackMessageContent(Parcel in) {
        // Reads back exactly what writeToParcel wrote, in the same order, superclass state and
        // then content.
        super(in);
        this.content = in.readString();
    }

    public static final Parcelable.Creator<SendRedPackMessageContent> CREATOR = new Parcelable.Creator<SendRedPackMessageContent>() {
        @Override
        public SendRedPackMessageContent createFromParcel(Parcel source) {
            return new SendRedPackMessageContent(source);
        }

        @Override
        public SendRedPackMessageContent[] newArray(int size) {
            return new SendRedPackMessageContent[size];
        }
    };
}
