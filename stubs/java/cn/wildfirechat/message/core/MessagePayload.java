// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served: the encoded form of a MessageContent.
package cn.wildfirechat.message.core;

import java.util.List;

public class MessagePayload {
    public int type;
    public String searchableContent;
    public String pushContent;
    public String content;
    public byte[] binaryContent;
    public int mentionedType;
    public List<String> mentionedTargets;
    public String extra;
}
