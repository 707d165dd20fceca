/*
 * CommData subtype tagged with content type 2 whose payload maps integer keys to LiveItemOneData
 * entries; the map is stored and returned as the same reference.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

import java.util.Map;

/**
 * im live消息对象
 */
@CommContentTag(type = 2)
public class LiveItemData extends CommData {
    Map<Integer, LiveItemOneData> data;

    public Map<Integer, LiveItemOneData> getData() {
        return data;
    }

    public void setData(Map<Integer, LiveItemOneData> data) {
        this.data = data;
    }
}
