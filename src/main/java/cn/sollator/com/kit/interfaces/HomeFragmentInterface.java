/*
 * Callbacks for ending a refresh, checking whether a position is current, and setting a color by
 * position or by string.
 */
package cn.sollator.com.kit.interfaces;

public interface HomeFragmentInterface {
    void refreshFinish();

    boolean isCurrentPosition(int position);

    void setColor(int position);

    void setColor(String color);
}
