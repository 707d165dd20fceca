/*
 * Chat message content of type 1102, with the Persist_And_Count flag, holding a content string
 * plus uid, portrait and displayName fields. encode, decode and the Parcel code move only the
 * content string and the mention fields; the other three live only on the instance. digest gives a
 * fixed label for previews.
 */
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

//消息内容的定义不能加proguard
//个人名片，content为PersonalCardData的json(uid,portrait,displayName)
@ContentTag(type = 1102, flag = PersistFlag.Persist_And_Count)
public class PersonalCardContent extends MessageContent {
    private String content;
    /**
     * Set and read through its accessors only; not part of the payload or the Parcel.
     */
    private String uid;
    private String portrait;
    private String displayName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public PersonalCardContent() {
    }

    public PersonalCardContent(String content) {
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
        // Only content and the mention fields come from the payload; uid, portrait and displayName
        // keep whatever this instance already held.
        this.content = payload.content;
        this.mentionedType = payload.mentionedType;
        this.mentionedTargets = payload.mentionedTargets;
    }

    @Override
    public String digest(Message message) {
        // Fixed label, whatever the message holds.
        return "[个人名片]";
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

    protected PersonalCardContent(Parcel in) {
        super(in);
        // Reads in the same order writeToParcel wrote.
        this.content = in.readString();
    }

    public static final Parcelable.Creator<PersonalCardContent> CREATOR = new Parcelable.Creator<PersonalCardContent>() {
        @Override
        public PersonalCardContent createFromParcel(Parcel source) {
            return new PersonalCardContent(source);
        }

        @Override
        public PersonalCardContent[] newArray(int size) {
            return new PersonalCardContent[size];
        }
    };
}
