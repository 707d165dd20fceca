/*
 * Event with index and nav fields. nav keeps -1 unless the two-argument constructor sets it,
 * because field initializers run before a constructor's body.
 */
package cn.sollator.com.kit.events;

public class MainActivityIndexEvent {
    public MainActivityIndexEvent() {
    }

    public MainActivityIndexEvent(int index) {
        this.index = index;
    }

    public MainActivityIndexEvent(int index,int nav) {
        this.index = index;
        this.nav = nav;
    }

    public int index;
    public int nav=-1;

}
