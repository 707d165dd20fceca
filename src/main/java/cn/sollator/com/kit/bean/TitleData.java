/*
 * Title content tagged as type 80, with title text plus a type kept both as a string and as an
 * int. The no-arg constructor leaves all three unset; the one-argument form sets only the title,
 * so type stays null and type_int zero.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 80)
public class TitleData extends CommData {
    private String title;
    private String type;
    private int type_int;

    public TitleData() {
    }

    public TitleData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getType_int() {
        return type_int;
    }

    public void setType_int(int type_int) {
        this.type_int = type_int;
    }
}
