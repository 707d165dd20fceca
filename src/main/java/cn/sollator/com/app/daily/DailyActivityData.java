/*
 * Read-only holder for one daily activity entry: an image, a link, a status code, and start and
 * end values kept as strings, with no setters.
 */
package cn.sollator.com.app.daily;

public class DailyActivityData {
    private String img;
    private String link;
    private int status;
    private String act_start;
    private String act_end;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public int getStatus() {
        return status;
    }

    public String getAct_start() {
        return act_start;
    }

    public String getAct_end() {
        return act_end;
    }
}
