// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 6, flag = PersistFlag.Persist_And_Count)
public class VideoMessageContent extends MediaMessageContent {
    private transient Bitmap thumbnail;

    public VideoMessageContent() {
    }

    public VideoMessageContent(String path) {
        this.localPath = path;
    }

    public Bitmap getThumbnail() {
        if (thumbnail == null && localPath != null) {
            thumbnail = ThumbnailUtils.createVideoThumbnail(localPath, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        return thumbnail;
    }

    @Override
    public String digest(Message message) {
        return "[视频]";
    }
}
