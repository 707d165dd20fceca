/*
 * One notice with an id, title and content, show_mode and jump_type codes, two icon title and URL
 * pairs, and a list of NoticeShowData entries.
 */
package cn.sollator.com.kit.bean;

import java.util.List;

public class NoticeData {
    private String id;
    private String title;
    private String content;
    private int show_mode;
    private int jump_type;
    private String ico1_title;
    private String ico1_url;
    private String ico2_title;
    private String ico2_url;
    /**
     * noticeShow is the only settable field; every other field is getter-only.
     */
    private List<NoticeShowData> noticeShow;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getShow_mode() {
        return show_mode;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getIco1_title() {
        return ico1_title;
    }

    public String getIco1_url() {
        return ico1_url;
    }

    public String getIco2_title() {
        return ico2_title;
    }

    public String getIco2_url() {
        return ico2_url;
    }

    public List<NoticeShowData> getNoticeShow() {
        return noticeShow;
    }

    /**
     * Returns this so that calls can be chained, as in notice.setNoticeShow(list).getNoticeShow().
     * The list is stored by reference and is not copied.
     */
    public NoticeData setNoticeShow(List<NoticeShowData> noticeShow) {
        this.noticeShow = noticeShow;
        return this;
    }
}
