/*
 * Event holding a position, which stays -1 unless the constructor supplies one.
 */
package cn.sollator.com.kit.events;

public class RedPackStatusEvent {
    public RedPackStatusEvent() {
    }

    public RedPackStatusEvent(int position) {
        this.position = position;
    }

    public int position = -1;
}
