/*
 * Home list section data tagged with content type 1, holding HomeItemOneData entries keyed by
 * integer.
 */
package cn.sollator.com.app.home;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

import java.util.Map;

@CommContentTag(type = 1)
public class HomeItemData extends CommData {
  Map<Integer, HomeItemOneData> data;

  public Map<Integer, HomeItemOneData> getData() {
    return data;
  }

  public void setData(Map<Integer, HomeItemOneData> data) {
    this.data = data;
  }
}
