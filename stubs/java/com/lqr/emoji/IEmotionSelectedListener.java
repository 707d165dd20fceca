// Stand-in for LQREmoji, Wildfire fork (com.lqr.emoji), not served: a picked emoji or sticker.
package com.lqr.emoji;

public interface IEmotionSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath);
}
