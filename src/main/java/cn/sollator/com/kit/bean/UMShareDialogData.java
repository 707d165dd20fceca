/*
 * Wraps a ShareDialog reference in one public field so it can be passed around as a single value.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.kit.widgets.umengshare.ShareDialog;

public class UMShareDialogData {
    public ShareDialog shareDialog;

    public UMShareDialogData(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }
}
