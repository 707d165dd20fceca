/*
 * Public id and time pair, both set by the constructor and open to reassignment afterward.
 */
package cn.sollator.com.kit.bean;

public class NoticeShowData {
    public String id;
    public long time;

    public NoticeShowData(String id, long time) {
        this.id = id;
        this.time = time;
    }
}
