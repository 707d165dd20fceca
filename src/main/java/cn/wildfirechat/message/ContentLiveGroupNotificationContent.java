/*
 * Defines a notification content of type 1202, flagged No_Persist, that carries one content
 * string. encode and decode map that string and the mention fields to and from a MessagePayload,
 * and writeToParcel with the Parcel constructor carries it between processes. Both display strings
 * are empty.
 */
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.NotificationMessageContent;

//消息内容的定义不能加proguard
@ContentTag(type = 1202, flag = PersistFlag.No_Persist)
public class ContentLiveGroupNotificationContent extends NotificationMessageContent {
    /**
     * Passed through unchanged in every conversion; nothing here parses it.
     */
    private String content;

    public ContentLiveGroupNotificationContent() {
    }

    public ContentLiveGroupNotificationContent(String content) {
        this.content = content;
    }


    @Override
    public String formatNotification(Message message) {
        // Always empty, so this notification supplies no visible text of its own.
        return "";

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
        // Left empty, so nothing from content is offered as searchable text.
        payload.searchableContent = "";
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        this.content = payload.content;
        this.mentionedType = payload.mentionedType;
        this.mentionedTargets = payload.mentionedTargets;
    }

    @Override
    public String digest(Message message) {
        return "";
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

    /**
     * Must read in the same order writeToParcel writes, superclass fields first and then content;
     * changing one side alone shifts every later read.
     */
    protected ContentLiveGroupNotificationContent(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ContentLiveGroupNotificationContent> CREATOR = new Parcelable.Creator<ContentLiveGroupNotificationContent>() {
        @Override
        public ContentLiveGroupNotificationContent createFromParcel(Parcel source) {
            return new ContentLiveGroupNotificationContent(source);
        }

        @Override
        public ContentLiveGroupNotificationContent[] newArray(int size) {
            return new ContentLiveGroupNotificationContent[size];
        }
    };
}
