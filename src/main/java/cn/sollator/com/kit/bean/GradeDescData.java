/*
 * Row built on CommData with a type code, title and description, all read-only. It is tagged
 * content type 100, like several other rows in this package.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 100)
public class GradeDescData extends CommData {
    private int type;
    private String title;
    private String desc;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
