/*
 * Title content tagged with type 80, the same tag TitleData uses, holding a title, an int type and
 * a hasMore flag that starts false.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 80)
public class TitleDataWithMore extends CommData {
    private String title;
    private int type;
    private boolean hasMore;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
