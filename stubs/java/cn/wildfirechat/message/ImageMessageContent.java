// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 3, flag = PersistFlag.Persist_And_Count)
public class ImageMessageContent extends MediaMessageContent {
    private transient Bitmap thumbnail;

    public ImageMessageContent() {
    }

    public ImageMessageContent(String path) {
        this.localPath = path;
    }

    public Bitmap getThumbnail() {
        if (thumbnail == null && localPath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(localPath);
            if (bitmap != null) thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 200, 200);
        }
        return thumbnail;
    }

    @Override
    public String digest(Message message) {
        return "[图片]";
    }
}
