/*
 * Carries an add-entry text and an int height, and is registered under content tag 98 through
 * CommContentTag on top of CommData.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 98)
public class AddItemData extends CommData {
    String addText;
    int height;

    public String getAddText() {
        return addText;
    }

    public void setAddText(String addText) {
        this.addText = addText;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
