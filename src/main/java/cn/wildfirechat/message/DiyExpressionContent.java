/*
 * Chat message content of type 1103, with the Persist_And_Count flag, holding a single string.
 * encode and decode copy the string and the mention fields to and from a MessagePayload, leaving
 * searchable text empty. The Parcelable code writes the base class state and then the string, and
 * the Parcel constructor reads them back in that order. digest gives a fixed label for previews.
 */
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

//消息内容的定义不能加proguard
//自定义表情，content为DiyExpressionData的json
@ContentTag(type = 1103, flag = PersistFlag.Persist_And_Count)
public class DiyExpressionContent extends MessageContent {
    private String content;

    public DiyExpressionContent() {
    }

    public DiyExpressionContent(String content) {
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
        payload.content = content;
        payload.mentionedType = mentionedType;
        payload.mentionedTargets = mentionedTargets;
        // Searchable text is left empty instead of being set to the content string.
        payload.searchableContent = "";
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        this.content = payload.content;
        this.mentionedType = payload.mentionedType;
        // Any other payload fields are ignored when decoding.
        this.mentionedTargets = payload.mentionedTargets;
    }

    @Override
    public String digest(Message message) {
        // Fixed label, whatever the message holds.
        return "[动画表情]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in step with the Parcel constructor: base fields first, then content.
        dest.writeString(this.content);
    }

    protected DiyExpressionContent(Parcel in) {
        super(in);
        // Reads in the same order writeToParcel wrote.
        this.content = in.readString();
    }

    public static final Parcelable.Creator<DiyExpressionContent> CREATOR = new Parcelable.Creator<DiyExpressionContent>() {
        @Override
        public DiyExpressionContent createFromParcel(Parcel source) {
            return new DiyExpressionContent(source);
        }

        @Override
        public DiyExpressionContent[] newArray(int size) {
            return new DiyExpressionContent[size];
        }
    };
}
