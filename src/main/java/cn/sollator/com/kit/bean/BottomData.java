/*
 * Footer row built on CommData and tagged content type 90. It carries a text plus a type and
 * typeName pair; the type and typeName can be set later.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 90)
public class BottomData extends CommData {
    private String text;
    private String type;
    private String typeName;

    /**
     * Leaves text null. text has no setter, so only the one-argument constructor or reflective
     * filling can give it a value.
     */
    public BottomData() {
    }

    public BottomData(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
