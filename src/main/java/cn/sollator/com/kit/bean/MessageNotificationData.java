/*
 * One notification entry. type, content, create_time and day are getter-only, while time and
 * lastPosition can be set by callers.
 */
package cn.sollator.com.kit.bean;

public class MessageNotificationData {
    private int type;
    private String content;
    private long create_time;
    private int day;
    /**
     * time is a String kept apart from the long create_time, and nothing here derives one from the
     * other.
     */
    private String time;
    /**
     * Defaults to false until setLastPosition is called.
     */
    private boolean lastPosition;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        this.lastPosition = lastPosition;
    }
}
