/*
 * Read-only title and share text for a share dialog, exposed only through getters.
 */
package cn.sollator.com.kit.bean;

public class ShareDialogData {
    private String title;
    private String shareContent;

    public String getTitle() {
        return title;
    }

    public String getShareContent() {
        return shareContent;
    }
}
