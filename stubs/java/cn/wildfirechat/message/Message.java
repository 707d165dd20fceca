// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served. Parcels its content as a MessagePayload.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

public class Message implements Parcelable {
    public long messageId;
    public Conversation conversation;
    public String sender;
    public String[] toUsers;
    public MessageContent content;
    public MessageDirection direction = MessageDirection.Send;
    public MessageStatus status = MessageStatus.Sending;
    public long messageUid;
    public long serverTime;
    public String localExtra;

    public Message() {
    }

    public Message(Message msg) {
        messageId = msg.messageId;
        conversation = msg.conversation;
        sender = msg.sender;
        toUsers = msg.toUsers;
        content = msg.content;
        direction = msg.direction;
        status = msg.status;
        messageUid = msg.messageUid;
        serverTime = msg.serverTime;
        localExtra = msg.localExtra;
    }

    public String digest() {
        return content == null ? "" : content.digest(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(messageId);
        dest.writeParcelable(conversation, flags);
        dest.writeString(sender);
        dest.writeStringArray(toUsers);
        MessagePayload payload = content == null ? null : ChatManager.encode(content);
        dest.writeInt(payload == null ? 0 : 1);
        if (payload != null) {
            dest.writeInt(payload.type);
            dest.writeString(payload.searchableContent);
            dest.writeString(payload.content);
            dest.writeByteArray(payload.binaryContent);
            dest.writeInt(payload.mentionedType);
            dest.writeStringList(payload.mentionedTargets);
            dest.writeString(payload.extra);
        }
        dest.writeInt(direction.ordinal());
        dest.writeInt(status.ordinal());
        dest.writeLong(messageUid);
        dest.writeLong(serverTime);
        dest.writeString(localExtra);
    }

    protected Message(Parcel in) {
        messageId = in.readLong();
        conversation = in.readParcelable(Conversation.class.getClassLoader());
        sender = in.readString();
        toUsers = in.createStringArray();
        if (in.readInt() == 1) {
            MessagePayload payload = new MessagePayload();
            payload.type = in.readInt();
            payload.searchableContent = in.readString();
            payload.content = in.readString();
            payload.binaryContent = in.createByteArray();
            payload.mentionedType = in.readInt();
            payload.mentionedTargets = in.createStringArrayList();
            payload.extra = in.readString();
            content = ChatManager.decode(payload);
        }
        direction = MessageDirection.values()[in.readInt()];
        status = MessageStatus.values()[in.readInt()];
        messageUid = in.readLong();
        serverTime = in.readLong();
        localExtra = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
