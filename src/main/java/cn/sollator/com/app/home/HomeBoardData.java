/*
 * Data for the carousel section, tagged with content type 0; HomeBoardViewHolder casts bound data
 * to this type and reads its board item list.
 */
package cn.sollator.com.app.home;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

import java.util.List;

//轮播图
@CommContentTag(type = 0)
public class HomeBoardData extends CommData {
  List<HomeBoardItemData> homeBoardList;

  public List<HomeBoardItemData> getHomeBoardList() {
    return homeBoardList;
  }

  public void setHomeBoardList(List<HomeBoardItemData> homeBoardList) {
    this.homeBoardList = homeBoardList;
  }
}
