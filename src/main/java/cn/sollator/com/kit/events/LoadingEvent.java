/*
 * Event carrying one int isShow value, which is fixed at construction.
 */
package cn.sollator.com.kit.events;

public class LoadingEvent {
    public int isShow;

    public LoadingEvent(int isShow) {
        this.isShow = isShow;
    }
}
