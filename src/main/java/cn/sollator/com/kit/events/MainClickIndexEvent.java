/*
 * Event carrying the current index, which stays 0 after the no-argument constructor.
 */
package cn.sollator.com.kit.events;

public class MainClickIndexEvent {
    public MainClickIndexEvent() {
    }

    public MainClickIndexEvent(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int currentIndex;

}
