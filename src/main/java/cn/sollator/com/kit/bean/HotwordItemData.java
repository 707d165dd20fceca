/*
 * Adds one hot-word string to the fields inherited from CommData, with a plain getter and setter.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

public class HotwordItemData extends CommData {
    String hotwordText;

    public String getHotwordText() {
        return hotwordText;
    }

    public void setHotwordText(String hotwordText) {
        this.hotwordText = hotwordText;
    }

}
