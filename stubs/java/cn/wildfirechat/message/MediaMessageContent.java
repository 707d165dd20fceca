// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served: no upload, the file stays local.
package cn.wildfirechat.message;

public abstract class MediaMessageContent extends MessageContent {
    public String localPath;
    public String remoteUrl;
}
