/*
 * Same shape as the click event: one current index, which is 0 when it is not supplied.
 */
package cn.sollator.com.kit.events;

public class MainDoubleClickIndexEvent {
    public MainDoubleClickIndexEvent() {
    }

    public MainDoubleClickIndexEvent(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int currentIndex;

}
