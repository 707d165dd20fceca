/*
 * Spacer row built on CommData with a width, a height and a color string. It is tagged type 99, a
 * value no other bean in this package uses.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 99)
public class BlankItemData extends CommData {
    private int width;
    private int height;
    private String color;

    /**
     * Leaves height at 0 and color at null.
     */
    public BlankItemData() {
    }

    /**
     * Sets only height. width has no setter anywhere in the class, so it stays 0 unless it is
     * filled reflectively.
     */
    public BlankItemData(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
