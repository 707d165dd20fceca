/*
 * Carries one drawable resource id, settable through the setter or the public field directly.
 */
package cn.brimetec.chat.kit.bean;

import androidx.annotation.DrawableRes;

public class ListItemBackground {
    @DrawableRes
    public int itemBgResource;

    public void setItemBgResource(@DrawableRes int itemBgResource) {
        this.itemBgResource = itemBgResource;
    }
}
