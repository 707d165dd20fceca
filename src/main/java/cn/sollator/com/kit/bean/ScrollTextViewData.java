/*
 * Pairs a text with a link: getText and setText read and write the title field, and getLinkUrl and
 * setLinkUrl the link field, so the accessor names differ from the field names.
 */
package cn.sollator.com.kit.bean;

public class ScrollTextViewData {
    private String title;
    private String link;

    public ScrollTextViewData(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public ScrollTextViewData() {
    }

    public String getText() {
        return title;
    }

    public void setText(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return link;
    }

    public void setLinkUrl(String link) {
        this.link = link;
    }
}
