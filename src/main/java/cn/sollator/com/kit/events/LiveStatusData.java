/*
 * Event holding a single integer status type, set by its constructor.
 */
package cn.sollator.com.kit.events;

public class LiveStatusData {
    public int type;

    public LiveStatusData(int statusType) {
        this.type = statusType;
    }
}
